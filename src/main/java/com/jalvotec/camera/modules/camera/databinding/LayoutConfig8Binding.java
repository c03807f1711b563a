/*
 * Gives typed access to an hours setting row from R.layout.layout_config_8: a name, a switch, and
 * a panel with hour labels and a RangeSeekBar. It holds no bound variables, so callers read the
 * slider and write the labels themselves. Every inflate and bind overload ends in ViewDataBinding
 * with this layout id, and overloads without a component fill in DataBindingUtil's default.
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
import com.jalvotec.commonres.customview.RangeSeekBar;

import ezy.ui.background.ShadowedLinearLayout;

/**
 * Typed handles onto the views of R.layout.layout_config_8: the setting's name, its switch, the
 * panel with the hours, their count and the range slider. It declares no variables.
 */
public abstract class LayoutConfig8Binding extends ViewDataBinding {
  @NonNull
  public final ShadowedLinearLayout slOpr;

  @NonNull
  public final RangeSeekBar srbTime;

  @NonNull
  public final ImageView switcher;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumHours;

  /**
   * A subclass locates all six views and passes them in; RangeSeekBar comes from the shared
   * commonres module.
   */
  public LayoutConfig8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLinearLayout slOpr,
      RangeSeekBar srbTime,
      ImageView switcher,
      TextView tvHours,
      TextView tvName,
      TextView tvNumHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slOpr = slOpr;
    this.srbTime = srbTime;
    this.switcher = switcher;
    this.tvHours = tvHours;
    this.tvName = tvName;
    this.tvNumHours = tvNumHours;
  }

  @NonNull
  public static LayoutConfig8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass through; when attachToRoot is false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfig8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutConfig8Binding bind(@NonNull View view) {
    // The view must already hold this layout's views; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfig8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<LayoutConfig8Binding>inflateInternal(inflater, R.layout.layout_config_8, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConfig8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<LayoutConfig8Binding>inflateInternal(inflater, R.layout.layout_config_8, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_config_8 layout; another view fails the cast.
   */
  @Deprecated
  public static LayoutConfig8Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConfig8Binding)bind(component, view, R.layout.layout_config_8);
  }
}
