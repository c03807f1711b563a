/*
 * Holds typed references to each view with an ID in the dialog_add_hibird_tips layout: four
 * ShadowedTextView buttons, a copy ImageView, a dismiss TextView, four LinearLayout containers and
 * two text views. Callers get an instance through inflate, which builds the view tree, or bind,
 * which wraps one already built. Both end in the binding framework with
 * R.layout.dialog_add_hibird_tips, and the shorter overloads fill in DataBindingUtil's default
 * component. The constructor sets each final field once.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedTextView;

public abstract class DialogAddHibirdTipsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnAfterOk;

  @NonNull
  public final ShadowedTextView btnContinue;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final ShadowedTextView btnEnjoy;

  @NonNull
  public final ShadowedTextView btnOk;

  @NonNull
  public final LinearLayout llBoundAnotherOrInvalid;

  @NonNull
  public final LinearLayout llBoundHasNetwork;

  @NonNull
  public final LinearLayout llBoundNoNetwork;

  @NonNull
  public final LinearLayout llQrcodeIncorrect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmail;

  /**
   * Takes the views in alphabetical order of field name. The subclass must pass them in exactly
   * this sequence, because several share a type and a swap between them would not fail at runtime.
   */
  public DialogAddHibirdTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnAfterOk, ShadowedTextView btnContinue, ImageView btnCopy,
      TextView btnDismiss, ShadowedTextView btnEnjoy, ShadowedTextView btnOk,
      LinearLayout llBoundAnotherOrInvalid, LinearLayout llBoundHasNetwork,
      LinearLayout llBoundNoNetwork, LinearLayout llQrcodeIncorrect, TextView tvContent,
      TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAfterOk = btnAfterOk;
    this.btnContinue = btnContinue;
    this.btnCopy = btnCopy;
    this.btnDismiss = btnDismiss;
    this.btnEnjoy = btnEnjoy;
    this.btnOk = btnOk;
    this.llBoundAnotherOrInvalid = llBoundAnotherOrInvalid;
    this.llBoundHasNetwork = llBoundHasNetwork;
    this.llBoundNoNetwork = llBoundNoNetwork;
    this.llQrcodeIncorrect = llQrcodeIncorrect;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static DialogAddHibirdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddHibirdTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddHibirdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddHibirdTipsBinding>inflateInternal(inflater, R.layout.dialog_add_hibird_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddHibirdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent; the caller places the returned root view.
    return ViewDataBinding.<DialogAddHibirdTipsBinding>inflateInternal(inflater, R.layout.dialog_add_hibird_tips, null, false, component);
  }

  public static DialogAddHibirdTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddHibirdTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's binding for the view; the view must be the root of a
    // dialog_add_hibird_tips tree.
    return (DialogAddHibirdTipsBinding)bind(component, view, R.layout.dialog_add_hibird_tips);
  }
}
