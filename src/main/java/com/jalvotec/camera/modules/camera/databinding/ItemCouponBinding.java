/*
 * Declares typed fields for the five text views of the coupon row and its item variable, and gives
 * static factories that inflate or bind that row. Each factory without a component argument
 * forwards to its deprecated twin using the default binding component. That twin then asks
 * ViewDataBinding to inflate or bind R.layout.item_coupon. ItemCouponBindingImpl supplies the
 * views to the constructor and implements setItem, while callers reach views through the fields
 * and read the item back with getItem.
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
import com.jalvotec.camera.modules.camera.data.CouponData;

/**
 * Typed handles onto the views of R.layout.item_coupon: name, description, valid date, terms and
 * rules, and use. The variable "item" is the CouponData shown.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUse;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvTermsRules;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Holds whatever a subclass's setItem stored, and getItem returns it as is. It stays null until
   * a value is set.
   */
  @Nullable
  public CouponData mItem;

  /**
   * The views arrive already found and are stored once. _localFieldCount is the number of
   * observable fields the subclass watches, passed straight to ViewDataBinding.
   */
  public ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUse,
      TextView tvCouponDesc,
      TextView tvCouponName,
      TextView tvTermsRules,
      TextView tvValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvTermsRules = tvTermsRules;
    this.tvValidDate = tvValidDate;
  }

  public abstract void setItem(@Nullable CouponData item);

  @Nullable
  public CouponData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only serves as
    // the parent for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, for callers that add the row themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_coupon, using the default component.
   */
  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the next one, so the coupon layout id lives only
    // in these two calls.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_coupon layout; another view fails the cast.
   */
  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
