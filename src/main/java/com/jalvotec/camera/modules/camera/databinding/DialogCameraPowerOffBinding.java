/*
 * Holds typed references to the views of the power-off dialog and to its CameraItem variable, and
 * offers the inflate and bind entry points for that layout. Each overload without a component
 * passes the default DataBindingComponent to its deprecated counterpart, which hands the layout id
 * to ViewDataBinding and returns the matching concrete binding. That subclass fills the six view
 * fields through this constructor and implements setItem. Callers inflate once, then read the
 * fields and call setItem, and getItem only returns what setItem stored.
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

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;
import com.jalvotec.commonres.customview.SlideRailView;

/**
 * Typed handles onto the views of R.layout.dialog_camera_power_off: close, the slide rail, the
 * slide panel and the connecting panel, the description and the not-connected line. The variable
 * "item" is the CameraItem being powered off.
 */
public abstract class DialogCameraPowerOffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llPowerUpContain;

  @NonNull
  public final SlideRailView slideRail;

  @NonNull
  public final TextView tvCameraNotConnect;

  @NonNull
  public final TextView tvPowerCameraDesc;

  /**
   * Written only by the subclass's setItem; it stays null until setItem is called, and getItem
   * returns it as is.
   */
  @Nullable
  public CameraItem mItem;

  /**
   * The views arrive already found and cast by the subclass, in this parameter order.
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * shown passes 0.
   */
  public DialogCameraPowerOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llConnect,
      LinearLayout llPowerUpContain,
      SlideRailView slideRail,
      TextView tvCameraNotConnect,
      TextView tvPowerCameraDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llConnect = llConnect;
    this.llPowerUpContain = llPowerUpContain;
    this.slideRail = slideRail;
    this.tvCameraNotConnect = tvCameraNotConnect;
    this.tvPowerCameraDesc = tvPowerCameraDesc;
  }

  public abstract void setItem(@Nullable CameraItem item);

  @Nullable
  public CameraItem getItem() {
    return mItem;
  }

  @NonNull
  public static DialogCameraPowerOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCameraPowerOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCameraPowerOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraPowerOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCameraPowerOffBinding>inflateInternal(inflater, R.layout.dialog_camera_power_off, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCameraPowerOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCameraPowerOffBinding>inflateInternal(inflater, R.layout.dialog_camera_power_off, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_camera_power_off layout; another view fails the cast.
   */
  @Deprecated
  public static DialogCameraPowerOffBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCameraPowerOffBinding)bind(component, view, R.layout.dialog_camera_power_off);
  }
}
