/*
 * Gives typed access to the dialog_delete_album_alert layout's three ShadowedTextView buttons and
 * its TextView content line, plus a message variable, on top of the androidx data binding base
 * class. Instances come from the bind and inflate overloads, which resolve
 * R.layout.dialog_delete_album_alert and cast the base result. Those without a component argument
 * first fetch DataBindingUtil's default component. The constructor fills the final view fields
 * once. message is read through getMessage, while the abstract setMessage leaves change handling
 * to the subclass.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogDeleteAlbumAlertBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final ShadowedTextView btnIgnore;

  @NonNull
  public final TextView tvContent;

  public String message;

  /**
   * btnCancel, btnConfirm and btnIgnore share one type, so an argument swap in the subclass still
   * compiles and silently rewires the buttons. Keep this order in step with the subclass's casts.
   */
  public DialogDeleteAlbumAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedTextView btnCancel, ShadowedTextView btnConfirm,
      ShadowedTextView btnIgnore, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnIgnore = btnIgnore;
    this.tvContent = tvContent;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  public static DialogDeleteAlbumAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteAlbumAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteAlbumAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteAlbumAlertBinding)bind(component, view, R.layout.dialog_delete_album_alert);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteAlbumAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view. When
    // it is true, the inflated view is added to root.
    return (DialogDeleteAlbumAlertBinding)inflateInternal(inflater, R.layout.dialog_delete_album_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteAlbumAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteAlbumAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDeleteAlbumAlertBinding)inflateInternal(inflater, R.layout.dialog_delete_album_alert, null, false, component);
  }
}
