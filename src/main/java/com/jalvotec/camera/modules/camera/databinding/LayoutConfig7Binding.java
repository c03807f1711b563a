/*
 * Gives typed access to a settings row from R.layout.layout_config_7: a name, a switch, and a
 * panel holding two time buttons. It declares no variables, so callers set the views directly.
 * Every inflate and bind overload ends in ViewDataBinding with this layout id, and those without a
 * component use DataBindingUtil's default.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

/**
 * Typed handles onto the views of R.layout.layout_config_7: the setting's name, its switch, and
 * the panel with the start and end time buttons.
 */
public abstract class LayoutConfig7Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnTime1;

  @NonNull
  public final TextView btnTime2;

  @NonNull
  public final LinearLayout slOpr;

  @NonNull
  public final ImageView switcher;

  @NonNull
  public final TextView tvName;

  /**
   * The implementation fills these from slots: btnTime1 from 4, btnTime2 from 5, slOpr from 3,
   * switcher from 2 and tvName from 1. btnTime1 and btnTime2 are both TextView, so swapping their
   * slots would pass the casts and silently exchange the buttons.
   */
  public LayoutConfig7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTime1,
      TextView btnTime2,
      LinearLayout slOpr,
      ImageView switcher,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTime1 = btnTime1;
    this.btnTime2 = btnTime2;
    this.slOpr = slOpr;
    this.switcher = switcher;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutConfig7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row takes root's layout parameters but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfig7Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutConfig7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfig7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step.
    return ViewDataBinding.<LayoutConfig7Binding>inflateInternal(inflater, R.layout.layout_config_7, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConfig7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfig7Binding>inflateInternal(inflater, R.layout.layout_config_7, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_config_7 layout; another view fails the cast.
   */
  @Deprecated
  public static LayoutConfig7Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConfig7Binding)bind(component, view, R.layout.layout_config_7);
  }
}
