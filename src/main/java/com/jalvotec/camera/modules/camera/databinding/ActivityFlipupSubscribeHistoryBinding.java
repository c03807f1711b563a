/*
 * Declares the typed view of the flip-up subscription history layout: back and info buttons, a top
 * bar, a SmartRefreshLayout, a RecyclerView list and an empty-state text. It also carries item and
 * software variables kept in public fields. Instances come from the inflate and bind overloads,
 * which all use activity_flipup_subscribe_history, with DataBindingUtil's default component when
 * none is given.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;

import ezy.ui.background.ShadowedLayout;

public abstract class ActivityFlipupSubscribeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ShadowedLayout btnInfo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvNoData;

  /**
   * Written through the subclass's setItem; getItem returns it as stored, null until it is set.
   */
  public CameraItem mItem;

  public String mSoftware;

  /**
   * Stores the view arguments as given; the concrete subclass casts them out of its mapped
   * bindings array in this order.
   */
  public ActivityFlipupSubscribeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedLayout btnBack, ShadowedLayout btnInfo, RecyclerView list,
      LinearLayout llTop, SmartRefreshLayout refresh, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.list = list;
    this.llTop = llTop;
    this.refresh = refresh;
    this.tvNoData = tvNoData;
  }

  public abstract void setItem(@Nullable CameraItem item);

  @Nullable
  public CameraItem getItem() {
    return mItem;
  }

  public abstract void setSoftware(@Nullable String software);

  @Nullable
  public String getSoftware() {
    return mSoftware;
  }

  /**
   * Default-component variant; with attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityFlipupSubscribeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlipupSubscribeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the component to inflateInternal, which inflates the history layout and builds its
    // binding.
    return ViewDataBinding.<ActivityFlipupSubscribeHistoryBinding>inflateInternal(inflater, R.layout.activity_flipup_subscribe_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlipupSubscribeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlipupSubscribeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params until it is attached.
    return ViewDataBinding.<ActivityFlipupSubscribeHistoryBinding>inflateInternal(inflater, R.layout.activity_flipup_subscribe_history, null, false, component);
  }

  /**
   * Binds an already inflated history layout view, using the default component.
   */
  public static ActivityFlipupSubscribeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlipupSubscribeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding; the cast expects the view to come from
    // activity_flipup_subscribe_history.
    return (ActivityFlipupSubscribeHistoryBinding)bind(component, view, R.layout.activity_flipup_subscribe_history);
  }
}
