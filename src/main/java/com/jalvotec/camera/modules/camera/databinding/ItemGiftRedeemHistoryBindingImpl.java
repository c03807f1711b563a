/*
 * Fills the history-row binding from one pass over the inflated tree and keeps one dirty flag for
 * pending rebinds. The root LinearLayout is in slot 0 and becomes llRoot; tv_gift_name and tv_time
 * are in slots 1 and 2. invalidateAll and executeBindings set and clear the flag under the
 * instance lock, and hasPendingBindings reads it under the same lock. The item is kept as given.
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

public class ItemGiftRedeemHistoryBindingImpl extends ItemGiftRedeemHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The three-slot array passed to mapBindings must reach the highest index here (2), with the
    // root at 0.
    sViewsWithIds.put(R.id.tv_gift_name, 1);
    sViewsWithIds.put(R.id.tv_time, 2);
  }

  public ItemGiftRedeemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemGiftRedeemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // llRoot is the root view itself, so its mapping tag is cleared before setRootTag stores this
    // binding on it.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Leaves the flag nonzero and queues the first rebind.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so a caller that sets variables generically knows this
    // layout did not take it. A non-GiftRedeem value for BR.item throws ClassCastException.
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
    // Does not touch the dirty flag, so calling it alone schedules no rebind.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change is ever
    // reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
