/*
 * Holds direct references to the views of the activity_ai_album layout: two ShadowedLayout views,
 * a title TextView, a top LinearLayout, a SmartRefreshLayout and a RecyclerView. Callers get an
 * instance in one of two ways: by inflating the layout through an inflate overload, or by
 * attaching to an already inflated view with bind. Both paths end in the data binding library,
 * which builds the concrete subclass and passes each view into the constructor. The fields are
 * final, so the set of views is fixed once the binding exists.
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

public abstract class ActivityAiAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final ShadowedLayout btnSort;

  @NonNull
  public final RecyclerView listAiClassified;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this, handing over views it has already looked up. The fields are
   * assigned in parameter order, so swapping two arguments of the same type binds the wrong views
   * without any error.
   */
  public ActivityAiAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedLayout btnBack, ShadowedLayout btnSort, RecyclerView listAiClassified,
      LinearLayout llTop, SmartRefreshLayout refresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSort = btnSort;
    this.listAiClassified = listAiClassified;
    this.llTop = llTop;
    this.refresh = refresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAiAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiAlbumBinding>inflateInternal(inflater, R.layout.activity_ai_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<ActivityAiAlbumBinding>inflateInternal(inflater, R.layout.activity_ai_album, null, false, component);
  }

  public static ActivityAiAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast relies on it
    // being this one.
    return (ActivityAiAlbumBinding)bind(component, view, R.layout.activity_ai_album);
  }
}
