/*
 * Gives typed access to the single confirm button of the nidcam help dialog. Inflating or binding
 * goes through ViewDataBinding with R.layout.dialog_nidcam_help. DialogNidcamHelpBindingImpl finds
 * the button as slot 1, with the FrameLayout root as slot 0, and passes it to the constructor.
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

/**
 * Typed handle onto the confirm button of R.layout.dialog_nidcam_help.
 */
public abstract class DialogNidcamHelpBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnConfirm;

  /**
   * Receives 0 for _localFieldCount from the subclass, as no observable fields are bound;
   * btnConfirm is the only view this binding keeps.
   */
  public DialogNidcamHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogNidcamHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true attaches the tree to root; with false, or with a null root,
    // attaching is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNidcamHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNidcamHelpBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless set with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNidcamHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNidcamHelpBinding>inflateInternal(inflater, R.layout.dialog_nidcam_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNidcamHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNidcamHelpBinding>inflateInternal(inflater, R.layout.dialog_nidcam_help, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_nidcam_help layout; another view fails the cast.
   */
  @Deprecated
  public static DialogNidcamHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNidcamHelpBinding)bind(component, view, R.layout.dialog_nidcam_help);
  }
}
