/*
 * Holds typed references to the views of the set-up-password layout, which has three password
 * fields, two shadowed text buttons and an email row, and offers static factories that bind an
 * existing view or inflate the layout. Every factory ends in the data binding library's bind or
 * inflateInternal with R.layout.layout_setup_password. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Each view field is final and is set once by the
 * constructor, which receives views already found in the layout.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;

import ezy.ui.background.ShadowedTextView;

public abstract class LayoutSetupPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnChange;

  @NonNull
  public final ShadowedTextView btnForgetPassword;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final LinearLayout llEmail;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the view arguments
   * are stored in the order given.
   */
  public LayoutSetupPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnChange, ShadowedTextView btnForgetPassword, EditText etConfirmPassword,
      EditText etNewPassword, EditText etOldPassword, LinearLayout llEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnForgetPassword = btnForgetPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.llEmail = llEmail;
  }

  public static LayoutSetupPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetupPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding the library creates for this layout id being this type.
    return (LayoutSetupPasswordBinding)bind(component, view, R.layout.layout_setup_password);
  }

  @Deprecated
  @NonNull
  public static LayoutSetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null.
    return (LayoutSetupPasswordBinding)inflateInternal(inflater, R.layout.layout_setup_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is not added to any
    // container.
    return (LayoutSetupPasswordBinding)inflateInternal(inflater, R.layout.layout_setup_password, null, false, component);
  }
}
