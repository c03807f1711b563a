/*
 * Builds the binding for dialog_invite_share and keeps one image view in step with the bound
 * CameraItem. The constructor maps the inflated tree into slots, fills the typed fields, and calls
 * invalidateAll. setItem stores the item, sets its dirty bit and requests a rebind.
 * executeBindings takes and clears the dirty bits under the object's monitor, then passes
 * item.getImage() to ImageViewAdapter.adaptSrc when any relevant bit is set. mDirtyFlags is shared
 * between the setters and executeBindings, and every access to it is synchronized on this.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;
import com.jalvotec.commonsdk.ui.databinding.adapters.ImageViewAdapter;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;
import ezy.ui.background.ShadowedTextView;

/**
 * Binds dialog_invite_share: the camera picture on the share card comes from item.image.
 */
public class DialogInviteShareBindingImpl extends DialogInviteShareBinding {

  /**
   * Null because the layout includes no other bound layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views found by id, by slot. Slot 0 is the root and slot 1 the view tagged binding_1, both
   * found by tag; mapBindings is asked for 14 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers must match the indices cast in the private constructor; for example, btn_close
    // is slot 2 and becomes btnClose.
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.tv_invite_email, 3);
    sViewsWithIds.put(R.id.et_email, 4);
    sViewsWithIds.put(R.id.btn_send, 5);
    sViewsWithIds.put(R.id.sl_error, 6);
    sViewsWithIds.put(R.id.switcher, 7);
    sViewsWithIds.put(R.id.iv_qrcode, 8);
    sViewsWithIds.put(R.id.btn_save_album, 9);
    sViewsWithIds.put(R.id.sl_share, 10);
    sViewsWithIds.put(R.id.tv_nickname, 11);
    sViewsWithIds.put(R.id.tv_content, 12);
    sViewsWithIds.put(R.id.iv_qrcode_share, 13);
  }
  /**
   * The root view, kept privately since the public binding exposes no handle for it.
   */
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * The image view with no id, found by its binding_1 tag, whose source is bound to item.image.
   */
  @NonNull
  private final ImageView mboundView1;

  public DialogInviteShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 14 is one more than the highest slot, 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DialogInviteShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[9]
        , (ShadowedTextView) bindings[5]
        , (EditText) bindings[4]
        , (ImageView) bindings[8]
        , (ImageView) bindings[13]
        , (ShadowedLayout) bindings[6]
        , (ShadowedLinearLayout) bindings[10]
        , (ImageView) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    // Clearing the tag that mapBindings used to find this view leaves it untagged after binding.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first rebind runs executeBindings with the image bound from whatever
    // item is set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x2 bit, which executeBindings still catches: 0x2 & 0x3 is 2, non-zero, so
        // the image is bound again.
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
    // Only the item variable is known here; its value is cast to CameraItem, so a value of another
    // type throws ClassCastException.
    if (BR.item == variableId) {
      setItem((CameraItem) variable);
    }
    else {
      // Unknown variable ids report false, letting the caller see that this layout has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CameraItem Item) {
    // The field is written before the flag is set, so the rebind that follows reads the new item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells any listeners on this binding that item changed; the rebind request on the next line
    // updates the views.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the layout observes no fields.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock. A setItem arriving during
      // binding sets a fresh bit and requests another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mItem once, so the whole pass works from one item even if setItem runs meanwhile.
    CameraItem item = mItem;
    // Stays null when item is null, and adaptSrc then receives null.
    String itemImage = null;

    // The mask 0x3 covers flag 0 (item) and flag 1 (invalidateAll). For example, after setItem the
    // flags are 0x1, 0x1 & 0x3 is 1, and the image is read.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves every value at its default (empty text, hidden view).
      if (item != null) {
        // read item.image
        itemImage = item.getImage();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs under the same mask as the read above, so the image view is updated whenever
      // item.image may have changed.
      ImageViewAdapter.adaptSrc(this.mboundView1, itemImage);
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
