/*
 * Gives typed access to the dialog_open_permission layout: title and content TextViews plus
 * confirm and cancel ShadowedTextViews. Its static inflate and bind overloads route through
 * ViewDataBinding with this layout's id and use the default component when the caller passes none.
 * The concrete subclass locates the views, implements setMessage, and writes the public message
 * field. getMessage reads that field back.
 */
package com.jalvotec.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.commonres.R;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogOpenPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setMessage or a direct assignment writes it; getMessage just returns it.
   */
  public String message;

  /**
   * Stores the views located by the subclass; the final fields are set only here.
   */
  public DialogOpenPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedTextView btnCancel, ShadowedTextView btnConfirm,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation stores the value in message.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  @NonNull
  public static DialogOpenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot true makes root the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root view still needs a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOpenPermissionBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which should come from dialog_open_permission.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates, so the generic type can be this
    // class.
    return ViewDataBinding.<DialogOpenPermissionBinding>inflateInternal(inflater, R.layout.dialog_open_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOpenPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenPermissionBinding>inflateInternal(inflater, R.layout.dialog_open_permission, null, false, component);
  }

  @Deprecated
  public static DialogOpenPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which holds only when the view belongs to this layout.
    return (DialogOpenPermissionBinding)bind(component, view, R.layout.dialog_open_permission);
  }
}
