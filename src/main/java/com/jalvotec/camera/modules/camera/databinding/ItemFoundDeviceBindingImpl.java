/*
 * Fills the found-device row from a ScanBleDevice: its name goes to a tag-found text view, and its
 * selected flag goes onto the id-found frame. setItem stores the item, sets dirty bit 0 and
 * requests a rebind. executeBindings then copies and clears the flags under a lock, reads name and
 * selected when the mask matches and calls the shared adapters. A null item passes a null name and
 * false. Slots 0 and 1 come from tags and slots 2 and 3 from ids, four slots in all.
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
import com.jalvotec.camera.modules.camera.data.ScanBleDevice;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;
import com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter;

/**
 * Binds item_found_device: the name from item.name, and the frame is selected while item.selected.
 */
public class ItemFoundDeviceBindingImpl extends ItemFoundDeviceBinding {

  /**
   * The row includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views found by id, by slot. Slot 0 is the root and slot 1 the view tagged binding_1, both
   * found by tag; mapBindings is asked for 4 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Id-found views take slots 2 and 3, after the two tag-found slots, giving 4 slots for
    // mapBindings.
    sViewsWithIds.put(R.id.ll_contain, 2);
    sViewsWithIds.put(R.id.iv_device_image, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemFoundDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Views are resolved first so the private constructor can read them from the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemFoundDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent parameters come in name order: picture from slot 3, frame from slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root. The text view below gets the
    // same treatment.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on the root view so binding that view again finds this instance.
    setRootTag(root);
    // Runs last so the first pass sees every view assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, a full refresh, replacing any pending bits. The 0x3 mask still matches it.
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
    // Accepts only the item id. Other ids return false, and a non-ScanBleDevice value fails the
    // cast.
    if (BR.item == variableId) {
      setItem((ScanBleDevice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ScanBleDevice Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORed in so a pending full refresh survives. For example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that item changed, before the rebind is scheduled.
    notifyPropertyChanged(BR.item);
    // Schedules executeBindings. Repeated sets before it runs end in one pass with the latest
    // item.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear happen under one lock, so a concurrent setItem bit is either in this copy
      // or left for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScanBleDevice item = mItem;
    String itemName = null;
    boolean itemSelected = false;

    // A pass with flags 0 skips reading. After setItem the flags hold at least 0x1, and 0x1 & 0x3
    // is non-zero, so name and selected are read.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves every value at its default (empty text, hidden view).
      if (item != null) {
        // read item.name
        itemName = item.getName();
        // read item.selected
        itemSelected = item.isSelected();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      DynamicAdapter.adapterText(this.mboundView1, itemName);
      // The selected state goes onto the frame field from the parent, not onto the root, so only
      // the frame view reflects the item's selection.
      ViewAdapter.adaptSelected(this.llContain, itemSelected);
    }
  }

  /**
   * All bits set at first. The constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
