/*
 * Exposes the views of the item_gift_redeem_history layout as final fields and holds the
 * GiftRedeem shown in them. It also offers static helpers that either inflate that layout or
 * attach to a view already inflated from it. The convenience inflate and bind overloads get
 * DataBindingUtil's default component and pass it to the deprecated overloads, which give
 * R.layout.item_gift_redeem_history to the ViewDataBinding code. The subclass's setItem stores the
 * item, and getItem returns whatever is in mItem.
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

public abstract class ItemGiftRedeemHistoryBinding extends ViewDataBinding {
  /**
   * The row's root container; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setItem stores a value.
   */
  public GiftRedeem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemGiftRedeemHistoryBindingImpl passes 0.
   */
  public ItemGiftRedeemHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, TextView tvGiftName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvGiftName = tvGiftName;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable GiftRedeem item);

  @Nullable
  public GiftRedeem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGiftRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_redeem_history, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemGiftRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftRedeemHistoryBinding>inflateInternal(inflater, R.layout.item_gift_redeem_history, root, attachToRoot, component);
  }

  public static ItemGiftRedeemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftRedeemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for a view inflated from item_gift_redeem_history and casts it
    // to this type.
    return (ItemGiftRedeemHistoryBinding)bind(component, view, R.layout.item_gift_redeem_history);
  }
}
