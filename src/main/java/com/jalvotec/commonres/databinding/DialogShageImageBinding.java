/*
 * Gives typed access to the dialog_shage_image layout: a ShadowedLayout back button and nine
 * LinearLayout rows, llCopy through llWhatsapp. There are no bound variables, only view references
 * stored once by the constructor. Every static inflate and bind overload ends in a ViewDataBinding
 * call keyed by R.layout.dialog_shage_image. When the caller gives no component, the default
 * component is used.
 */
package com.jalvotec.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.commonres.R;

import ezy.ui.background.ShadowedLayout;

/**
 * Every field is final and set only in the constructor, so the references stay fixed for the life
 * of the binding.
 */
public abstract class DialogShageImageBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final LinearLayout llMessenger;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTelegram;

  @NonNull
  public final LinearLayout llTiktok;

  @NonNull
  public final LinearLayout llTwitter;

  @NonNull
  public final LinearLayout llWhatsapp;

  /**
   * Nine parameters share the LinearLayout type, so a subclass that passes two of them in the
   * wrong order still compiles but wires each field to the other's view; the order here is the
   * order the fields are assigned.
   */
  public DialogShageImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, LinearLayout llCopy, LinearLayout llFacebook,
      LinearLayout llInstagram, LinearLayout llMessenger, LinearLayout llMore,
      LinearLayout llTelegram, LinearLayout llTiktok, LinearLayout llTwitter,
      LinearLayout llWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llCopy = llCopy;
    this.llFacebook = llFacebook;
    this.llInstagram = llInstagram;
    this.llMessenger = llMessenger;
    this.llMore = llMore;
    this.llTelegram = llTelegram;
    this.llTiktok = llTiktok;
    this.llTwitter = llTwitter;
    this.llWhatsapp = llWhatsapp;
  }

  @NonNull
  public static DialogShageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root becomes a child of root; otherwise root, if given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShageImageBinding bind(@NonNull View view) {
    // Wraps an existing view, which must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id is what makes inflateInternal produce this binding type.
    return ViewDataBinding.<DialogShageImageBinding>inflateInternal(inflater, R.layout.dialog_shage_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogShageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShageImageBinding>inflateInternal(inflater, R.layout.dialog_shage_image, null, false, component);
  }

  @Deprecated
  public static DialogShageImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from dialog_shage_image.
    return (DialogShageImageBinding)bind(component, view, R.layout.dialog_shage_image);
  }
}
