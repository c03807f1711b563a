/*
 * Concrete binding for dialog_dr_bird_select_image, holding three buttons and no variables or
 * observed fields. The public constructor fills a four-slot array via mapBindings using the
 * id-to-slot table and passes the buttons to the parent constructor. The dirty flag only tracks
 * whether a rebind is outstanding: invalidateAll sets it and requests one, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

public class DialogDrBirdSelectImageBindingImpl extends DialogDrBirdSelectImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 run in the order take, select, cancel, after the root FrameLayout at slot
        // 0, which gives the size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.btn_take, 1);
        sViewsWithIds.put(R.id.btn_select, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogDrBirdSelectImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDrBirdSelectImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes btnCancel, btnSelect and btnTake, the reverse of slot order, so the
        // slots are read 3, 2, 1.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[3]
            , (ezy.ui.background.ShadowedTextView) bindings[2]
            , (ezy.ui.background.ShadowedTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
}
