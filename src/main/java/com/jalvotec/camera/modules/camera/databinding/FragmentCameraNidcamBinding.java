/*
 * Holds typed references to the views of the fragment_camera_nidcam layout plus one UserInfo
 * variable for a fragment to use. It mirrors the fragment_camera binding, except that viewpager is
 * a ViewPager2 and the slot that held slAddMore there holds the LinearLayout llIndicate here.
 * inflate creates the views and binding together, while bind wraps views already inflated from
 * this layout; both pass R.layout.fragment_camera_nidcam to ViewDataBinding. The concrete subclass
 * finds the views, passes them to the constructor and implements setItem.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.commonsdk.data.UserInfo;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

public abstract class FragmentCameraNidcamBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnAdd;

  @NonNull
  public final ImageView btnFaq;

  @NonNull
  public final ShadowedTextView btnLoad;

  @NonNull
  public final RecyclerView listJoinCamera;

  @NonNull
  public final LinearLayout listMyCamera;

  /**
   * A LinearLayout found from the ll_indicate id; the fragment_camera binding has no field of this
   * name.
   */
  @NonNull
  public final LinearLayout llIndicate;

  @NonNull
  public final FrameLayout llMyCamera;

  @NonNull
  public final LinearLayout llNoDevices;

  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final FrameLayout llShareCamera;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Filled by the subclass from binding slot 0 rather than from an id lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShadowedTextView stvJoined;

  @NonNull
  public final ShadowedTextView stvMy;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvMyCamera;

  @NonNull
  public final TextView tvShareCamera;

  /**
   * A ViewPager2 here, so it takes a ViewPager2 adapter rather than the RecyclerView adapter used
   * by the same-named field in the fragment_camera binding.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Written by the subclass's setItem and returned by getItem; null until a value is set.
   */
  public UserInfo mItem;

  /**
   * Parameter order must match the subclass's call exactly; several parameters share a type (five
   * LinearLayouts, three FrameLayouts), so a misordered argument would compile and bind the wrong
   * view silently.
   */
  public FragmentCameraNidcamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnAdd, ImageView btnFaq, ShadowedTextView btnLoad,
      RecyclerView listJoinCamera, LinearLayout listMyCamera, LinearLayout llIndicate,
      FrameLayout llMyCamera, LinearLayout llNoDevices, LinearLayout llReload,
      FrameLayout llShareCamera, LinearLayout llTop, FrameLayout root, ShadowedTextView stvJoined,
      ShadowedTextView stvMy, TextView tvMode, TextView tvMyCamera, TextView tvShareCamera,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnFaq = btnFaq;
    this.btnLoad = btnLoad;
    this.listJoinCamera = listJoinCamera;
    this.listMyCamera = listMyCamera;
    this.llIndicate = llIndicate;
    this.llMyCamera = llMyCamera;
    this.llNoDevices = llNoDevices;
    this.llReload = llReload;
    this.llShareCamera = llShareCamera;
    this.llTop = llTop;
    this.root = root;
    this.stvJoined = stvJoined;
    this.stvMy = stvMy;
    this.tvMode = tvMode;
    this.tvMyCamera = tvMyCamera;
    this.tvShareCamera = tvShareCamera;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the concrete binding; null is allowed.
   */
  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCameraNidcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot true adds the views to root, false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraNidcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraNidcamBinding>inflateInternal(inflater, R.layout.fragment_camera_nidcam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraNidcamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraNidcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned top view to a container.
    return ViewDataBinding.<FragmentCameraNidcamBinding>inflateInternal(inflater, R.layout.fragment_camera_nidcam, null, false, component);
  }

  public static FragmentCameraNidcamBinding bind(@NonNull View view) {
    // Works only on a view inflated from fragment_camera_nidcam, because the overload below casts
    // the looked-up binding to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraNidcamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraNidcamBinding)bind(component, view, R.layout.fragment_camera_nidcam);
  }
}
