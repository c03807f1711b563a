/*
 * Abstract binding for a dialog with three ShadowedTextView buttons and a TextView, exposed as
 * final fields, plus a nullable message string. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_disable_notification_alert.
 * Overloads without a component fall back to DataBindingUtil's default one. A concrete subclass
 * provides the views and the setMessage logic.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogDisableNotificationAlertBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final ShadowedTextView btnIgnore;

  @NonNull
  public final TextView tvContent;

  /**
   * Null until assigned; getMessage returns it unchanged.
   */
  public String mMessage;

  /**
   * The three ShadowedTextView parameters share one type, so their order (cancel, confirm, ignore)
   * must match the caller's arguments exactly; a swap still compiles.
   */
  public DialogDisableNotificationAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedTextView btnCancel, ShadowedTextView btnConfirm,
      ShadowedTextView btnIgnore, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnIgnore = btnIgnore;
    this.tvContent = tvContent;
  }

  /**
   * Implementations must write mMessage, the only field getMessage reads.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static DialogDisableNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDisableNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDisableNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes a parent lands here. attachToRoot true with a non-null root adds
    // the view to root, as LayoutInflater does.
    return ViewDataBinding.<DialogDisableNotificationAlertBinding>inflateInternal(inflater, R.layout.dialog_disable_notification_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDisableNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement of the root view to the caller.
    return ViewDataBinding.<DialogDisableNotificationAlertBinding>inflateInternal(inflater, R.layout.dialog_disable_notification_alert, null, false, component);
  }

  public static DialogDisableNotificationAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDisableNotificationAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so view should be the root of R.layout.dialog_disable_notification_alert.
    return (DialogDisableNotificationAlertBinding)bind(component, view, R.layout.dialog_disable_notification_alert);
  }
}
