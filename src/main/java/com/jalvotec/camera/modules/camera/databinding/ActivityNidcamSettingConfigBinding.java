/*
 * Declares the views of the activity_nidcam_setting_config layout and a CameraItem variable for a
 * binding whose subclass fills them in. The constructor only stores the views it is given. The
 * static inflate and bind methods resolve the layout through ViewDataGinding and return the
 * subclass instance, using DataBindingUtil's default component when none is passed. Seven
 * ViewStubProxy fields wrap stubs whose layouts are inflated only on demand.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;

import ezy.ui.background.ShadowedLayout;

public abstract class ActivityNidcamSettingConfigBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout llTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each proxy holds a ViewStub until it is inflated; after that, any binding of the inflated
   * layout is reachable through getBinding.
   */
  @NonNull
  public final ViewStubProxy vsLayout1;

  @NonNull
  public final ViewStubProxy vsLayout2;

  @NonNull
  public final ViewStubProxy vsLayout3;

  @NonNull
  public final ViewStubProxy vsLayout4;

  @NonNull
  public final ViewStubProxy vsLayout5;

  @NonNull
  public final ViewStubProxy vsLayout7;

  @NonNull
  public final ViewStubProxy vsLayout8;

  /**
   * mItem is public so the subclass's setItem can write it. getItem returns it and stays null
   * until it is set.
   */
  public CameraItem mItem;

  public ActivityNidcamSettingConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, TextView btnSave, FrameLayout llTop, TextView tvDesc, TextView tvTitle,
      ViewStubProxy vsLayout1, ViewStubProxy vsLayout2, ViewStubProxy vsLayout3, ViewStubProxy vsLayout4,
      ViewStubProxy vsLayout5, ViewStubProxy vsLayout7, ViewStubProxy vsLayout8) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.llTop = llTop;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vsLayout1 = vsLayout1;
    this.vsLayout2 = vsLayout2;
    this.vsLayout3 = vsLayout3;
    this.vsLayout4 = vsLayout4;
    this.vsLayout5 = vsLayout5;
    this.vsLayout7 = vsLayout7;
    this.vsLayout8 = vsLayout8;
  }

  /**
   * Each subclass decides whether storing an item also schedules a binding pass.
   */
  public abstract void setItem(@Nullable CameraItem item);

  @Nullable
  public CameraItem getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityNidcamSettingConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component. root supplies layout parameters, and attachToRoot
    // decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNidcamSettingConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNidcamSettingConfigBinding>inflateInternal(inflater, R.layout.activity_nidcam_setting_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNidcamSettingConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNidcamSettingConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityNidcamSettingConfigBinding>inflateInternal(inflater, R.layout.activity_nidcam_setting_config, null, false, component);
  }

  public static ActivityNidcamSettingConfigBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_nidcam_setting_config layout, because the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNidcamSettingConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNidcamSettingConfigBinding)bind(component, view, R.layout.activity_nidcam_setting_config);
  }
}
