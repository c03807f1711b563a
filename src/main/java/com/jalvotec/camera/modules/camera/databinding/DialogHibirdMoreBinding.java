/*
 * Gives typed access to the back button, the light-switch row with its icon and label, and the
 * wait-connected text of the dialog_hibird_more layout. Callers obtain it by inflating the layout
 * or by binding a view already inflated from it. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those hand the layout
 * id to ViewDataBinding, which builds the binding class whose constructor call fills these fields.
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

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;

/**
 * Typed handles onto the views of R.layout.dialog_hibird_more: back, the light switch (its alpha
 * shows whether it can be used), its icon and label, and the wait-connected line.
 */
public abstract class DialogHibirdMoreBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ImageView ivLightOn;

  @NonNull
  public final ShadowedLinearLayout slLightOn;

  @NonNull
  public final TextView tvLightOn;

  @NonNull
  public final TextView tvWaitConnected;

  /**
   * The subclass passes each found view in this parameter order. The fields are final, so the
   * handles stay fixed for the life of the binding.
   */
  public DialogHibirdMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack,
      ImageView ivLightOn,
      ShadowedLinearLayout slLightOn,
      TextView tvLightOn,
      TextView tvWaitConnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivLightOn = ivLightOn;
    this.slLightOn = slLightOn;
    this.tvLightOn = tvLightOn;
    this.tvWaitConnected = tvWaitConnected;
  }

  /**
   * root may be null. With attachToRoot false, the view comes back unattached and root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogHibirdMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller places the returned root itself.
   */
  @NonNull
  public static DialogHibirdMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view inflated from this layout by other means, with the default component.
   */
  public static DialogHibirdMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHibirdMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create; component may be null.
    return ViewDataBinding.<DialogHibirdMoreBinding>inflateInternal(inflater, R.layout.dialog_hibird_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHibirdMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogHibirdMoreBinding>inflateInternal(inflater, R.layout.dialog_hibird_more, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_hibird_more layout; another view fails the cast.
   */
  @Deprecated
  public static DialogHibirdMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHibirdMoreBinding)bind(component, view, R.layout.dialog_hibird_more);
  }
}
