/*
 * Binds one feedback history row: a root LinearLayout, a content text and a date text, with a
 * FeedbackHistory as its item variable. Inflate and bind overloads without a component fetch
 * DataBindingUtil's default one. They then delegate to the overloads that name
 * R.layout.item_feedback_history. setItem is left to the concrete subclass, which pushes the item
 * into the views.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;
import com.jalvotec.camera.modules.user.data.FeedbackHistory;

public abstract class ItemFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  /**
   * Current row data, null until set. The subclass's setItem writes it and getItem returns it
   * unchanged.
   */
  public FeedbackHistory item;

  /**
   * Views arrive already resolved by the subclass, in root, content, date order.
   */
  public ItemFeedbackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvContent, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  public abstract void setItem(@Nullable FeedbackHistory item);

  @Nullable
  public FeedbackHistory getItem() {
    return item;
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller attaches the row itself.
    return ViewDataBinding.<ItemFeedbackHistoryBinding>inflateInternal(inflater, R.layout.item_feedback_history, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so one installed later through
    // DataBindingUtil.setDefaultComponent affects later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFeedbackHistoryBinding>inflateInternal(inflater, R.layout.item_feedback_history, root, attachToRoot, bindingComponent);
  }

  public static ItemFeedbackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view came from item_feedback_history.
    return (ItemFeedbackHistoryBinding)bind(bindingComponent, view, R.layout.item_feedback_history);
  }
}
