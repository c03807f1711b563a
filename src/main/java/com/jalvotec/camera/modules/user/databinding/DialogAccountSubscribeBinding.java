/*
 * Abstract binding for a dialog with two ShadowedTextView buttons and a CheckBox, exposed as final
 * fields, plus a nullable message string. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_account_subscribe. Overloads that
 * omit a component use DataBindingUtil's default component. A concrete subclass fills in the views
 * and implements setMessage.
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

public abstract class DialogAccountSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnNext;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Initially null; getMessage hands back whatever is stored here.
   */
  public String mMessage;

  public DialogAccountSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ShadowedTextView btnNext, CheckBox cbAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.cbAgree = cbAgree;
  }

  /**
   * Implementations are expected to assign mMessage, since getMessage reads nothing else.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static DialogAccountSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccountSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attaching overloads end here. With a non-null root and attachToRoot true, the new view
    // is added to root as LayoutInflater would add it.
    return ViewDataBinding.<DialogAccountSubscribeBinding>inflateInternal(inflater, R.layout.dialog_account_subscribe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAccountSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must place the root view itself.
    return ViewDataBinding.<DialogAccountSubscribeBinding>inflateInternal(inflater, R.layout.dialog_account_subscribe, null, false, component);
  }

  public static DialogAccountSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from R.layout.dialog_account_subscribe.
    return (DialogAccountSubscribeBinding)bind(component, view, R.layout.dialog_account_subscribe);
  }
}
