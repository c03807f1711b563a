/*
 * Declares the typed handle for the dialog_ble_scan_result layout: six public final fields for its
 * two buttons, close icon, RecyclerView and two text views, each set once by the constructor.
 * Static inflate overloads create the tree and bind wraps an existing one, all finishing in the
 * binding framework with R.layout.dialog_ble_scan_result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogBleScanResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfigIt;

  @NonNull
  public final ShadowedTextView btnIgnore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvFoundNums;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name, and the subclass has to pass its views in
   * this order. The three TextView parameters would accept each other's views without error.
   */
  public DialogBleScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfigIt, ShadowedTextView btnIgnore, ImageView ivClose, RecyclerView rvDevices,
      TextView tvFoundNums, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfigIt = btnConfigIt;
    this.btnIgnore = btnIgnore;
    this.ivClose = ivClose;
    this.rvDevices = rvDevices;
    this.tvFoundNums = tvFoundNums;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBleScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBleScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBleScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<DialogBleScanResultBinding>inflateInternal(inflater, R.layout.dialog_ble_scan_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBleScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBleScanResultBinding>inflateInternal(inflater, R.layout.dialog_ble_scan_result, null, false, component);
  }

  public static DialogBleScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBleScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_ble_scan_result; the framework's result is cast to this
    // binding type.
    return (DialogBleScanResultBinding)bind(component, view, R.layout.dialog_ble_scan_result);
  }
}
