/*
 * Binds one menu row to a RouteItem. setItem stores the item, marks flag 0x1 and schedules a pass.
 * executeBindings copies and clears the flags under the lock, then passes the item's name and
 * tvName to DynamicAdapter.adapterText. The constructor's invalidateAll sets flag 0x2, so the
 * first pass runs even before any item is set and passes a null name. The message count view is
 * only looked up by id here, and nothing in this class writes to it.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.BR;
import com.jalvotec.camera.modules.user.R;
import com.jalvotec.commonsdk.data.RouteItem;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;

import ezy.ui.background.ShadowedTextView;

public class ItemMenuBindingImpl extends ItemMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the count view needs an id lookup. With three slots in all, mapBindings is given 3
        // as the count.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the name, both found by their tags; the count is found by id.
        sViewsWithIds.put(R.id.stv_message_count, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor lists the count view before the name
        // view.
        super(bindingComponent, root, 0
                , (ShadowedTextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, the name view's tag is cleared once mapBindings has used it to find the
        // view.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh and replaces the all-ones start value. Bit 0x1 is left
            // for setItem.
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
        // Any other id is refused. setVariable then returns false and the stored item is left
        // unchanged.
        if (BR.item == variableId) {
            setItem((RouteItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RouteItem item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll. A setItem right after construction
            // turns 0x2 into 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Tells the property-change listeners on this binding that item changed. The rebind is
        // then scheduled.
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
            // Because the flags are copied and then zeroed under the lock, a setItem that arrives
            // while a pass is running sets the flags again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        RouteItem item = this.item;

        // The 0x3 mask covers both bits, so either a new item or a full invalidation refreshes the
        // name. When item is null, itemName stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DynamicAdapter.adapterText(this.tvName, itemName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
