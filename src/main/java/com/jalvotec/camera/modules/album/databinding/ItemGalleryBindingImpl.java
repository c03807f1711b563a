/*
 * Binds one gallery entry: the album name goes into the label, and a fixed color key is applied to
 * it. Three image views are reached by id, with no bound values; the root and the label come from
 * slots 0 and 1. Dirty bit 0x1 comes from setItem and 0x2 from invalidateAll. executeBindings
 * refreshes the text on either bit but the color only on the full-rebind bit.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.GalleryTypeData;
import com.jalvotec.commonres.customview.SquareImageView;
import com.jalvotec.commonsdk.dynamic.DynamicAdapter;

import ezy.ui.background.ShadowedLinearLayout;

public class ItemGalleryBindingImpl extends ItemGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three images sit in slots 2 to 4. Slot 0 is the root and slot 1 is the name label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_custom, 2);
        sViewsWithIds.put(R.id.iv_square, 3);
        sViewsWithIds.put(R.id.iv_type_video, 4);
    }
    // views
    @NonNull
    private final ShadowedLinearLayout mboundView0;

    public ItemGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slot 2 to ivCustom, 3 to ivSquare, 4 to ivTypeVideo and 1 to tvName, in the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (SquareImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ShadowedLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the label has its tag cleared here; the id-mapped images keep theirs.
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, which is also the only path that applies the text color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2.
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
            // Returns false for other ids. A wrong type throws ClassCastException.
            setItem((GalleryTypeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GalleryTypeData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a later pass still applies the color.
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
            // One locked copy-and-clear means changes made during binding schedule a new pass.
            mDirtyFlags = 0;
        }
        GalleryTypeData item = mItem;
        String albumName = null;

        // Either bit reloads the album name.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves albumName null before it goes to adapterText.
                if (item != null) {
                    // read item.albumName
                    albumName = item.getAlbumName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DynamicAdapter.adapterText(this.tvName, albumName);
        }
        // Only bit 0x2 reaches here. For example, flags 0x1 from setItem alone give 0x1 & 0x2 = 0,
        // so the color is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            // The color key is constant, so it needs setting only on a full rebind.
            DynamicAdapter.adapterTextColor(this.tvName, ("txt_color2"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
