/*
 * Gives typed access to a settings row built from R.layout.layout_config_3 and creates that row
 * through inflate or bind. Each overload ends in ViewDataBinding with this layout id. The concrete
 * LayoutConfig3BindingImpl binds no variables, so all state lives in the views that callers read
 * and set.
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

import com.jalvotec.camera.modules.camera.R;

/**
 * Typed handles onto the views of R.layout.layout_config_3: the setting's name, its switch and the
 * time button.
 */
public abstract class LayoutConfig3Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnTime;

  @NonNull
  public final ImageView switcher;

  @NonNull
  public final TextView tvName;

  /**
   * The implementation fills these from its slot array: btnTime from slot 3, switcher from slot 2
   * and tvName from slot 1. The parameter order is therefore not the slot order, and a change to
   * either must keep them matched.
   */
  public LayoutConfig3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTime,
      ImageView switcher,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTime = btnTime;
    this.switcher = switcher;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutConfig3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass through. With attachToRoot false, the view gets root's layout
    // parameters but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfig3Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutConfig3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfig3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds its binding.
    return ViewDataBinding.<LayoutConfig3Binding>inflateInternal(inflater, R.layout.layout_config_3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConfig3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfig3Binding>inflateInternal(inflater, R.layout.layout_config_3, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_config_3 layout; another view fails the cast.
   */
  @Deprecated
  public static LayoutConfig3Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConfig3Binding)bind(component, view, R.layout.layout_config_3);
  }
}
