/*
 * Concrete binding for activity_add_camera_k7 that has no variables or expressions. The
 * constructor has the base class walk the view tree once, collecting views by id into a 12-slot
 * array, then hands each slot to the parent constructor. Because nothing is bound, the dirty-flag
 * word only records whether a rebind is pending. invalidateAll sets it, executeBindings clears it,
 * and setVariable accepts any id without storing anything.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.R;

public class ActivityAddCameraK7BindingImpl extends ActivityAddCameraK7Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
    // FrameLayout, so ids start at 1, and 11 entries give the count 12 passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_qrcode_root, 1);
    sViewsWithIds.put(R.id.scan_view, 2);
    sViewsWithIds.put(R.id.ll_qrcode, 3);
    sViewsWithIds.put(R.id.toolbar_qrcode, 4);
    sViewsWithIds.put(R.id.btn_flashlight, 5);
    sViewsWithIds.put(R.id.ll_add, 6);
    sViewsWithIds.put(R.id.btn_back, 7);
    sViewsWithIds.put(R.id.et_name, 8);
    sViewsWithIds.put(R.id.sl_group_error, 9);
    sViewsWithIds.put(R.id.tv_error, 10);
    sViewsWithIds.put(R.id.btn_next, 11);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityAddCameraK7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 must be one more than the highest slot in sViewsWithIds, or the array would be too small
    // for slot 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityAddCameraK7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ezy.ui.background.ShadowedLayout) bindings[7]
      , (android.widget.ImageView) bindings[5]
      , (ezy.ui.background.ShadowedTextView) bindings[11]
      , (android.widget.EditText) bindings[8]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[1]
      , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
      , (ezy.ui.background.ShadowedLayout) bindings[9]
      , (ezy.ui.widget.CenteredTitleBar) bindings[4]
      , (android.widget.TextView) bindings[10]
      );
    // Clearing the root's tag removes its binding marker; setRootTag then attaches this binding to
    // the root view.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is defined, so assigning instead of OR-ing loses nothing.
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
    // Returns true for every id, so callers cannot detect an unknown variable here.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to bind, so executing only marks the binding clean, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
