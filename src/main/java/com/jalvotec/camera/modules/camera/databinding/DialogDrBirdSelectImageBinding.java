/*
 * Declares typed handles for the three ShadowedTextView buttons of the dialog_dr_bird_select_image
 * layout (cancel, select and take) and the static factories that produce them. All inflate
 * overloads end in inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind with the same id, so every entry point yields the concrete subclass for
 * this layout. Forms without a component argument use DataBindingUtil's default component.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogDrBirdSelectImageBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnSelect;

  @NonNull
  public final ShadowedTextView btnTake;

  public DialogDrBirdSelectImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedTextView btnCancel, ShadowedTextView btnSelect,
      ShadowedTextView btnTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSelect = btnSelect;
    this.btnTake = btnTake;
  }

  @NonNull
  public static DialogDrBirdSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload, which inflates with no parent and attachToRoot
    // false, so the caller adds the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDrBirdSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDrBirdSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDrBirdSelectImageBinding>inflateInternal(inflater, R.layout.dialog_dr_bird_select_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDrBirdSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDrBirdSelectImageBinding>inflateInternal(inflater, R.layout.dialog_dr_bird_select_image, null, false, component);
  }

  public static DialogDrBirdSelectImageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout: the superclass bind picks the binding by
    // layout id, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDrBirdSelectImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDrBirdSelectImageBinding)bind(component, view, R.layout.dialog_dr_bird_select_image);
  }
}
