/*
 * Exposes typed references to the 37 views of the activity_gallery_info_list layout that have ids,
 * together with one data variable, item, of type UserInfo. The static inflate and bind overloads
 * work as in the other binding classes here: the public forms add DataBindingUtil's default
 * component and delegate to the forms that take an explicit component. Those call ViewDataBinding
 * with R.layout.activity_gallery_info_list, which creates the concrete subclass. That subclass
 * supplies the views to the constructor and implements setItem. The item value is held in mItem
 * and returned by getItem.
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
import com.jalvotec.commonsdk.data.UserInfo;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;

/**
 * Abstract because the view lookup, the setItem storage and the rebinding logic are supplied by a
 * concrete subclass.
 */
public abstract class ActivityGalleryInfoListBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShadowedLayout btnCollect;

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

  @NonNull
  public final TextView btnTypeDay;

  @NonNull
  public final TextView btnTypeMonth;

  @NonNull
  public final ProgressBar cloudProgress;

  @NonNull
  public final FrameLayout flCloudStorage;

  @NonNull
  public final FrameLayout flDayCapture;

  @NonNull
  public final FrameLayout flMonthCapture;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listDay;

  @NonNull
  public final RecyclerView listDayCapture;

  @NonNull
  public final RecyclerView listMonth;

  @NonNull
  public final LinearLayout llCapturesNormal;

  @NonNull
  public final LinearLayout llCapturesSelected;

  @NonNull
  public final LinearLayout llDateTemp;

  @NonNull
  public final FrameLayout llTop;

  @NonNull
  public final SmartRefreshLayout refresh;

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
  public final TextView tvNoItems;

  @NonNull
  public final TextView tvNoItemsDay;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvStorageTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Holds whatever value setItem last received. It stays null until setItem, or setVariable with
   * BR.item, is called. The field is public and non-final, so code that writes it directly
   * bypasses setItem.
   */
  public UserInfo mItem;

  /**
   * The 37 view parameters are assigned to fields in declaration order. A caller that swaps two
   * arguments of the same type, such as two TextViews, compiles but wires the wrong views.
   * _localFieldCount is passed through to ViewDataBinding, and the subclass passes 0.
   */
  public ActivityGalleryInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedLayout btnBack, TextView btnCancel, ImageView btnClose,
      ShadowedLayout btnCollect, ImageView btnDelete, ImageView btnDownload, ImageView btnFavorite,
      ShadowedLayout btnInfo, ImageView btnSelect, ImageView btnSelectAll, TextView btnTypeDay,
      TextView btnTypeMonth, ProgressBar cloudProgress, FrameLayout flCloudStorage,
      FrameLayout flDayCapture, FrameLayout flMonthCapture, RecyclerView list,
      RecyclerView listDay, RecyclerView listDayCapture, RecyclerView listMonth,
      LinearLayout llCapturesNormal, LinearLayout llCapturesSelected, LinearLayout llDateTemp,
      FrameLayout llTop, SmartRefreshLayout refresh, ShadowedLinearLayout slOpr,
      ShadowedLayout slStorageBg, TextView tvCurrent, TextView tvDate, TextView tvDayCaptures,
      TextView tvNoItems, TextView tvNoItemsDay, TextView tvSelectedCount, TextView tvStorageTips,
      TextView tvTitle, TextView tvTotal, TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnCollect = btnCollect;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.btnInfo = btnInfo;
    this.btnSelect = btnSelect;
    this.btnSelectAll = btnSelectAll;
    this.btnTypeDay = btnTypeDay;
    this.btnTypeMonth = btnTypeMonth;
    this.cloudProgress = cloudProgress;
    this.flCloudStorage = flCloudStorage;
    this.flDayCapture = flDayCapture;
    this.flMonthCapture = flMonthCapture;
    this.list = list;
    this.listDay = listDay;
    this.listDayCapture = listDayCapture;
    this.listMonth = listMonth;
    this.llCapturesNormal = llCapturesNormal;
    this.llCapturesSelected = llCapturesSelected;
    this.llDateTemp = llDateTemp;
    this.llTop = llTop;
    this.refresh = refresh;
    this.slOpr = slOpr;
    this.slStorageBg = slStorageBg;
    this.tvCurrent = tvCurrent;
    this.tvDate = tvDate;
    this.tvDayCaptures = tvDayCaptures;
    this.tvNoItems = tvNoItems;
    this.tvNoItemsDay = tvNoItemsDay;
    this.tvSelectedCount = tvSelectedCount;
    this.tvStorageTips = tvStorageTips;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvYearMonth = tvYearMonth;
  }

  /**
   * The concrete subclass decides what a new item does. In this package it only stores the value
   * in mItem.
   */
  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    // Returns the stored reference directly, so it returns null before any item is set.
    return mItem;
  }

  @NonNull
  public static ActivityGalleryInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null when none was registered, and keeps the
    // caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and has no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_gallery_info_list through DataBindingUtil and
    // returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<ActivityGalleryInfoListBinding>inflateInternal(inflater, R.layout.activity_gallery_info_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root with attachToRoot false means the inflated tree is returned on its own,
    // for the caller to attach.
    return ViewDataBinding.<ActivityGalleryInfoListBinding>inflateInternal(inflater, R.layout.activity_gallery_info_list, null, false, component);
  }

  public static ActivityGalleryInfoListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view. The cast relies on that
    // class being this type.
    return (ActivityGalleryInfoListBinding)bind(component, view, R.layout.activity_gallery_info_list);
  }
}
