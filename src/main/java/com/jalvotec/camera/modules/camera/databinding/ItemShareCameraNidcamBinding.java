/*
 * Declares typed fields for the eight views of the shared-camera card row and its ShareCameraItem
 * variable, and gives static factories that inflate or bind R.layout.item_share_camera_nidcam.
 * Overloads without a component argument fill in the default binding component and forward to the
 * deprecated variants, which call ViewDataBinding. ItemShareCameraNidcamBindingImpl supplies the
 * views and implements setItem. It writes only two texts, so the fields here are how other code
 * reaches the swipe layout, the leave button, picture, Wi-Fi, battery and last-capture views.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.ShareCameraItem;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

/**
 * Typed handles onto the views of R.layout.item_share_camera_nidcam: the swipe layout, the leave
 * button behind it, the card, the camera picture, the last capture, Wi-Fi and battery. The
 * variable "item" is the ShareCameraItem shown.
 */
public abstract class ItemShareCameraNidcamBinding extends ViewDataBinding {
  /**
   * The subclass resolves this from id btn_leave_camera. Like the other fields it is assigned once
   * and never replaced.
   */
  @NonNull
  public final ShadowedTextView btnLeaveCamera;

  @NonNull
  public final CircleImageView civLastImage;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivWifiLevel;

  @NonNull
  public final ShadowedLayout slContent;

  /**
   * The subclass passes slot 0, the root of the layout, here, so this field is also the row's root
   * view.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvBattery;

  /**
   * Written by the subclass's setItem and returned by getItem. It is null until an item is set.
   */
  @Nullable
  public ShareCameraItem mItem;

  /**
   * Parameters come in name order, and the subclass must pass each view resolved from the same
   * inflated row. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ItemShareCameraNidcamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnLeaveCamera,
      CircleImageView civLastImage,
      ImageView ivBattery,
      ImageView ivCamera,
      ImageView ivWifiLevel,
      ShadowedLayout slContent,
      SwipeRevealLayout swipeLayout,
      TextView tvBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeaveCamera = btnLeaveCamera;
    this.civLastImage = civLastImage;
    this.ivBattery = ivBattery;
    this.ivCamera = ivCamera;
    this.ivWifiLevel = ivWifiLevel;
    this.slContent = slContent;
    this.swipeLayout = swipeLayout;
    this.tvBattery = tvBattery;
  }

  public abstract void setItem(@Nullable ShareCameraItem item);

  @Nullable
  public ShareCameraItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShareCameraNidcamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareCameraNidcamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for adapters that attach rows themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShareCameraNidcamBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_share_camera_nidcam, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCameraNidcamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This call and the next are the only places the layout id is used for inflation, so every
    // inflate path builds the same view tree.
    return ViewDataBinding.<ItemShareCameraNidcamBinding>inflateInternal(inflater, R.layout.item_share_camera_nidcam, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShareCameraNidcamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShareCameraNidcamBinding>inflateInternal(inflater, R.layout.item_share_camera_nidcam, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_share_camera_nidcam layout; another view fails the cast.
   */
  @Deprecated
  public static ItemShareCameraNidcamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareCameraNidcamBinding)bind(component, view, R.layout.item_share_camera_nidcam);
  }
}
