/*
 * Declares the typed handle for the dialog_hibird_network_tips layout: two ShadowedTextView
 * buttons, a TextView for the content, and a message string. The static inflate overloads pass
 * that layout id to ViewDataBinding.inflateInternal, and the bind overloads attach to a view that
 * already exists. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. A subclass fills the
 * view fields through the constructor and implements setMessage.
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

public abstract class DialogHibirdNetworkTipsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds the last value given to setMessage; getMessage returns it, and it stays null until
   * something sets it.
   */
  public String message;

  public DialogHibirdNetworkTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ShadowedTextView btnConfirm, TextView tvContent) {
    // The three views are assigned only here and are final, so a binding keeps the same views for
    // its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  @NonNull
  public static DialogHibirdNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHibirdNetworkTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as calling the four-argument form with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHibirdNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHibirdNetworkTipsBinding>inflateInternal(inflater, R.layout.dialog_hibird_network_tips, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogHibirdNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHibirdNetworkTipsBinding>inflateInternal(inflater, R.layout.dialog_hibird_network_tips, root, attachToRoot, component);
  }

  public static DialogHibirdNetworkTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHibirdNetworkTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the dialog_hibird_network_tips layout id and casts the
    // result to this type.
    return (DialogHibirdNetworkTipsBinding)bind(component, view, R.layout.dialog_hibird_network_tips);
  }
}
