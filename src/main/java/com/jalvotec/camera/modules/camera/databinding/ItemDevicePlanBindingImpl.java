/*
 * Fills the device plan row from a DevicePlan: a picture, a name and a selection mark, while the
 * plan and expiry texts are only exposed as fields. setItem stores the item, sets dirty bit 0 and
 * requests a rebind. executeBindings then copies and clears the flags under a lock, reads the
 * item's three properties and hands them to the shared adapters. A null item still runs the
 * adapters, with null strings and false. Four views are found by tag in slots 0 to 3 and two by id
 * in slots 4 and 5.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.DevicePlan;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;
import com.jalvotec.commonsdk.ui.databinding.adapters.ImageViewAdapter;
import com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter;

/**
 * Binds item_device_plan: the camera picture from item.modelUrl, its name from item.deviceName and
 * the selected mark from item.selected.
 */
public class ItemDevicePlanBindingImpl extends ItemDevicePlanBinding {

  /**
   * The row includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views found by id, by slot. Slot 0 is the root and slots 1 to 3 the views tagged binding_N,
   * all found by tag; mapBindings is asked for 6 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Id-found views sit after the tag-found ones: slots 4 and 5. That makes 6 slots in total for
    // mapBindings.
    sViewsWithIds.put(R.id.tv_plan_name, 4);
    sViewsWithIds.put(R.id.tv_expire_time, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final ImageView mboundView3;

  public ItemDevicePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The views are resolved before the private constructor runs, so it can read them from the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemDevicePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent parameters come in name order: expiry text from slot 5, then plan name from slot 4.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that was set on this view in the layout and read by mapBindings. The same is
    // done for each tag-found view below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    // Records this binding on the root view so a later bind on that view finds it.
    setRootTag(root);
    // Called last, once all views are assigned, so the first pass has every view available.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 stands for a full refresh. The value replaces the flags, so any pending item bit
        // is dropped, but the 0x3 mask still matches.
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
    // Only the item id is handled. Other ids return false, and a value of another type fails the
    // cast.
    if (BR.item == variableId) {
      setItem((DevicePlan) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable DevicePlan Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORed rather than assigned, so a pending full refresh (bit 1) is kept alongside the item
      // bit.
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding know the item changed before the views are redrawn.
    notifyPropertyChanged(BR.item);
    // Schedules executeBindings. Several setItem calls before it runs collapse into one pass over
    // the latest mItem.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under one lock means a setItem racing with this pass either lands in
      // the copy or stays for the next pass. It is never lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DevicePlan item = mItem;
    String itemModelUrl = null;
    String itemDeviceName = null;
    boolean itemSelected = false;

    // Example: after construction and one setItem the flags are 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
    // non-zero, so the item is read. With flags 0 nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves every value at its default (empty text, hidden view).
      if (item != null) {
        // read item.modelUrl
        itemModelUrl = item.getModelUrl();
        // read item.deviceName
        itemDeviceName = item.getDeviceName();
        // read item.selected
        itemSelected = item.isSelected();
      }
    }
    // The same mask guards the writes, so views are touched only when item or a full refresh was
    // pending.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewAdapter.adaptSrc(this.mboundView1, itemModelUrl);
      DynamicAdapter.adapterText(this.mboundView2, itemDeviceName);
      ViewAdapter.adapt_visible(this.mboundView3, itemSelected);
    }
  }

  /**
   * All bits set at first. The constructor's invalidateAll replaces this with 0x2 before any pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
