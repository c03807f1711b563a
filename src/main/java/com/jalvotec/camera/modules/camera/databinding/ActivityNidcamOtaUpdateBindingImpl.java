/*
 * Binds the OTA update screen to a CameraItem and a software string. The constructor fills a
 * 14-slot view array from the id table, passes the named views to the superclass, keeps three
 * views of its own, and queues the first rebind. setItem raises bit 0x1 and setSoftware raises bit
 * 0x2, and each requests a rebind. executeBindings snapshots and clears mDirtyFlags under the
 * lock, then updates only the views whose bits changed: the software text under mask 0x6 and the
 * item's image under mask 0x5. Every access to mDirtyFlags locks this binding.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

public class ActivityNidcamOtaUpdateBindingImpl extends ActivityNidcamOtaUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Layout ids map to slots 3 to 13. Slots 0 to 2 are the root and two tagged views, which
        // gives the count of 14 below.
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.btn_info, 5);
        sViewsWithIds.put(R.id.btn_check, 6);
        sViewsWithIds.put(R.id.tv_no_update, 7);
        sViewsWithIds.put(R.id.ll_update, 8);
        sViewsWithIds.put(R.id.tv_new_version, 9);
        sViewsWithIds.put(R.id.btn_ota_info, 10);
        sViewsWithIds.put(R.id.btn_click_update, 11);
        sViewsWithIds.put(R.id.lav_updating, 12);
        sViewsWithIds.put(R.id.tv_update, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityNidcamOtaUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNidcamOtaUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: btnCheck is slot 6
        // and lavUpdating is slot 12.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (ezy.ui.background.ShadowedLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root layout, slot 1 shows the software string and slot 2 shows the item
        // image. Their binding tags are cleared once they are captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This sets bit 0x4, which both masks 0x5 and 0x6 include, so the first pass writes all
        // three bound values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits; 0x4 alone is enough to refresh every bound
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable is not part of this
        // layout.
        if (BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.camera.data.CameraItem) variable);
        }
        else if (BR.software == variableId) {
            setSoftware((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.camera.data.CameraItem Item) {
        // The value is stored before the bit is raised, so the scheduled pass reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSoftware(@Nullable java.lang.String Software) {
        // Bit 0x2 touches only the software text. A call with null clears that text on the next
        // pass.
        this.mSoftware = Software;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.software);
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
            // A setter racing this pass raises a new bit and a new rebind instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvotec.camera.modules.camera.data.CameraItem item = mItem;
        java.lang.String software = mSoftware;
        java.lang.String itemImage = null;

        // itemImage stays null when item is null, so the image adapter then receives null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read Item.image
                    itemImage = item.getImage();
                }
        }
        // 0x6 covers the software bit 0x2 and the invalidate bit 0x4. For example, setSoftware
        // alone leaves flags at 0x2: 0x2 & 0x6 is nonzero, so the text updates, while 0x2 & 0x5 is
        // 0, so the image is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.mboundView1, software);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image is rebound only for an item change or a full invalidate.
            com.jalvotec.commonsdk.ui.databinding.adapters.ImageViewAdapter.adaptSrc(this.mboundView2, itemImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): software
        flag 2 (0x4L): null
    flag mapping end*/
}
