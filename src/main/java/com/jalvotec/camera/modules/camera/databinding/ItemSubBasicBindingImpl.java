/*
 * Fills ItemSubBasicBinding's view fields from the inflated layout and keeps a selection overlay
 * in step with the bound ProductItem. setItem or setVariable stores the item, sets a dirty bit and
 * schedules a rebind. executeBindings then takes and clears the bits under the lock and, when
 * either relevant bit is set, passes isSelected to ViewAdapter.adapt_visible for the
 * ShadowedLayout and the ImageView. Each method that reads or writes mDirtyFlags does so inside
 * synchronized(this), so a setter and a rebind on different threads do not lose a bit.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.ProductItem;
import com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter;

import ezy.ui.background.ShadowedLayout;

public class ItemSubBasicBindingImpl extends ItemSubBasicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four views without bound expressions are listed by id, at slots 3 to 6;
        // mapBindings places the root FrameLayout, the ShadowedLayout and the ImageView in slots 0
        // to 2, so seven slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub_name, 3);
        sViewsWithIds.put(R.id.ll_price, 4);
        sViewsWithIds.put(R.id.tv_price_symbol, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
    }

    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ShadowedLayout shadowedLayout;
    @NonNull
    private final ImageView imageView;

    public ItemSubBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSubBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // Clearing the tags drops the binding markers these views carried in the layout.
        this.frameLayout.setTag(null);
        this.shadowedLayout = (ShadowedLayout) bindings[1];
        this.shadowedLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-refresh flag; it lies inside the 0x3 mask in executeBindings,
                // so the first pass updates both overlay views even when no item is set.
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
            // The cast throws ClassCastException for a value that is not a ProductItem; an unknown
            // id returns false, telling the caller this layout declares no such variable.
            setItem((ProductItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductItem Item) {
        // The item is stored before the bit is set and the rebind is requested, so the pass that
        // follows reads the new value.
        this.mItem = Item;
        synchronized(this) {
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
        ProductItem item = mItem;
        boolean itemSelected = false;
        // Example: after setItem alone the flags are 0x1, 0x1 & 0x3 is nonzero, and both views
        // update; with a null item, itemSelected stays false and false is passed for both.
        long dirtyFlagsBinding0 = dirtyFlags & 0x3L;
        if (dirtyFlagsBinding0 != 0) {
            if (item != null) {
                itemSelected = item.isSelected();
            }
        }
        if (dirtyFlagsBinding0 != 0) {
            ViewAdapter.adapt_visible(this.shadowedLayout, itemSelected);
            ViewAdapter.adapt_visible(this.imageView, itemSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
