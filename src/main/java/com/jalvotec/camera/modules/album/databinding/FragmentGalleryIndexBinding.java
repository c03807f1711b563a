/*
 * Exposes the eight id-bearing views of fragment_gallery_index as public final fields, among them
 * a pull-to-refresh container, two RecyclerViews and an image button, plus a nullable UserInfo
 * variable. All the static inflate and bind overloads resolve to this one layout resource through
 * ViewDataBinding, which supplies the concrete subclass. The view fields are filled once, through
 * the constructor.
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

public abstract class FragmentGalleryIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFaq;

  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final FrameLayout flNoAi;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listAiClassified;

  @NonNull
  public final LinearLayout llAiAlbum;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * getItem reads this field, and the subclass's setItem writes it.
   */
  public UserInfo mItem;

  /**
   * The views arrive by position and are stored in the same order, so a subclass must keep to this
   * parameter order.
   */
  public FragmentGalleryIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFaq, TextView btnViewAll, FrameLayout flNoAi, RecyclerView list,
      RecyclerView listAiClassified, LinearLayout llAiAlbum, LinearLayout llTop,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFaq = btnFaq;
    this.btnViewAll = btnViewAll;
    this.flNoAi = flNoAi;
    this.list = list;
    this.listAiClassified = listAiClassified;
    this.llAiAlbum = llAiAlbum;
    this.llTop = llTop;
    this.refresh = refresh;
  }

  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentGalleryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_gallery_index and adds the result to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentGalleryIndexBinding>inflateInternal(inflater, R.layout.fragment_gallery_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<FragmentGalleryIndexBinding>inflateInternal(inflater, R.layout.fragment_gallery_index, null, false, component);
  }

  public static FragmentGalleryIndexBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this class.
    return (FragmentGalleryIndexBinding)bind(component, view, R.layout.fragment_gallery_index);
  }
}
