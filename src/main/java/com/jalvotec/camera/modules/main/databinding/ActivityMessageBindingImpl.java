/*
 * Builds the message screen binding by walking an inflated view tree once, collecting views into
 * numbered slots and casting each slot to its typed field. No data is bound, so the dirty flag
 * only records whether a rebind is owed. The constructor's invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.background.ShadowedLayout;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its layout tag; every other view is found by id.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_read_all, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is root slot 0 plus the five mapped ids; an id missing from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in field order, not slot order: slot 2 (btn_back) becomes btnBack, slot
        // 5 (list) becomes list. A view whose layout type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (ShadowedLayout) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[1]
                , (SmartRefreshLayout) bindings[4]
        );
        // The root itself must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain view tag; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts any id and object, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data: the views are only looked up.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
