/*
 * Gives typed access to the views of the low power mode dialog: two LinearLayout panels and three
 * ShadowedTextView buttons. Every inflate overload reaches inflateInternal with
 * R.layout.dialog_low_power_mode, and bind casts the binding made for an existing root.
 * DialogLowPowerModeBindingImpl fills the final fields from views it finds by id.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedTextView;

/**
 * Typed handles onto the views of R.layout.dialog_low_power_mode: the enable panel (keep), the
 * turn-off panel (cancel) and confirm.
 */
public abstract class DialogLowPowerModeBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final ShadowedTextView btnKeep;

  /**
   * Comes from slot 1 of the subclass's lookup and btnKeep from slot 2; llTurnOff and btnCancel
   * take slots 3 and 4, and btnConfirm takes slot 5.
   */
  @NonNull
  public final LinearLayout llEnable;

  @NonNull
  public final LinearLayout llTurnOff;

  /**
   * Arguments arrive in field-name order, so the subclass passes its slots as 4, 5, 2, 1, 3 to
   * match; a view added to the layout needs a parameter here in the same position.
   */
  public DialogLowPowerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel,
      ShadowedTextView btnConfirm,
      ShadowedTextView btnKeep,
      LinearLayout llEnable,
      LinearLayout llTurnOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnKeep = btnKeep;
    this.llEnable = llEnable;
    this.llTurnOff = llTurnOff;
  }

  @NonNull
  public static DialogLowPowerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, which is null unless set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLowPowerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLowPowerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLowPowerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLowPowerModeBinding>inflateInternal(inflater, R.layout.dialog_low_power_mode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLowPowerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and the caller decides where
    // it is added.
    return ViewDataBinding.<DialogLowPowerModeBinding>inflateInternal(inflater, R.layout.dialog_low_power_mode, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_low_power_mode layout; another view fails the cast.
   */
  @Deprecated
  public static DialogLowPowerModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLowPowerModeBinding)bind(component, view, R.layout.dialog_low_power_mode);
  }
}
