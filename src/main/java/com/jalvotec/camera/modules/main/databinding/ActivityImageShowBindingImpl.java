/*
 * Concrete binding for the image viewer. mapBindings walks the root and fills six slots: the root
 * FrameLayout at 0, found by its layout tag, and five views looked up by the ids in the static
 * table. The constructor passes the typed views to the parent in the parent's parameter order and
 * keeps the root privately. It then clears the root's tag, records the binding on the root and
 * sets one dirty bit. Without variables or observed fields, executeBindings has nothing to apply
 * beyond clearing that bit.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalvotec.camera.modules.main.R;
import com.jalvotec.commonres.customview.DragRelativeLayout;

public class ActivityImageShowBindingImpl extends ActivityImageShowBinding {

    /**
     * No included layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table that mapBindings uses to place each found view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its layout tag; every other view is found by id.
        sViewsWithIds.put(R.id.drag_layout, 1);
        // Slots follow the nesting: the drag layout at 1 holds the photo at 2, and the save row at
        // 3 holds btn_save at 4 and btn_cancel at 5.
        sViewsWithIds.put(R.id.photo_view, 2);
        sViewsWithIds.put(R.id.ll_save_photo, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityImageShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityImageShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is btnCancel, btnSave, dragLayout, llSavePhoto, photoView, so the indices
        // read 5, 4, 1, 3, 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (DragRelativeLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (PhotoView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag used to find the root; setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag bit marking one pending pass; requestRebind asks for executeBindings to
            // run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        // True for any id, with the value ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since localFieldCount 0 means no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data: the views are only looked up.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
