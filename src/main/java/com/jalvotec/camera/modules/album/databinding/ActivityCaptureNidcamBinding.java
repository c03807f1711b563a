/*
 * Holds direct references to the thirty views of the activity_capture_nidcam layout. These include
 * a RecyclerView inside a SmartRefreshLayout, a ProgressBar, several ShadowedLayout containers,
 * one ShadowedLinearLayout, and a mix of ImageView, TextView, LinearLayout and FrameLayout views.
 * Instances come from an inflate overload, which inflates the layout, or from bind, which attaches
 * to a view already inflated. Both routes let the data binding library construct the concrete
 * subclass, which finds every view and passes it to the constructor. Each field is final and
 * non-null, so code that reads these references never needs to look views up again.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvotec.camera.modules.album.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;

public abstract class ActivityCaptureNidcamBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ShadowedLayout btnInfo;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ImageView btnSelectAll;

  /**
   * The only ProgressBar in the layout.
   */
  @NonNull
  public final ProgressBar cloudProgress;

  @NonNull
  public final FrameLayout flCloudStorage;

  @NonNull
  public final FrameLayout flUnlockFlipup;

  @NonNull
  public final ImageView ivMenuFlipup;

  @NonNull
  public final ImageView ivMenuFlipupLogo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llCapturesNormal;

  @NonNull
  public final LinearLayout llCapturesSelected;

  @NonNull
  public final LinearLayout llNoFlipup;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Typed as ShadowedLinearLayout rather than ShadowedLayout. The subclass must cast its array
   * slot to exactly this type, or construction fails.
   */
  @NonNull
  public final ShadowedLinearLayout slOpr;

  @NonNull
  public final ShadowedLayout slStorageBg;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayCaptures;

  @NonNull
  public final TextView tvMenuFlipup;

  @NonNull
  public final TextView tvNoItems;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvStorageTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * The thirty view parameters follow field order: ten TextViews, seven ImageViews, four
   * LinearLayouts, three ShadowedLayouts, two FrameLayouts and one each of the other types.
   * Because many arguments share a type, a misplaced argument compiles and silently binds a field
   * to the wrong view.
   */
  public ActivityCaptureNidcamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedLayout btnBack, TextView btnCancel, ImageView btnDelete,
      ImageView btnDownload, ImageView btnFavorite, ShadowedLayout btnInfo, ImageView btnSelect,
      ImageView btnSelectAll, ProgressBar cloudProgress, FrameLayout flCloudStorage,
      FrameLayout flUnlockFlipup, ImageView ivMenuFlipup, ImageView ivMenuFlipupLogo,
      RecyclerView list, LinearLayout llCapturesNormal, LinearLayout llCapturesSelected,
      LinearLayout llNoFlipup, LinearLayout llTop, SmartRefreshLayout refresh,
      ShadowedLinearLayout slOpr, ShadowedLayout slStorageBg, TextView tvCurrent, TextView tvDate,
      TextView tvDayCaptures, TextView tvMenuFlipup, TextView tvNoItems, TextView tvSelectedCount,
      TextView tvStorageTips, TextView tvTitle, TextView tvTotal) {
    // The local field count goes to the base class before any field is set. The subclass passes 0,
    // so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.btnInfo = btnInfo;
    this.btnSelect = btnSelect;
    this.btnSelectAll = btnSelectAll;
    this.cloudProgress = cloudProgress;
    this.flCloudStorage = flCloudStorage;
    this.flUnlockFlipup = flUnlockFlipup;
    this.ivMenuFlipup = ivMenuFlipup;
    this.ivMenuFlipupLogo = ivMenuFlipupLogo;
    this.list = list;
    this.llCapturesNormal = llCapturesNormal;
    this.llCapturesSelected = llCapturesSelected;
    this.llNoFlipup = llNoFlipup;
    this.llTop = llTop;
    this.refresh = refresh;
    this.slOpr = slOpr;
    this.slStorageBg = slStorageBg;
    this.tvCurrent = tvCurrent;
    this.tvDate = tvDate;
    this.tvDayCaptures = tvDayCaptures;
    this.tvMenuFlipup = tvMenuFlipup;
    this.tvNoItems = tvNoItems;
    this.tvSelectedCount = tvSelectedCount;
    this.tvStorageTips = tvStorageTips;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityCaptureNidcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureNidcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. With attachToRoot false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityCaptureNidcamBinding>inflateInternal(inflater, R.layout.activity_capture_nidcam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaptureNidcamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureNidcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityCaptureNidcamBinding>inflateInternal(inflater, R.layout.activity_capture_nidcam, null, false, component);
  }

  public static ActivityCaptureNidcamBinding bind(@NonNull View view) {
    // Works on a view already inflated from activity_capture_nidcam, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptureNidcamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library choosing the binding class from this layout id.
    return (ActivityCaptureNidcamBinding)bind(component, view, R.layout.activity_capture_nidcam);
  }
}
