/*
 * Keeps the remove-species alert's two buttons as final fields and gives static ways to create the
 * binding. The one- and three-argument forms fill in DataBindingUtil's default component and call
 * the deprecated forms. Those pass dialog_remove_specie_alert to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

import ezy.ui.background.ShadowedTextView;

/**
 * Holds the views of dialog_remove_specie_alert: the confirm and cancel buttons of
 * RemoveSpecieAlertDialog. This layout declares no variables.
 */
public abstract class DialogRemoveSpecieAlertBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  /**
   * Views arrive in alphabetical field order.
   */
  public DialogRemoveSpecieAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel,
      ShadowedTextView btnConfirm) {
    // _localFieldCount is the number of observed fields; DialogRemoveSpecieAlertBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  /**
   * The view should be a root inflated from dialog_remove_specie_alert, the layout id used below
   * to make the binding.
   */
  public static DialogRemoveSpecieAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRemoveSpecieAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveSpecieAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRemoveSpecieAlertBinding)bind(component, view, R.layout.dialog_remove_specie_alert);
  }

  @Deprecated
  @NonNull
  public static DialogRemoveSpecieAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return (DialogRemoveSpecieAlertBinding)inflateInternal(inflater, R.layout.dialog_remove_specie_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveSpecieAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoveSpecieAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's own layout_ attributes are not turned into layout
    // parameters.
    return (DialogRemoveSpecieAlertBinding)inflateInternal(inflater, R.layout.dialog_remove_specie_alert, null, false, component);
  }
}
