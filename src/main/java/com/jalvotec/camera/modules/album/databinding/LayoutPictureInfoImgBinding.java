/*
 * Gives typed access to the five views of the picture-info layout: two CustomImageViews, a type
 * icon, a ProgressBar and a video player. All inflate overloads use
 * R.layout.layout_picture_info_img. The shorter overloads fill in DataBindingUtil's default
 * component and forward to the deprecated forms that take one. The view fields are final and come
 * from the subclass, which locates them in the inflated tree.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;
import com.jalvotec.commonres.customview.CustomImageView;
import com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayer;

/**
 * Unlike the NidCam variant, it has a single ivType icon and no shadowed original-file controls.
 */
public abstract class LayoutPictureInfoImgBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView bigImg;
  @NonNull
  public final CustomImageView bigImgBack;
  @NonNull
  public final ImageView ivType;
  @NonNull
  public final ProgressBar myProgress;
  @NonNull
  public final JalvotecVideoPlayer videoPlayer;

  /**
   * Views arrive in this argument order from the subclass; the local field count is the number of
   * observable fields tracked, and the subclass passes 0.
   */
  public LayoutPictureInfoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView bigImg, CustomImageView bigImgBack, ImageView ivType, ProgressBar myProgress,
      JalvotecVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImg = bigImg;
    this.bigImgBack = bigImgBack;
    this.ivType = ivType;
    this.myProgress = myProgress;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static LayoutPictureInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with a null root the view is created detached whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPictureInfoImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation through the two-argument form, which passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPictureInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, so the layout id is fixed to
    // layout_picture_info_img.
    return ViewDataBinding.<LayoutPictureInfoImgBinding>inflateInternal(inflater, R.layout.layout_picture_info_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPictureInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPictureInfoImgBinding>inflateInternal(inflater, R.layout.layout_picture_info_img, null, false, component);
  }

  public static LayoutPictureInfoImgBinding bind(@NonNull View view) {
    // For a view inflated outside these factories, forwarding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPictureInfoImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from layout_picture_info_img.
    return (LayoutPictureInfoImgBinding)bind(component, view, R.layout.layout_picture_info_img);
  }
}
