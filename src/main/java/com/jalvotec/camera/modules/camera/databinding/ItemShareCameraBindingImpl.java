/*
 * Fills the shared-camera row from a ShareCameraItem: a picture from its image, and two texts from
 * its device name and owner nickname. All four views, root included, are found by tag; no view is
 * found by id. setItem stores the item, sets dirty bit 0 and requests a rebind. executeBindings
 * copies and clears the flags under a lock, reads the three strings when the 0x3 mask matches and
 * hands them to the shared image and text adapters. A null item sends null to each adapter.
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
import com.jalvotec.camera.modules.camera.data.ShareCameraItem;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;
import com.jalvotec.commonsdk.ui.databinding.adapters.ImageViewAdapter;

/**
 * Binds item_share_camera: picture, device name and owner nickname from the ShareCameraItem.
 */
public class ItemShareCameraBindingImpl extends ItemShareCameraBinding {

  /**
   * The row includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views found by id, by slot. Slot 0 is the root and slots 1 to 3 the views tagged binding_N,
   * all found by tag; mapBindings is asked for 4 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
  }
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public ItemShareCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Views are resolved before the private constructor so it can read them from the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemShareCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root LinearLayout, is the only view given to the parent constructor.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    // Clears the root's layout tag once mapBindings has used it. Each tag-found view below is
    // cleared the same way.
    this.root.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Records this binding on the root view for later lookups of that view.
    setRootTag(root);
    // Called once every view is assigned, so the first pass can reach all three views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2, a full refresh that the 0x3 mask in executeBindings
        // matches.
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
      setItem((ShareCameraItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ShareCameraItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORed so that a pending full refresh is kept. After construction, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that item changed before the rebind is scheduled.
    notifyPropertyChanged(BR.item);
    // Schedules executeBindings. Several sets before it runs result in one pass over the latest
    // mItem.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under one lock keeps a racing setItem bit for this pass or
      // the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShareCameraItem item = mItem;
    String itemImage = null;
    String itemDeviceName = null;
    String itemNickName = null;

    // Example: flags 0x3 & 0x3 = 0x3 is non-zero, so image, deviceName and nickName are read. With
    // flags 0 the pass reads and writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves every value at its default (empty text, hidden view).
      if (item != null) {
        // read item.image
        itemImage = item.getImage();
        // read item.deviceName
        itemDeviceName = item.getDeviceName();
        // read item.nickName
        itemNickName = item.getNickName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Image goes to slot 1, device name to slot 2 and nickname to slot 3, matching the fields
      // assigned in the constructor.
      ImageViewAdapter.adaptSrc(this.mboundView1, itemImage);
      DynamicAdapter.adapterText(this.mboundView2, itemDeviceName);
      DynamicAdapter.adapterText(this.mboundView3, itemNickName);
    }
  }

  /**
   * Every bit set at first. The constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
