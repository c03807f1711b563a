/*
 * Exposes typed references to the list, the two ShadowedLayout sections, the switcher image and
 * the name text of layout_config_2, and provides the static entry points that create a binding for
 * that layout. Each bind and inflate overload without a component uses DataBindingUtil's default
 * component and delegates to a deprecated overload. That overload calls ViewDataBinding with
 * R.layout.layout_config_2 and casts the result. The layout declares no data variable, so callers
 * set these views up directly.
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

import ezy.ui.background.ShadowedLayout;

public abstract class LayoutConfig2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShadowedLayout slEnable;

  @NonNull
  public final ShadowedLayout slList;

  @NonNull
  public final ImageView switcher;

  @NonNull
  public final TextView tvName;

  /**
   * All five views come from the subclass after it maps the tree; each final field is set once
   * here.
   */
  public LayoutConfig2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ShadowedLayout slEnable, ShadowedLayout slList, ImageView switcher,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.slEnable = slEnable;
    this.slList = slList;
    this.switcher = switcher;
    this.tvName = tvName;
  }

  /**
   * Wraps a view that was already inflated from layout_config_2.
   */
  public static LayoutConfig2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static LayoutConfig2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfig2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfig2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConfig2Binding)ViewDataBinding.<LayoutConfig2Binding>bind(component, view, R.layout.layout_config_2);
  }

  @Deprecated
  @NonNull
  public static LayoutConfig2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutConfig2Binding)ViewDataBinding.<LayoutConfig2Binding>inflateInternal(inflater, R.layout.layout_config_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static LayoutConfig2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutConfig2Binding)ViewDataBinding.<LayoutConfig2Binding>inflateInternal(inflater, R.layout.layout_config_2, null, false, component);
  }
}
