/*
 * Gives typed access to the single confirm button of the dialog_hibird_network layout. The binding
 * comes from inflating the layout or from binding a view inflated from it. The plain overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which pass the
 * layout id to ViewDataBinding so it can build the matching binding class.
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

/**
 * Typed handle onto the confirm button of R.layout.dialog_hibird_network, which has no variables.
 */
public abstract class DialogHibirdNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnConfirm;

  /**
   * The binding class for the layout passes the found button here; the final field keeps it fixed
   * for the life of the binding.
   */
  public DialogHibirdNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  /**
   * root may be null. With attachToRoot false, the view is returned unattached and root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogHibirdNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static DialogHibirdNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated from this layout without data binding.
   */
  public static DialogHibirdNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHibirdNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class ViewDataBinding creates; component may be null.
    return ViewDataBinding.<DialogHibirdNetworkBinding>inflateInternal(inflater, R.layout.dialog_hibird_network, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHibirdNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogHibirdNetworkBinding>inflateInternal(inflater, R.layout.dialog_hibird_network, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_hibird_network layout; another view fails the cast.
   */
  @Deprecated
  public static DialogHibirdNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHibirdNetworkBinding)bind(component, view, R.layout.dialog_hibird_network);
  }
}
