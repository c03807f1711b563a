/*
 * Pushes an isEditable flag and a PictureDetail into the item_picture_nidcam views. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings takes a snapshot of
 * mDirtyFlags and clears it under the lock, then runs only the blocks whose bit or the
 * full-refresh bit is set. Only ivCheck and one plain View receive values. ivSquare and the other
 * id-mapped images are looked up but never written here.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;

public class ItemPictureNidcamBindingImpl extends ItemPictureNidcamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four ids fill binding slots 3 to 6, after the root, the plain View and ivCheck in
        // slots 0 to 2.
        sViewsWithIds.put(R.id.iv_square, 3);
        sViewsWithIds.put(R.id.iv_type_video, 4);
        sViewsWithIds.put(R.id.iv_type, 5);
        sViewsWithIds.put(R.id.iv_slow_light, 6);
    }
    // views
    @NonNull
    private final ezy.ui.background.ShadowedLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Bit 0x1 is isEditable, 0x2 is item and 0x4 is a full refresh. This is the reverse of the day
     * binding's order, so masks cannot be carried over between the two classes.
     */
    private long mDirtyFlags = -1L;

    public ItemPictureNidcamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPictureNidcamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: ivCheck comes from slot 2 and
        // ivSlowLight from 6. ivSquare comes from 3, ivType from 5 and ivTypeVideo from 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.jalvotec.commonres.customview.SquareImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.ivCheck.setTag(null);
        this.mboundView0 = (ezy.ui.background.ShadowedLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so ivCheck and the selection
        // view are written even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.isEditable == variableId) {
            setIsEditable((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.album.data.PictureDetail) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an unknown variable id; a value of the wrong type fails at the
            // cast.
            return variableSet;
    }

    @Override
    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEditable);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.album.data.PictureDetail Item) {
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditable = mIsEditable;
        com.jalvotec.camera.modules.album.data.PictureDetail item = mItem;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditable = false;
        boolean itemIsSelected = false;

        // Mask 0x5 is isEditable plus full refresh. For example, after only setItem the flags are
        // 0x2, and 0x2 & 0x5 is 0, so the unboxing and ivCheck's adapt_visible are skipped.
        // Meanwhile 0x2 & 0x6 is nonzero, so the item block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isEditable)
                androidxDatabindingViewDataBindingSafeUnboxIsEditable = androidx.databinding.ViewDataBinding.safeUnbox(isEditable);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves isSelected false, and that false is still passed to both
                // adapter calls below.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter.adaptSelected(this.ivCheck, itemIsSelected);
            com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter.adapt_visible(this.mboundView1, itemIsSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs after the item block, so ivCheck gets adaptSelected first and then
            // adapt_visible with isEditable, which becomes false when it is null.
            com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter.adapt_visible(this.ivCheck, androidxDatabindingViewDataBindingSafeUnboxIsEditable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isEditable
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
