/*
 * Gives typed access to the seven views of the NidCam file-info layout: two CustomImageViews, an
 * ImageView, a ProgressBar, a shadowed layout and text view, and a video player. Instances come
 * from the inflate overloads, all of which inflate R.layout.layout_nidcam_picture_info_img, or
 * from bind on a view already inflated from that layout. The shorter overloads only add
 * DataBindingUtil's default component and forward to the deprecated forms that take a component.
 * Every view field is final and is set once, by the constructor, from arguments the subclass
 * supplies.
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

import ezy.ui.background.ShadowedLinearLayout;
import ezy.ui.background.ShadowedTextView;

/**
 * NidCam相册文件信息页
 */
public abstract class LayoutNidcamPictureInfoImgBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView bigImg;
  @NonNull
  public final CustomImageView bigImgBack;
  @NonNull
  public final ImageView ivOriginalFile;
  @NonNull
  public final ProgressBar myProgress;
  @NonNull
  public final ShadowedLinearLayout slOriginal;
  @NonNull
  public final ShadowedTextView stvOriginalFile;
  /**
   * Player view for video files, handed in from slot 3 of the subclass's mapped views.
   */
  @NonNull
  public final JalvotecVideoPlayer videoPlayer;

  /**
   * The subclass passes views it has already found in the inflated tree; _localFieldCount tells
   * the base how many observable fields to track, and the subclass passes 0.
   */
  public LayoutNidcamPictureInfoImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView bigImg, CustomImageView bigImgBack,
      ImageView ivOriginalFile, ProgressBar myProgress, ShadowedLinearLayout slOriginal,
      ShadowedTextView stvOriginalFile, JalvotecVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImg = bigImg;
    this.bigImgBack = bigImgBack;
    this.ivOriginalFile = ivOriginalFile;
    this.myProgress = myProgress;
    this.slOriginal = slOriginal;
    this.stvOriginalFile = stvOriginalFile;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static LayoutNidcamPictureInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a null root means the inflated view has no parent, so
    // attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNidcamPictureInfoImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, by forwarding to the two-argument
    // deprecated form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNidcamPictureInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNidcamPictureInfoImgBinding>inflateInternal(inflater, R.layout.layout_nidcam_picture_info_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNidcamPictureInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag here are why the one-argument inflate returns a detached view.
    return ViewDataBinding.<LayoutNidcamPictureInfoImgBinding>inflateInternal(inflater, R.layout.layout_nidcam_picture_info_img, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere, forwarding with the default component.
   */
  public static LayoutNidcamPictureInfoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNidcamPictureInfoImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_nidcam_picture_info_img.
    return (LayoutNidcamPictureInfoImgBinding)bind(component, view, R.layout.layout_nidcam_picture_info_img);
  }
}
