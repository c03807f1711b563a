/*
 * Declares the binding contract for the item_picture layout. It exposes five image views and two
 * nullable variables: an isEditable Boolean and a PictureDetail item. Static inflate and bind
 * overloads resolve R.layout.item_picture, and those without a component pass DataBindingUtil's
 * default component. The subclass implements both setters; each records its own dirty bit and
 * schedules a rebind.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.PictureDetail;
import com.jalvotec.commonres.customview.CustomImageView;
import com.jalvotec.commonres.customview.SquareImageView;

public abstract class ItemPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CustomImageView ivCustom;

  @NonNull
  public final SquareImageView ivSquare;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivTypeVideo;

  /**
   * Boxed, so it may be null. The subclass unboxes null to false before using it.
   */
  public Boolean mIsEditable;

  /**
   * Set through setItem and read by getItem. Direct writes skip the dirty bit.
   */
  public PictureDetail mItem;

  /**
   * Parameter order must match the subclass's slot casts: check, custom, square, type, then
   * video-type.
   */
  public ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, CustomImageView ivCustom, SquareImageView ivSquare, ImageView ivType,
      ImageView ivTypeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivCustom = ivCustom;
    this.ivSquare = ivSquare;
    this.ivType = ivType;
    this.ivTypeVideo = ivTypeVideo;
  }

  /**
   * Drives only the check image's visibility.
   */
  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  /**
   * Drives the check state, both image sources and a selection overlay in the subclass.
   */
  public abstract void setItem(@Nullable PictureDetail item);

  @Nullable
  public PictureDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout parameters are not resolved.
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, null, false, component);
  }

  public static ItemPictureBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_picture.
    return (ItemPictureBinding)bind(component, view, R.layout.item_picture);
  }
}
