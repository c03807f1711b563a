/*
 * Creates the layout_config_5 view tree through inflate or bind and wraps it in a binding that
 * exposes only its root. Each overload reaches ViewDataBinding with this layout id, supplying
 * DataBindingUtil's default component when none is passed.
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

/**
 * Binding of R.layout.layout_config_5, which holds no view with an id and no variables.
 */
public abstract class LayoutConfig5Binding extends ViewDataBinding {
  /**
   * Only the root is held, so the constructor just forwards to ViewDataBinding; the implementation
   * passes zero observed fields.
   */
  public LayoutConfig5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutConfig5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfig5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutConfig5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfig5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfig5Binding>inflateInternal(inflater, R.layout.layout_config_5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConfig5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the tree is returned detached.
    return ViewDataBinding.<LayoutConfig5Binding>inflateInternal(inflater, R.layout.layout_config_5, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_config_5 layout; another view fails the cast.
   */
  @Deprecated
  public static LayoutConfig5Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConfig5Binding)bind(component, view, R.layout.layout_config_5);
  }
}
