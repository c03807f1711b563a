/*
 * Holds typed references to seven views of the dialog_down_battery_tips layout, among them a
 * CircleProgressView and shadowed buttons, and declares no bindable variables. Static inflate
 * overloads funnel into ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * look up a binding for an existing view. Both routes return the concrete subclass.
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
import com.jalvotec.commonres.customview.CircleProgressView;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogDownBatteryTipsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnContinue;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final ImageView btnDontRemind;

  /**
   * Progress ring from the shared custom view library; this class only exposes it, and callers set
   * its value.
   */
  @NonNull
  public final CircleProgressView cpbBattery;

  @NonNull
  public final ImageView ivBattery24;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final TextView tvBattery;

  /**
   * _localFieldCount is passed straight to the base class; the subclass passes 0 since it observes
   * nothing.
   */
  public DialogDownBatteryTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnContinue, TextView btnDismiss, ImageView btnDontRemind,
      CircleProgressView cpbBattery, ImageView ivBattery24, ImageView ivBgTop, TextView tvBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnDismiss = btnDismiss;
    this.btnDontRemind = btnDontRemind;
    this.cpbBattery = cpbBattery;
    this.ivBattery24 = ivBattery24;
    this.ivBgTop = ivBgTop;
    this.tvBattery = tvBattery;
  }

  @NonNull
  public static DialogDownBatteryTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownBatteryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownBatteryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownBatteryTipsBinding>inflateInternal(inflater, R.layout.dialog_down_battery_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDownBatteryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogDownBatteryTipsBinding>inflateInternal(inflater, R.layout.dialog_down_battery_tips, null, false, component);
  }

  public static DialogDownBatteryTipsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the lookup is keyed by
    // R.layout.dialog_down_battery_tips.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownBatteryTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDownBatteryTipsBinding)bind(component, view, R.layout.dialog_down_battery_tips);
  }
}
