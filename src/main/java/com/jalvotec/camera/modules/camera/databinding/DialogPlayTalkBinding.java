/*
 * Declares the abstract binding for the dialog_play_talk layout. It exposes thirteen views as
 * final fields: a back control, shadowed linear layouts for the dialog's sections and actions,
 * image and text views, and a Lottie animation view. It declares no bindable variable, so callers
 * work with the views directly through these fields. Every inflate overload ends in
 * inflateInternal with the dialog_play_talk id, and the shorter ones pass DataBindingUtil's
 * default component. bind wraps an already inflated view of that layout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;

public abstract class DialogPlayTalkBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ImageView ivLightOn;

  @NonNull
  public final ImageView ivTalk;

  /**
   * LottieAnimationView plays Lottie animations. The field only holds the view; nothing here
   * starts or stops it.
   */
  @NonNull
  public final LottieAnimationView lavTalk;

  @NonNull
  public final ShadowedLinearLayout slHoldTalk;

  @NonNull
  public final ShadowedLinearLayout slLightOn;

  @NonNull
  public final ShadowedLinearLayout slPlayAlert;

  @NonNull
  public final ShadowedLinearLayout slPlayBird;

  @NonNull
  public final ShadowedLinearLayout slPlaying;

  @NonNull
  public final ShadowedLinearLayout slSaying;

  @NonNull
  public final TextView tvLightOn;

  @NonNull
  public final TextView tvTalkTime;

  @NonNull
  public final TextView tvWaitConnected;

  /**
   * Stores each view unchanged. The subclass maps layout slots to these parameters by position, so
   * reordering the parameters breaks that mapping unless the super call is changed to match.
   */
  public DialogPlayTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, ImageView ivLightOn, ImageView ivTalk,
      LottieAnimationView lavTalk, ShadowedLinearLayout slHoldTalk,
      ShadowedLinearLayout slLightOn, ShadowedLinearLayout slPlayAlert,
      ShadowedLinearLayout slPlayBird, ShadowedLinearLayout slPlaying,
      ShadowedLinearLayout slSaying, TextView tvLightOn, TextView tvTalkTime,
      TextView tvWaitConnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivLightOn = ivLightOn;
    this.ivTalk = ivTalk;
    this.lavTalk = lavTalk;
    this.slHoldTalk = slHoldTalk;
    this.slLightOn = slLightOn;
    this.slPlayAlert = slPlayAlert;
    this.slPlayBird = slPlayBird;
    this.slPlaying = slPlaying;
    this.slSaying = slSaying;
    this.tvLightOn = tvLightOn;
    this.tvTalkTime = tvTalkTime;
    this.tvWaitConnected = tvWaitConnected;
  }

  @NonNull
  public static DialogPlayTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPlayTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Single-inflater form: null root and attachToRoot false.
    return ViewDataBinding.<DialogPlayTalkBinding>inflateInternal(inflater, R.layout.dialog_play_talk, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogPlayTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlayTalkBinding>inflateInternal(inflater, R.layout.dialog_play_talk, root, attachToRoot, component);
  }

  public static DialogPlayTalkBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view whose root came from dialog_play_talk.
    return (DialogPlayTalkBinding)bind(component, view, R.layout.dialog_play_talk);
  }
}
