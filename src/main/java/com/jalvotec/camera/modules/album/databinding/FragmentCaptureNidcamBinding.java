/*
 * Declares typed references to the id-bearing views of the fragment_capture_nidcam layout, plus a
 * nullable UserInfo variable, and offers static factories that either inflate that layout or
 * attach to a view that already exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads end in
 * ViewDataBinding.bind, so the concrete subclass that fills the view fields is chosen there, not
 * here. Callers read the public final view fields directly once an instance exists. setItem is
 * left to the subclass, and getItem reads the shared mItem field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvotec.camera.modules.album.R;
import com.jalvotec.commonsdk.data.UserInfo;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;

public abstract class FragmentCaptureNidcamBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once, in the constructor.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ShadowedLayout btnCollect;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ImageView btnSelectAll;

  @NonNull
  public final TextView btnTypeDay;

  @NonNull
  public final TextView btnTypeMonth;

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
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ShadowedLinearLayout slOpr;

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
  public final TextView tvYearMonth;

  /**
   * Holds whatever the subclass's setItem last stored. The field is public and non-final, so code
   * can also write it directly without going through setItem.
   */
  public UserInfo mItem;

  /**
   * The view arguments are stored by position into the fields of the same name, so a subclass must
   * pass them in exactly this parameter order.
   */
  public FragmentCaptureNidcamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ShadowedLayout btnCollect, ImageView btnDelete, ImageView btnDownload,
      ImageView btnFavorite, ImageView btnSelect, ImageView btnSelectAll, TextView btnTypeDay,
      TextView btnTypeMonth, FrameLayout flDayCapture, FrameLayout flMonthCapture,
      RecyclerView list, RecyclerView listDay, RecyclerView listDayCapture, RecyclerView listMonth,
      LinearLayout llCapturesNormal, LinearLayout llCapturesSelected, LinearLayout llDateTemp,
      LinearLayout llTop, SmartRefreshLayout refresh, ShadowedLinearLayout slOpr, TextView tvDate,
      TextView tvDayCaptures, TextView tvNoItems, TextView tvNoItemsDay, TextView tvSelectedCount,
      TextView tvYearMonth) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCollect = btnCollect;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.btnSelect = btnSelect;
    this.btnSelectAll = btnSelectAll;
    this.btnTypeDay = btnTypeDay;
    this.btnTypeMonth = btnTypeMonth;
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
    this.tvDate = tvDate;
    this.tvDayCaptures = tvDayCaptures;
    this.tvNoItems = tvNoItems;
    this.tvNoItemsDay = tvNoItemsDay;
    this.tvSelectedCount = tvSelectedCount;
    this.tvYearMonth = tvYearMonth;
  }

  /**
   * Abstract, so the concrete binding decides what storing the item does, such as whether it
   * schedules a rebind.
   */
  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCaptureNidcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, so a component installed
    // through DataBindingUtil applies here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptureNidcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null, its layout params are applied to the inflated tree, and the tree is
    // also added to root when attachToRoot is true.
    return ViewDataBinding.<FragmentCaptureNidcamBinding>inflateInternal(inflater, R.layout.fragment_capture_nidcam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaptureNidcamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptureNidcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentCaptureNidcamBinding>inflateInternal(inflater, R.layout.fragment_capture_nidcam, null, false, component);
  }

  public static FragmentCaptureNidcamBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaptureNidcamBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class.
    return (FragmentCaptureNidcamBinding)bind(component, view, R.layout.fragment_capture_nidcam);
  }
}
