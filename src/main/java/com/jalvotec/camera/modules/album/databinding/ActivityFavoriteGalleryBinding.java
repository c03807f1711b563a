/*
 * Exposes typed references to the views of the activity_favorite_gallery layout and provides
 * static factories that either inflate that layout or wrap an already inflated view. The public
 * inflate and bind overloads supply DataBindingUtil's default component and then call the
 * overloads that take an explicit component. Those reach ViewDataBinding, which builds the
 * concrete binding for the layout id. That concrete binding locates the views and passes them into
 * the constructor, which stores each one in a final field. The layout declares no variables, so
 * the binding only gives access to views.
 */
package com.jalvotec.camera.modules.album.databinding;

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
import com.jalvotec.camera.modules.album.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;
import ezy.ui.background.ShadowedTextView;

/**
 * Abstract because a concrete subclass must locate the views in the inflated tree and supply the
 * rebinding logic that ViewDataBinding requires.
 */
public abstract class ActivityFavoriteGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnFavorite;

  @NonNull
  public final ShadowedLayout btnInfo;

  @NonNull
  public final TextView btnRequestHd;

  @NonNull
  public final ShadowedTextView btnSelect;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ShadowedLinearLayout slOpr;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * The view parameters are stored in the order they arrive, so a subclass must pass them in
   * exactly this sequence. _localFieldCount is how many observable fields the base class tracks,
   * and the subclass passes 0.
   */
  public ActivityFavoriteGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, TextView btnDelete, TextView btnDownload, TextView btnFavorite,
      ShadowedLayout btnInfo, TextView btnRequestHd, ShadowedTextView btnSelect,
      RecyclerView list, LinearLayout llTop, SmartRefreshLayout refresh,
      ShadowedLinearLayout slOpr, TextView tvDate, TextView tvSelectedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.btnInfo = btnInfo;
    this.btnRequestHd = btnRequestHd;
    this.btnSelect = btnSelect;
    this.list = list;
    this.llTop = llTop;
    this.refresh = refresh;
    this.slOpr = slOpr;
    this.tvDate = tvDate;
    this.tvSelectedCount = tvSelectedCount;
  }

  @NonNull
  public static ActivityFavoriteGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoriteGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned unattached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_favorite_gallery through DataBindingUtil and
    // casts the binding it creates for that layout to this type.
    return ViewDataBinding.<ActivityFavoriteGalleryBinding>inflateInternal(inflater, R.layout.activity_favorite_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not build layout params for the root view; whoever
    // adds the view supplies them.
    return ViewDataBinding.<ActivityFavoriteGalleryBinding>inflateInternal(inflater, R.layout.activity_favorite_gallery, null, false, component);
  }

  public static ActivityFavoriteGalleryBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one set with setContentView, this avoids
    // inflating the layout a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for the given view. The cast
    // relies on that class being this type.
    return (ActivityFavoriteGalleryBinding)bind(component, view, R.layout.activity_favorite_gallery);
  }
}
