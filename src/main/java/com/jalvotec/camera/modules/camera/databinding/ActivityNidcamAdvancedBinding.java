/*
 * Gives an activity typed, final references to the eight views of the advanced camera-settings
 * layout, so it can reach them without looking each one up. These are the top bar, back and info
 * controls, and buttons for power-off, restart, reset, SD formatting and unbinding. Every static
 * bind and inflate helper ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_nidcam_advanced and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil's default component. A concrete subclass supplies the
 * views through the constructor, which stores each one once.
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
import ezy.ui.background.ShadowedTextView;

public abstract class ActivityNidcamAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ShadowedTextView btnFormatSd;

  @NonNull
  public final ShadowedLayout btnInfo;

  @NonNull
  public final ShadowedTextView btnPowerOff;

  @NonNull
  public final ShadowedTextView btnReset;

  @NonNull
  public final ShadowedTextView btnRestart;

  @NonNull
  public final ShadowedTextView btnUnbindCamera;

  @NonNull
  public final LinearLayout llTop;

  public ActivityNidcamAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, ShadowedTextView btnFormatSd, ShadowedLayout btnInfo,
      ShadowedTextView btnPowerOff, ShadowedTextView btnReset, ShadowedTextView btnRestart,
      ShadowedTextView btnUnbindCamera, LinearLayout llTop) {
    // The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFormatSd = btnFormatSd;
    this.btnInfo = btnInfo;
    this.btnPowerOff = btnPowerOff;
    this.btnReset = btnReset;
    this.btnRestart = btnRestart;
    this.btnUnbindCamera = btnUnbindCamera;
    this.llTop = llTop;
  }

  public static ActivityNidcamAdvancedBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using whatever default component
    // DataBindingUtil holds, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNidcamAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the new view is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNidcamAdvancedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's binding
    // type.
    return (ActivityNidcamAdvancedBinding)bind(component, view, R.layout.activity_nidcam_advanced);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNidcamAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNidcamAdvancedBinding)inflateInternal(inflater, R.layout.activity_nidcam_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNidcamAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNidcamAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is left detached and gets no parent
    // layout parameters.
    return (ActivityNidcamAdvancedBinding)inflateInternal(inflater, R.layout.activity_nidcam_advanced, null, false, component);
  }
}
