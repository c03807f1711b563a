/*
 * Holds typed references to the network-configuration tips dialog's text views and offers the
 * inflate and bind entry points for that layout. The overloads without a component pass the
 * default DataBindingComponent to the deprecated ones, which ask ViewDataBinding to inflate or
 * bind R.layout.dialog_config_net_tips and return its concrete binding. No variables are declared,
 * so the dialog code sets titles, messages and button texts on the fields directly.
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

/**
 * Typed handles onto the views of R.layout.dialog_config_net_tips: title, message and the cancel,
 * center and confirm buttons.
 */
public abstract class DialogConfigNetTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCenter;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * All five views are plain TextView, the buttons included. The subclass casts each slot before
   * passing it here, so this parameter order must match its call.
   */
  public DialogConfigNetTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnCenter,
      TextView btnConfirm,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCenter = btnCenter;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogConfigNetTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfigNetTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogConfigNetTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfigNetTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfigNetTipsBinding>inflateInternal(inflater, R.layout.dialog_config_net_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogConfigNetTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogConfigNetTipsBinding>inflateInternal(inflater, R.layout.dialog_config_net_tips, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_config_net_tips layout; another view fails the cast.
   */
  @Deprecated
  public static DialogConfigNetTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfigNetTipsBinding)bind(component, view, R.layout.dialog_config_net_tips);
  }
}
