/*
 * Gives typed access to the item_picture_nidcam layout: five image handles, one of them a
 * SquareImageView, and two variables, a Boolean isEditable and a PictureDetail item. A subclass
 * implements both setters, which fill mIsEditable and mItem and schedule a view update; the
 * getters only return those fields. The helpers without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads inflate
 * R.layout.item_picture_nidcam, or bind an existing view, through ViewDataBinding.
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
import com.jalvotec.commonres.customview.SquareImageView;

public abstract class ItemPictureNidcamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivSlowLight;

  /**
   * Declared with its SquareImageView type rather than as a plain ImageView, so callers can use
   * that type without a cast.
   */
  @NonNull
  public final SquareImageView ivSquare;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivTypeVideo;

  public Boolean mIsEditable;

  public PictureDetail mItem;

  /**
   * Only stores the five view references, in parameter order; unlike the day layout there is no
   * TextView handle, and a subclass must pass the views in this order.
   */
  public ItemPictureNidcamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivSlowLight, SquareImageView ivSquare, ImageView ivType,
      ImageView ivTypeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivSlowLight = ivSlowLight;
    this.ivSquare = ivSquare;
    this.ivType = ivType;
    this.ivTypeVideo = ivTypeVideo;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  public abstract void setItem(@Nullable PictureDetail item);

  @Nullable
  public PictureDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPictureNidcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPictureNidcamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPictureNidcamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureNidcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureNidcamBinding>inflateInternal(inflater, R.layout.item_picture_nidcam, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPictureNidcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view must still be added
    // to a parent by the caller.
    return ViewDataBinding.<ItemPictureNidcamBinding>inflateInternal(inflater, R.layout.item_picture_nidcam, null, false, component);
  }

  @Deprecated
  public static ItemPictureNidcamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPictureNidcamBinding)bind(component, view, R.layout.item_picture_nidcam);
  }
}
