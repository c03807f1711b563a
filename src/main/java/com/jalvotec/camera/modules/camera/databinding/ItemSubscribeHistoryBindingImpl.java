/*
 * Concrete binding for item_subscribe_history that maps the views of an inflated tree into the
 * base class fields and tracks pending work in a single flag word. The public constructor calls
 * mapBindings to collect the views into an array. The private constructor hands them to the
 * superclass, clears the root tag, attaches this binding to the root and calls invalidateAll,
 * which marks work pending and requests a rebind. setVariable routes BR.item to setItem, which
 * only stores the item, and executeBindings resets the flags to zero.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.SubscribeHistory;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

public class ItemSubscribeHistoryBindingImpl extends ItemSubscribeHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so
   * these ten ids take slots 1 to 10, which matches the array size of 11 used in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_plan_type, 1);
    sViewsWithIds.put(R.id.tv_plan_type, 2);
    sViewsWithIds.put(R.id.tv_activation, 3);
    sViewsWithIds.put(R.id.iv_plan_type_b, 4);
    sViewsWithIds.put(R.id.tv_sub_type, 5);
    sViewsWithIds.put(R.id.tv_sub_time, 6);
    sViewsWithIds.put(R.id.tv_expire_time, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
    sViewsWithIds.put(R.id.btn_view, 9);
    sViewsWithIds.put(R.id.btn_cancel, 10);
  }
  /**
   * Root ShadowedLayout from slot 0, kept so its tag can be cleared during construction.
   */
  @NonNull
  private final ShadowedLayout rootLayout;

  public ItemSubscribeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and returns the views indexed by the slots in
    // sViewsWithIds; the private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemSubscribeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShadowedTextView) bindings[10]
        , (ShadowedTextView) bindings[9]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ShadowedLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Ties this binding to the root view, so a later bind call on that view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the word to 0x2, a nonzero value, so hasPendingBindings reports true until
        // executeBindings clears it.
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
    // Only BR.item is accepted; any other id returns false to tell the caller this layout has no
    // such variable.
    if (BR.item == variableId) {
      setItem((SubscribeHistory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SubscribeHistory Item) {
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so a pass counts as pending even before invalidateAll narrows the
   * word to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
