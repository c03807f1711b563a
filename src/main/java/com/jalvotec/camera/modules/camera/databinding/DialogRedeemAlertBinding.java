/*
 * Declares the abstract binding for the dialog_redeem_alert layout, holding a confirm text view, a
 * content text view and a public message string. Its static inflate and bind overloads all target
 * that layout id; the shorter overloads fill in DataBindingUtil's default component and delegate
 * to the longer ones. A subclass provides setMessage and passes the two views in through the
 * constructor.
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

public abstract class DialogRedeemAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Read as-is by getMessage; the subclass's setMessage is expected to assign it.
   */
  public String message;

  /**
   * Both views are stored unchanged. A subclass's super call has to pass them in this order,
   * confirm before content.
   */
  public DialogRedeemAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  @NonNull
  public static DialogRedeemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRedeemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedeemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogRedeemAlertBinding>inflateInternal(inflater, R.layout.dialog_redeem_alert, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogRedeemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedeemAlertBinding>inflateInternal(inflater, R.layout.dialog_redeem_alert, root, attachToRoot, component);
  }

  public static DialogRedeemAlertBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedeemAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view's root came from dialog_redeem_alert.
    return (DialogRedeemAlertBinding)bind(component, view, R.layout.dialog_redeem_alert);
  }
}
