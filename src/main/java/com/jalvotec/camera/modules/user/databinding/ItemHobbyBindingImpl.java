/*
 * Concrete binding for the hobby tag. The layout's only view, the TextView, is both the root and
 * slot 0, so no id map is needed. setItem stores the string, marks bit 0 and schedules a rebind.
 * executeBindings snapshots and clears the flags. On either bit, it hands the string to
 * DynamicAdapter.adapterText and then sets it as the text.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.BR;

public class ItemHobbyBindingImpl extends ItemHobbyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id: the single view is the root, which mapBindings places in slot 0,
        // hence the count 1.
        sViewsWithIds = null;
    }

    public ItemHobbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHobbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The view was mapped by its binding tag; clearing the tag frees it for other code.
        this.tvTag.setTag(null);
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
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0 marks a new string; OR-ing keeps any pending full rebind.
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
            // Reading and clearing under one lock lets a concurrent setItem schedule its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.tvTag, item);
            // setText runs after the adapter, so the view ends with this string as its text; a
            // null string shows as empty.
            this.tvTag.setText(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
