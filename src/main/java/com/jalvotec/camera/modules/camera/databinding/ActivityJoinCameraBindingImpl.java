/*
 * Concrete binding for activity_join_camera that locates seven views and binds no data. The
 * constructor maps the root FrameLayout and six views listed by id into a seven-slot array, then
 * passes them to the superclass in its parameter order. invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings only clears it.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

public class ActivityJoinCameraBindingImpl extends ActivityJoinCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots 1 to 6; slot 0 is taken as the root FrameLayout.
        sViewsWithIds.put(R.id.ll_qrcode_root, 1);
        sViewsWithIds.put(R.id.scan_view, 2);
        sViewsWithIds.put(R.id.ll_qrcode, 3);
        sViewsWithIds.put(R.id.toolbar_qrcode, 4);
        sViewsWithIds.put(R.id.btn_local, 5);
        sViewsWithIds.put(R.id.btn_history, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityJoinCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityJoinCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the superclass parameters: btnHistory from slot 6, btnLocal from 5,
        // llQrcode from 3, llQrcodeRoot from 1, scanView from 2 and toolbarQrcode from 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            , (ezy.ui.widget.CenteredTitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only dirty bit used here.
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
        // The layout declares no variables; this returns true for every id and stores nothing.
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
            // Only resets the flag set by invalidateAll, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
