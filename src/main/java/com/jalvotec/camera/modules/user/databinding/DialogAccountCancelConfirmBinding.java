/*
 * Abstract binding for a dialog with three ShadowedTextView buttons and two EditText fields,
 * exposed as final fields, plus a nullable message string. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.dialog_account_cancel_confirm.
 * Overloads that take no component pass DataBindingUtil's default component. A concrete subclass
 * provides the view instances and the setMessage body.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogAccountCancelConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final ShadowedTextView btnSend;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMail;

  /**
   * Null until set; getMessage returns this field directly.
   */
  public String mMessage;

  /**
   * Parameters are in alphabetical field order. Callers must pass each view in its own slot, since
   * all five types are either ShadowedTextView or EditText and a mix-up would still compile.
   */
  public DialogAccountCancelConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedTextView btnCancel, ShadowedTextView btnConfirm,
      ShadowedTextView btnSend, EditText etCode, EditText etMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSend = btnSend;
    this.etCode = etCode;
    this.etMail = etMail;
  }

  /**
   * Implementations must store into mMessage for getMessage to return the new value.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static DialogAccountCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccountCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All overloads that take a parent arrive here. attachToRoot true with a non-null root adds
    // the inflated view to root, as LayoutInflater does.
    return ViewDataBinding.<DialogAccountCancelConfirmBinding>inflateInternal(inflater, R.layout.dialog_account_cancel_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAccountCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is not yet in any view hierarchy.
    return ViewDataBinding.<DialogAccountCancelConfirmBinding>inflateInternal(inflater, R.layout.dialog_account_cancel_confirm, null, false, component);
  }

  public static DialogAccountCancelConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountCancelConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so view should have been inflated from
    // R.layout.dialog_account_cancel_confirm.
    return (DialogAccountCancelConfirmBinding)bind(component, view, R.layout.dialog_account_cancel_confirm);
  }
}
