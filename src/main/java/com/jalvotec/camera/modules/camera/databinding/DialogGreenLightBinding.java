/*
 * Gives code typed access to the views of the dialog_green_light layout. The binding is obtained
 * either by inflating the layout or by binding a view already inflated from it. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass the layout id to ViewDataBinding, which builds the binding class for
 * that layout. That subclass, DialogGreenLightBindingImpl, finds the views and hands them to this
 * class's constructor.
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

import ezy.ui.background.ShadowedLinearLayout;

/**
 * Typed handles onto the views of R.layout.dialog_green_light: title, close and the rows for the
 * green light, the red light blinking, no light, the configuration guide and contact.
 */
public abstract class DialogGreenLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShadowedLinearLayout slConfigContact;

  @NonNull
  public final ShadowedLinearLayout slConfigGuide;

  @NonNull
  public final ShadowedLinearLayout slGreenLight;

  @NonNull
  public final ShadowedLinearLayout slNoLight;

  @NonNull
  public final ShadowedLinearLayout slRedlightBlink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass with the views it found in the inflated tree. Each field is
   * final, so the handles are fixed for the life of this binding. _localFieldCount goes straight
   * to ViewDataBinding; the subclass passes 0 because it observes nothing.
   */
  public DialogGreenLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ShadowedLinearLayout slConfigContact,
      ShadowedLinearLayout slConfigGuide,
      ShadowedLinearLayout slGreenLight,
      ShadowedLinearLayout slNoLight,
      ShadowedLinearLayout slRedlightBlink,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.slConfigContact = slConfigContact;
    this.slConfigGuide = slConfigGuide;
    this.slGreenLight = slGreenLight;
    this.slNoLight = slNoLight;
    this.slRedlightBlink = slRedlightBlink;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null. With attachToRoot false, the new view is returned unattached and root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static DialogGreenLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static DialogGreenLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that was inflated from this layout without data binding; uses the default
   * component.
   */
  public static DialogGreenLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGreenLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates, and the type argument
    // gives the result its declared type.
    return ViewDataBinding.<DialogGreenLightBinding>inflateInternal(inflater, R.layout.dialog_green_light, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGreenLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogGreenLightBinding>inflateInternal(inflater, R.layout.dialog_green_light, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_green_light layout; another view fails the cast.
   */
  @Deprecated
  public static DialogGreenLightBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGreenLightBinding)bind(component, view, R.layout.dialog_green_light);
  }
}
