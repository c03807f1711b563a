/*
 * Declares the typed view handles and the item slot for the item_gift layout, plus static
 * factories that either inflate that layout or bind a view tree already inflated from it. The two
 * inflate overloads without a component argument fill in DataBindingUtil's default component and
 * pass it to the deprecated overloads, which call inflateInternal with R.layout.item_gift. bind
 * follows the same path for an existing view. The subclass implements setItem, and getItem reads
 * the shared mItem field.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.GiftRedeem;

import ezy.ui.background.ShadowedTextView;

public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ShadowedTextView btnUse;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvTermsRules;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Holds the last GiftRedeem given to setItem; getItem returns it, and it stays null until one is
   * set.
   */
  public GiftRedeem mItem;

  public ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowedTextView btnUse, TextView tvGiftName, TextView tvTermsRules, TextView tvValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.tvGiftName = tvGiftName;
    this.tvTermsRules = tvTermsRules;
    this.tvValidDate = tvValidDate;
  }

  /**
   * The subclass implements this, and its setVariable sends BR.item here too.
   */
  public abstract void setItem(@Nullable GiftRedeem item);

  @Nullable
  public GiftRedeem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated on its own, and the caller
    // adds the returned root to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
  }

  public static ItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view was inflated from R.layout.item_gift, so that the binding
    // found for it is an ItemGiftBinding.
    return (ItemGiftBinding)bind(component, view, R.layout.item_gift);
  }
}
