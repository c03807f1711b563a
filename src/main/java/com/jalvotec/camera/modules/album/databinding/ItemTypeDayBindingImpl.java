/*
 * Concrete binding for item_type_day. mapBindings fills nine slots; the eight views go to the base
 * constructor, and the FrameLayout root stays here. setItem and setVariable(BR.item) store the
 * DateData and raise bit 0, while invalidateAll raises bit 1. executeBindings copies and clears
 * the flags, and when either bit is set it writes one value, the item's selected state, to llRoot.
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
 * Marks the day strip's selected day: llRoot (and with it its children) is selected when the
 * item is.
 */
public class ItemTypeDayBindingImpl extends ItemTypeDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ll_root goes to bindings[1], which the super call passes as llRoot; tv_month at slot 2
        // and tv_week_day at slot 3 become tvMonth and tvWeekDay.
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.tv_month, 2);
        sViewsWithIds.put(R.id.tv_week_day, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.sl_has_pic, 5);
        sViewsWithIds.put(R.id.iv_limit_day, 6);
        sViewsWithIds.put(R.id.iv_hint_arrow, 7);
        sViewsWithIds.put(R.id.ll_no_flipup, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTypeDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTypeDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (ezy.ui.background.ShadowedLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from all ones to 0x2 and schedules a pass, so llRoot starts unselected
        // even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 makes the pass rewrite llRoot even when setItem was not called.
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
            // A non-null value of another type throws at the cast; null is accepted and shows the
            // day unselected.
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
            // Or-ed in so that a pending whole-layout bit is kept.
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
        // 0x3 covers both bits: after setItem the flags are 0x1 and after invalidateAll 0x2, and
        // either enters the block; with 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item keeps the default false. Example: setItem(day) with day.isSelected()
            // true gives flags 0x1, so the next pass calls llRoot.setSelected(true).
            if (item != null) {
                itemIsSelected = item.isSelected();
            }
            // setSelected reaches the children too, so the date circle and texts follow.
            this.llRoot.setSelected(itemIsSelected);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
