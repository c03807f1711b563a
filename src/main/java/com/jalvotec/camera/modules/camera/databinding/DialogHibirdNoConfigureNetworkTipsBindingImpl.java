/*
 * Implements the binding for the network tips dialog shown when no network is configured. It puts
 * tv_content, btn_confirm and btn_cancel in slots 1, 2 and 3 and hands them to the superclass as
 * cancel, confirm, content. setVariable accepts only BR.message and forwards it to setMessage,
 * which sets the inherited field. Construction and invalidateAll mark the dirty flag and request a
 * rebind; executeBindings simply resets the flag to 0.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedTextView;

public class DialogHibirdNoConfigureNetworkTipsBindingImpl extends DialogHibirdNoConfigureNetworkTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogHibirdNoConfigureNetworkTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is one root slot plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogHibirdNoConfigureNetworkTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: btn_cancel, registered at slot 3, arrives as the first view
        // argument, btnCancel, and tv_content at slot 1 arrives last as tvContent.
        super(bindingComponent, root, 0
            , (ShadowedTextView) bindings[3]
            , (ShadowedTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag on the FrameLayout once it has been read into mboundView0.
        this.mboundView0.setTag(null);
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
        // Returns false for any other id so a caller knows the variable was not taken; a
        // non-String value here throws ClassCastException.
        if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        // Stores the value without marking the flag or requesting a rebind.
        this.message = Message;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock matches the one held by invalidateAll and hasPendingBindings when they
            // touch the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
