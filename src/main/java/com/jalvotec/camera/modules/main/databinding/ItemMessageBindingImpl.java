/*
 * Binds one MessageData to an item_message row. setItem stores the item, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it writes the item's info into tvContent and derives two
 * flags from the item's type and inviteState, which it passes with the three buttons to
 * ViewAdapter.adapt_visible. tvTime is only located here and never written.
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

import com.jalvotec.camera.modules.main.BR;
import com.jalvotec.camera.modules.main.R;
import com.jalvotec.camera.modules.main.data.MessageData;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;
import com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter;

import ezy.ui.background.ShadowedTextView;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the views tagged binding_1 to binding_4; the views below are found by id.
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four tagged views and tvTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShadowedTextView) bindings[4]
                , (ShadowedTextView) bindings[2]
                , (ShadowedTextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the four bound views once mapBindings has found them.
        this.tvContent.setTag(null);
        this.btnShareAccept.setTag(null);
        this.btnShareReject.setTag(null);
        this.btnCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. It lies inside the 0x3 mask that executeBindings
            // checks, so the item views are refreshed too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MessageData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MessageData item) {
        // The field is written before the flag is set, so the scheduled pass reads the new item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that BR.item changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock in one step. A setItem during the pass
            // sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every view in this pass is filled from the same item.
        MessageData item = mItem;
        String itemInfo = null;
        boolean pendingReview = false;
        boolean couponNotice = false;

        // Either bit 0x1 (item) or bit 0x2 (invalidateAll) triggers the work. With a null item,
        // info stays null and both flags stay false. Example: type 31 with inviteState 0 gives
        // pendingReview true and couponNotice false, while type 31 with inviteState 1 gives both
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemInfo = item.getInfo();
                // A share application (31) or an invitation (43) still waiting for an answer
                // (inviteState 0) can be accepted or rejected; a coupon notice (9) can be checked.
                pendingReview = (item.getType() == 31 || item.getType() == 43) && item.getInviteState() == 0;
                couponNotice = item.getType() == 9;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both share buttons follow pendingReview, and btnCheck alone follows couponNotice.
            DynamicAdapter.adapterText(this.tvContent, itemInfo);
            ViewAdapter.adapt_visible(this.btnShareAccept, pendingReview);
            ViewAdapter.adapt_visible(this.btnShareReject, pendingReview);
            ViewAdapter.adapt_visible(this.btnCheck, couponNotice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
