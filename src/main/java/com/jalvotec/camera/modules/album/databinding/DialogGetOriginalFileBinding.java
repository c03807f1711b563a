/*
 * Exposes typed references to thirteen views of the get-original-file dialog. These include three
 * LinearLayout sections (llGetFirst, llTransmiting, llGetFail), four ShadowedTextView buttons, an
 * image button for saving locally, a square image, a progress bar, and text views for progress,
 * title and failure reason. A concrete subclass supplies the view instances through the
 * constructor. The static inflate and bind methods add the default binding component and delegate
 * to deprecated overloads, which load dialog_get_original_file through ViewDataBinding.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.commonres.customview.SquareImageView;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogGetOriginalFileBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnCancelGet;

  @NonNull
  public final ShadowedTextView btnCancelTransmit;

  @NonNull
  public final ShadowedTextView btnGetHd;

  /**
   * Declared as an ImageView, so only image APIs are available on it, not text setters.
   */
  @NonNull
  public final ImageView btnSaveLocal;

  @NonNull
  public final SquareImageView ivSquare;

  @NonNull
  public final LinearLayout llGetFail;

  @NonNull
  public final LinearLayout llGetFirst;

  @NonNull
  public final LinearLayout llTransmiting;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name. Several share a type, so if a subclass
   * swaps two ShadowedTextView or TextView arguments, the code still compiles but each field
   * points at the wrong view.
   */
  public DialogGetOriginalFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ShadowedTextView btnCancelGet, ShadowedTextView btnCancelTransmit,
      ShadowedTextView btnGetHd, ImageView btnSaveLocal, SquareImageView ivSquare,
      LinearLayout llGetFail, LinearLayout llGetFirst, LinearLayout llTransmiting,
      ProgressBar progressbar, TextView tvFailReason, TextView tvProgress, TextView tvTitle) {
    // _localFieldCount sizes the base class's observable-field tracking; each final field below is
    // then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCancelGet = btnCancelGet;
    this.btnCancelTransmit = btnCancelTransmit;
    this.btnGetHd = btnGetHd;
    this.btnSaveLocal = btnSaveLocal;
    this.ivSquare = ivSquare;
    this.llGetFail = llGetFail;
    this.llGetFirst = llGetFirst;
    this.llTransmiting = llTransmiting;
    this.progressbar = progressbar;
    this.tvFailReason = tvFailReason;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGetOriginalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed as Object, which selects the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGetOriginalFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGetOriginalFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetOriginalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogGetOriginalFileBinding>inflateInternal(inflater, com.jalvotec.camera.modules.album.R.layout.dialog_get_original_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGetOriginalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root with no parent layout parameters.
    return ViewDataBinding.<DialogGetOriginalFileBinding>inflateInternal(inflater, com.jalvotec.camera.modules.album.R.layout.dialog_get_original_file, null, false, component);
  }

  @Deprecated
  public static DialogGetOriginalFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this binding type.
    return (DialogGetOriginalFileBinding)bind(component, view, com.jalvotec.camera.modules.album.R.layout.dialog_get_original_file);
  }
}
