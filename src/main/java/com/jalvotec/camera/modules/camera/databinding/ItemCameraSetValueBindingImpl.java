/*
 * Shows one option row. setItem stores the CameraSetValueItem, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings later takes and clears the flags under the lock, reads the name, the
 * description and the selected state, and pushes them to the views through DynamicAdapter and
 * ViewAdapter. All four views are found by their binding tags, so the id table stays empty. Bit
 * 0x2 comes only from invalidateAll, and either bit triggers a full refresh of the row.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.text.TextUtils;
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
import com.jalvotec.camera.modules.camera.data.CameraSetValueItem;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;
import com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter;

/**
 * Binds item_camera_set_value: the option's name and description (shown only when not empty) and
 * the check shown while item.selected.
 */
public class ItemCameraSetValueBindingImpl extends ItemCameraSetValueBinding {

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
  /**
   * The root is cleared of its tag but has nothing bound to it.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final ImageView mboundView3;

  public ItemCameraSetValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots, exactly the root and binding_1 to binding_3; the empty id table adds none.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCameraSetValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each setTag(null) removes the tag that mapBindings matched, so no view keeps a leftover
    // binding tag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks the whole row stale, and executeBindings treats it the same as a changed item.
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
      // Throws ClassCastException if the value given for BR.item is not a CameraSetValueItem; null
      // passes the cast.
      setItem((CameraSetValueItem) variable);
    }
    else {
      // Other ids are reported as not set, so the caller can tell that this binding does not know
      // them.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CameraSetValueItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Set under the lock, so a flag set while executeBindings runs is not lost in its swap.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change observers of this binding that item changed.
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
      // Copies and clears the flags together; a change that arrives after this point sets a flag
      // again and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CameraSetValueItem item = mItem;
    String itemValueName = null;
    String itemValueDesc = null;
    boolean itemValueDescNotEmpty = false;
    boolean itemSelected = false;

    // 0x3 covers both bits: after setItem the flags are 0x1, after invalidateAll they are 0x2, and
    // either value is non-zero here.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves every value at its default (empty text, hidden view).
      if (item != null) {
        // read item.valueName
        itemValueName = item.getValueName();
        // read item.valueDesc
        itemValueDesc = item.getValueDesc();
        // read !TextUtils.isEmpty(item.valueDesc)
        itemValueDescNotEmpty = !android.text.TextUtils.isEmpty(item.getValueDesc());
        // read item.selected
        itemSelected = item.isSelected();
      }
    }
    // Example: an item with valueName set, an empty valueDesc and selected true passes the name to
    // slot 1, the empty description with visibility false to slot 2, and visibility true to slot
    // 3.
    if ((dirtyFlags & 0x3L) != 0) {
      DynamicAdapter.adapterText(this.mboundView1, itemValueName);
      DynamicAdapter.adapterText(this.mboundView2, itemValueDesc);
      ViewAdapter.adapt_visible(this.mboundView2, itemValueDescNotEmpty);
      ViewAdapter.adapt_visible(this.mboundView3, itemSelected);
    }
  }

  /**
   * All bits stay set only until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
