/*
 * Declares the typed handle for the dialog_invite_share_alert layout, which has three
 * ShadowedTextView buttons (cancel, confirm, ignore), a content TextView and a message string. The
 * static inflate overloads route the layout id through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing view. Forms without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions. A subclass passes
 * the four views to the constructor and implements setMessage.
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

public abstract class DialogInviteShareAlertBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final ShadowedTextView btnIgnore;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds what setMessage last stored, and getMessage returns it; null before any call.
   */
  public String message;

  public DialogInviteShareAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ShadowedTextView btnConfirm, ShadowedTextView btnIgnore,
      TextView tvContent) {
    // The views are final and are assigned only here, after the superclass receives the root and
    // the field count.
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
  public static DialogInviteShareAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInviteShareAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteShareAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteShareAlertBinding>inflateInternal(inflater, R.layout.dialog_invite_share_alert, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogInviteShareAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteShareAlertBinding>inflateInternal(inflater, R.layout.dialog_invite_share_alert, root, attachToRoot, component);
  }

  public static DialogInviteShareAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteShareAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against the dialog_invite_share_alert layout id and casts
    // it to this type.
    return (DialogInviteShareAlertBinding)bind(component, view, R.layout.dialog_invite_share_alert);
  }
}
