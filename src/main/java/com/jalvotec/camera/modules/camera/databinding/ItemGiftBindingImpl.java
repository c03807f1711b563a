/*
 * Gives the item_gift binding its views from one pass over the inflated tree and tracks pending
 * rebinds with one long flag. The constructor collects the root and four id-tagged views into a
 * five-slot array and passes them to the parent in the parent's own argument order. invalidateAll
 * sets the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * it, all under the instance lock. setItem only stores the item, and no observable fields are
 * watched.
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

public class ItemGiftBindingImpl extends ItemGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These numbers are indexes into the array that mapBindings fills; slot 0 is kept for the root
    // LinearLayout.
    sViewsWithIds.put(R.id.tv_gift_name, 1);
    sViewsWithIds.put(R.id.tv_valid_date, 2);
    sViewsWithIds.put(R.id.tv_terms_rules, 3);
    sViewsWithIds.put(R.id.btn_use, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to fit the parent's parameter list: btn_use (slot 4) goes first,
    // tv_gift_name (1) second, tv_terms_rules (3) third and tv_valid_date (2) last. A wrong index
    // here puts the wrong view into that field.
    super(bindingComponent, root, 0
        , (ShadowedTextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag used to find the root during mapping, then setRootTag attaches this binding
    // to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag nonzero and queues the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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
    // Only stores the reference. No dirty bit is set and no rebind is requested.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag under the same lock that invalidateAll uses, so a pending state set on
      // another thread is not lost in the middle of a write. No view is changed here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
