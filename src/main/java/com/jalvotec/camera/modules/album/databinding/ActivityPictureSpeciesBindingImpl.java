/*
 * Fills in the species-screen binding by walking the inflated tree once, putting each view into a
 * fixed slot of a 12-element array and passing the slots to the parent constructor. Dirty flags
 * track pending work, but executeBindings writes nothing to any view and setItem only stores the
 * value. As a result, item never reaches a view from this class.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;

public class ActivityPictureSpeciesBindingImpl extends ActivityPictureSpeciesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
        // and is not listed, so the highest slot, 11, gives the array size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.video_player, 2);
        sViewsWithIds.put(R.id.fl_image, 3);
        sViewsWithIds.put(R.id.big_img_back, 4);
        sViewsWithIds.put(R.id.startVideo, 5);
        sViewsWithIds.put(R.id.btn_edit, 6);
        sViewsWithIds.put(R.id.list_species, 7);
        sViewsWithIds.put(R.id.btn_add_tag, 8);
        sViewsWithIds.put(R.id.tv_edit_desc, 9);
        sViewsWithIds.put(R.id.list_species_options, 10);
        sViewsWithIds.put(R.id.btn_recognized_ai, 11);
    }
    /**
     * Root LinearLayout taken from slot 0; its tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPictureSpeciesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in the parent constructor's argument order, not in numeric order. For
     * example, bigImgBack comes from slot 4 because big_img_back was mapped to 4 above, so a
     * change to either list must be mirrored in the other.
     */
    private ActivityPictureSpeciesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvotec.commonres.customview.CustomImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (ezy.ui.background.ShadowedTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (ezy.ui.widget.CenteredTitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.jalvotec.commonres.customview.CustomGSYVideoPlayer) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; this replaces the all-ones start value.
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

    /**
     * Returns true only for BR.item; any other id is ignored and reported as false.
     */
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
     * Unlike the info binding, this sets no dirty bit and requests no rebind, so changing item
     * after creation leaves the views as they are.
     */
    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.album.data.PictureDetail Item) {
        this.item = Item;
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a change
     * to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, after which hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
