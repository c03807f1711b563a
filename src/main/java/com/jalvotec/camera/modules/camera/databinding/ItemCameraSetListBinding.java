/*
 * Holds typed references to the twelve id-bearing views of the camera settings group layout, and
 * creates the binding by inflating that layout or by binding an inflated root. The layout declares
 * no variables, so any content these views show comes from code that holds the references. The
 * convenience inflate and bind methods forward to deprecated overloads with the default component.
 * Those overloads hand R.layout.item_camera_set_list to ViewDataBinding and cast what comes back.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLinearLayout;

/**
 * Typed handles onto the views of R.layout.item_camera_set_list: the group name, its settings
 * list, and the fixed rows (notifications with their switch, customize, battery with its icon,
 * network with its name and warnings). No variables.
 */
public abstract class ItemCameraSetListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBatteryDown;

  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llCustomize;

  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final ImageView notifySwitcher;

  @NonNull
  public final ShadowedLinearLayout slNetwork;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNetworkName;

  /**
   * The parameters follow the fields' alphabetical order, not the order of the view slots, so the
   * subclass must pass each cast slot in this order. Swapping two arguments of the same type, such
   * as llBattery and llCustomize, would still compile and point a field at the wrong view.
   */
  public ItemCameraSetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBatteryDown,
      ImageView ivNoNetwork,
      RecyclerView list,
      LinearLayout llBattery,
      LinearLayout llCustomize,
      LinearLayout llNoNetwork,
      LinearLayout llNotification,
      ImageView notifySwitcher,
      ShadowedLinearLayout slNetwork,
      TextView tvGroupName,
      TextView tvNetwork,
      TextView tvNetworkName) {
    // The subclass passes 0 here, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBatteryDown = ivBatteryDown;
    this.ivNoNetwork = ivNoNetwork;
    this.list = list;
    this.llBattery = llBattery;
    this.llCustomize = llCustomize;
    this.llNoNetwork = llNoNetwork;
    this.llNotification = llNotification;
    this.notifySwitcher = notifySwitcher;
    this.slNetwork = slNetwork;
    this.tvGroupName = tvGroupName;
    this.tvNetwork = tvNetwork;
    this.tvNetworkName = tvNetworkName;
  }

  @NonNull
  public static ItemCameraSetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCameraSetListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root still has to be added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCameraSetListBinding bind(@NonNull View view) {
    // Binds a root that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraSetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflation and the view lookup happen inside inflateInternal; this method only fixes the
    // result type.
    return ViewDataBinding.<ItemCameraSetListBinding>inflateInternal(inflater, R.layout.item_camera_set_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCameraSetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraSetListBinding>inflateInternal(inflater, R.layout.item_camera_set_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_camera_set_list layout; another view fails the cast.
   */
  @Deprecated
  public static ItemCameraSetListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraSetListBinding)bind(component, view, R.layout.item_camera_set_list);
  }
}
