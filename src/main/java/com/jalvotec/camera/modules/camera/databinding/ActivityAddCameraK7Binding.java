/*
 * Typed view holder for the activity_add_camera_k7 layout, exposing eleven non-null view
 * references that are fixed once construction ends. The concrete subclass finds the views and
 * passes them to the constructor in a fixed order. Each bind and inflate overload without a
 * component passes DataBindingUtil's default component to its deprecated counterpart. That
 * counterpart calls ViewDataBinding.bind or inflateInternal with this layout id and casts the
 * result to this type.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityAddCameraK7Binding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ImageView btnFlashlight;

  @NonNull
  public final ShadowedTextView btnNext;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final FrameLayout llQrcodeRoot;

  @NonNull
  public final DecoratedBarcodeView scanView;

  @NonNull
  public final ShadowedLayout slGroupError;

  @NonNull
  public final CenteredTitleBar toolbarQrcode;

  @NonNull
  public final TextView tvError;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the implementation
   * passes 0. The view arguments must line up by position with the fields they are assigned to.
   */
  public ActivityAddCameraK7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, ImageView btnFlashlight, ShadowedTextView btnNext, EditText etName,
      LinearLayout llAdd, LinearLayout llQrcode, FrameLayout llQrcodeRoot,
      DecoratedBarcodeView scanView, ShadowedLayout slGroupError, CenteredTitleBar toolbarQrcode,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFlashlight = btnFlashlight;
    this.btnNext = btnNext;
    this.etName = etName;
    this.llAdd = llAdd;
    this.llQrcode = llQrcode;
    this.llQrcodeRoot = llQrcodeRoot;
    this.scanView = scanView;
    this.slGroupError = slGroupError;
    this.toolbarQrcode = toolbarQrcode;
    this.tvError = tvError;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component so callers need
   * not supply one.
   */
  public static ActivityAddCameraK7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCameraK7Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCameraK7Binding)bind(component, view, R.layout.activity_add_camera_k7);
  }

  @NonNull
  public static ActivityAddCameraK7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCameraK7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // when false root only supplies layout params.
    return (ActivityAddCameraK7Binding)inflateInternal(inflater, R.layout.activity_add_camera_k7, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCameraK7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCameraK7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and its
    // layout params are not resolved against any parent.
    return (ActivityAddCameraK7Binding)inflateInternal(inflater, R.layout.activity_add_camera_k7, null, false, component);
  }
}
