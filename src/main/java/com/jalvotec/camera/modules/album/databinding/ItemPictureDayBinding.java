/*
 * Gives typed access to the item_picture_day layout: six view handles (five ImageViews and a
 * TextView) and two variables, a PictureDetail item and a Boolean isEditable. A subclass
 * implements both setters, which store into mItem and mIsEditable and schedule a view update; the
 * getters only return those fields. The helpers without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads inflate
 * R.layout.item_picture_day, or bind an existing view, through ViewDataBinding.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.PictureDetail;

public abstract class ItemPictureDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivSlowLight;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivTypeVideo;

  @NonNull
  public final TextView tvTime;

  public PictureDetail mItem;

  /**
   * Boxed so that it can be null; the implementation's executeBindings turns null into false
   * through safeUnbox before use.
   */
  public Boolean mIsEditable;

  /**
   * Only stores the view references it is handed, in parameter order, so a subclass that looks the
   * views up must pass them in exactly this order.
   */
  public ItemPictureDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, ImageView ivCustom, ImageView ivSlowLight, ImageView ivType,
      ImageView ivTypeVideo, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivCustom = ivCustom;
    this.ivSlowLight = ivSlowLight;
    this.ivType = ivType;
    this.ivTypeVideo = ivTypeVideo;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable PictureDetail item);

  @Nullable
  public PictureDetail getItem() {
    return mItem;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  @NonNull
  public static ItemPictureDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPictureDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPictureDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureDayBinding>inflateInternal(inflater, R.layout.item_picture_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPictureDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not yet part of
    // any view hierarchy.
    return ViewDataBinding.<ItemPictureDayBinding>inflateInternal(inflater, R.layout.item_picture_day, null, false, component);
  }

  @Deprecated
  public static ItemPictureDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPictureDayBinding)bind(component, view, R.layout.item_picture_day);
  }
}
