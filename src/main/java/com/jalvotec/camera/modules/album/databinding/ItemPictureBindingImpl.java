/*
 * Binds one picture cell from two variables, so each setter refreshes only the views it drives.
 * Bit 0x1 marks isEditable, 0x2 marks item and 0x4 marks a full rebind. The mask 0x5 selects the
 * check image's visibility, and 0x6 selects its selected state, the two image sources and a
 * selection overlay. executeBindings clears all bits under the lock before reading the fields.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;
import com.jalvotec.camera.modules.album.data.PictureDetail;
import com.jalvotec.commonres.customview.CustomImageView;
import com.jalvotec.commonres.customview.SquareImageView;
import com.jalvotec.commonsdk.ui.databinding.adapters.ImageViewAdapter;
import com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter;

import ezy.ui.background.ShadowedLayout;

public class ItemPictureBindingImpl extends ItemPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The video-type and type images live in slots 5 and 6. Slots 1 to 4 are bound views and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_type_video, 5);
        sViewsWithIds.put(R.id.iv_type, 6);
    }
    // views
    @NonNull
    private final ShadowedLayout mboundView0;
    @NonNull
    private final View mboundView3;

    public ItemPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes ivCheck, 1 ivCustom, 2 ivSquare, 6 ivType and 5 ivTypeVideo, in the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (CustomImageView) bindings[1]
            , (SquareImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            );
        this.ivCheck.setTag(null);
        this.ivCustom.setTag(null);
        this.ivSquare.setTag(null);
        this.mboundView0 = (ShadowedLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is a plain View, shown or hidden by the item's selected state.
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x4, so both masks match and every bound view is filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the full-rebind bit only.
                mDirtyFlags = 0x4L;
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
        // Checks isEditable first, then item. Any other id returns false without a change.
        if (BR.isEditable == variableId) {
            setIsEditable((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((PictureDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditable(@Nullable Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            // OR-ing keeps bits already pending from setItem or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEditable);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable PictureDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            // Its own bit, 0x2, lets an item change skip the visibility update that isEditable
            // controls.
            mDirtyFlags |= 0x2L;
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
        // One locked copy-and-clear means a setter running during binding queues a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEditable = mIsEditable;
        PictureDetail item = mItem;
        String itemFileUrl = null;
        boolean itemSelected = false;
        boolean isEditableSafeUnboxIsEditable = false;

        // 0x5 is isEditable plus full rebind. safeUnbox turns a null Boolean into false, so the
        // check image is hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isEditable.safeUnbox()
                isEditableSafeUnboxIsEditable = ViewDataBinding.safeUnbox(isEditable);
        }
        // 0x6 is item plus full rebind. For example, flags 0x1 from setIsEditable alone give 0x1 &
        // 0x6 = 0, so the images keep their sources.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, selected stays false and the URL stays null. The check is
                // cleared, the overlay hidden and null passed as the image source.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.fileUrl
                    itemFileUrl = item.getFileUrl();
                }
        }
        // Repeats the 0x6 mask so reading and applying item values stay paired.
        if ((dirtyFlags & 0x6L) != 0) {

            // ivCheck receives both values: its selected state here and its visibility from
            // isEditable below.
            ViewAdapter.adaptSelected(this.ivCheck, itemSelected);
            ImageViewAdapter.adaptSrc(this.ivCustom, itemFileUrl);
            ImageViewAdapter.adaptSrc(this.ivSquare, itemFileUrl);
            // The overlay in slot 3 follows the same selected flag as the check image.
            ViewAdapter.adapt_visible(this.mboundView3, itemSelected);
        }
        // Shows the check image only when isEditable unboxes to true.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewAdapter.adapt_visible(this.ivCheck, isEditableSafeUnboxIsEditable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditable
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
