/*
 * Declares the typed view of the flip-up subscription layout: fourteen final view references, one
 * of them the nested binding of the included manager-subscribe layout, plus item and software
 * variables that a subclass stores. Callers obtain an instance through inflate or bind. Every
 * overload resolves to activity_flipup_subscribe, and those without a component argument supply
 * DataBindingUtil's default component. The view fields are final, set once in the constructor.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

public abstract class ActivityFlipupSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ShadowedLayout btnInfo;

  @NonNull
  public final ShadowedTextView btnSwitchPlan;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final NestedScrollView llFlipup;

  /**
   * Holds a nested binding rather than a plain view; its own fields reach the views inside the
   * included layout.
   */
  @NonNull
  public final LayoutManagerSubscribeBinding llManagerSubscribe;

  @NonNull
  public final LinearLayout llNoFlipup;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvPlanCloud;

  @NonNull
  public final TextView tvPlanDevice;

  @NonNull
  public final TextView tvPlanDrbird;

  @NonNull
  public final TextView tvPlanRecord;

  @NonNull
  public final TextView tvSubscribedTips;

  /**
   * Public backing field for getItem, written by the concrete subclass's setItem and null until
   * then.
   */
  public CameraItem mItem;

  public String mSoftware;

  /**
   * _localFieldCount tells the base class how many observables this binding can watch; the
   * concrete subclass passes 1, for the included binding.
   */
  public ActivityFlipupSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, ShadowedLayout btnInfo, ShadowedTextView btnSwitchPlan,
      ImageView ivBackground, NestedScrollView llFlipup,
      LayoutManagerSubscribeBinding llManagerSubscribe, LinearLayout llNoFlipup,
      LinearLayout llTop, TextView tvExpireTime, TextView tvPlanCloud, TextView tvPlanDevice,
      TextView tvPlanDrbird, TextView tvPlanRecord, TextView tvSubscribedTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.btnSwitchPlan = btnSwitchPlan;
    this.ivBackground = ivBackground;
    this.llFlipup = llFlipup;
    this.llManagerSubscribe = llManagerSubscribe;
    this.llNoFlipup = llNoFlipup;
    this.llTop = llTop;
    this.tvExpireTime = tvExpireTime;
    this.tvPlanCloud = tvPlanCloud;
    this.tvPlanDevice = tvPlanDevice;
    this.tvPlanDrbird = tvPlanDrbird;
    this.tvPlanRecord = tvPlanRecord;
    this.tvSubscribedTips = tvSubscribedTips;
  }

  public abstract void setItem(@Nullable CameraItem item);

  @Nullable
  public CameraItem getItem() {
    return mItem;
  }

  public abstract void setSoftware(@Nullable String software);

  @Nullable
  public String getSoftware() {
    return mSoftware;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater: true adds the inflated tree
   * to root, while false only uses root for layout params.
   */
  @NonNull
  public static ActivityFlipupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlipupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through to inflateInternal, which inflates activity_flipup_subscribe
    // and returns the binding built for it.
    return ViewDataBinding.<ActivityFlipupSubscribeBinding>inflateInternal(inflater, R.layout.activity_flipup_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlipupSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlipupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the returned root has no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<ActivityFlipupSubscribeBinding>inflateInternal(inflater, R.layout.activity_flipup_subscribe, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_flipup_subscribe, using the default component.
   */
  public static ActivityFlipupSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlipupSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created; the cast expects the view to come from
    // activity_flipup_subscribe.
    return (ActivityFlipupSubscribeBinding)bind(component, view, R.layout.activity_flipup_subscribe);
  }
}
