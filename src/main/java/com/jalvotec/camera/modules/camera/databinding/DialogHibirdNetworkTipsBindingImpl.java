/*
 * Implements the network tips binding by mapping tv_content, btn_confirm and btn_cancel into slots
 * 1 to 3 of the bindings array. These views go to the superclass in the order cancel, confirm,
 * content. The only variable is message, which setVariable routes to setMessage and which ends up
 * in the inherited field. The dirty flag is set at construction and by invalidateAll, read by
 * hasPendingBindings, and cleared by executeBindings, which writes nothing to the views.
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

public class DialogHibirdNetworkTipsBindingImpl extends DialogHibirdNetworkTipsBinding {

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

    public DialogHibirdNetworkTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 holds the FrameLayout in slot 0 plus the three mapped ids in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogHibirdNetworkTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters: slot 3 (btn_cancel) becomes
        // btnCancel, slot 2 becomes btnConfirm and slot 1 becomes tvContent.
        super(bindingComponent, root, 0
            , (ShadowedTextView) bindings[3]
            , (ShadowedTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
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
        // Any id other than BR.message returns false; a value for message that is not a String
        // throws ClassCastException at the cast.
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
        // Only the field changes here; no dirty bit is set and no rebind is requested.
        this.message = Message;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Uses the instance lock that invalidateAll and hasPendingBindings also take, so reads
            // and writes of the flag do not interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
