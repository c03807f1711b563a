/*
 * Abstract binding for a dialog with two ShadowedTextView buttons and a CheckBox, exposed as final
 * fields, plus a nullable message string. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_account_cancel. Overloads without
 * a component argument fill in DataBindingUtil's default component. A concrete subclass supplies
 * the views and implements setMessage.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogAccountCancelBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnNext;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Starts null; getMessage returns whatever was last stored here, normally by the subclass's
   * setMessage.
   */
  public String mMessage;

  public DialogAccountCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ShadowedTextView btnNext, CheckBox cbAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.cbAgree = cbAgree;
  }

  /**
   * The subclass must write the value into mMessage, because getMessage reads only that field.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static DialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal here. With a non-null root and attachToRoot true, the
    // inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<DialogAccountCancelBinding>inflateInternal(inflater, R.layout.dialog_account_cancel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<DialogAccountCancelBinding>inflateInternal(inflater, R.layout.dialog_account_cancel, null, false, component);
  }

  public static DialogAccountCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should come from R.layout.dialog_account_cancel.
    return (DialogAccountCancelBinding)bind(component, view, R.layout.dialog_account_cancel);
  }
}
