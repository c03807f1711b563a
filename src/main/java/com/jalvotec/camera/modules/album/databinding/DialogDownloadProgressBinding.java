/*
 * Exposes typed references to the progress dialog's cancel button, progress bar and progress text,
 * plus a message variable. The value of message lives in a public field here; the subclass's
 * setMessage decides how it is stored. The inflate and bind entry points add the default binding
 * component and delegate to deprecated overloads that load the dialog_download_progress layout
 * through ViewDataBinding.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogDownloadProgressBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvProgress;

  /**
   * Holds the message variable, which is null until setMessage runs; getMessage returns it
   * unchanged.
   */
  public String message;

  public DialogDownloadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ProgressBar progress, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.progress = progress;
    this.tvProgress = tvProgress;
  }

  /**
   * The concrete binding implements this; its setVariable routes BR.message here.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed as an Object, so this reaches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDownloadProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<DialogDownloadProgressBinding>inflateInternal(inflater, com.jalvotec.camera.modules.album.R.layout.dialog_download_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<DialogDownloadProgressBinding>inflateInternal(inflater, com.jalvotec.camera.modules.album.R.layout.dialog_download_progress, null, false, component);
  }

  @Deprecated
  public static DialogDownloadProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating one, casting the result to this
    // binding type.
    return (DialogDownloadProgressBinding)bind(component, view, com.jalvotec.camera.modules.album.R.layout.dialog_download_progress);
  }
}
