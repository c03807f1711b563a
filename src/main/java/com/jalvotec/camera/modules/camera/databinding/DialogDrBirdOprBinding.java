/*
 * Declares typed handles for the two ShadowedTextView buttons of the dialog_dr_bird_opr layout,
 * plus the static factories that create or attach them. Each inflate overload ends in
 * inflateInternal with this layout's id, and each bind overload ends in ViewDataBinding.bind with
 * the same id. Overloads without a component use DataBindingUtil's default one, and the returned
 * object is the concrete subclass that filled the fields.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogDrBirdOprBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnClear;

  public DialogDrBirdOprBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ShadowedTextView btnClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
  }

  @NonNull
  public static DialogDrBirdOprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDrBirdOprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same id and default component as the other paths; root only supplies layout params
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDrBirdOprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDrBirdOprBinding>inflateInternal(inflater, R.layout.dialog_dr_bird_opr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDrBirdOprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, which the one-argument inflate
    // relies on.
    return ViewDataBinding.<DialogDrBirdOprBinding>inflateInternal(inflater, R.layout.dialog_dr_bird_opr, null, false, component);
  }

  public static DialogDrBirdOprBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDrBirdOprBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDrBirdOprBinding)bind(component, view, R.layout.dialog_dr_bird_opr);
  }
}
