/*
 * Base binding for item_type_month: five final view fields, the item variable in mItem, and static
 * bind and inflate entry points that all reach ViewDataBinding with R.layout.item_type_month.
 * setItem is left to the subclass, which stores the DateData and later sets llDate's selected
 * state from it; getItem returns the stored value.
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

import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.DateData;

import ezy.ui.background.ShadowedLayout;

/**
 * Binding for item_type_month, one month of GalleryInfoListActivity's month strip: five view
 * references and one variable, item (a DateData). The selected month is drawn selected.
 */
public abstract class ItemTypeMonthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDateSub;

  @NonNull
  public final ShadowedLayout slHasPic;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateSub;

  /**
   * Assigning this field directly skips the dirty flags, so llDate keeps its old state until
   * setItem or invalidateAll.
   */
  public DateData mItem;

  /**
   * Views arrive in alphabetical field order.
   */
  public ItemTypeMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDate,
      LinearLayout llDateSub,
      ShadowedLayout slHasPic,
      TextView tvDate,
      TextView tvDateSub) {
    // The subclass passes zero local fields, as the DateData is read per pass, not observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDate = llDate;
    this.llDateSub = llDateSub;
    this.slHasPic = slHasPic;
    this.tvDate = tvDate;
    this.tvDateSub = tvDateSub;
  }

  /**
   * Null is accepted; the month is then drawn unselected.
   */
  public abstract void setItem(@Nullable DateData item);

  @Nullable
  public DateData getItem() {
    // Null until an item is stored.
    return mItem;
  }

  /**
   * The view must have been inflated from item_type_month for the cast in the deprecated overload
   * to hold.
   */
  public static ItemTypeMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTypeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row takes the parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTypeMonthBinding)bind(component, view, R.layout.item_type_month);
  }

  @Deprecated
  @NonNull
  public static ItemTypeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, with the same layout
    // id.
    return (ItemTypeMonthBinding)inflateInternal(inflater, R.layout.item_type_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params until it is attached.
    return (ItemTypeMonthBinding)inflateInternal(inflater, R.layout.item_type_month, null, false, component);
  }
}
