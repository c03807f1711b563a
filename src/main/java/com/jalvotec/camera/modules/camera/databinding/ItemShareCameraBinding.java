/*
 * Wraps the item_share_camera layout, whose only exposed view is a LinearLayout in the field root,
 * and holds the ShareCameraItem given through setItem. Static inflate overloads create the layout
 * from R.layout.item_share_camera, and bind overloads attach to a tree that already exists. Both
 * use DataBindingUtil's default component when none is passed. The implementing class decides how
 * setItem stores the item, and getItem reads mItem.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.ShareCameraItem;

public abstract class ItemShareCameraBinding extends ViewDataBinding {
  /**
   * Filled from the constructor's root parameter, which is separate from _root, the view the
   * superclass keeps as the binding's root.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Null until setItem assigns an item.
   */
  public ShareCameraItem mItem;

  public ItemShareCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setItem(@Nullable ShareCameraItem item);

  @Nullable
  public ShareCameraItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShareCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In this static method root means the parent ViewGroup, not the root field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the result to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_camera, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemShareCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type directly.
    return ViewDataBinding.<ItemShareCameraBinding>inflateInternal(inflater, R.layout.item_share_camera, root, attachToRoot, component);
  }

  public static ItemShareCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_share_camera.
    return (ItemShareCameraBinding)bind(component, view, R.layout.item_share_camera);
  }
}
