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
import com.jalvotec.camera.modules.camera.data.CameraSetValue;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;

/**
 * Binds item_camera_set: the setting's name comes from item.setName; value, description, pro
 * badge, arrow and switch are set by NidcamSettingActivity.
 */
public class ItemCameraSetBindingImpl extends ItemCameraSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views found by id, by slot. Slot 0 is the root and slot 1 the view tagged binding_1, both
   * found by tag; mapBindings is asked for 7 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_pro, 2);
    sViewsWithIds.put(R.id.tv_value, 3);
    sViewsWithIds.put(R.id.iv_next, 4);
    sViewsWithIds.put(R.id.switcher, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
  }
  @NonNull
  private final TextView mboundView1;

  public ItemCameraSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemCameraSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.llRoot.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setItem((CameraSetValue) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CameraSetValue Item) {
    this.mItem = Item;
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
    CameraSetValue item = mItem;
    String itemSetName = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves every value at its default (empty text, hidden view).
      if (item != null) {
        // read item.setName
        itemSetName = item.getSetName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      DynamicAdapter.adapterText(this.mboundView1, itemSetName);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
