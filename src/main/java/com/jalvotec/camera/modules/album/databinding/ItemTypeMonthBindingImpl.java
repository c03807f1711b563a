/*
 * Concrete binding for item_type_month. A six-slot array from mapBindings supplies the five views
 * to the base constructor and keeps the FrameLayout root here. The item variable arrives through
 * setItem or setVariable(BR.item) and raises bit 0, and invalidateAll raises bit 1. When either
 * bit is set, executeBindings writes the item's selected state to llDate and clears the flags.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.DateData;

/**
 * Marks the month strip's selected month: llDate (and its children) is selected when the item is.
 */
public class ItemTypeMonthBindingImpl extends ItemTypeMonthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers: ll_date at 1 becomes llDate, tv_date at 2 tvDate, sl_has_pic at 3
        // slHasPic.
        sViewsWithIds.put(R.id.ll_date, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.sl_has_pic, 3);
        sViewsWithIds.put(R.id.ll_date_sub, 4);
        sViewsWithIds.put(R.id.tv_date_sub, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTypeMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTypeMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (ezy.ui.background.ShadowedLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start flags with 0x2, so the first pass runs and sets llDate
        // unselected when no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than or: any pending item bit is folded into the whole-layout
                // bit.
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
            // Other ids return false; null is stored as is, and a wrong type throws at the cast.
            setItem((DateData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DateData item) {
        this.mItem = item;
        synchronized(this) {
            // Keeps a pending bit 1, so a whole-layout request is not lost.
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
        DateData item = mItem;
        boolean itemIsSelected = false;
        // Either flag enters: 0x1 from setItem, 0x2 from invalidateAll, 0x3 when both happened
        // before the pass; 0 leaves llDate alone.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemIsSelected = item.isSelected();
            }
            // A null item gives false here, so the month shows unselected.
            this.llDate.setSelected(itemIsSelected);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
