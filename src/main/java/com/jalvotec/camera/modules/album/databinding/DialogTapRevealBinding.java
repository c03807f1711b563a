/*
 * Base binding for the dialog_tap_reveal layout: it holds the four dialog views as final public
 * fields and offers static bind and inflate entry points. Each overload without a component passes
 * DataBindingUtil's default component to a deprecated overload. That overload then calls
 * ViewDataBinding's bind or inflateInternal with R.layout.dialog_tap_reveal, which creates the
 * concrete binding for that layout and fills these fields through the constructor.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

import ezy.ui.background.ShadowedTextView;

/**
 * Holds the views of dialog_tap_reveal: the text and the three buttons of TapRevealDialog.
 * This layout declares no variables.
 */
public abstract class DialogTapRevealBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnCancel;

  @NonNull
  public final ShadowedTextView btnConfirm;

  @NonNull
  public final ShadowedTextView btnSubscribe;

  @NonNull
  public final TextView tvContent;

  /**
   * Views arrive in alphabetical field order.
   */
  public DialogTapRevealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnCancel,
      ShadowedTextView btnConfirm,
      ShadowedTextView btnSubscribe,
      TextView tvContent) {
    // The subclass passes zero as the local field count, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSubscribe = btnSubscribe;
    this.tvContent = tvContent;
  }

  /**
   * Binds a view already inflated from dialog_tap_reveal by delegating to the deprecated overload
   * with the default component.
   */
  public static DialogTapRevealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTapRevealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTapRevealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_tap_reveal; the layout id tells the
    // library which binding to build.
    return (DialogTapRevealBinding)bind(component, view, R.layout.dialog_tap_reveal);
  }

  @Deprecated
  @NonNull
  public static DialogTapRevealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not added to it.
    return (DialogTapRevealBinding)inflateInternal(inflater, R.layout.dialog_tap_reveal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTapRevealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTapRevealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root unattached and without parent layout
    // params, so the caller must place it, for example as a dialog's content view.
    return (DialogTapRevealBinding)inflateInternal(inflater, R.layout.dialog_tap_reveal, null, false, component);
  }
}
