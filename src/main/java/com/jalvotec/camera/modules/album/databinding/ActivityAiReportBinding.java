/*
 * Holds direct references to the views of the activity_ai_report layout: a ShadowedLayout, an
 * EditText, a FlexboxLayout, a top LinearLayout and four TextViews. An instance comes either from
 * inflating the layout with an inflate overload or from bind on an existing view. Either way, the
 * data binding library creates the concrete subclass, which looks up the views and passes them in.
 * All eight fields are final and set once, in the constructor.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvotec.camera.modules.album.R;

import ezy.ui.background.ShadowedLayout;

public abstract class ActivityAiReportBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FlexboxLayout flexType;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvForBetter;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields take the arguments in declared order. Four of them are TextViews, so an argument placed
   * in the wrong position still compiles but points a field at the wrong view.
   */
  public ActivityAiReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, TextView btnOk, EditText etContent, FlexboxLayout flexType,
      LinearLayout llTop, TextView tvForBetter, TextView tvNums, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.etContent = etContent;
    this.flexType = flexType;
    this.llTop = llTop;
    this.tvForBetter = tvForBetter;
    this.tvNums = tvNums;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root immediately. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityAiReportBinding>inflateInternal(inflater, R.layout.activity_ai_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityAiReportBinding>inflateInternal(inflater, R.layout.activity_ai_report, null, false, component);
  }

  public static ActivityAiReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, which makes this cast line up with
    // activity_ai_report.
    return (ActivityAiReportBinding)bind(component, view, R.layout.activity_ai_report);
  }
}
