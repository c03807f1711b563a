/*
 * Gives typed access to the footage tips popup: a message TextView and a shadowed OK button. All
 * factory overloads resolve to R.layout.pop_footages_tips, and the short forms supply
 * DataBindingUtil's default component. The subclass supplies both views, and they stay fixed for
 * the life of the binding.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

import ezy.ui.background.ShadowedTextView;

public abstract class PopFootagesTipsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnOk;
  @NonNull
  public final TextView tvTips;

  /**
   * The subclass passes btnOk and tvTips, and it passes 0 for the tracked local field count.
   */
  public PopFootagesTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnOk, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvTips = tvTips;
  }

  @NonNull
  public static PopFootagesTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a null root yields a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopFootagesTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; it goes through the two-argument deprecated form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFootagesTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to pop_footages_tips for every inflate path.
    return ViewDataBinding.<PopFootagesTipsBinding>inflateInternal(inflater, R.layout.pop_footages_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopFootagesTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopFootagesTipsBinding>inflateInternal(inflater, R.layout.pop_footages_tips, null, false, component);
  }

  public static PopFootagesTipsBinding bind(@NonNull View view) {
    // Binds a popup view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFootagesTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from pop_footages_tips.
    return (PopFootagesTipsBinding)bind(component, view, R.layout.pop_footages_tips);
  }
}
