/*
 * Pushes a PictureDetail and an isEditable flag into the item_picture_day views. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings takes a snapshot of
 * mDirtyFlags and clears it under the lock. It reads item fields only when the item bit or the
 * full-refresh bit is set, and unboxes isEditable only when its own bit or the full-refresh bit is
 * set. It then hands the values to the ViewAdapter, ImageViewAdapter and DynamicAdapter methods.
 * The views found by id (tvTime, ivTypeVideo, ivType, ivSlowLight) receive no values here.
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

public class ItemPictureDayBindingImpl extends ItemPictureDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four ids fill binding slots 5 to 8; slots 0 to 4 hold the root and the other views
        // the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_type_video, 6);
        sViewsWithIds.put(R.id.iv_type, 7);
        sViewsWithIds.put(R.id.iv_slow_light, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Bit 0x1 is item, 0x2 is isEditable and 0x4 is a full refresh; invalidateAll in the
     * constructor replaces the starting value of -1.
     */
    private long mDirtyFlags = -1L;

    public ItemPictureDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPictureDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: ivCheck comes from slot 4 and ivCustom
        // from slot 2. The id-mapped views come from slots 8, 7, 6 and 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.ivCheck.setTag(null);
        this.ivCustom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings, so every bound view
        // is written even if no setter is ever called.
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
        if (BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.album.data.PictureDetail) variable);
        }
        else if (BR.isEditable == variableId) {
            setIsEditable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other variable id; a value of the wrong type for item or
            // isEditable fails at the cast.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.album.data.PictureDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEditable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvotec.camera.modules.album.data.PictureDetail item = mItem;
        java.lang.Boolean isEditable = mIsEditable;

        java.lang.String itemDeviceName = null;
        java.lang.String itemFileUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditable = false;
        boolean itemIsSelected = false;

        // Mask 0x5 is the item bit plus the full-refresh bit. For example, after only
        // setIsEditable the flags are 0x2, and 0x2 & 0x5 is 0, so the item reads are skipped along
        // with the four item-driven adapter calls.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves deviceName and fileUrl null and isSelected false, and those
                // defaults are still passed to the adapters below.
                if (item != null) {
                    // read item.deviceName
                    itemDeviceName = item.getDeviceName();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.fileUrl
                    itemFileUrl = item.getFileUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isEditable)
                androidxDatabindingViewDataBindingSafeUnboxIsEditable = androidx.databinding.ViewDataBinding.safeUnbox(isEditable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter.adaptSelected(this.ivCheck, itemIsSelected);
            com.jalvotec.commonsdk.ui.databinding.adapters.ImageViewAdapter.adaptSrc(this.ivCustom, itemFileUrl);
            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.mboundView1, itemDeviceName);
            com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter.adapt_visible(this.mboundView3, itemIsSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs after the item block, so ivCheck first gets adaptSelected with the selection
            // and then adapt_visible with the unboxed isEditable.
            com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter.adapt_visible(this.ivCheck, androidxDatabindingViewDataBindingSafeUnboxIsEditable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isEditable
        flag 2 (0x4L): null
    flag mapping end*/
}
