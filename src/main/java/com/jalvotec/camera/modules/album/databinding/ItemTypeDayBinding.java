/*
 * Base binding for item_type_day: eight final view fields, the item variable in mItem, and static
 * bind and inflate entry points that route through ViewDataBinding with R.layout.item_type_day.
 * The concrete subclass implements setItem, which stores the DateData and schedules a pass that
 * sets llRoot's selected state from item.isSelected. getItem only reads the field back.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for item_type_day, one day of GalleryInfoListActivity's day strip: eight view references
 * and one variable, item (a DateData). The selected day (item.isSelected) is drawn selected.
 */
public abstract class ItemTypeDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHintArrow;

  @NonNull
  public final ImageView ivLimitDay;

  @NonNull
  public final LinearLayout llNoFlipup;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ShadowedLayout slHasPic;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * Public and not final, but writing it directly raises no dirty flag, so the views follow only
   * after a later setItem or invalidateAll.
   */
  public DateData mItem;

  /**
   * Views arrive in alphabetical field order.
   */
  public ItemTypeDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHintArrow,
      ImageView ivLimitDay,
      LinearLayout llNoFlipup,
      LinearLayout llRoot,
      ShadowedLayout slHasPic,
      TextView tvDate,
      TextView tvMonth,
      TextView tvWeekDay) {
    // The subclass passes zero observed fields, so a change inside the DateData shows only after
    // setItem or invalidateAll.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHintArrow = ivHintArrow;
    this.ivLimitDay = ivLimitDay;
    this.llNoFlipup = llNoFlipup;
    this.llRoot = llRoot;
    this.slHasPic = slHasPic;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvWeekDay = tvWeekDay;
  }

  /**
   * Accepts null; the subclass then draws the day unselected.
   */
  public abstract void setItem(@Nullable DateData item);

  @Nullable
  public DateData getItem() {
    // Returns the last item stored, or null before any.
    return mItem;
  }

  /**
   * The view must come from item_type_day, as the deprecated overload casts the result to this
   * type.
   */
  public static ItemTypeDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTypeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent as root with attachToRoot false gives the row the parent's layout
    // params while leaving the adding to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTypeDayBinding)bind(component, view, R.layout.item_type_day);
  }

  @Deprecated
  @NonNull
  public static ItemTypeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTypeDayBinding)inflateInternal(inflater, R.layout.item_type_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching give the root no layout params from a parent.
    return (ItemTypeDayBinding)inflateInternal(inflater, R.layout.item_type_day, null, false, component);
  }
}
