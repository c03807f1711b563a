/*
 * Binds one menu entry layout: a ShadowedTextView for the message count and a TextView for the
 * name, with a RouteItem as its item variable. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default one. They then delegate to those naming R.layout.item_menu.
 * setItem is abstract, so the view updates belong to a concrete subclass.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;
import com.jalvotec.commonsdk.data.RouteItem;

import ezy.ui.background.ShadowedTextView;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView stvMessageCount;

  @NonNull
  public final TextView tvName;

  /**
   * Current route entry, null until set; getItem returns it unchanged.
   */
  public RouteItem item;

  /**
   * Views arrive resolved, in count badge, then name order.
   */
  public ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView stvMessageCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvMessageCount = stvMessageCount;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable RouteItem item);

  @Nullable
  public RouteItem getItem() {
    return item;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the caller adds the entry itself.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up at call time, so a later
    // DataBindingUtil.setDefaultComponent takes effect here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, bindingComponent);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from item_menu.
    return (ItemMenuBinding)bind(bindingComponent, view, R.layout.item_menu);
  }
}
