/*
 * Abstract binding for a captured picture tile. It holds the PictureDetail in mItem and references
 * to the two type badge ImageViews, and creates the binding by inflating
 * R.layout.item_capture_picture or by binding an inflated root. ItemCapturePictureBindingImpl
 * supplies setItem and also binds the picture and the selection views, which it finds by tag.
 * These two badges are not bound by the layout, so whatever they show is set by code holding the
 * references.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.data.PictureDetail;
import com.jalvotec.camera.modules.camera.R;

/**
 * Typed handles onto the badges of R.layout.item_capture_picture (HD and video). The variable
 * "item" is the PictureDetail shown.
 */
public abstract class ItemCapturePictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivTypeVideo;

  @Nullable
  public PictureDetail mItem;

  /**
   * The subclass passes the views from slots 3 and 4 in this order. Both are ImageViews, so
   * swapping them would still compile and cross the two fields.
   */
  public ItemCapturePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType,
      ImageView ivTypeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.ivTypeVideo = ivTypeVideo;
  }

  /**
   * Setting mItem directly schedules no rebind; setItem does.
   */
  public abstract void setItem(@Nullable PictureDetail item);

  @Nullable
  public PictureDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCapturePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which stays null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCapturePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCapturePictureBinding bind(@NonNull View view) {
    // Binds a root that was inflated elsewhere, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCapturePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCapturePictureBinding>inflateInternal(inflater, R.layout.item_capture_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCapturePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCapturePictureBinding>inflateInternal(inflater, R.layout.item_capture_picture, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_capture_picture layout; another view fails the cast.
   */
  @Deprecated
  public static ItemCapturePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCapturePictureBinding)bind(component, view, R.layout.item_capture_picture);
  }
}
