/*
 * Declares the typed handle for the share-settings layout: two public final view fields, set once
 * by the constructor, plus static inflate and bind entry points that all end in the binding
 * framework with R.layout.activity_share_setting. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass to the deprecated versions that take one.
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

import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityShareSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final CenteredTitleBar toolbar;

  public ActivityShareSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnQuit, CenteredTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true, then returns the
    // binding for the new view tree.
    return ViewDataBinding.<ActivityShareSettingBinding>inflateInternal(inflater, R.layout.activity_share_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityShareSettingBinding>inflateInternal(inflater, R.layout.activity_share_setting, null, false, component);
  }

  public static ActivityShareSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_share_setting; the cast assumes the framework
    // returns this layout's binding type.
    return (ActivityShareSettingBinding)bind(component, view, R.layout.activity_share_setting);
  }
}
