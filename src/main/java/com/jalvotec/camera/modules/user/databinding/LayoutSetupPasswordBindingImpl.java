/*
 * Concrete binding for the set-up-password layout that collects the layout's views by id, passes
 * them to the parent constructor and tracks whether a rebind is pending. The layout binds no
 * variables or observable fields, so setVariable, onFieldChange and executeBindings have nothing
 * to apply, and a rebind only clears the dirty flag. The indices in sViewsWithIds decide each
 * view's slot in the bindings array, and the private constructor reads those same slots back, so
 * both must change together.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.user.R;

public class LayoutSetupPasswordBindingImpl extends LayoutSetupPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to indices 1 to 6 of the bindings array; index 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_email, 1);
        sViewsWithIds.put(R.id.et_old_password, 2);
        sViewsWithIds.put(R.id.et_new_password, 3);
        sViewsWithIds.put(R.id.et_confirm_password, 4);
        sViewsWithIds.put(R.id.btn_change, 5);
        sViewsWithIds.put(R.id.btn_forget_password, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSetupPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root at index 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSetupPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[5]
            , (ezy.ui.background.ShadowedTextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; any non-zero value counts as pending.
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
        boolean variableSet = true;
            // Returns true for every variableId without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
