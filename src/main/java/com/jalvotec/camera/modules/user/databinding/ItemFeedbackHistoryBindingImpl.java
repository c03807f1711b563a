/*
 * Concrete binding for a feedback history row. It resolves the three views, and each setItem marks
 * bit 0 dirty and schedules a rebind. executeBindings snapshots and clears the flags under the
 * instance lock. It then reads the item's description and passes it with the content TextView to
 * DynamicAdapter.adapterText. The date view is only located by id here; no binding in this class
 * writes to it.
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

public class ItemFeedbackHistoryBindingImpl extends ItemFeedbackHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the date view is found by id, in slot 2. The root (slot 0) and the content text
        // (slot 1) are found by the layout's binding tags, hence the count 3.
        sViewsWithIds.put(R.id.tv_date, 2);
    }

    public ItemFeedbackHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapping has found these views by their binding tags, the tags are cleared, leaving
        // each view's tag free for other code.
        this.llRoot.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2. The 0x3 mask in executeBindings catches it as
                // well as bit 0.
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
            setItem((com.jalvotec.camera.modules.user.data.FeedbackHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.user.data.FeedbackHistory Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0 (0x1) records that the item changed. OR-ing keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on BR.item hear of the change before the rebind that updates the view
        // is scheduled.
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
            // Copying and clearing happen in one locked step. A setItem arriving during the pass
            // then sets a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        com.jalvotec.camera.modules.user.data.FeedbackHistory item = this.item;

        // The 0x3 mask covers both bits, so either a new item or a full invalidate refreshes the
        // text. Flags of 0x1 after setItem pass the test; flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemDescription null, and that null is still passed to the
                // adapter below.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.tvContent, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
