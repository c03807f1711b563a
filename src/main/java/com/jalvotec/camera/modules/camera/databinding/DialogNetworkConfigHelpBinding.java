/*
 * Gives typed access to three views of the network configuration help dialog: a close ImageView
 * and two ShadowedLinearLayout panels. The inflate overloads and bind resolve
 * R.layout.dialog_network_config_help through ViewDataBinding. DialogNetworkConfigHelpBindingImpl
 * looks up the views by id and hands them here to be stored as final fields.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLinearLayout;

/**
 * Typed handles onto the views of R.layout.dialog_network_config_help: close, the configuration
 * guide and contact.
 */
public abstract class DialogNetworkConfigHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Taken from slot 3 of the subclass lookup, while slConfigGuide comes from slot 2, so the
   * parameter order differs from the slot order.
   */
  @NonNull
  public final ShadowedLinearLayout slConfigContact;

  @NonNull
  public final ShadowedLinearLayout slConfigGuide;

  /**
   * The subclass passes 0 for _localFieldCount because the layout watches no observable values,
   * and its invalidateAll then marks a single dirty flag.
   */
  public DialogNetworkConfigHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ShadowedLinearLayout slConfigContact,
      ShadowedLinearLayout slConfigGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.slConfigContact = slConfigContact;
    this.slConfigGuide = slConfigGuide;
  }

  @NonNull
  public static DialogNetworkConfigHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root and attaches when attachToRoot is true; otherwise root, if not null, only
    // lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNetworkConfigHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNetworkConfigHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkConfigHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNetworkConfigHelpBinding>inflateInternal(inflater, R.layout.dialog_network_config_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNetworkConfigHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNetworkConfigHelpBinding>inflateInternal(inflater, R.layout.dialog_network_config_help, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_network_config_help layout; another view fails the cast.
   */
  @Deprecated
  public static DialogNetworkConfigHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNetworkConfigHelpBinding)bind(component, view, R.layout.dialog_network_config_help);
  }
}
