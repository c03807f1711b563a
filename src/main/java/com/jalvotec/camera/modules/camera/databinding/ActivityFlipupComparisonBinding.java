/*
 * Gives typed access to the eleven views of the activity_flipup_comparison layout and holds two
 * data variables, a CameraItem item and a String software. Each variable has an abstract setter
 * and a getter that returns the matching public field. The static inflate and bind overloads all
 * reach ViewDataBinding with this layout's resource id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;

import ezy.ui.background.ShadowedLayout;

public abstract class ActivityFlipupComparisonBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedLayout btnBack;

  @NonNull
  public final TextView btnBasic;

  @NonNull
  public final TextView btnStandard;

  @NonNull
  public final ShadowedLayout flBgBasic;

  /**
   * Typed as NestedScrollView, so code that uses it must treat it as a scroll container, not as a
   * LinearLayout.
   */
  @NonNull
  public final NestedScrollView llFlipup;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShadowedLayout slBasic;

  @NonNull
  public final ShadowedLayout slStandard;

  @NonNull
  public final TextView tvBasicPrice;

  @NonNull
  public final TextView tvPremiumPrice;

  @NonNull
  public final TextView tvStandardPrice;

  /**
   * Holds the bound item. It stays null until something assigns it, because the constructor leaves
   * it unset.
   */
  public CameraItem mItem;

  /**
   * Holds the software string. Like mItem, it starts null and only changes through direct
   * assignment.
   */
  public String mSoftware;

  /**
   * Takes the parameters alphabetically (btnBack through tvStandardPrice). Its four
   * ShadowedLayouts and five TextViews share types, so passing them in the wrong order would
   * compile but wire views incorrectly.
   */
  public ActivityFlipupComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowedLayout btnBack, TextView btnBasic, TextView btnStandard,
      ShadowedLayout flBgBasic, NestedScrollView llFlipup, LinearLayout llTop, ShadowedLayout slBasic,
      ShadowedLayout slStandard, TextView tvBasicPrice, TextView tvPremiumPrice,
      TextView tvStandardPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBasic = btnBasic;
    this.btnStandard = btnStandard;
    this.flBgBasic = flBgBasic;
    this.llFlipup = llFlipup;
    this.llTop = llTop;
    this.slBasic = slBasic;
    this.slStandard = slStandard;
    this.tvBasicPrice = tvBasicPrice;
    this.tvPremiumPrice = tvPremiumPrice;
    this.tvStandardPrice = tvStandardPrice;
  }

  /**
   * Abstract: storing the item and any view refresh are the concrete binding's job.
   */
  public abstract void setItem(@Nullable CameraItem item);

  @Nullable
  public CameraItem getItem() {
    return mItem;
  }

  /**
   * Abstract counterpart for the software variable.
   */
  public abstract void setSoftware(@Nullable String software);

  /**
   * Returns mSoftware directly, with no copy or default value.
   */
  @Nullable
  public String getSoftware() {
    return mSoftware;
  }

  @NonNull
  public static ActivityFlipupComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; root only supplies layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFlipupComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlipupComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or below with R.layout.activity_flipup_comparison.
    return ViewDataBinding.<ActivityFlipupComparisonBinding>inflateInternal(inflater, R.layout.activity_flipup_comparison, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFlipupComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlipupComparisonBinding>inflateInternal(inflater, R.layout.activity_flipup_comparison, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityFlipupComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlipupComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, so callers get the view fields and the item and
    // software accessors.
    return (ActivityFlipupComparisonBinding)bind(component, view, R.layout.activity_flipup_comparison);
  }
}
