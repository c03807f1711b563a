/*
 * Binds a single String to the tvDate TextView. setItem records a dirty bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits and clears them under
 * the object lock. It then pushes the string through DynamicAdapter.adapterText only when a
 * relevant bit is set. The constructor maps the view, clears its tag and calls invalidateAll, so
 * the first pass always writes the view.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.BR;

public class ItemPictureDateBindingImpl extends ItemPictureDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks that item changed and 0x2 marks a full refresh; invalidateAll in the
     * constructor replaces this starting value.
     */
    private long mDirtyFlags = -1L;

    public ItemPictureDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one binding slot, and index 0 becomes tvDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPictureDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvDate.setTag(null);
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
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        // If only invalidateAll has run, the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // adapterText still receives the current item, which is null if setItem was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.tvDate, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
