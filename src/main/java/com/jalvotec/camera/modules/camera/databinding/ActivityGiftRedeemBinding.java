/*
 * Declares the typed view of the gift redeem layout: a redeem TextView, a list, a centered title
 * bar and text views for days, gift name, unit and further values. It also carries a GiftRedeem
 * item and a name string. Subclasses implement setItem and setName, and the inflate and bind
 * overloads all resolve to activity_gift_redeem, using DataBindingUtil's default component when
 * none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.GiftRedeem;

import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityGiftRedeemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftUnit;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPv;

  @NonNull
  public final TextView tvRedeemTips;

  /**
   * Public so the concrete subclass can write it in setItem; getItem returns it, null until set.
   */
  public GiftRedeem mItem;

  public String mName;

  /**
   * Stores each view reference once into a final field; a subclass must pass the views in exactly
   * this order.
   */
  public ActivityGiftRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRedeem, RecyclerView list, CenteredTitleBar toolbar, TextView tvDays,
      TextView tvGiftName, TextView tvGiftUnit, TextView tvHd, TextView tvLive, TextView tvPv,
      TextView tvRedeemTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.list = list;
    this.toolbar = toolbar;
    this.tvDays = tvDays;
    this.tvGiftName = tvGiftName;
    this.tvGiftUnit = tvGiftUnit;
    this.tvHd = tvHd;
    this.tvLive = tvLive;
    this.tvPv = tvPv;
    this.tvRedeemTips = tvRedeemTips;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the item also schedules a rebind.
   */
  public abstract void setItem(@Nullable GiftRedeem item);

  @Nullable
  public GiftRedeem getItem() {
    return mItem;
  }

  /**
   * As with setItem, the subclass keeps the value in mName, which getName returns.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityGiftRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_gift_redeem and returns the binding created for it with
    // this component.
    return ViewDataBinding.<ActivityGiftRedeemBinding>inflateInternal(inflater, R.layout.activity_gift_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityGiftRedeemBinding>inflateInternal(inflater, R.layout.activity_gift_redeem, null, false, component);
  }

  public static ActivityGiftRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast expects a view inflated from
    // activity_gift_redeem.
    return (ActivityGiftRedeemBinding)bind(component, view, R.layout.activity_gift_redeem);
  }
}
