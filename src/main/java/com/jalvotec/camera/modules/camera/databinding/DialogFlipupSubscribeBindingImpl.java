/*
 * Builds the subscribe-management dialog around an included layout. It finds the root and the
 * close image, takes the included layout_manager_subscribe binding from slot 1 and registers it as
 * a contained binding. Invalidating this binding, asking it for pending work, setting its
 * lifecycle owner and executing it also act on the included binding. A change reported by the
 * included binding comes back through onFieldChange as local field 0 and marks this binding dirty.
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

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

/**
 * Binds dialog_flipup_subscribe and forwards invalidation, pending checks, lifecycle and execution
 * to the binding of the included layout_manager_subscribe.
 */
public class DialogFlipupSubscribeBindingImpl extends DialogFlipupSubscribeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include sits directly in the root (slot 0); its binding fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_manager_subscribe"},
        new int[] {1},
        new int[] {R.layout.layout_manager_subscribe});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 2);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public DialogFlipupSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogFlipupSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives the included binding an observer slot, local field 0, which
    // onFieldChange switches on.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (LayoutManagerSubscribeBinding) bindings[1]
        );
    // Makes this binding the container of the included one, so rebinds that the included binding
    // asks for are scheduled through this binding.
    setContainedBinding(this.llManagerSubscribe);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included binding keeps dirty flags of its own; without this call its views would not be
    // rebuilt along with this binding.
    llManagerSubscribe.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (llManagerSubscribe.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The layout declares no variables, so every id is accepted and its value ignored.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without this forwarding, LiveData read by the included layout would have no owner to observe
    // with.
    llManagerSubscribe.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLlManagerSubscribe((LayoutManagerSubscribeBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLlManagerSubscribe(LayoutManagerSubscribeBinding LlManagerSubscribe, int fieldId) {
    // Only a change of the whole included binding (BR._all) sets flag 0x1 and returns true; any
    // other field id returns false and asks for no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings right after this binding's, in the same pass.
    executeBindingsOn(llManagerSubscribe);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): llManagerSubscribe
      flag 1 (0x2L): null
  flag mapping end*/
}
