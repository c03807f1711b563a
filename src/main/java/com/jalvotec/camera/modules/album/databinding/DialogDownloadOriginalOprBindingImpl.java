/*
 * Binds the original-download dialog layout, which has no bound variables. The public constructor
 * has mapBindings fill a six-slot array: the root FrameLayout in slot 0 and five views with ids in
 * slots 1 to 5. The private constructor casts those slots into the parent's fields. A single
 * dirty-flag word, read and written under this object's lock, is set by invalidateAll, checked by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.album.R;

public class DialogDownloadOriginalOprBindingImpl extends DialogDownloadOriginalOprBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot indices here must match the casts below; for example, btn_download_ori in slot 1
        // becomes a RelativeLayout and iv_pro in slot 3 an ImageView.
        sViewsWithIds.put(R.id.btn_download_ori, 1);
        sViewsWithIds.put(R.id.stv_ori, 2);
        sViewsWithIds.put(R.id.iv_pro, 3);
        sViewsWithIds.put(R.id.btn_download, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogDownloadOriginalOprBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDownloadOriginalOprBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order: btnCancel from slot 5 comes
        // first and stvOri from slot 2 comes last.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[5]
            , (ezy.ui.background.ShadowedTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (ezy.ui.background.ShadowedTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so mDirtyFlags goes from all ones to 0x1 and a rebind is
        // requested.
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
        boolean variableSet = true;
            // Nothing is stored for any id; the method still returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
