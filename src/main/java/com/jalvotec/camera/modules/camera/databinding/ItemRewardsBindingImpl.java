/*
 * Maps the item_rewards tree into eight slots in one pass: the root at 0 and seven id-tagged views
 * at 1 to 7. It then passes the seven views to the parent constructor in alphabetical field order
 * and keeps the root in mboundView0. One dirty flag under the instance lock records whether a
 * rebind is pending. It is set by invalidateAll and cleared by executeBindings. setItem only keeps
 * the reference.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.GiftRedeem;

import ezy.ui.background.ShadowedTextView;

public class ItemRewardsBindingImpl extends ItemRewardsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The seven ids take slots 1 to 7 in layout-order numbering; together with the root at slot 0
    // they make the eight slots requested below.
    sViewsWithIds.put(R.id.tv_gift_name, 1);
    sViewsWithIds.put(R.id.tv_price, 2);
    sViewsWithIds.put(R.id.tv_original_price, 3);
    sViewsWithIds.put(R.id.tv_valid_date, 4);
    sViewsWithIds.put(R.id.btn_detail, 5);
    sViewsWithIds.put(R.id.btn_use, 6);
    sViewsWithIds.put(R.id.ll_details, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 8 must stay one more than the highest index used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btn_detail (slot 5) goes first, then btn_use (6), ll_details (7), tv_gift_name (1),
    // tv_original_price (3), tv_price (2) and tv_valid_date (4). Adding a view means adding its id
    // above, raising the slot count and putting its cast at the parent's parameter position.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ShadowedTextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's mapping tag so that setRootTag can mark it with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting flag with 0x2 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones starting value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false, and a non-GiftRedeem value for BR.item throws ClassCastException.
    if (BR.item == variableId) {
      setItem((GiftRedeem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable GiftRedeem Item) {
    // Neither the flag nor the views change here.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, nothing triggers a rebind from field changes.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; the mapped views keep whatever content they had.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
