/*
 * Concrete binding for a feedback photo item. It resolves the delete and photo image views and the
 * root FrameLayout, and tracks changes with a dirty-flag word under the instance lock. A setItem
 * marks bit 0 and schedules a rebind. The pass reads the item's resource id, tests it against zero
 * and hands the result to ViewAdapter.adapt_visible for the delete button. The photo view itself
 * gets no binding here.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.BR;
import com.jalvotec.camera.modules.user.R;

public class ItemFeedbackPhotoBindingImpl extends ItemFeedbackPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the photo view is found by id (slot 2). The root (slot 0) and delete button (slot
        // 1) are found by binding tags, giving a count of 3.
        sViewsWithIds.put(R.id.iv_photo, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFeedbackPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The delete button and the root were located by binding tags; clearing the tags frees the
        // view tag for other use.
        this.btnDelete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and the 0x3 mask in executeBindings still
                // reacts to it.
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
            setItem((com.jalvotec.camera.modules.user.data.FeedbackPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.user.data.FeedbackPhoto Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0 marks a new item; OR-ing keeps any pending full rebind.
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
            // The snapshot and reset share one lock, so a setItem racing the pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean itemResourceIdInvOK = false;
        int itemResourceId = 0;
        com.jalvotec.camera.modules.user.data.FeedbackPhoto item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps itemResourceId at 0, so the check below gives true exactly as
                // for an item whose resource id is 0.
                if (item != null) {
                    // read item.resourceId
                    itemResourceId = item.getResourceId();
                }


                // read (item.resourceId) == (0)
                itemResourceIdInvOK = (itemResourceId) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on either bit of 0x3, so a full invalidate with no item set still passes
            // true for the delete button.
            com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter.adapt_visible(this.btnDelete, itemResourceIdInvOK);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
