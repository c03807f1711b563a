/*
 * Declares typed handles for the dialog_flipup_subscribe layout: a close ImageView and the nested
 * binding for the subscription block, plus the static factories that create or attach the binding.
 * Each inflate overload ends in inflateInternal with this layout's id, and each bind overload ends
 * in ViewDataBinding.bind with the same id. Forms without a component use DataBindingUtil's
 * default.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

public abstract class DialogFlipupSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * This is a binding object rather than a view, so the views inside that block are reached
   * through its own fields, and its root through getRoot().
   */
  @NonNull
  public final LayoutManagerSubscribeBinding llManagerSubscribe;

  public DialogFlipupSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LayoutManagerSubscribeBinding llManagerSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llManagerSubscribe = llManagerSubscribe;
  }

  @NonNull
  public static DialogFlipupSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFlipupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFlipupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFlipupSubscribeBinding>inflateInternal(inflater, R.layout.dialog_flipup_subscribe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFlipupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogFlipupSubscribeBinding>inflateInternal(inflater, R.layout.dialog_flipup_subscribe, null, false, component);
  }

  public static DialogFlipupSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFlipupSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFlipupSubscribeBinding)bind(component, view, R.layout.dialog_flipup_subscribe);
  }
}
