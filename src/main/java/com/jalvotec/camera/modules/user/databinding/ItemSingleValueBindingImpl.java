/*
 * Keeps one list row's check icon and name in step with a SingleInfo item. setItem, or setVariable
 * with the item id, stores the item and sets dirty bit 0x1, while invalidateAll sets bit 0x2; both
 * then ask the base class to schedule a rebind. executeBindings later takes and clears the flags
 * under the lock and passes the item's selected state and name to the two views. The views are
 * found once, by their binding tags, when the public constructor maps the inflated layout.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.BR;
import com.jalvotec.camera.modules.user.R;
import com.jalvotec.commonsdk.data.SingleInfo;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;
import com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter;

public class ItemSingleValueBindingImpl extends ItemSingleValueBinding {

    /**
     * There are no included layouts, and with sViewsWithIds also null, mapBindings finds every
     * view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view is found by its tag, so no id is looked up.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSingleValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root LinearLayout, 1 the name TextView and 2 the
        // check ImageView, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSingleValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the ImageView before the TextView, so slot 2 is passed ahead of
        // slot 1; a mismatched slot fails its cast at construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once mapping is done, the binding tags are no longer needed, so clearing them frees each
        // view's tag for other use.
        this.ivCheck.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Sets the full-refresh bit so that the first rebind fills both views even if no item has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than OR-ing them, so a pending 0x1 is
            // dropped; the 0x3 mask in executeBindings still refreshes both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id returns false and changes nothing, and
        // a value that is not a SingleInfo fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((SingleInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SingleInfo item) {
        this.mItem = item;
        synchronized (this) {
            // No view is touched here; the row changes when the scheduled rebind runs, or at once
            // if executePendingBindings is called.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property listeners registered on this binding that item changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a setItem that arrives while
            // the views are being updated sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean itemIsSelected = false;
        String itemName = null;
        SingleInfo item = mItem;

        // For example, after setItem the flags are 0x1, or 0x3 if the first pass has not run yet.
        // Since 0x1 & 0x3 is nonzero, the item is read; a later pass with flags 0 skips all of
        // this.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item shows no name and no check mark.
            if (item != null) {
                // read item.isSelected
                itemIsSelected = item.isSelected();
                // read item.name
                itemName = item.getName();
            }
        }
        // Both views are updated whenever either bit is set, even when only the item changed.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.adapt_visible(this.ivCheck, itemIsSelected);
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
