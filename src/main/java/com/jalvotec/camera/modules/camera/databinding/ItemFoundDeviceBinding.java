/*
 * Declares typed fields for the frame and the device picture of the found-device row, plus its
 * ScanBleDevice item variable, and gives static factories that inflate or bind
 * R.layout.item_found_device. Overloads without a component argument use the default binding
 * component and forward to the deprecated variants, which call ViewDataBinding.
 * ItemFoundDeviceBindingImpl supplies both views and implements setItem. The frame field is also
 * where that class shows the selected state.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.ScanBleDevice;

/**
 * Typed handles onto the views of R.layout.item_found_device: the frame and the camera picture.
 * The variable "item" is the ScanBleDevice shown.
 */
public abstract class ItemFoundDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceImage;

  /**
   * The subclass passes the view found by id ll_contain here and later marks it selected from
   * item.selected.
   */
  @NonNull
  public final LinearLayout llContain;

  /**
   * Written by the subclass's setItem and returned by getItem. It is null until set.
   */
  @Nullable
  public ScanBleDevice mItem;

  /**
   * Both views must already be resolved. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ItemFoundDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceImage,
      LinearLayout llContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceImage = ivDeviceImage;
    this.llContain = llContain;
  }

  public abstract void setItem(@Nullable ScanBleDevice item);

  @Nullable
  public ScanBleDevice getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFoundDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the row joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoundDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFoundDeviceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_found_device.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoundDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This call and the next are the only inflation paths for this layout id.
    return ViewDataBinding.<ItemFoundDeviceBinding>inflateInternal(inflater, R.layout.item_found_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFoundDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFoundDeviceBinding>inflateInternal(inflater, R.layout.item_found_device, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_found_device layout; another view fails the cast.
   */
  @Deprecated
  public static ItemFoundDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFoundDeviceBinding)bind(component, view, R.layout.item_found_device);
  }
}
