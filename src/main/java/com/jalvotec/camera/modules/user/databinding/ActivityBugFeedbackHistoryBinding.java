/*
 * Exposes the four views of the bug feedback history layout: a list, a refresh layout, the title
 * bar and a tips label. It also offers static factories that build the binding by inflating
 * R.layout.activity_bug_feedback_history or by wrapping a view already inflated from it. Overloads
 * without a component argument delegate with DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take the component directly. Every path ends in inflateInternal or bind with
 * this layout id.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvotec.camera.modules.user.R;

import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityBugFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * Fields are set only here, in alphabetical order of name. The concrete subclass decides which
   * mapped view fills each one.
   */
  public ActivityBugFeedbackHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refresh, CenteredTitleBar toolbar,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityBugFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBugFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root supplies only
    // layout parameters.
    return ViewDataBinding.<ActivityBugFeedbackHistoryBinding>inflateInternal(inflater, R.layout.activity_bug_feedback_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBugFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBugFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view must be added to a container before it is
    // shown.
    return ViewDataBinding.<ActivityBugFeedbackHistoryBinding>inflateInternal(inflater, R.layout.activity_bug_feedback_history, null, false, component);
  }

  public static ActivityBugFeedbackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBugFeedbackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBugFeedbackHistoryBinding)bind(component, view, R.layout.activity_bug_feedback_history);
  }
}
