/*
 * Keeps the sort dialog's two rows and their check marks as final fields, under the same names as
 * DialogSelectVideoMotionBinding but tied to dialog_sort_album. The short bind and inflate forms
 * add DataBindingUtil's default component and delegate to the deprecated forms. Those call
 * ViewDataBinding's bind or inflateInternal with that layout id and cast the result.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

/**
 * Holds the views of dialog_sort_album: the two sort rows of SortAlbumDialog (by time, by number) with their check marks.
 * This layout declares no variables.
 */
public abstract class DialogSortAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivSlow;

  @NonNull
  public final LinearLayout llNormalVideo;

  @NonNull
  public final LinearLayout llSlowVideo;

  /**
   * Views arrive in alphabetical field order.
   */
  public DialogSortAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNormal,
      ImageView ivSlow,
      LinearLayout llNormalVideo,
      LinearLayout llSlowVideo) {
    // Fields are only stored; no check state is set here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNormal = ivNormal;
    this.ivSlow = ivSlow;
    this.llNormalVideo = llNormalVideo;
    this.llSlowVideo = llSlowVideo;
  }

  public static DialogSortAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSortAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a root inflated from dialog_sort_album, the id that decides which binding
    // comes back.
    return (DialogSortAlbumBinding)bind(component, view, R.layout.dialog_sort_album);
  }

  @Deprecated
  @NonNull
  public static DialogSortAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return (DialogSortAlbumBinding)inflateInternal(inflater, R.layout.dialog_sort_album, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSortAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes give no layout parameters.
    return (DialogSortAlbumBinding)inflateInternal(inflater, R.layout.dialog_sort_album, null, false, component);
  }
}
