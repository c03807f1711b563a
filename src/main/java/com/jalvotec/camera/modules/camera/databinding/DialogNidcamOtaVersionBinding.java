/*
 * Gives typed access to the views of the nidcam OTA version dialog: the version text, the content
 * text and a confirm button. The static inflate and bind methods hand
 * R.layout.dialog_nidcam_ota_version to ViewDataBinding, which builds the concrete binding. That
 * binding supplies the three views to the constructor, where they are kept as final fields.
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
 * Typed handles onto the views of R.layout.dialog_nidcam_ota_version: the version, its notes and
 * confirm.
 */
public abstract class DialogNidcamOtaVersionBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the views in field-name order, so a subclass must pass them as btnConfirm, tvContent,
   * tvVersion, whatever their slots in its own lookup.
   */
  public DialogNidcamOtaVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnConfirm,
      TextView tvContent,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static DialogNidcamOtaVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is attached to root; with false it stays detached and
    // root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNidcamOtaVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and callers add it
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNidcamOtaVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNidcamOtaVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly; the non-deprecated overloads call this one with the default
    // component.
    return ViewDataBinding.<DialogNidcamOtaVersionBinding>inflateInternal(inflater, R.layout.dialog_nidcam_ota_version, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNidcamOtaVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNidcamOtaVersionBinding>inflateInternal(inflater, R.layout.dialog_nidcam_ota_version, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_nidcam_ota_version layout; another view fails the cast.
   */
  @Deprecated
  public static DialogNidcamOtaVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNidcamOtaVersionBinding)bind(component, view, R.layout.dialog_nidcam_ota_version);
  }
}
