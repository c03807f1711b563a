/*
 * Gives typed final fields for the twelve views of the activity_coupon_and_bounty layout: text
 * views, frames, shadowed text views, a title bar, a SmartRefreshLayout and two RecyclerViews. It
 * declares no data variables, so callers only read views from it. Every inflate and bind overload
 * ends in ViewDataBinding with this layout's resource id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityCouponAndBountyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final FrameLayout flBounty;

  @NonNull
  public final FrameLayout flCoupon;

  /**
   * Exposes the two lists side by side. The binding itself sets no adapter or visibility on either
   * one.
   */
  @NonNull
  public final RecyclerView listBounty;

  @NonNull
  public final RecyclerView listCoupon;

  /**
   * Exposes the refresh container only; this class registers no refresh listener on it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ShadowedTextView stvBounty;

  @NonNull
  public final ShadowedTextView stvCoupon;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView tvBounty;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes the parameters in alphabetical field order (btnHistory first, tvTips last), not in
   * layout order. Since several parameters share a type, swapping two of them would compile and
   * wire the wrong view.
   */
  public ActivityCouponAndBountyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnHistory, FrameLayout flBounty, FrameLayout flCoupon,
      RecyclerView listBounty, RecyclerView listCoupon, SmartRefreshLayout refresh,
      ShadowedTextView stvBounty, ShadowedTextView stvCoupon, CenteredTitleBar toolbar,
      TextView tvBounty, TextView tvCoupon, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistory = btnHistory;
    this.flBounty = flBounty;
    this.flCoupon = flCoupon;
    this.listBounty = listBounty;
    this.listCoupon = listCoupon;
    this.refresh = refresh;
    this.stvBounty = stvBounty;
    this.stvCoupon = stvCoupon;
    this.toolbar = toolbar;
    this.tvBounty = tvBounty;
    this.tvCoupon = tvCoupon;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityCouponAndBountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponAndBountyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponAndBountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here or at the sibling below, always with
    // R.layout.activity_coupon_and_bounty.
    return ViewDataBinding.<ActivityCouponAndBountyBinding>inflateInternal(inflater, R.layout.activity_coupon_and_bounty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCouponAndBountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponAndBountyBinding>inflateInternal(inflater, R.layout.activity_coupon_and_bounty, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static ActivityCouponAndBountyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponAndBountyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponAndBountyBinding)bind(component, view, R.layout.activity_coupon_and_bounty);
  }
}
