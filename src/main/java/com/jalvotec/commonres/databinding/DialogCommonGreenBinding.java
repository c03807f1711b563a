/*
 * Gives typed access to the views of the dialog_common_green layout: a title and a content
 * TextView plus confirm and cancel ShadowedTextViews. Every static inflate and bind overload ends
 * in a ViewDataBinding call keyed by R.layout.dialog_common_green. That call returns the concrete
 * subclass that implements setMessage. The public message field holds whatever that setter stored,
 * and getMessage reads it back.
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

public abstract class DialogCommonGreenBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts null, so getMessage returns null until the subclass setter or a direct write assigns
   * it.
   */
  public String message;

  /**
   * The views arrive already located by the subclass; this constructor only stores them, and the
   * final fields are never reassigned.
   */
  public DialogCommonGreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel, ShadowedTextView btnConfirm, TextView tvContent,
      TextView tvTitle) {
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
  public static DialogCommonGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot true the
    // inflated root is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonGreenBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, which must come from this same layout for the cast
    // in the two-argument overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to build, which lets the result be typed
    // as this class.
    return ViewDataBinding.<DialogCommonGreenBinding>inflateInternal(inflater, R.layout.dialog_common_green, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonGreenBinding>inflateInternal(inflater, R.layout.dialog_common_green, null, false, component);
  }

  @Deprecated
  public static DialogCommonGreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding looked up by layout id; a view from another layout gives a
    // different type here.
    return (DialogCommonGreenBinding)bind(component, view, R.layout.dialog_common_green);
  }
}
