/*
 * Concrete binding for the species layout, working the same way as the picture info one.
 * mapBindings fills a 19-slot array, the id-mapped slots go to the parent, and slots 0 and 1 are
 * kept as the root and the only view that receives data. A setItem or invalidateAll call sets a
 * bit in mDirtyFlags under this object's lock and requests a rebind. executeBindings then clears
 * the bits and, when either was set, writes the item's device name to that text view. Changes
 * inside a PictureDetail are not observed, so refreshing after such a change needs another setItem
 * or invalidateAll.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;

public class ActivityNidcamPictureSpeciesBindingImpl extends ActivityNidcamPictureSpeciesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. Slots 0 and 1 are missing because those views are
     * located by binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 through 18 plus 0 and 1 account for the 19 entries requested below. Any new id
        // must keep that count and the parent's casts aligned.
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.btn_info, 5);
        sViewsWithIds.put(R.id.big_img_back, 6);
        sViewsWithIds.put(R.id.big_img, 7);
        sViewsWithIds.put(R.id.video_player, 8);
        sViewsWithIds.put(R.id.my_progress, 9);
        sViewsWithIds.put(R.id.ll_edit_contain, 10);
        sViewsWithIds.put(R.id.et_specie, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
        sViewsWithIds.put(R.id.btn_reset, 13);
        sViewsWithIds.put(R.id.sl_specie_confirm, 14);
        sViewsWithIds.put(R.id.tv_specie_confirm, 15);
        sViewsWithIds.put(R.id.sl_specie_yes, 16);
        sViewsWithIds.put(R.id.sl_specie_no, 17);
        sViewsWithIds.put(R.id.sl_specie_dont, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the device name during a binding pass. mboundView0 is the root LinearLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityNidcamPictureSpeciesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 19 slots from root before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNidcamPictureSpeciesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. For example,
        // bigImg comes first and is bindings[7], since R.id.big_img maps to 7.
        super(bindingComponent, root, 0
            , (com.jalvotec.commonres.customview.CustomImageView) bindings[7]
            , (com.jalvotec.commonres.customview.CustomImageView) bindings[6]
            , (ezy.ui.background.ShadowedLayout) bindings[3]
            , (ezy.ui.background.ShadowedLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (ezy.ui.background.ShadowedTextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[14]
            , (ezy.ui.background.ShadowedLayout) bindings[18]
            , (ezy.ui.background.ShadowedLayout) bindings[17]
            , (ezy.ui.background.ShadowedLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayer) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding marker the layout put on this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root, so a later bind on that view returns it.
        setRootTag(root);
        // Queues the initial pass, which runs with item null and writes null to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, replacing any earlier bits. This is enough to force the
                // device-name update, since the pass tests against 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero flag word means a binding pass is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles only BR.item. Any other id returns false so the caller knows the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.album.data.PictureDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.album.data.PictureDetail Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit. For example, flags 0x2 become 0x3, and the
            // next pass still runs exactly once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered for BR.item on this binding.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable local fields, so an observed change here
        // never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so bits set during the rest of this pass
            // stay for the next one.
            mDirtyFlags = 0;
        }
        com.jalvotec.camera.modules.album.data.PictureDetail Item = item;
        java.lang.String javaLangStringItemDeviceName = null;

        // Either bit triggers the read: 0x1 after setItem, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, and that null is still passed on below.
                if (Item != null) {
                    // read Item.deviceName
                    javaLangStringItemDeviceName = Item.getDeviceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The single write of the pass. The views given to the parent are never touched here.
            com.jalvotec.commonsdk.dynamic.DynamicAdapter.adapterText(this.mboundView1, javaLangStringItemDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
