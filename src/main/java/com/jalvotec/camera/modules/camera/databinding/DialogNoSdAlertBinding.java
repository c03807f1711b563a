/*
 * Declares the abstract binding for the dialog_no_sd_alert layout. It holds that layout's three
 * shadowed buttons, its content text view and a public message string, and offers static
 * factories. Every inflate overload ends in inflateInternal with that layout id, and the default
 * binding component is filled in where the caller gives none. bind wraps a view that has already
 * been inflated from the layout. The subclass decides how setMessage stores the value.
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

public abstract class DialogNoSdAlertBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final ShadowedTextView btnIgnore;

  @NonNull
  public final TextView tvContent;

  /**
   * Public and read as-is by getMessage. The subclass setter is the only shown writer.
   */
  public String message;

  /**
   * Only stores the views it is given. The subclass chooses which mapped slot becomes which field,
   * so its super call must match this parameter order.
   */
  public DialogNoSdAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ShadowedTextView btnConfirm, ShadowedTextView btnIgnore,
      TextView tvContent) {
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
  public static DialogNoSdAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoSdAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so parent layout params are not applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoSdAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the inflated root is returned unattached.
    return ViewDataBinding.<DialogNoSdAlertBinding>inflateInternal(inflater, R.layout.dialog_no_sd_alert, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogNoSdAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoSdAlertBinding>inflateInternal(inflater, R.layout.dialog_no_sd_alert, root, attachToRoot, component);
  }

  public static DialogNoSdAlertBinding bind(@NonNull View view) {
    // Uses the app-wide default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoSdAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid if the view's root was inflated from dialog_no_sd_alert.
    return (DialogNoSdAlertBinding)bind(component, view, R.layout.dialog_no_sd_alert);
  }
}
