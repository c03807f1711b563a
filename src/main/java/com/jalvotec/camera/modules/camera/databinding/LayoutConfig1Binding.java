/*
 * Exposes typed references to the RecyclerView and the description TextView of layout_config_1,
 * and provides the static entry points that create a binding for that layout. Each bind and
 * inflate overload without a component uses DataBindingUtil's default component and delegates to a
 * deprecated overload. That overload calls ViewDataBinding with R.layout.layout_config_1 and casts
 * the result. The layout declares no data variable, so this type exists only to give callers
 * direct access to the views.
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

public abstract class LayoutConfig1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvDesc;

  /**
   * Both views come from the subclass, which finds them in the inflated tree; the fields are final
   * and assigned only here.
   */
  public LayoutConfig1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvDesc = tvDesc;
  }

  /**
   * Wraps a view that was already inflated from layout_config_1.
   */
  public static LayoutConfig1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutConfig1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfig1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfig1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConfig1Binding)ViewDataBinding.<LayoutConfig1Binding>bind(component, view, R.layout.layout_config_1);
  }

  @Deprecated
  @NonNull
  public static LayoutConfig1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutConfig1Binding)ViewDataBinding.<LayoutConfig1Binding>inflateInternal(inflater, R.layout.layout_config_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static LayoutConfig1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutConfig1Binding)ViewDataBinding.<LayoutConfig1Binding>inflateInternal(inflater, R.layout.layout_config_1, null, false, component);
  }
}
