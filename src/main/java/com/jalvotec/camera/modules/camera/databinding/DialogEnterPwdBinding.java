/*
 * Declares typed handles for the dialog_enter_pwd layout: a cancel and a confirm ShadowedTextView,
 * and an EditText for the password. Every inflate overload ends in inflateInternal with this
 * layout's id, and each bind overload ends in ViewDataBinding.bind with that id, so each entry
 * point returns the concrete subclass for this layout. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogEnterPwdBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  /**
   * Holds the view, not its contents, since the layout binds no variable to it; the entered text
   * has to be read from the view directly.
   */
  @NonNull
  public final EditText etPassword;

  public DialogEnterPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ShadowedTextView btnConfirm, EditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
  }

  @NonNull
  public static DialogEnterPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEnterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEnterPwdBinding>inflateInternal(inflater, R.layout.dialog_enter_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEnterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEnterPwdBinding>inflateInternal(inflater, R.layout.dialog_enter_pwd, null, false, component);
  }

  public static DialogEnterPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEnterPwdBinding)bind(component, view, R.layout.dialog_enter_pwd);
  }
}
