/*
 * Declares typed handles for the dialog_dr_bird_captures layout (back and next text buttons, a
 * title and a RecyclerView) and the static factories that produce them. Each inflate overload ends
 * in inflateInternal with this layout's id, and each bind overload ends in ViewDataBinding.bind
 * with the same id, so every entry point returns the concrete subclass for this layout. Forms
 * without a component use DataBindingUtil's default, and callers then use the public final fields
 * directly.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.camera.R;

public abstract class DialogDrBirdCapturesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView listUsers;

  @NonNull
  public final TextView tvTitle;

  public DialogDrBirdCapturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView btnNext, RecyclerView listUsers, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.listUsers = listUsers;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDrBirdCapturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDrBirdCapturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDrBirdCapturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDrBirdCapturesBinding>inflateInternal(inflater, R.layout.dialog_dr_bird_captures, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDrBirdCapturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDrBirdCapturesBinding>inflateInternal(inflater, R.layout.dialog_dr_bird_captures, null, false, component);
  }

  public static DialogDrBirdCapturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDrBirdCapturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, chooses which binding class is built, and the
    // result is cast to this type.
    return (DialogDrBirdCapturesBinding)bind(component, view, R.layout.dialog_dr_bird_captures);
  }
}
