/*
 * Builds the main-menu row binding by mapping the inflated tree into a three-slot array and
 * passing the icon, root and title to the parent constructor. One long dirty flag, guarded by the
 * instance lock, tracks pending work. invalidateAll sets it and requests a rebind, executeBindings
 * resets it, and hasPendingBindings tests it. setVariable accepts only BR.item and forwards it to
 * setItem, which keeps the reference.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.AppMenuData;

public class ItemMainMenuBindingImpl extends ItemMainMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only these two ids are looked up: iv_icon in slot 1 and tv_title in slot 2.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public ItemMainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent lists ivIcon before llContain, so slot 1 goes first, the root (slot 0) second
        // and slot 2 last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // llContain is the root, so its mapping tag is cleared before setRootTag attaches this
        // binding to it.
        this.llContain.setTag(null);
        setRootTag(root);
        // The first rebind pass is queued here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.item returns false and leaves mItem as it was.
        if (BR.item == variableId) {
            setItem((AppMenuData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AppMenuData Item) {
        // Stores the item without setting a dirty bit.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets to 0, and hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
