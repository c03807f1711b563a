/*
 * Fills the shared-camera card row from a ShareCameraItem, writing only the device name and the
 * owner nickname into two tag-found text views. Seven views are found by id and only handed to the
 * parent. setItem stores the item, sets dirty bit 0 and requests a rebind. executeBindings copies
 * and clears the flags under a lock, reads both strings when the 0x3 mask matches and passes them
 * to the text adapter. A null item sends null to both calls. Ten slots are used: 0 to 2 by tag, 3
 * to 9 by id.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.ShareCameraItem;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

/**
 * Binds item_share_camera_nidcam: the device name and the owner's nickname from the
 * ShareCameraItem.
 */
public class ItemShareCameraNidcamBindingImpl extends ItemShareCameraNidcamBinding {

  /**
   * The row includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views found by id, by slot. Slot 0 is the root and slots 1 to 2 the views tagged binding_N,
   * all found by tag; mapBindings is asked for 10 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Id slots run from 3 to 9, after the three tag slots, so mapBindings is asked for 9 + 1 = 10
    // slots.
    sViewsWithIds.put(R.id.btn_leave_camera, 3);
    sViewsWithIds.put(R.id.sl_content, 4);
    sViewsWithIds.put(R.id.iv_camera, 5);
    sViewsWithIds.put(R.id.iv_wifi_level, 6);
    sViewsWithIds.put(R.id.iv_battery, 7);
    sViewsWithIds.put(R.id.tv_battery, 8);
    sViewsWithIds.put(R.id.civ_last_image, 9);
  }
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemShareCameraNidcamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Views are resolved before the private constructor so it can cast them out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemShareCameraNidcamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's name-ordered parameters, not slot order. For example, the
    // last-capture image is slot 9 and the swipe layout root is slot 0.
    super(bindingComponent, root, 0
        , (ShadowedTextView) bindings[3]
        , (CircleImageView) bindings[9]
        , (ImageView) bindings[7]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ShadowedLayout) bindings[4]
        , (SwipeRevealLayout) bindings[0]
        , (TextView) bindings[8]
        );
    // Clears the root's layout tag after mapBindings used it. The two text views below get the
    // same treatment.
    this.swipeLayout.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Records this binding on the root view so a later bind on that view finds it.
    setRootTag(root);
    // Called last, once every view is assigned, so the first pass reaches both text views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, a full refresh, replacing any pending bits. It still matches the 0x3 mask.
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
    // Only the item id is accepted. Other ids return false, and a value of another type fails the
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
      // ORed in so a pending full refresh is not lost. For example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that item changed, ahead of the rebind.
    notifyPropertyChanged(BR.item);
    // Schedules executeBindings. Several sets before it runs end in one pass over the latest
    // mItem.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local field count 0), so field changes never cause a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under one lock means a bit set by a concurrent setItem lands in this
      // copy or stays for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShareCameraItem item = mItem;
    String itemDeviceName = null;
    String itemNickName = null;

    // Example: after setItem the flags hold at least 0x1, and 0x1 & 0x3 is non-zero, so both names
    // are read. With flags 0 nothing happens.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves every value at its default (empty text, hidden view).
      if (item != null) {
        // read item.deviceName
        itemDeviceName = item.getDeviceName();
        // read item.nickName
        itemNickName = item.getNickName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Slot 1 gets the device name and slot 2 the nickname. The id-found views are left untouched
      // by this pass.
      DynamicAdapter.adapterText(this.mboundView1, itemDeviceName);
      DynamicAdapter.adapterText(this.mboundView2, itemNickName);
    }
  }

  /**
   * Every bit set at first. The constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
