/*
 * Holds the seven views of the item_rewards layout, which are two buttons, a details container and
 * four text fields, along with the GiftRedeem they display. The static inflate overloads create
 * the tree from R.layout.item_rewards, and bind wraps a tree that already exists. The convenience
 * overloads add DataBindingUtil's default component before they call the deprecated ones. The
 * subclass implements setItem to fill mItem, and getItem returns that field.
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

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.GiftRedeem;

import ezy.ui.background.ShadowedTextView;

public abstract class ItemRewardsBinding extends ViewDataBinding {
  /**
   * A plain TextView, unlike btnUse, which is a ShadowedTextView.
   */
  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ShadowedTextView btnUse;

  /**
   * Mapped from the highest slot, 7, in the subclass.
   */
  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Stays null until setItem assigns it.
   */
  public GiftRedeem mItem;

  /**
   * The parameters are in alphabetical order of field name, not in the slot order the subclass
   * maps, so each argument must be matched by name.
   */
  public ItemRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDetail, ShadowedTextView btnUse, LinearLayout llDetails, TextView tvGiftName,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.btnUse = btnUse;
    this.llDetails = llDetails;
    this.tvGiftName = tvGiftName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvValidDate = tvValidDate;
  }

  public abstract void setItem(@Nullable GiftRedeem item);

  @Nullable
  public GiftRedeem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rewards, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return ItemRewardsBinding with no cast.
    return ViewDataBinding.<ItemRewardsBinding>inflateInternal(inflater, R.layout.item_rewards, root, attachToRoot, component);
  }

  public static ItemRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an item_rewards view; a view from another layout does not give
    // this type.
    return (ItemRewardsBinding)bind(component, view, R.layout.item_rewards);
  }
}
