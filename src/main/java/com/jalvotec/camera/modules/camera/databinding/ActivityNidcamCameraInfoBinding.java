/*
 * Declares typed, final references to the ten views of the camera-info screen, plus two variable
 * slots: a CameraInfo item and a String name. The views are the top bar, back and info controls,
 * an info row, and a software row with an update icon, along with texts for app version, model,
 * report and software. Static bind and inflate helpers all end in ViewDataBinding with
 * R.layout.activity_nidcam_camera_info and cast the result to this type. A concrete subclass
 * provides the views through the constructor and implements setItem and setName, while the getters
 * read the public fields directly.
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
import com.jalvotec.camera.modules.camera.data.CameraInfo;

import ezy.ui.background.ShadowedLayout;

public abstract class ActivityNidcamCameraInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ShadowedLayout btnInfo;

  @NonNull
  public final ImageView ivSoftwareUpdate;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSoftware;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSoftware;

  /**
   * Holds the last CameraInfo given to setItem. It is null until then, and getItem returns it.
   */
  public CameraInfo mItem;

  /**
   * Holds the last value given to setName. It is null until then, and getName returns it.
   */
  public String mName;

  public ActivityNidcamCameraInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedLayout btnBack, ShadowedLayout btnInfo,
      ImageView ivSoftwareUpdate, LinearLayout llInfo, LinearLayout llSoftware, LinearLayout llTop,
      TextView tvAppVersion, TextView tvModel, TextView tvReport, TextView tvSoftware) {
    // Forwards the binding component, root and observed-field count to ViewDataBinding before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.ivSoftwareUpdate = ivSoftwareUpdate;
    this.llInfo = llInfo;
    this.llSoftware = llSoftware;
    this.llTop = llTop;
    this.tvAppVersion = tvAppVersion;
    this.tvModel = tvModel;
    this.tvReport = tvReport;
    this.tvSoftware = tvSoftware;
  }

  public static ActivityNidcamCameraInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with DataBindingUtil's default component,
    // which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNidcamCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root is used for layout parameters, and the view is added to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNidcamCameraInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result to this layout's binding type.
    return (ActivityNidcamCameraInfoBinding)bind(component, view, R.layout.activity_nidcam_camera_info);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNidcamCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component instead of the default one, and casts the result to this binding
    // type.
    return (ActivityNidcamCameraInfoBinding)inflateInternal(inflater, R.layout.activity_nidcam_camera_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNidcamCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNidcamCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is returned detached, with no parent layout parameters.
    return (ActivityNidcamCameraInfoBinding)inflateInternal(inflater, R.layout.activity_nidcam_camera_info, null, false, component);
  }

  /**
   * The subclass implements this and decides whether setting the item refreshes any view.
   */
  public abstract void setItem(@Nullable CameraInfo item);

  @Nullable
  public CameraInfo getItem() {
    // Returns null if setItem has not been called.
    return mItem;
  }

  /**
   * The subclass implements this and normally stores the value into mName.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Returns null if setName has not been called.
    return mName;
  }
}
