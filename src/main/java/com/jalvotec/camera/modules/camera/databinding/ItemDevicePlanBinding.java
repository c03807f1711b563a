/*
 * Declares typed fields for the plan-name and expiry text views of the device plan row, plus its
 * DevicePlan item variable, and gives static factories to inflate or bind
 * R.layout.item_device_plan. Overloads without a component argument fill in the default binding
 * component and forward to the deprecated variants, which call ViewDataBinding.
 * ItemDevicePlanBindingImpl passes the two views in and implements setItem, which stores into
 * mItem for getItem to return.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.DevicePlan;

/**
 * Typed handles onto the plan and expiry lines of R.layout.item_device_plan. The variable "item"
 * is the DevicePlan (camera) shown.
 */
public abstract class ItemDevicePlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvPlanName;

  /**
   * Set by the subclass's setItem. It is null until a plan is set or after null is set.
   */
  @Nullable
  public DevicePlan mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The two views must already be resolved from
   * the inflated layout.
   */
  public ItemDevicePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExpireTime,
      TextView tvPlanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpireTime = tvExpireTime;
    this.tvPlanName = tvPlanName;
  }

  public abstract void setItem(@Nullable DevicePlan item);

  @Nullable
  public DevicePlan getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDevicePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDevicePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, for adapters that attach the row themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDevicePlanBinding bind(@NonNull View view) {
    // Wraps an already inflated item_device_plan view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This call and the one below are the only places the plan layout id is used for inflation.
    return ViewDataBinding.<ItemDevicePlanBinding>inflateInternal(inflater, R.layout.item_device_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDevicePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDevicePlanBinding>inflateInternal(inflater, R.layout.item_device_plan, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_device_plan layout; another view fails the cast.
   */
  @Deprecated
  public static ItemDevicePlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDevicePlanBinding)bind(component, view, R.layout.item_device_plan);
  }
}
