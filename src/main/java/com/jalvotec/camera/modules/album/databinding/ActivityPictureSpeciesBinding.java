/*
 * Exposes the views of the activity_picture_species layout as typed final fields, plus one
 * PictureDetail variable named item. It also offers static factories that either inflate that
 * layout or bind a view already inflated from it. Every factory ends in a ViewDataBinding library
 * call with R.layout.activity_picture_species, and that call returns the concrete subclass, so
 * callers never construct this type directly. setItem is left abstract, so whether assigning item
 * refreshes any view depends on the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.PictureDetail;
import com.jalvotec.commonres.customview.CustomGSYVideoPlayer;
import com.jalvotec.commonres.customview.CustomImageView;

import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityPictureSpeciesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CustomImageView bigImgBack;

  @NonNull
  public final ImageView btnAddTag;

  @NonNull
  public final ShadowedTextView btnEdit;

  @NonNull
  public final TextView btnRecognizedAi;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final RecyclerView listSpecies;

  @NonNull
  public final RecyclerView listSpeciesOptions;

  @NonNull
  public final ImageView startVideo;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView tvEditDesc;

  @NonNull
  public final CustomGSYVideoPlayer videoPlayer;

  /**
   * Holds the last value passed to setItem; it is null until set, and getItem returns it as is.
   */
  public PictureDetail item;

  /**
   * Receives each view already looked up from the inflated tree and stores it; _localFieldCount,
   * the number of observable fields the subclass tracks, goes straight to ViewDataBinding.
   */
  public ActivityPictureSpeciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView bigImgBack, ImageView btnAddTag, ShadowedTextView btnEdit,
      TextView btnRecognizedAi, FrameLayout flImage, RecyclerView listSpecies,
      RecyclerView listSpeciesOptions, ImageView startVideo, CenteredTitleBar toolbar,
      TextView tvEditDesc, CustomGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImgBack = bigImgBack;
    this.btnAddTag = btnAddTag;
    this.btnEdit = btnEdit;
    this.btnRecognizedAi = btnRecognizedAi;
    this.flImage = flImage;
    this.listSpecies = listSpecies;
    this.listSpeciesOptions = listSpeciesOptions;
    this.startVideo = startVideo;
    this.toolbar = toolbar;
    this.tvEditDesc = tvEditDesc;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Each subclass decides whether storing item also marks bindings dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable PictureDetail item);

  @Nullable
  public PictureDetail getItem() {
    return item;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root only lends its
   * layout parameters and the returned root view stays detached.
   */
  @NonNull
  public static ActivityPictureSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a caller-chosen binding component instead of the
   * default.
   */
  @Deprecated
  @NonNull
  public static ActivityPictureSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureSpeciesBinding>inflateInternal(inflater, R.layout.activity_picture_species, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is attached nowhere and the caller must add getRoot()
   * itself.
   */
  @NonNull
  public static ActivityPictureSpeciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictureSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureSpeciesBinding>inflateInternal(inflater, R.layout.activity_picture_species, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_picture_species.
   */
  public static ActivityPictureSpeciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureSpeciesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureSpeciesBinding)bind(component, view, R.layout.activity_picture_species);
  }
}
