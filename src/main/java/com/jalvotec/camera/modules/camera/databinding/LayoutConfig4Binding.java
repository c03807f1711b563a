/*
 * Gives typed access to the schedule row of R.layout.layout_config_4, with two time buttons and a
 * chip per weekday, and creates it through inflate or bind. All overloads end in ViewDataBinding
 * with this layout id, filling in DataBindingUtil's default component when none is given. Its
 * implementation binds no variables, so callers drive every view directly.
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

import com.jalvotec.camera.modules.camera.R;

/**
 * Typed handles onto the views of R.layout.layout_config_4: the start and end time buttons and the
 * seven day chips (selected = on).
 */
public abstract class LayoutConfig4Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnTime1;

  @NonNull
  public final TextView btnTime2;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  /**
   * The parameters come in alphabetical order, while the slots follow the week from tvMon in slot
   * 3 to tvSun in slot 9, so tvFri arrives from slot 7 and tvSat from slot 8. All nine are
   * TextView, so a swapped slot would not fail any cast and would silently wire the wrong day.
   */
  public LayoutConfig4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTime1,
      TextView btnTime2,
      TextView tvFri,
      TextView tvMon,
      TextView tvSat,
      TextView tvSun,
      TextView tvThu,
      TextView tvTue,
      TextView tvWed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTime1 = btnTime1;
    this.btnTime2 = btnTime2;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
  }

  @NonNull
  public static LayoutConfig4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfig4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutConfig4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfig4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it.
    return ViewDataBinding.<LayoutConfig4Binding>inflateInternal(inflater, R.layout.layout_config_4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutConfig4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfig4Binding>inflateInternal(inflater, R.layout.layout_config_4, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_config_4 layout; another view fails the cast.
   */
  @Deprecated
  public static LayoutConfig4Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConfig4Binding)bind(component, view, R.layout.layout_config_4);
  }
}
