/*
 * Binds the species-info screen. The constructor sorts the inflated views into 14 slots, then
 * setItem or invalidateAll set dirty bits and request a rebind. executeBindings later reads those
 * bits and copies item's device name into a TextView that has no field on the parent class. The
 * flag word is read and cleared under the lock on this, and the view update happens outside that
 * lock.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;

public class ActivityPictureSpeciesInfoBindingImpl extends ActivityPictureSpeciesInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 13 are the views with ids, slot 0 is the root, and slot 1 is the TextView
        // that receives the device name; neither of the last two is in this map, yet both count
        // toward the 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.btn_info, 5);
        sViewsWithIds.put(R.id.big_img_back, 6);
        sViewsWithIds.put(R.id.big_img, 7);
        sViewsWithIds.put(R.id.video_player, 8);
        sViewsWithIds.put(R.id.my_progress, 9);
        sViewsWithIds.put(R.id.list_ai, 10);
        sViewsWithIds.put(R.id.ll_ai_report, 11);
        sViewsWithIds.put(R.id.btn_report, 12);
        sViewsWithIds.put(R.id.btn_recognized_ai, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Target of the device-name binding, taken from slot 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityPictureSpeciesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, so bigImg takes slot 7 and bigImgBack slot
     * 6; renumbering the id map means updating these indices too.
     */
    private ActivityPictureSpeciesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvotec.commonres.customview.CustomImageView) bindings[7]
            , (com.jalvotec.commonres.customview.CustomImageView) bindings[6]
            , (ezy.ui.background.ShadowedLayout) bindings[3]
            , (ezy.ui.background.ShadowedLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (ezy.ui.background.ShadowedTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayer) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, then invalidateAll sets bit 1 and schedules the
        // first pass so the text is filled at startup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((com.jalvotec.camera.modules.album.data.PictureDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The text changes only because of the bit and rebind request that follow the store;
     * notifyPropertyChanged also informs any property-change callbacks added to this binding.
     */
    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.album.data.PictureDetail Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the snapshot and clearing under the lock means a setItem arriving during this
        // pass sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvotec.camera.modules.album.data.PictureDetail item = this.item;
        java.lang.String itemDeviceName = null;

        // The mask 0x3 covers both bits: after setItem alone the flags are 0x1 and after
        // invalidateAll they are 0x2, and either gives a non-zero result, so the text is
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemDeviceName null, which is passed to adapterText as is.
                if (item != null) {
                    itemDeviceName = item.getDeviceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.mboundView1, itemDeviceName);
        }
    }
    // bit 0: item changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
