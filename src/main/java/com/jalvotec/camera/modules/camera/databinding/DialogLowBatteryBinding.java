/*
 * Gives typed access to the three views of the low battery dialog. The inflate overloads and bind
 * all route through the deprecated overloads that take a component. DialogLowBatteryBindingImpl
 * resolves the views by id and passes them to the constructor, where they become final fields.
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

import ezy.ui.background.ShadowedTextView;

/**
 * Typed handles onto the views of R.layout.dialog_low_battery: the message, the battery tips and
 * confirm.
 */
public abstract class DialogLowBatteryBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass supplies bindings[3] as btnConfirm, bindings[1] as tvContent and bindings[2] as
   * tvTips, and passes 0 as _localFieldCount because nothing in the layout is observed.
   */
  public DialogLowBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnConfirm,
      TextView tvContent,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogLowBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params, and a null root leaves them unset.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLowBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLowBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLowBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLowBatteryBinding>inflateInternal(inflater, R.layout.dialog_low_battery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLowBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout params from a container.
    return ViewDataBinding.<DialogLowBatteryBinding>inflateInternal(inflater, R.layout.dialog_low_battery, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_low_battery layout; another view fails the cast.
   */
  @Deprecated
  public static DialogLowBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLowBatteryBinding)bind(component, view, R.layout.dialog_low_battery);
  }
}
