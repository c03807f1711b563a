/*
 * Declares the typed handle for the dialog_hibird_ota_tips layout, which has cancel and confirm
 * ShadowedTextView buttons, a content TextView, a title TextView, and a message string. The
 * inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that already exists. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the four views through the constructor
 * and implement setMessage.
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

import ezy.ui.background.ShadowedTextView;

public abstract class DialogHibirdOtaTipsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass setMessage and returned unchanged by getMessage; null until set.
   */
  public String message;

  public DialogHibirdOtaTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ShadowedTextView btnConfirm, TextView tvContent,
      TextView tvTitle) {
    // All four view fields are final and are assigned only after the superclass is set up with the
    // root.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  @NonNull
  public static DialogHibirdOtaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHibirdOtaTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHibirdOtaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHibirdOtaTipsBinding>inflateInternal(inflater, R.layout.dialog_hibird_ota_tips, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogHibirdOtaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHibirdOtaTipsBinding>inflateInternal(inflater, R.layout.dialog_hibird_ota_tips, root, attachToRoot, component);
  }

  public static DialogHibirdOtaTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHibirdOtaTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the dialog_hibird_ota_tips layout id and casts the
    // result to this type.
    return (DialogHibirdOtaTipsBinding)bind(component, view, R.layout.dialog_hibird_ota_tips);
  }
}
