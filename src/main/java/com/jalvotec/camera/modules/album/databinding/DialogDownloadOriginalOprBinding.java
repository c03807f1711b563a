/*
 * Exposes typed references to the five views of the original-download dialog, and the static ways
 * to get a binding for it. Each non-deprecated entry point supplies the library's default binding
 * component. It then delegates to a deprecated overload that takes an explicit component and
 * inflates or binds the dialog_download_original_opr layout through ViewDataBinding. The concrete
 * subclass supplies the view instances to the constructor.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogDownloadOriginalOprBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnDownload;

  @NonNull
  public final RelativeLayout btnDownloadOri;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ShadowedTextView stvOri;

  public DialogDownloadOriginalOprBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ShadowedTextView btnDownload, RelativeLayout btnDownloadOri,
      ImageView ivPro, ShadowedTextView stvOri) {
    // _localFieldCount sizes the base class's tracking of observable fields; each view reference
    // is then set once and is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.btnDownloadOri = btnDownloadOri;
    this.ivPro = ivPro;
    this.stvOri = stvOri;
  }

  @NonNull
  public static DialogDownloadOriginalOprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload, because the default component is passed as the
    // Object parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownloadOriginalOprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDownloadOriginalOprBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadOriginalOprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogDownloadOriginalOprBinding>inflateInternal(inflater, com.jalvotec.camera.modules.album.R.layout.dialog_download_original_opr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDownloadOriginalOprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<DialogDownloadOriginalOprBinding>inflateInternal(inflater, com.jalvotec.camera.modules.album.R.layout.dialog_download_original_opr, null, false, component);
  }

  @Deprecated
  public static DialogDownloadOriginalOprBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the result is cast to
    // this layout's binding type.
    return (DialogDownloadOriginalOprBinding)bind(component, view, com.jalvotec.camera.modules.album.R.layout.dialog_download_original_opr);
  }
}
