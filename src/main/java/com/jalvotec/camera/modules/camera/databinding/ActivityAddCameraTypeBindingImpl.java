/*
 * Binding for activity_add_camera_type with no variables. The constructor collects views by id
 * into a 7-slot array and passes them up in order. The dirty-flag word only records whether a
 * rebind is pending.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.R;

public class ActivityAddCameraTypeBindingImpl extends ActivityAddCameraTypeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout and the six ids fill slots 1 to 6, which gives the array
    // size 7 used below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.ll_add, 3);
    sViewsWithIds.put(R.id.ll_add_ble, 4);
    sViewsWithIds.put(R.id.ll_add_k6, 5);
    sViewsWithIds.put(R.id.ll_join, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAddCameraTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAddCameraTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers here must agree with sViewsWithIds; for example, ll_add is put at 3, so
    // bindings[3] becomes llAdd.
    super(bindingComponent, root, 0
      , (ezy.ui.background.ShadowedLayout) bindings[2]
      , (ezy.ui.background.ShadowedLinearLayout) bindings[3]
      , (ezy.ui.background.ShadowedLinearLayout) bindings[4]
      , (ezy.ui.background.ShadowedLinearLayout) bindings[5]
      , (ezy.ui.background.ShadowedLinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first rebind, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Accepts any id without storing it and always reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
