/*
 * Fills the tips popup binding from a three-slot array. The root ShadowedLinearLayout is in slot
 * 0, tvTips is in slot 1 and btnOk is in slot 2. After the fields are set, the constructor tags
 * the root with this binding and marks it dirty. Later rebinds set no view values and only clear
 * the dirty word.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

public class PopFootagesTipsBindingImpl extends PopFootagesTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        // The button takes slot 2, after the message text in slot 1.
        sViewsWithIds.put(R.id.btn_ok, 2);
    }
    // views
    @NonNull
    private final ezy.ui.background.ShadowedLinearLayout mboundView0;

    public PopFootagesTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root slot plus the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopFootagesTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnOk comes first because it is the base constructor's first view parameter, even though
        // it sits in slot 2.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ezy.ui.background.ShadowedLinearLayout) bindings[0];
        // The root here is a ShadowedLinearLayout rather than a FrameLayout; its mapping tag is
        // cleared after lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means either the initial all-ones value or the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id, although no variable is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the popup's text and button are set elsewhere.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
