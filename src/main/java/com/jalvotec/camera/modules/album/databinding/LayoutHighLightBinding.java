/*
 * Base binding for layout_high_light, one card of the highlight stack: six final view fields and
 * static bind and inflate entry points. Each overload without a component passes DataBindingUtil's
 * default component to a deprecated overload. That overload calls ViewDataBinding with
 * R.layout.layout_high_light, which creates the concrete binding whose constructor fills the
 * fields. With no variables, callers write the views themselves.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

/**
 * Holds the views of layout_high_light, one card of the highlight stack (StackAdapter): the
 * picture, the play mark of a video, the own-camera mark and the species and time line. This layout
 * declares no variables.
 */
public abstract class LayoutHighLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImg;

  @NonNull
  public final FrameLayout flImageInfo;

  @NonNull
  public final ImageView ivMySelf;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvSpeciesName;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive in alphabetical field order.
   */
  public LayoutHighLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigImg,
      FrameLayout flImageInfo,
      ImageView ivMySelf,
      ImageView ivPlay,
      TextView tvSpeciesName,
      TextView tvTime) {
    // The subclass passes zero local fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImg = bigImg;
    this.flImageInfo = flImageInfo;
    this.ivMySelf = ivMySelf;
    this.ivPlay = ivPlay;
    this.tvSpeciesName = tvSpeciesName;
    this.tvTime = tvTime;
  }

  /**
   * The view must come from layout_high_light, as the deprecated overload casts the result to this
   * type.
   */
  public static LayoutHighLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false lets the card measure with the parent's layout params while
    // its adding is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHighLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding; the cast assumes it matches this type.
    return (LayoutHighLightBinding)bind(component, view, R.layout.layout_high_light);
  }

  @Deprecated
  @NonNull
  public static LayoutHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHighLightBinding)inflateInternal(inflater, R.layout.layout_high_light, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHighLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated card has no parent, so the caller must attach it.
    return (LayoutHighLightBinding)inflateInternal(inflater, R.layout.layout_high_light, null, false, component);
  }
}
