/*
 * Connects the get-original-file dialog's layout to its binding fields. The public constructor has
 * mapBindings fill an array whose slot 0 is the root and whose other slots follow sViewsWithIds.
 * The private constructor then hands those views to the base class in that class's own field
 * order. The dirty flag only lets the rebind cycle run; executeBindings clears it and updates no
 * view.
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
 * Holds the root FrameLayout and the thirteen views listed in sViewsWithIds; GetOriginalFileDialog
 * drives them, nothing is bound.
 */
public class DialogGetOriginalFileBindingImpl extends DialogGetOriginalFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 13 follow these ids; with the root in slot 0, the array needs 14 entries.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_square, 2);
        sViewsWithIds.put(R.id.ll_get_first, 3);
        sViewsWithIds.put(R.id.btn_save_local, 4);
        sViewsWithIds.put(R.id.btn_get_hd, 5);
        sViewsWithIds.put(R.id.btn_cancel_get, 6);
        sViewsWithIds.put(R.id.ll_get_fail, 7);
        sViewsWithIds.put(R.id.tv_fail_reason, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
        sViewsWithIds.put(R.id.ll_transmiting, 10);
        sViewsWithIds.put(R.id.progressbar, 11);
        sViewsWithIds.put(R.id.tv_progress, 12);
        sViewsWithIds.put(R.id.btn_cancel_transmit, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogGetOriginalFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogGetOriginalFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order: the first argument is
        // slot 9 (btn_cancel) and the last is slot 1 (tv_title).
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[9]
            , (ezy.ui.background.ShadowedTextView) bindings[6]
            , (ezy.ui.background.ShadowedTextView) bindings[13]
            , (ezy.ui.background.ShadowedTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.jalvotec.commonres.customview.SquareImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so later binding
        // lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, standing for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set though nothing is stored, since the layout has none.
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
            // Cleared under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
