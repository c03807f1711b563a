/*
 * Gives typed access to the item_picture_date layout: one TextView handle and a String item
 * variable, plus static helpers that either inflate the layout or attach to a view that is already
 * inflated. A subclass supplies setItem, which stores the string in mItem and schedules the view
 * update, while getItem only returns that field. The helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do the work through
 * ViewDataBinding.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

public abstract class ItemPictureDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * Holds the last value passed to the subclass setter, and stays null until that setter runs.
   */
  public String mItem;

  public ItemPictureDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPictureDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPictureDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPictureDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPictureDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureDateBinding>inflateInternal(inflater, R.layout.item_picture_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPictureDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ItemPictureDateBinding>inflateInternal(inflater, R.layout.item_picture_date, null, false, component);
  }

  @Deprecated
  public static ItemPictureDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPictureDateBinding)bind(component, view, R.layout.item_picture_date);
  }
}
