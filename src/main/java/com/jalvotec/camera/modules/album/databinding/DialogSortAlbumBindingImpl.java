/*
 * Wires the sort dialog's layout to its four view fields, using the same slot layout as the
 * video-speed dialog binding. mapBindings puts the root LinearLayout in slot 0 and the ids from
 * sViewsWithIds in slots 1 to 4. The private constructor reorders them for the base class. The
 * dirty bit only carries the rebind cycle.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

/**
 * Holds the root LinearLayout and the four views listed in sViewsWithIds; nothing is bound.
 */
public class DialogSortAlbumBindingImpl extends DialogSortAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // With the root in slot 0, these four ids make the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.ll_slow_video, 1);
        sViewsWithIds.put(R.id.iv_slow, 2);
        sViewsWithIds.put(R.id.ll_normal_video, 3);
        sViewsWithIds.put(R.id.iv_normal, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSortAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSortAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivNormal takes slot 4, ivSlow slot 2, llNormalVideo slot 3 and llSlowVideo slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so one rebind is scheduled at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any variable id is accepted and none is stored.
        boolean variableSet = true;

            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag; there is nothing to copy into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
