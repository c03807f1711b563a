/*
 * Data binding for the custom_video_palyer_controller layout, exposing each view that has an id as
 * a final, non-null field. Callers obtain an instance by inflating the layout or by binding a view
 * already inflated from it. Both paths go through ViewDataBinding, which creates the concrete
 * subclass; that subclass fills these fields from the views it finds. The layout declares no
 * variables, so this class holds only view references.
 */
package com.jalvotec.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.commonres.R;

public abstract class CustomVideoPalyerControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView battery;

  @NonNull
  public final LinearLayout batteryTime;

  @NonNull
  public final FrameLayout bottom;

  /**
   * Two separate centre image views, distinct from the bottom-bar play and pause views below.
   */
  @NonNull
  public final ImageView centerStart;

  @NonNull
  public final ImageView centerStart2;

  /**
   * The brightness, position and volume groups each pair a container with a progress bar; the
   * position group also has a text view.
   */
  @NonNull
  public final LinearLayout changeBrightness;

  @NonNull
  public final ProgressBar changeBrightnessProgress;

  @NonNull
  public final LinearLayout changePosition;

  @NonNull
  public final TextView changePositionCurrent;

  @NonNull
  public final ProgressBar changePositionProgress;

  @NonNull
  public final LinearLayout changeVolume;

  @NonNull
  public final ProgressBar changeVolumeProgress;

  @NonNull
  public final LinearLayout completed;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationFull;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ImageView image;

  /**
   * Fields ending in Full duplicate a bottom-bar control for a second bottom container,
   * llBottomFull.
   */
  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final ImageView ivVolumeFull;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomFull;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView positionFull;

  @NonNull
  public final TextView replay;

  @NonNull
  public final ImageView restartOrPause;

  @NonNull
  public final ImageView restartOrPauseFull;

  @NonNull
  public final TextView retry;

  /**
   * Root of the inflated layout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final SeekBar seekFull;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout top;

  /**
   * The parameter order is a contract with the concrete subclass, which passes views in exactly
   * this order. Reordering here without changing that call silently swaps same-typed views such as
   * seek and seekFull. _localFieldCount is the number of observable fields the binding tracks.
   */
  public CustomVideoPalyerControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView battery, LinearLayout batteryTime,
      FrameLayout bottom, ImageView centerStart, ImageView centerStart2,
      LinearLayout changeBrightness, ProgressBar changeBrightnessProgress,
      LinearLayout changePosition, TextView changePositionCurrent,
      ProgressBar changePositionProgress, LinearLayout changeVolume,
      ProgressBar changeVolumeProgress, LinearLayout completed, TextView duration,
      TextView durationFull, LinearLayout error, ImageView fullScreen, ImageView image,
      ImageView ivVolume, ImageView ivVolumeFull, LinearLayout llBottom,
      LinearLayout llBottomFull, LinearLayout loading, TextView position, TextView positionFull,
      TextView replay, ImageView restartOrPause, ImageView restartOrPauseFull, TextView retry,
      RelativeLayout rlRoot, SeekBar seek, SeekBar seekFull, TextView time, TextView title,
      FrameLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.battery = battery;
    this.batteryTime = batteryTime;
    this.bottom = bottom;
    this.centerStart = centerStart;
    this.centerStart2 = centerStart2;
    this.changeBrightness = changeBrightness;
    this.changeBrightnessProgress = changeBrightnessProgress;
    this.changePosition = changePosition;
    this.changePositionCurrent = changePositionCurrent;
    this.changePositionProgress = changePositionProgress;
    this.changeVolume = changeVolume;
    this.changeVolumeProgress = changeVolumeProgress;
    this.completed = completed;
    this.duration = duration;
    this.durationFull = durationFull;
    this.error = error;
    this.fullScreen = fullScreen;
    this.image = image;
    this.ivVolume = ivVolume;
    this.ivVolumeFull = ivVolumeFull;
    this.llBottom = llBottom;
    this.llBottomFull = llBottomFull;
    this.loading = loading;
    this.position = position;
    this.positionFull = positionFull;
    this.replay = replay;
    this.restartOrPause = restartOrPause;
    this.restartOrPauseFull = restartOrPauseFull;
    this.retry = retry;
    this.rlRoot = rlRoot;
    this.seek = seek;
    this.seekFull = seekFull;
    this.time = time;
    this.title = title;
    this.top = top;
  }

  /**
   * Inflates a fresh, unattached layout with the default binding component.
   */
  @NonNull
  public static CustomVideoPalyerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static CustomVideoPalyerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout_* attributes are not resolved
    // against any parent; the caller must add the view and set its params.
    return ViewDataBinding.<CustomVideoPalyerControllerBinding>inflateInternal(inflater, R.layout.custom_video_palyer_controller, null, false, component);
  }

  /**
   * Preferred form when a parent is available: the root's layout params are built for root, and
   * the view is added to it if attachToRoot is true.
   */
  @NonNull
  public static CustomVideoPalyerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own DataBindingComponent instead of the
   * default.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static CustomVideoPalyerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomVideoPalyerControllerBinding>inflateInternal(inflater, R.layout.custom_video_palyer_controller, root, attachToRoot, component);
  }

  /**
   * For a view that was already inflated from this layout, for example through setContentView; no
   * new views are created.
   */
  public static CustomVideoPalyerControllerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static CustomVideoPalyerControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the view's layout resolves to this binding type.
    return (CustomVideoPalyerControllerBinding)bind(component, view, R.layout.custom_video_palyer_controller);
  }
}
