/*
 * Gives typed access to the activity_picture_species_info layout: twelve views as final fields,
 * one PictureDetail variable named item, and static inflate and bind factories. Each factory
 * resolves to a ViewDataBinding library call with R.layout.activity_picture_species_info that
 * returns the concrete subclass, so this type is never constructed directly. The subclass's
 * setItem pushes item's device name into a text view that has no field here.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.PictureDetail;
import com.jalvotec.commonres.customview.CustomImageView;
import com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayer;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

public abstract class ActivityPictureSpeciesInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CustomImageView bigImg;

  @NonNull
  public final CustomImageView bigImgBack;

  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ShadowedLayout btnInfo;

  @NonNull
  public final TextView btnRecognizedAi;

  @NonNull
  public final ShadowedTextView btnReport;

  @NonNull
  public final RecyclerView listAi;

  @NonNull
  public final LinearLayout llAiReport;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final JalvotecVideoPlayer videoPlayer;

  /**
   * Last value from setItem; executeBindings reads it when refreshing the device-name text.
   */
  public PictureDetail item;

  /**
   * Stores the views the subclass located; the parameter order here fixes which array slot the
   * subclass casts into each argument.
   */
  public ActivityPictureSpeciesInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView bigImg, CustomImageView bigImgBack,
      ShadowedLayout btnBack, ShadowedLayout btnInfo, TextView btnRecognizedAi,
      ShadowedTextView btnReport, RecyclerView listAi, LinearLayout llAiReport, LinearLayout llTop,
      ProgressBar myProgress, TextView tvDate, JalvotecVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImg = bigImg;
    this.bigImgBack = bigImgBack;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.btnRecognizedAi = btnRecognizedAi;
    this.btnReport = btnReport;
    this.listAi = listAi;
    this.llAiReport = llAiReport;
    this.llTop = llTop;
    this.myProgress = myProgress;
    this.tvDate = tvDate;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implemented to store item, set a dirty bit and request a rebind, so the text changes on the
   * next binding pass.
   */
  public abstract void setItem(@Nullable PictureDetail item);

  @Nullable
  public PictureDetail getItem() {
    return item;
  }

  /**
   * Uses the default component; root, when given, lends its layout parameters and receives the
   * view only if attachToRoot is true.
   */
  @NonNull
  public static ActivityPictureSpeciesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of the form above.
   */
  @Deprecated
  @NonNull
  public static ActivityPictureSpeciesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureSpeciesInfoBinding>inflateInternal(inflater, R.layout.activity_picture_species_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller is responsible for adding the root view.
   */
  @NonNull
  public static ActivityPictureSpeciesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureSpeciesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureSpeciesInfoBinding>inflateInternal(inflater, R.layout.activity_picture_species_info, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_picture_species_info.
   */
  public static ActivityPictureSpeciesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureSpeciesInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPictureSpeciesInfoBinding)bind(component, view, R.layout.activity_picture_species_info);
  }
}
