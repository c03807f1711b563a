/*
 * Holds typed references to the views of the fragment_camera layout plus one UserInfo variable, so
 * a fragment can reach each view without looking it up by id. Callers get an instance from
 * inflate, which builds the view tree and the binding together, or from bind, which wraps a view
 * already inflated from the same layout. Both routes hand R.layout.fragment_camera to
 * ViewDataBinding. The constructor only stores the views it receives; the concrete subclass finds
 * those views and implements setItem.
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

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.commonsdk.data.UserInfo;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;
import ezy.ui.background.ShadowedTextView;

public abstract class FragmentCameraBinding extends ViewDataBinding {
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
   * Typed as a FrameLayout; the concrete subclass fills it from slot 0 of its mapped bindings,
   * which is kept apart from the id table.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShadowedLinearLayout slAddMore;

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
   * A RecyclerView in this layout, whereas the field of the same name in the Nidcam binding is a
   * ViewPager2, so code shared between the two screens cannot treat it the same way.
   */
  @NonNull
  public final RecyclerView viewpager;

  /**
   * Public so the subclass's setItem can write it; getItem returns it, and it is null until a
   * value is set.
   */
  public UserInfo mItem;

  /**
   * Arguments must arrive in exactly this order; several share a type (four LinearLayouts, three
   * FrameLayouts, two RecyclerViews), so a swap would compile and run without any cast error while
   * pointing fields at the wrong views.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnAdd, ImageView btnFaq, ShadowedTextView btnLoad,
      RecyclerView listJoinCamera, LinearLayout listMyCamera, FrameLayout llMyCamera,
      LinearLayout llNoDevices, LinearLayout llReload, FrameLayout llShareCamera,
      LinearLayout llTop, FrameLayout root, ShadowedLinearLayout slAddMore,
      ShadowedTextView stvJoined, ShadowedTextView stvMy, TextView tvMode, TextView tvMyCamera,
      TextView tvShareCamera, RecyclerView viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnFaq = btnFaq;
    this.btnLoad = btnLoad;
    this.listJoinCamera = listJoinCamera;
    this.listMyCamera = listMyCamera;
    this.llMyCamera = llMyCamera;
    this.llNoDevices = llNoDevices;
    this.llReload = llReload;
    this.llShareCamera = llShareCamera;
    this.llTop = llTop;
    this.root = root;
    this.slAddMore = slAddMore;
    this.stvJoined = stvJoined;
    this.stvMy = stvMy;
    this.tvMode = tvMode;
    this.tvMyCamera = tvMyCamera;
    this.tvShareCamera = tvShareCamera;
    this.viewpager = viewpager;
  }

  /**
   * The concrete binding decides what storing the item does; null is accepted.
   */
  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component; with attachToRoot true the views are added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view gets no container layout parameters and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    // The view must come from fragment_camera; the cast in the overload below assumes the binding
    // found for that layout is this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
