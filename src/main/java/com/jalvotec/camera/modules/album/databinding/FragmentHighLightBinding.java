/*
 * Holds typed references to the thirteen id-bearing views of fragment_high_light, including a
 * StackLayout, shadowed text and layout widgets and a plain View, plus a nullable UserInfo
 * variable. The constructor stores each view argument once. Callers get an instance through the
 * static inflate or bind methods, all of which go through ViewDataBinding with the
 * fragment_high_light resource, and a subclass provides setItem.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.album.R;
import com.jalvotec.commonres.customview.StackLayout;
import com.jalvotec.commonsdk.data.UserInfo;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

public abstract class FragmentHighLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseGuide;

  @NonNull
  public final ImageView btnFaq;

  @NonNull
  public final ShadowedLayout btnMsg;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final ImageView ivPlanType;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llAddNidcam;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final StackLayout stackLayout;

  @NonNull
  public final ShadowedTextView stvAddTips;

  @NonNull
  public final ShadowedTextView stvPoint;

  /**
   * Declared as a bare View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View vClick;

  /**
   * Backs getItem and stays null until a subclass's setItem assigns it.
   */
  public UserInfo mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The thirteen views must arrive in the
   * declared order, because each is stored into the field of the same name.
   */
  public FragmentHighLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCloseGuide, ImageView btnFaq, ShadowedLayout btnMsg, FrameLayout flGuide,
      ImageView ivPlanType, RecyclerView list, LinearLayout llAddNidcam, LinearLayout llHead,
      LinearLayout llTop, StackLayout stackLayout, ShadowedTextView stvAddTips,
      ShadowedTextView stvPoint, View vClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseGuide = btnCloseGuide;
    this.btnFaq = btnFaq;
    this.btnMsg = btnMsg;
    this.flGuide = flGuide;
    this.ivPlanType = ivPlanType;
    this.list = list;
    this.llAddNidcam = llAddNidcam;
    this.llHead = llHead;
    this.llTop = llTop;
    this.stackLayout = stackLayout;
    this.stvAddTips = stvAddTips;
    this.stvPoint = stvPoint;
    this.vClick = vClick;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the item also refreshes any views.
   */
  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null, its layout params are applied to the inflated tree, and the tree is
    // also added to root when attachToRoot is true.
    return ViewDataBinding.<FragmentHighLightBinding>inflateInternal(inflater, R.layout.fragment_high_light, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHighLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree stays detached from any parent.
    return ViewDataBinding.<FragmentHighLightBinding>inflateInternal(inflater, R.layout.fragment_high_light, null, false, component);
  }

  public static FragmentHighLightBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHighLightBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the cast narrows it to this class.
    return (FragmentHighLightBinding)bind(component, view, R.layout.fragment_high_light);
  }
}
