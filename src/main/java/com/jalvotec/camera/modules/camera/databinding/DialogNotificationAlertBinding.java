/*
 * Declares the abstract binding for the dialog_notification_alert layout. It keeps that layout's
 * three shadowed buttons and content text view as final fields, plus a public message string. The
 * static inflate and bind overloads all resolve to this layout id; the shorter overloads supply
 * DataBindingUtil's default component and then call the longer ones. A subclass supplies
 * setMessage and wires the views in through the constructor.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogNotificationAlertBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final ShadowedTextView btnIgnore;

  @NonNull
  public final TextView tvContent;

  /**
   * Read directly by getMessage. The subclass's setMessage is the only shown place that assigns
   * it.
   */
  public String message;

  /**
   * The subclass picks which mapped view fills each parameter, so this order must stay in step
   * with its super call.
   */
  public DialogNotificationAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedTextView btnCancel, ShadowedTextView btnConfirm,
      ShadowedTextView btnIgnore, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnIgnore = btnIgnore;
    this.tvContent = tvContent;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  @NonNull
  public static DialogNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is left out, so the root is returned unattached and no parent layout params
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false for the single-inflater form.
    return ViewDataBinding.<DialogNotificationAlertBinding>inflateInternal(inflater, R.layout.dialog_notification_alert, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationAlertBinding>inflateInternal(inflater, R.layout.dialog_notification_alert, root, attachToRoot, component);
  }

  public static DialogNotificationAlertBinding bind(@NonNull View view) {
    // Supplies the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from dialog_notification_alert.
    return (DialogNotificationAlertBinding)bind(component, view, R.layout.dialog_notification_alert);
  }
}
