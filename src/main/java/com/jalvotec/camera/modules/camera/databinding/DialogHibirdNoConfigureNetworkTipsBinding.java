/*
 * Declares the typed handle for the dialog_hibird_no_configure_network_tips layout. It exposes
 * cancel and confirm ShadowedTextView buttons, a content TextView and a message string. The
 * inflate overloads hand that layout id to ViewDataBinding.inflateInternal, while the bind
 * overloads wrap an already inflated view under the same id. Overloads that take no component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. The constructor
 * fixes the view references, and the subclass decides how setMessage stores the string.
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

public abstract class DialogHibirdNoConfigureNetworkTipsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Written by the subclass setMessage and read back by getMessage; null until the first call.
   */
  public String message;

  public DialogHibirdNoConfigureNetworkTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedTextView btnCancel, ShadowedTextView btnConfirm,
      TextView tvContent) {
    // The superclass receives the root and the local field count before the view fields are
    // assigned.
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
  public static DialogHibirdNoConfigureNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHibirdNoConfigureNetworkTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated layout is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHibirdNoConfigureNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHibirdNoConfigureNetworkTipsBinding>inflateInternal(inflater, R.layout.dialog_hibird_no_configure_network_tips, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogHibirdNoConfigureNetworkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This variant is the endpoint the three-argument overload delegates to after supplying the
    // default component.
    return ViewDataBinding.<DialogHibirdNoConfigureNetworkTipsBinding>inflateInternal(inflater, R.layout.dialog_hibird_no_configure_network_tips, root, attachToRoot, component);
  }

  public static DialogHibirdNoConfigureNetworkTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHibirdNoConfigureNetworkTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the given view against the dialog_hibird_no_configure_network_tips
    // layout id and casts it to this class.
    return (DialogHibirdNoConfigureNetworkTipsBinding)bind(component, view, R.layout.dialog_hibird_no_configure_network_tips);
  }
}
