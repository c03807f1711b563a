/*
 * Finds the views of the power-off dialog and passes them into the binding's fields, and it
 * implements the item variable and the dirty-flag bookkeeping. The public constructor asks
 * mapBindings for the views by slot, and the private one passes them on in the order the parent
 * constructor takes them, then tags the root and marks the binding dirty. setVariable routes the
 * item id to setItem. executeBindings, which runs after requestRebind, only clears the flags,
 * because nothing in the layout is computed from data.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.jalvotec.commonres.customview.SlideRailView;

/**
 * Binds dialog_camera_power_off. The item is only kept for getItem: no view reads it, the dialog
 * sets the texts itself.
 */
public class DialogCameraPowerOffBindingImpl extends DialogCameraPowerOffBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views found by id, by slot. Slot 0 is the root, found by its layout tag; mapBindings is
   * asked for 7 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_power_camera_desc, 2);
    sViewsWithIds.put(R.id.tv_camera_not_connect, 3);
    sViewsWithIds.put(R.id.ll_power_up_contain, 4);
    sViewsWithIds.put(R.id.slide_rail, 5);
    sViewsWithIds.put(R.id.ll_connect, 6);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public DialogCameraPowerOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogCameraPowerOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow sViewsWithIds: 6 is ll_connect, 4 is ll_power_up_contain, 3 is the
    // not-connected text and 2 is the description.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (SlideRailView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The layout tag that let mapBindings find the root is cleared, and setRootTag then stores
    // this binding on the root view.
    this.mboundView0.setTag(null);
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
    // Any other variable id returns false, which tells the caller that this layout has no such
    // variable.
    if (BR.item == variableId) {
      setItem((CameraItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CameraItem Item) {
    // Only stores the item: no dirty flag is set and no rebind is requested, since no binding
    // expression reads it.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
