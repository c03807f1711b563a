/*
 * Exposes typed references to the first-capture dialog's back and OK controls. It also provides
 * static inflate and bind entry points for the dialog_first_capture layout. The entry points that
 * take no component use the library's default binding component and delegate to deprecated
 * overloads, which call ViewDataBinding with an explicit component.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

public abstract class DialogFirstCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ShadowedTextView btnOk;

  public DialogFirstCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, ShadowedTextView btnOk) {
    // _localFieldCount sizes the base class's observable-field tracking; the two view references
    // are then fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogFirstCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, with the default component passed as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFirstCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // attached to it.
    return ViewDataBinding.<DialogFirstCaptureBinding>inflateInternal(inflater, com.jalvotec.camera.modules.album.R.layout.dialog_first_capture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFirstCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<DialogFirstCaptureBinding>inflateInternal(inflater, com.jalvotec.camera.modules.album.R.layout.dialog_first_capture, null, false, component);
  }

  @Deprecated
  public static DialogFirstCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one, then casts the result to
    // this binding type.
    return (DialogFirstCaptureBinding)bind(component, view, com.jalvotec.camera.modules.album.R.layout.dialog_first_capture);
  }
}
