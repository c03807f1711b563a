/*
 * Binding for the pop_select_wifi layout that exposes its RecyclerView as the field list. The
 * inflate methods build the view tree through ViewDataBinding.inflateInternal, and the bind
 * methods attach to a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.camera.R;

public abstract class PopSelectWifiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Subclasses pass in the list view already resolved from the layout, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public PopSelectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static PopSelectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<PopSelectWifiBinding>inflateInternal(inflater, R.layout.pop_select_wifi, null, false, component);
  }

  @NonNull
  public static PopSelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated layout to root.
    return ViewDataBinding.<PopSelectWifiBinding>inflateInternal(inflater, R.layout.pop_select_wifi, root, attachToRoot, component);
  }

  public static PopSelectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (PopSelectWifiBinding)bind(component, view, R.layout.pop_select_wifi);
  }
}
