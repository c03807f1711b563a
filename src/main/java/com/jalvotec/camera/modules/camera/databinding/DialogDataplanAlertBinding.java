/*
 * Holds typed references to the four views of the dialog_dataplan_alert layout plus a message
 * string, and offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads resolve through the
 * base bind lookup with the same id. In each case callers get a concrete subclass, which supplies
 * setMessage.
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

public abstract class DialogDataplanAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine;

  /**
   * Written only through the subclass's setMessage; getMessage returns it as stored, which is null
   * before any call.
   */
  public String mMessage;

  public DialogDataplanAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView tvContent, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.vLine = vLine;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static DialogDataplanAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and the caller must add it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDataplanAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataplanAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDataplanAlertBinding>inflateInternal(inflater, R.layout.dialog_dataplan_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDataplanAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogDataplanAlertBinding>inflateInternal(inflater, R.layout.dialog_dataplan_alert, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogDataplanAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDataplanAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDataplanAlertBinding)bind(component, view, R.layout.dialog_dataplan_alert);
  }
}
