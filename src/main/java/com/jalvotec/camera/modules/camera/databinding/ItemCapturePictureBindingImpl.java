/*
 * Shows a captured picture tile. setItem stores the PictureDetail, sets bit 0x1 and schedules a
 * rebind. executeBindings then swaps out the flags, reads fileUrl and selected, and passes them to
 * ImageViewAdapter.adaptSrc and ViewAdapter.adapt_visible. The two badges are found by id and
 * handed to the abstract binding unbound, while the image and the selected mark are found by their
 * binding tags.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.data.PictureDetail;
import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.commonsdk.ui.databinding.adapters.ImageViewAdapter;
import com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter;

/**
 * Binds item_capture_picture: the picture from item.fileUrl and the selected mark from
 * item.selected.
 */
public class ItemCapturePictureBindingImpl extends ItemCapturePictureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views found by id, by slot. Slot 0 is the root and slots 1 to 2 the views tagged binding_N,
   * all found by tag; mapBindings is asked for 5 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ids take slots 3 and 4 because slots 1 and 2 belong to the tagged views.
    sViewsWithIds.put(R.id.iv_type, 3);
    sViewsWithIds.put(R.id.iv_type_video, 4);
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final ImageView mboundView2;

  public ItemCapturePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root, two tagged views and two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCapturePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes to ivType and slot 4 to ivTypeVideo, matching the id table.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root after the found views have had their tags cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks the whole tile stale; after construction it is the only bit set.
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
      // A value that is not a PictureDetail throws ClassCastException here; null is accepted, and
      // the next pass then sends the default values.
      setItem((PictureDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PictureDetail Item) {
    this.mItem = Item;
    synchronized(this) {
      // Set under the lock, so the flag cannot land between executeBindings' read and its clear.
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
      // Reads and clears the flags together; a setItem after this point sets 0x1 again and
      // requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PictureDetail item = mItem;
    String itemFileUrl = null;
    boolean itemSelected = false;

    // Entered when the flags hold 0x1, 0x2 or both.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves every value at its default (empty text, hidden view).
      if (item != null) {
        // read item.fileUrl
        itemFileUrl = item.getFileUrl();
        // read item.selected
        itemSelected = item.isSelected();
      }
    }
    // With a null item, adaptSrc gets a null url and adapt_visible gets false. With fileUrl set
    // and selected false, the url goes to the image and false goes to the mark.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewAdapter.adaptSrc(this.mboundView1, itemFileUrl);
      ViewAdapter.adapt_visible(this.mboundView2, itemSelected);
    }
  }

  /**
   * Every bit is set only until the constructor's invalidateAll assigns 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
