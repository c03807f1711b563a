/*
 * Holds typed references to the views of the activity_nidcam_picture_info layout and the
 * PictureDetail variable bound to it, and offers static entry points that inflate or bind that
 * layout. Every inflate and bind overload ends in the data-binding library's inflateInternal or
 * bind. That call builds ActivityNidcamPictureInfoBindingImpl, whose constructor locates the views
 * and passes them up to this constructor in alphabetical field order. Callers supply data through
 * setItem, which the subclass implements to store the item and schedule a rebind. getItem only
 * reads back the stored value.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.PictureDetail;
import com.jalvotec.commonres.customview.LockablenestedScrollView;
import com.jalvotec.commonres.customview.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;
import ezy.ui.background.ShadowedTextView;

/**
 * Abstract so the library can build the concrete subclass. Every view field is final and assigned
 * once in the constructor, so these references stay fixed for the life of the binding.
 */
public abstract class ActivityNidcamPictureInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ShadowedLayout btnInfo;

  @NonNull
  public final ShadowedTextView btnReport;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final CircleImageView civSpecieImage;

  @NonNull
  public final ImageView ivFeather;

  @NonNull
  public final ImageView ivSortArrow;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivVideoSlowMotion;

  @NonNull
  public final LinearLayout llAiReport;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSpecies;

  /**
   * Typed as a FrameLayout, unlike the LinearLayout fields around it, so any layout-params code
   * aimed at its children must use FrameLayout's params.
   */
  @NonNull
  public final FrameLayout llSpeciesInfo;

  @NonNull
  public final LinearLayout llStored;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVideoSlowMotion;

  @NonNull
  public final LockablenestedScrollView scrollView;

  @NonNull
  public final ShadowedLinearLayout slBottomOpr;

  @NonNull
  public final ShadowedTextView stvStorageTime;

  @NonNull
  public final TextView tvAiNames;

  @NonNull
  public final TextView tvAiNums;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileReso;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvSpeciesDesc;

  @NonNull
  public final TextView tvStoredTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoSlowMotion;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * The bound variable, null until setItem stores a value. It is public and mutable, so assigning
   * it directly does not set the subclass's dirty flag and by itself schedules no rebind.
   */
  public PictureDetail item;

  /**
   * The parameters arrive in alphabetical field order, and the subclass must cast its array slots
   * in that same order. _localFieldCount is the number of observable fields to watch, passed
   * straight to ViewDataBinding; the subclass passes 0.
   */
  public ActivityNidcamPictureInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedLayout btnBack, ImageView btnDelete,
      ImageView btnDownload, ImageView btnFavorite, ShadowedLayout btnInfo,
      ShadowedTextView btnReport, ImageView btnShare, CircleImageView civSpecieImage,
      ImageView ivFeather, ImageView ivSortArrow, ImageView ivType, ImageView ivVideoSlowMotion,
      LinearLayout llAiReport, LinearLayout llContent, LinearLayout llInfo, LinearLayout llSpecies,
      FrameLayout llSpeciesInfo, LinearLayout llStored, LinearLayout llTop,
      LinearLayout llVideoSlowMotion, LockablenestedScrollView scrollView,
      ShadowedLinearLayout slBottomOpr, ShadowedTextView stvStorageTime, TextView tvAiNames,
      TextView tvAiNums, TextView tvDate, TextView tvFileName, TextView tvFileReso,
      TextView tvFileSize, TextView tvSpeciesDesc, TextView tvStoredTime, TextView tvTime,
      TextView tvVideoSlowMotion, WrapContentHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.btnInfo = btnInfo;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.civSpecieImage = civSpecieImage;
    this.ivFeather = ivFeather;
    this.ivSortArrow = ivSortArrow;
    this.ivType = ivType;
    this.ivVideoSlowMotion = ivVideoSlowMotion;
    this.llAiReport = llAiReport;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.llSpecies = llSpecies;
    this.llSpeciesInfo = llSpeciesInfo;
    this.llStored = llStored;
    this.llTop = llTop;
    this.llVideoSlowMotion = llVideoSlowMotion;
    this.scrollView = scrollView;
    this.slBottomOpr = slBottomOpr;
    this.stvStorageTime = stvStorageTime;
    this.tvAiNames = tvAiNames;
    this.tvAiNums = tvAiNums;
    this.tvDate = tvDate;
    this.tvFileName = tvFileName;
    this.tvFileReso = tvFileReso;
    this.tvFileSize = tvFileSize;
    this.tvSpeciesDesc = tvSpeciesDesc;
    this.tvStoredTime = tvStoredTime;
    this.tvTime = tvTime;
    this.tvVideoSlowMotion = tvVideoSlowMotion;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a binding
   * pass that refreshes the bound text.
   */
  public abstract void setItem(@Nullable PictureDetail item);

  /**
   * Returns whatever item last held, which is null before any setItem call.
   */
  @Nullable
  public PictureDetail getItem() {
    return item;
  }

  /**
   * Inflates with no parent and the library's default binding component, so no container layout
   * params are applied to the root.
   */
  @NonNull
  public static ActivityNidcamPictureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument form with the default component. With attachToRoot true the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityNidcamPictureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by its resource id and returns the binding the library
   * creates for it. The other overloads funnel here or into the two-argument variant below.
   */
  @NonNull
  @Deprecated
  public static ActivityNidcamPictureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNidcamPictureInfoBinding>inflateInternal(inflater, R.layout.activity_nidcam_picture_info, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityNidcamPictureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNidcamPictureInfoBinding>inflateInternal(inflater, R.layout.activity_nidcam_picture_info, null, false, component);
  }

  /**
   * Attaches a binding to a hierarchy that was already inflated from this layout, using the
   * default component.
   */
  public static ActivityNidcamPictureInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNidcamPictureInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for the given layout id. The cast only holds when view
    // really came from activity_nidcam_picture_info.
    return (ActivityNidcamPictureInfoBinding)bind(component, view, R.layout.activity_nidcam_picture_info);
  }
}
