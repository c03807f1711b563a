/*
 * Typed view holder for activity_camera, combining eighteen view references with one bindable
 * variable, mItem of type UserInfo. Callers hand a user to setItem, which the subclass stores in
 * mItem and later pushes into the avatar, name and email views. getItem reads that field back.
 * Static bind and inflate overloads without a component forward DataBindingUtil's default one to
 * deprecated variants. Those variants call ViewDataBinding.bind or inflateInternal with the
 * activity_camera layout and cast the result.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.commonsdk.data.UserInfo;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  /**
   * This field is public and mutable, but only setItem marks the binding dirty. Assigning it
   * directly changes nothing on screen until some other invalidation causes a rebind.
   */
  public UserInfo mItem;

  @NonNull
  public final ImageView btnDrBird;

  @NonNull
  public final FrameLayout container;

  /**
   * This is the layout's root view; the implementation takes it from bindings slot 0.
   */
  @NonNull
  public final DrawerLayout dlRoot;

  @NonNull
  public final FrameLayout flPlanBasic;

  @NonNull
  public final FrameLayout flPlanPremuim;

  @NonNull
  public final FrameLayout flPlanStandard;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ShadowedLinearLayout llNoFlipup;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final ShadowedLayout llTabs;

  /**
   * A FrameLayout whose id is root, distinct from the binding's own root view, dlRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvBasicName;

  @NonNull
  public final TextView tvBasicTime;

  @NonNull
  public final TextView tvPremiumTime;

  @NonNull
  public final TextView tvStandardTime;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters are positional, and the implementation fills them from fixed bindings slots, so
   * their order must match there.
   */
  public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDrBird, FrameLayout container, DrawerLayout dlRoot, FrameLayout flPlanBasic,
      FrameLayout flPlanPremuim, FrameLayout flPlanStandard, LinearLayout llMenu,
      ShadowedLinearLayout llNoFlipup, LinearLayout llProfile, ShadowedLayout llTabs,
      FrameLayout root, RecyclerView rvList, TabLayout tabs, TextView tvBasicName,
      TextView tvBasicTime, TextView tvPremiumTime, TextView tvStandardTime, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDrBird = btnDrBird;
    this.container = container;
    this.dlRoot = dlRoot;
    this.flPlanBasic = flPlanBasic;
    this.flPlanPremuim = flPlanPremuim;
    this.flPlanStandard = flPlanStandard;
    this.llMenu = llMenu;
    this.llNoFlipup = llNoFlipup;
    this.llProfile = llProfile;
    this.llTabs = llTabs;
    this.root = root;
    this.rvList = rvList;
    this.tabs = tabs;
    this.tvBasicName = tvBasicName;
    this.tvBasicTime = tvBasicTime;
    this.tvPremiumTime = tvPremiumTime;
    this.tvStandardTime = tvStandardTime;
    this.tvVersion = tvVersion;
  }

  /**
   * The subclass implements this by storing the value, setting the item dirty bit and requesting a
   * rebind.
   */
  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type for the activity_camera layout.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCameraBinding)inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ActivityCameraBinding)inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }
}
