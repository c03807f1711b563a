/*
 * Abstract binding for one option row of a camera setting. It keeps the CameraSetValueItem in
 * mItem and creates the binding by inflating R.layout.item_camera_set_value or by binding a root
 * that is already inflated. The layout exposes no views by id, so nothing else is stored.
 * ItemCameraSetValueBindingImpl supplies setItem, which records the value and schedules a rebind.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraSetValueItem;

/**
 * Typed handle onto R.layout.item_camera_set_value, an option of a camera setting; its views are
 * all bound from the variable "item" (CameraSetValueItem).
 */
public abstract class ItemCameraSetValueBinding extends ViewDataBinding {
  @Nullable
  public CameraSetValueItem mItem;

  /**
   * There are no views to store, so the constructor only passes the component, the root and the
   * observed-field count up.
   */
  public ItemCameraSetValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Writing mItem directly sets no dirty flag and schedules no rebind, so the row changes only
   * through setItem or setVariable.
   */
  public abstract void setItem(@Nullable CameraSetValueItem item);

  @Nullable
  public CameraSetValueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCameraSetValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCameraSetValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCameraSetValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraSetValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraSetValueBinding>inflateInternal(inflater, R.layout.item_camera_set_value, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCameraSetValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraSetValueBinding>inflateInternal(inflater, R.layout.item_camera_set_value, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_camera_set_value layout; another view fails the cast.
   */
  @Deprecated
  public static ItemCameraSetValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraSetValueBinding)bind(component, view, R.layout.item_camera_set_value);
  }
}
