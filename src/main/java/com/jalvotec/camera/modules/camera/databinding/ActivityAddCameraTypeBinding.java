/*
 * Typed view holder for activity_add_camera_type, exposing the back button, the top bar and four
 * ShadowedLinearLayout entries as fields fixed at construction. Overloads without a component pass
 * DataBindingUtil's default one to their deprecated counterparts. Those counterparts call
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;

public abstract class ActivityAddCameraTypeBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ShadowedLinearLayout llAdd;

  @NonNull
  public final ShadowedLinearLayout llAddBle;

  @NonNull
  public final ShadowedLinearLayout llAddK6;

  @NonNull
  public final ShadowedLinearLayout llJoin;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Arguments are positional, and the implementation supplies them from numbered slots of its
   * bindings array, so reordering them here must be matched there.
   */
  public ActivityAddCameraTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, ShadowedLinearLayout llAdd, ShadowedLinearLayout llAddBle,
      ShadowedLinearLayout llAddK6, ShadowedLinearLayout llJoin, LinearLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llAdd = llAdd;
    this.llAddBle = llAddBle;
    this.llAddK6 = llAddK6;
    this.llJoin = llJoin;
    this.llTop = llTop;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityAddCameraTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCameraTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCameraTypeBinding)bind(component, view, R.layout.activity_add_camera_type);
  }

  @NonNull
  public static ActivityAddCameraTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCameraTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params and the new
    // tree stays detached.
    return (ActivityAddCameraTypeBinding)inflateInternal(inflater, R.layout.activity_add_camera_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCameraTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCameraTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return (ActivityAddCameraTypeBinding)inflateInternal(inflater, R.layout.activity_add_camera_type, null, false, component);
  }
}
