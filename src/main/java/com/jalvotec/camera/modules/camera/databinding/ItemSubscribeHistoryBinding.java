/*
 * Holds typed references to the ten id-bearing views of the item_subscribe_history layout, plus a
 * slot for the SubscribeHistory item they display, and provides the static entry points that
 * create a binding for that layout. Each bind and inflate overload without a component passes
 * DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding.bind or inflateInternal with R.layout.item_subscribe_history and casts the
 * result to this type. The concrete subclass supplies setItem and the flag handling that decides
 * when a binding pass is pending.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.SubscribeHistory;

import ezy.ui.background.ShadowedTextView;

public abstract class ItemSubscribeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnView;

  @NonNull
  public final ImageView ivPlanType;

  @NonNull
  public final ImageView ivPlanTypeB;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvPlanType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTime;

  @NonNull
  public final TextView tvSubType;

  /**
   * Current item; getItem returns it as is, and it stays null until the subclass's setItem or
   * setVariable with BR.item assigns one.
   */
  public SubscribeHistory mItem;

  /**
   * Receives views that the subclass has already located in the inflated tree, so each final field
   * is fixed once here. The local field count is passed straight to ViewDataBinding, which uses it
   * to size its tracking of observable fields.
   */
  public ItemSubscribeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ShadowedTextView btnView, ImageView ivPlanType,
      ImageView ivPlanTypeB, TextView tvActivation, TextView tvExpireTime, TextView tvPlanType,
      TextView tvPrice, TextView tvSubTime, TextView tvSubType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnView = btnView;
    this.ivPlanType = ivPlanType;
    this.ivPlanTypeB = ivPlanTypeB;
    this.tvActivation = tvActivation;
    this.tvExpireTime = tvExpireTime;
    this.tvPlanType = tvPlanType;
    this.tvPrice = tvPrice;
    this.tvSubTime = tvSubTime;
    this.tvSubType = tvSubType;
  }

  @Nullable
  public SubscribeHistory getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable SubscribeHistory item);

  /**
   * Wraps a view that was already inflated from item_subscribe_history, using the default
   * component so the caller need not supply one.
   */
  public static ItemSubscribeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new item_subscribe_history tree. When attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemSubscribeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemSubscribeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view against the item_subscribe_history layout id,
    // passing the component through unchanged.
    return (ItemSubscribeHistoryBinding)ViewDataBinding.<ItemSubscribeHistoryBinding>bind(component, view, R.layout.item_subscribe_history);
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSubscribeHistoryBinding)ViewDataBinding.<ItemSubscribeHistoryBinding>inflateInternal(inflater, R.layout.item_subscribe_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null root and attachToRoot set to false.
    return (ItemSubscribeHistoryBinding)ViewDataBinding.<ItemSubscribeHistoryBinding>inflateInternal(inflater, R.layout.item_subscribe_history, null, false, component);
  }
}
