/*
 * Holds typed references to the item_wifi layout's level icon, password icon and root
 * LinearLayout, plus a slot for the ScanResult being shown. Each bind and inflate overload without
 * a component passes DataBindingUtil's default component to a deprecated overload. That overload
 * loads R.layout.item_wifi through ViewDataBinding and casts the result. The subclass implements
 * setItem and writes the scan entry's SSID into a text view that is not exposed here.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.net.wifi.ScanResult;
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

public abstract class ItemWifiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWifiLevel;

  @NonNull
  public final ImageView ivWifiPwd;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Scan entry being shown; it is null until setItem runs, and the subclass reads it when it binds
   * the SSID text.
   */
  public ScanResult mItem;

  /**
   * Stores the views that the subclass located; the SSID text view stays private to the subclass.
   */
  public ItemWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWifiLevel, ImageView ivWifiPwd, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWifiLevel = ivWifiLevel;
    this.ivWifiPwd = ivWifiPwd;
    this.llRoot = llRoot;
  }

  @Nullable
  public ScanResult getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable ScanResult item);

  /**
   * Wraps a view that was already inflated from item_wifi, using the default component.
   */
  public static ItemWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWifiBinding)ViewDataBinding.<ItemWifiBinding>bind(component, view, R.layout.item_wifi);
  }

  @Deprecated
  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWifiBinding)ViewDataBinding.<ItemWifiBinding>inflateInternal(inflater, R.layout.item_wifi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no layout parameters from a container.
    return (ItemWifiBinding)ViewDataBinding.<ItemWifiBinding>inflateInternal(inflater, R.layout.item_wifi, null, false, component);
  }
}
