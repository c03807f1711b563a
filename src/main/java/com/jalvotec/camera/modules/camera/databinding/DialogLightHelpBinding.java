/*
 * Gives typed access to the seven views of the light help dialog. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_light_help, and bind wraps a root that is
 * already inflated. Either way, DialogLightHelpBindingImpl finds the views by id and passes them
 * up to the constructor here. The fields are final, so one binding stays tied to one view tree.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedTextView;

/**
 * Typed handles onto the views of R.layout.dialog_light_help: title, close, the video of the light
 * and the picture shown instead of it, the description, resolved and need help.
 */
public abstract class DialogLightHelpBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnNeedHelp;

  @NonNull
  public final ShadowedTextView btnResolved;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView vVideo;

  /**
   * DialogLightHelpBindingImpl passes 0 for _localFieldCount and takes each view from its id slot,
   * for example bindings[7] for btnNeedHelp and bindings[3] for vVideo. The parameters follow the
   * alphabetical order of the field names, not slot order, so the two lists must be kept in step.
   */
  public DialogLightHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnNeedHelp,
      ShadowedTextView btnResolved,
      ImageView ivClose,
      ImageView ivRed,
      TextView tvDesc,
      TextView tvTitle,
      VideoView vVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeedHelp = btnNeedHelp;
    this.btnResolved = btnResolved;
    this.ivClose = ivClose;
    this.ivRed = ivRed;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vVideo = vVideo;
  }

  @NonNull
  public static DialogLightHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the component registered through DataBindingUtil.setDefaultComponent, which is
    // null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLightHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given parent layout params,
    // and the caller must add it to a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLightHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLightHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLightHelpBinding>inflateInternal(inflater, R.layout.dialog_light_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLightHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLightHelpBinding>inflateInternal(inflater, R.layout.dialog_light_help, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_light_help layout; another view fails the cast.
   */
  @Deprecated
  public static DialogLightHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLightHelpBinding)bind(component, view, R.layout.dialog_light_help);
  }
}
