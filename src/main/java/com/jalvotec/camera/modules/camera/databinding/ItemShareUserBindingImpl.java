/*
 * Keeps one share-user row in step with its ShareUserInfo. setItem records the item and a dirty
 * bit. A later executeBindings takes and clears the bits under the object's lock and pushes the
 * avatar string and nickname into the two bound views. Construction runs mapBindings to find the
 * views, hands the id'd ones to the base class and starts with a full invalidate, so the first
 * pass binds whether or not an item was set.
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
import com.jalvotec.camera.modules.camera.data.ShareUserInfo;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;
import com.jalvotec.commonsdk.ui.databinding.adapters.ImageViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.background.ShadowedTextView;

/**
 * Binds item_share_user: the avatar and nickname from the ShareUserInfo.
 */
public class ItemShareUserBindingImpl extends ItemShareUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views found by id, by slot. Slot 0 is the root and slots 1 to 2 the views tagged binding_N,
   * all found by tag; mapBindings is asked for 8 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the casts in the private constructor. For example, tv_desc
    // lands in slot 3 and becomes tvDesc, and btn_accept lands in slot 7 and becomes btnAccept.
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.btn_remove, 4);
    sViewsWithIds.put(R.id.ll_approval, 5);
    sViewsWithIds.put(R.id.btn_reject, 6);
    sViewsWithIds.put(R.id.btn_accept, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final CircleImageView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemShareUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the slot count, one more than the highest slot 7, so the array indexes 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemShareUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero is the count of observed local fields; onFieldChange below matches it by reacting
    // to nothing.
    super(bindingComponent, root, 0
        , (ShadowedTextView) bindings[7]
        , (ShadowedTextView) bindings[6]
        , (ShadowedTextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags served only to locate these views and are cleared once the views are held in
    // fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for everything. It falls inside the 0x3 mask that executeBindings tests,
        // so the next pass rebinds even if no item was set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, whether an item change or a full invalidate.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item id is handled, and other ids return false. A value that is not a ShareUserInfo
    // throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((ShareUserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ShareUserInfo Item) {
    // The field is written before the dirty bit is set under the lock. A pass that later sees the
    // bit under the same lock therefore also sees this item.
    this.mItem = Item;
    synchronized(this) {
      // OR keeps bits already pending, such as 0x2 from the constructor.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and the clear happen in one locked step. A setItem arriving after this sets
      // its bit again and gets a pass of its own.
      mDirtyFlags = 0;
    }
    ShareUserInfo item = mItem;
    String itemAvatar = null;
    String itemNickName = null;

    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the row binds.
    // With flags at 0, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves every value at its default (empty text, hidden view).
      if (item != null) {
        // read item.avatar
        itemAvatar = item.getAvatar();
        // read item.nickName
        itemNickName = item.getNickName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item, both adapter calls receive null values.
      ImageViewAdapter.adaptAvatar(this.mboundView1, itemAvatar);
      DynamicAdapter.adapterText(this.mboundView2, itemNickName);
    }
  }

  /**
   * The all-ones start marks everything dirty until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
