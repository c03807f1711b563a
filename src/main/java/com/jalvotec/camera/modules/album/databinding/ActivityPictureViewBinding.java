/*
 * Gives typed access to the activity_picture_view layout: five views as final fields, a
 * PictureDetail variable named item, and static inflate and bind factories. All the factories end
 * in a ViewDataBinding library call with R.layout.activity_picture_view. That call returns the
 * concrete subclass, whose setItem decides what assigning item does.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.PictureDetail;
import com.jalvotec.commonres.customview.DragRelativeLayout;

import ezy.ui.background.ShadowedTextView;

public abstract class ActivityPictureViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnSave;

  @NonNull
  public final DragRelativeLayout dragLayout;

  @NonNull
  public final LinearLayout llSavePhoto;

  @NonNull
  public final PhotoView photoView;

  /**
   * Stored by setItem and returned unchanged by getItem; null until set.
   */
  public PictureDetail item;

  /**
   * Receives views already looked up by the subclass; the argument order here sets which slot
   * feeds each field.
   */
  public ActivityPictureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ShadowedTextView btnSave, DragRelativeLayout dragLayout,
      LinearLayout llSavePhoto, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.dragLayout = dragLayout;
    this.llSavePhoto = llSavePhoto;
    this.photoView = photoView;
  }

  public abstract void setItem(@Nullable PictureDetail item);

  @Nullable
  public PictureDetail getItem() {
    return item;
  }

  /**
   * Inflates with the default component; the new root joins root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, with a caller-supplied binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureViewBinding>inflateInternal(inflater, R.layout.activity_picture_view, root, attachToRoot, component);
  }

  /**
   * No parent: returns a detached root for the caller to place.
   */
  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureViewBinding>inflateInternal(inflater, R.layout.activity_picture_view, null, false, component);
  }

  /**
   * For a view already inflated from activity_picture_view.
   */
  public static ActivityPictureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureViewBinding)bind(component, view, R.layout.activity_picture_view);
  }
}
