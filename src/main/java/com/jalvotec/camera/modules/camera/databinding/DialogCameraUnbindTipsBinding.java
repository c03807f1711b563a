/*
 * Holds typed references to the unbind tips dialog's views and supplies the inflate and bind entry
 * points for that layout. Each overload without a component passes the default
 * DataBindingComponent to its deprecated counterpart, which asks ViewDataBinding to inflate or
 * bind R.layout.dialog_camera_unbind_tips and returns the matching concrete binding. The layout
 * declares no variables, so callers only read the fields and set texts and listeners on them.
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

/**
 * Typed handles onto the views of R.layout.dialog_camera_unbind_tips: the message, cancel and
 * confirm.
 */
public abstract class DialogCameraUnbindTipsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Called by the concrete subclass with views it has already found by id. The two buttons are
   * ShadowedTextView rather than plain TextView, so if the layout moves them to another view
   * class, these types and the subclass casts must change together.
   */
  public DialogCameraUnbindTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel,
      ShadowedTextView btnConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogCameraUnbindTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only gives layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCameraUnbindTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCameraUnbindTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraUnbindTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCameraUnbindTipsBinding>inflateInternal(inflater, R.layout.dialog_camera_unbind_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCameraUnbindTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCameraUnbindTipsBinding>inflateInternal(inflater, R.layout.dialog_camera_unbind_tips, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_camera_unbind_tips layout; another view fails the cast.
   */
  @Deprecated
  public static DialogCameraUnbindTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCameraUnbindTipsBinding)bind(component, view, R.layout.dialog_camera_unbind_tips);
  }
}
