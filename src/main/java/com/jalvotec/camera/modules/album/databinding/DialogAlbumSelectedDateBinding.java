/*
 * Exposes the six views of the dialog_album_selected_date layout and one layout variable, message,
 * on top of the androidx data binding base class. The views are cancel, confirm and title
 * TextViews plus three WheelView pickers. The static bind and inflate overloads resolve the layout
 * id and cast the result, and those without a component argument use DataBindingUtil's default
 * component. message is read through getMessage, but writes go through the abstract setMessage, so
 * the concrete subclass decides what a change does.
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
import com.jalvotec.commonres.customview.WheelView;

public abstract class DialogAlbumSelectedDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  /**
   * Backing value for the layout variable. It is public, so a direct assignment bypasses
   * setMessage and anything the subclass does there.
   */
  public String message;

  /**
   * The WheelView parameters run day, month, year, the reverse of their slot numbers 4, 3, 2 in
   * the subclass's id map. Callers must pass them by role, not by slot order.
   */
  public DialogAlbumSelectedDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, TextView tvTitle,
      WheelView wvDay, WheelView wvMonth, WheelView wvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  public static DialogAlbumSelectedDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAlbumSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlbumSelectedDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlbumSelectedDateBinding)bind(component, view, R.layout.dialog_album_selected_date);
  }

  @Deprecated
  @NonNull
  public static DialogAlbumSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAlbumSelectedDateBinding)inflateInternal(inflater, R.layout.dialog_album_selected_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlbumSelectedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlbumSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAlbumSelectedDateBinding)inflateInternal(inflater, R.layout.dialog_album_selected_date, null, false, component);
  }
}
