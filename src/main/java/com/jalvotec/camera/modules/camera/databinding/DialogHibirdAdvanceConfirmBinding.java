/*
 * Gives typed access to the message and the two buttons of the dialog_hibird_advance_confirm
 * layout. The binding comes from inflating the layout or from binding a view already inflated from
 * it. The non-deprecated overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass the layout id to ViewDataBinding, which builds the matching binding
 * class; that class supplies the views to the constructor.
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

/**
 * Typed handles onto the views of R.layout.dialog_hibird_advance_confirm: the message, cancel and
 * confirm.
 */
public abstract class DialogHibirdAdvanceConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes the views found in the inflated tree; the final fields fix them for the
   * life of the binding.
   */
  public DialogHibirdAdvanceConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel,
      ShadowedTextView btnConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  /**
   * root may be null. With attachToRoot false, the view is returned unattached and root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogHibirdAdvanceConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching; the caller places the returned root itself.
   */
  @NonNull
  public static DialogHibirdAdvanceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated from this layout without data binding, using the default component.
   */
  public static DialogHibirdAdvanceConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHibirdAdvanceConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null, as annotated; the layout id decides which binding class is created.
    return ViewDataBinding.<DialogHibirdAdvanceConfirmBinding>inflateInternal(inflater, R.layout.dialog_hibird_advance_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHibirdAdvanceConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogHibirdAdvanceConfirmBinding>inflateInternal(inflater, R.layout.dialog_hibird_advance_confirm, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_hibird_advance_confirm layout; another view fails the cast.
   */
  @Deprecated
  public static DialogHibirdAdvanceConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHibirdAdvanceConfirmBinding)bind(component, view, R.layout.dialog_hibird_advance_confirm);
  }
}
