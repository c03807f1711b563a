/*
 * Keeps the video-speed dialog's two rows and their check marks as final fields and gives static
 * bind and inflate methods for dialog_select_video_motion. The short forms supply
 * DataBindingUtil's default component and delegate to the deprecated forms. Those call
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

/**
 * Holds the views of dialog_select_video_motion: the slow-motion and normal-speed rows of SelectVideoMotionDialog with their check marks.
 * This layout declares no variables.
 */
public abstract class DialogSelectVideoMotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivSlow;

  @NonNull
  public final LinearLayout llNormalVideo;

  @NonNull
  public final LinearLayout llSlowVideo;

  /**
   * Views arrive in alphabetical field order.
   */
  public DialogSelectVideoMotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNormal,
      ImageView ivSlow,
      LinearLayout llNormalVideo,
      LinearLayout llSlowVideo) {
    // The views are only stored; this class sets no state on them, so which check mark shows is
    // left to whoever holds the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNormal = ivNormal;
    this.ivSlow = ivSlow;
    this.llNormalVideo = llNormalVideo;
    this.llSlowVideo = llSlowVideo;
  }

  public static DialogSelectVideoMotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectVideoMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectVideoMotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from dialog_select_video_motion, whose id decides the binding that bind
    // returns.
    return (DialogSelectVideoMotionBinding)bind(component, view, R.layout.dialog_select_video_motion);
  }

  @Deprecated
  @NonNull
  public static DialogSelectVideoMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return (DialogSelectVideoMotionBinding)inflateInternal(inflater, R.layout.dialog_select_video_motion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectVideoMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectVideoMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes give no layout parameters.
    return (DialogSelectVideoMotionBinding)inflateInternal(inflater, R.layout.dialog_select_video_motion, null, false, component);
  }
}
