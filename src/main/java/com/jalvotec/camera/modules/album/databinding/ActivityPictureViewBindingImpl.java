/*
 * Builds the photo-view binding from a six-slot array, with slot 0 as the root FrameLayout and
 * slots 1 to 5 as the views with ids. It keeps dirty flags for the binding pass, but no view takes
 * its value from item: setItem only stores it and executeBindings just clears the flags.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;

public class ActivityPictureViewBindingImpl extends ActivityPictureViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot number for each id; the largest, 5, plus the unlisted root at 0 gives the array
        // size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_layout, 1);
        sViewsWithIds.put(R.id.photo_view, 2);
        sViewsWithIds.put(R.id.ll_save_photo, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPictureViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPictureViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent constructor's argument order, so btnCancel comes from slot 5
        // and btnSave from slot 4.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[5]
            , (ezy.ui.background.ShadowedTextView) bindings[4]
            , (com.jalvotec.commonres.customview.DragRelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, then marks a full rebind, so hasPendingBindings
        // stays true until the first pass.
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

    /**
     * True only for BR.item; any other id leaves the binding unchanged and returns false.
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
     * Sets no dirty bit and requests no rebind, and nothing in executeBindings reads item.
     */
    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.album.data.PictureDetail Item) {
        this.item = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
