/*
 * Declares typed, final references to the 21 views of the battery-down screen, plus a CameraItem
 * variable slot. The views include a battery readout with a circular progress view and percentage
 * texts, a switcher image, shot-time and sleep-time rows with label, description and value texts,
 * and a shadowed buy panel. Static bind and inflate helpers all reach ViewDataBinding with
 * R.layout.activity_nidcam_battery_down and cast the result. The concrete subclass fills the view
 * fields through the constructor and implements setItem.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;
import com.jalvotec.commonres.customview.CircleProgressView;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;

public abstract class ActivityNidcamBatteryDownBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ShadowedLayout btnInfo;

  @NonNull
  public final CircleProgressView cpbBattery;

  @NonNull
  public final ImageView ivBattery24;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShotTime;

  @NonNull
  public final LinearLayout llSleepTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShadowedLinearLayout slBuyPanel;

  @NonNull
  public final ImageView switcher;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryDown;

  @NonNull
  public final TextView tvBatteryDownPercent;

  @NonNull
  public final TextView tvBatteryDownType;

  @NonNull
  public final TextView tvLowPowerDesc;

  @NonNull
  public final TextView tvShotTime;

  @NonNull
  public final TextView tvShotTimeDesc;

  @NonNull
  public final TextView tvShotTimeValue;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvSleepTimeDesc;

  @NonNull
  public final TextView tvSleepTimeValue;

  /**
   * Holds the last CameraItem given to setItem. It stays null until that call, and getItem returns
   * this field directly.
   */
  public CameraItem mItem;

  public ActivityNidcamBatteryDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedLayout btnBack, ShadowedLayout btnInfo,
      CircleProgressView cpbBattery, ImageView ivBattery24, LinearLayout llSetting,
      LinearLayout llShotTime, LinearLayout llSleepTime, LinearLayout llTop,
      ShadowedLinearLayout slBuyPanel, ImageView switcher, TextView tvBattery, TextView tvBatteryDown,
      TextView tvBatteryDownPercent, TextView tvBatteryDownType, TextView tvLowPowerDesc,
      TextView tvShotTime, TextView tvShotTimeDesc, TextView tvShotTimeValue, TextView tvSleepTime,
      TextView tvSleepTimeDesc, TextView tvSleepTimeValue) {
    // The subclass passes 0, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.cpbBattery = cpbBattery;
    this.ivBattery24 = ivBattery24;
    this.llSetting = llSetting;
    this.llShotTime = llShotTime;
    this.llSleepTime = llSleepTime;
    this.llTop = llTop;
    this.slBuyPanel = slBuyPanel;
    this.switcher = switcher;
    this.tvBattery = tvBattery;
    this.tvBatteryDown = tvBatteryDown;
    this.tvBatteryDownPercent = tvBatteryDownPercent;
    this.tvBatteryDownType = tvBatteryDownType;
    this.tvLowPowerDesc = tvLowPowerDesc;
    this.tvShotTime = tvShotTime;
    this.tvShotTimeDesc = tvShotTimeDesc;
    this.tvShotTimeValue = tvShotTimeValue;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepTimeDesc = tvSleepTimeDesc;
    this.tvSleepTimeValue = tvSleepTimeValue;
  }

  public static ActivityNidcamBatteryDownBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNidcamBatteryDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNidcamBatteryDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result to this layout's type.
    return (ActivityNidcamBatteryDownBinding)bind(component, view, R.layout.activity_nidcam_battery_down);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNidcamBatteryDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component rather than the default one, and casts the result to this binding
    // type.
    return (ActivityNidcamBatteryDownBinding)inflateInternal(inflater, R.layout.activity_nidcam_battery_down, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNidcamBatteryDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNidcamBatteryDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is returned detached, with no parent layout parameters.
    return (ActivityNidcamBatteryDownBinding)inflateInternal(inflater, R.layout.activity_nidcam_battery_down, null, false, component);
  }

  /**
   * The subclass implements this, and setVariable with BR.item forwards to it.
   */
  public abstract void setItem(@Nullable CameraItem item);

  @Nullable
  public CameraItem getItem() {
    // Returns null when no item has been set.
    return mItem;
  }
}
