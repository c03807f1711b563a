/*
 * Gives typed access to the four id-bearing views of the remind dialog layout, and creates that
 * binding by inflating the layout or by binding a root that is already inflated. Each public
 * inflate and bind without a component passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands R.layout.dialog_nidcam_remind to ViewDataBinding and casts the
 * result to this type. The constructor only stores the views the subclass has found.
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
 * Typed handles onto the views of R.layout.dialog_nidcam_remind: the message, configure the
 * network, later and cancel. The variable "message" is kept in the field of that name, which
 * DialogNidcamRemindBindingImpl sets.
 */
public abstract class DialogNidcamRemindBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfigureNetwork;

  @NonNull
  public final ShadowedTextView btnLater;

  @NonNull
  public final TextView tvContent;

  @Nullable
  public String message;

  /**
   * Only a subclass can call this, since the class is abstract; it passes the views it found, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public DialogNidcamRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel,
      ShadowedTextView btnConfigureNetwork,
      ShadowedTextView btnLater,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfigureNetwork = btnConfigureNetwork;
    this.btnLater = btnLater;
    this.tvContent = tvContent;
  }

  /**
   * The subclass implements this; getMessage only reads back the public field, so it returns null
   * until something stores a value there.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return message;
  }

  @NonNull
  public static DialogNidcamRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which stays null unless one was set; root
    // gives the layout parameters, and the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNidcamRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNidcamRemindBinding bind(@NonNull View view) {
    // Binds a root that was inflated elsewhere, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNidcamRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNidcamRemindBinding>inflateInternal(inflater, R.layout.dialog_nidcam_remind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNidcamRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNidcamRemindBinding>inflateInternal(inflater, R.layout.dialog_nidcam_remind, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_nidcam_remind layout; another view fails the cast.
   */
  @Deprecated
  public static DialogNidcamRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNidcamRemindBinding)bind(component, view, R.layout.dialog_nidcam_remind);
  }
}
