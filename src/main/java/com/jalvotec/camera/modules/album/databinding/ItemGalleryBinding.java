/*
 * Declares the binding contract for the item_gallery layout. It exposes a custom image, a square
 * image, a video-type image and a name label, plus a nullable GalleryTypeData variable. Static
 * inflate and bind overloads resolve R.layout.item_gallery, and those without a component pass
 * DataBindingUtil's default component. The subclass implements setItem to store mItem and schedule
 * a rebind.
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
import com.jalvotec.camera.modules.album.data.GalleryTypeData;
import com.jalvotec.commonres.customview.SquareImageView;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final SquareImageView ivSquare;

  @NonNull
  public final ImageView ivTypeVideo;

  @NonNull
  public final TextView tvName;

  /**
   * Set through setItem and read by getItem. Writing it directly skips the dirty bit, so the label
   * keeps its old text.
   */
  public GalleryTypeData mItem;

  /**
   * Parameter order must match the subclass's slot casts: custom, square, video-type, then name.
   */
  public ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCustom, SquareImageView ivSquare, ImageView ivTypeVideo, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustom = ivCustom;
    this.ivSquare = ivSquare;
    this.ivTypeVideo = ivTypeVideo;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable GalleryTypeData item);

  @Nullable
  public GalleryTypeData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters have no container to resolve against.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, null, false, component);
  }

  public static ItemGalleryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_gallery.
    return (ItemGalleryBinding)bind(component, view, R.layout.item_gallery);
  }
}
