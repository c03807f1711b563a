/*
 * Links the coupon row's five text views to their slots and keeps an item without ever writing it
 * to a view. The constructor maps the layout into six slots, gives slots 1 to 5 to the parent and
 * marks the binding dirty through invalidateAll. setItem only stores the item: it sets no dirty
 * bit and asks for no rebind. executeBindings just clears the flags, so the texts show whatever
 * other code puts in them.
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
import com.jalvotec.camera.modules.camera.data.CouponData;

/**
 * Binds item_coupon. The item is only kept for getItem: CouponAndBountyActivity sets every text
 * itself.
 */
public class ItemCouponBindingImpl extends ItemCouponBinding {

  /**
   * The row includes no other layouts, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views found by id, by slot. Slot 0 is the root, found by its layout tag; mapBindings is
   * asked for 6 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id is paired with its slot in the bindings array. The slot count passed to mapBindings
    // must be at least the highest slot plus one: 5 + 1 = 6.
    sViewsWithIds.put(R.id.tv_coupon_name, 1);
    sViewsWithIds.put(R.id.tv_coupon_desc, 2);
    sViewsWithIds.put(R.id.btn_use, 3);
    sViewsWithIds.put(R.id.tv_valid_date, 4);
    sViewsWithIds.put(R.id.tv_terms_rules, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings resolves the views first, so the private constructor can read them from the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: button from slot 3,
    // description from 2, name from 1, terms from 5 and valid date from 4.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a later lookup of that view finds it.
    setRootTag(root);
    // Runs after every view field is assigned, so the scheduled rebind sees complete state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with bit 1 instead of ORing it in, so hasPendingBindings is true
        // until the next executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock pairs with the one in executeBindings, so a flag read here is never half-cleared.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item id is accepted; any other id returns false and changes nothing. A value that
    // is not a CouponData fails the cast, while null passes.
    if (BR.item == variableId) {
      setItem((CouponData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CouponData Item) {
    // No dirty bit is set and no rebind is requested, so a new item alone never triggers
    // executeBindings.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (the local field count is 0), so no field change leads to a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is read from mItem. Clearing the flags is the whole pass, and it makes
      // hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
