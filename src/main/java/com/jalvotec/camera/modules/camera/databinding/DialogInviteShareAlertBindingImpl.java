/*
 * Implements the invite share alert binding by mapping tv_content, btn_confirm, btn_ignore and
 * btn_cancel into slots 1 to 4. These views go to the superclass as cancel, confirm, ignore,
 * content. The only variable is message, which setVariable forwards to setMessage and which ends
 * up in the inherited field. The dirty flag is set at construction and by invalidateAll, checked
 * by hasPendingBindings and reset by executeBindings, which updates no view.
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

public class DialogInviteShareAlertBindingImpl extends DialogInviteShareAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_ignore, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogInviteShareAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the FrameLayout in slot 0 plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogInviteShareAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is not simply reversed: slot 4 (btn_cancel) becomes btnCancel, slot 2
        // btnConfirm, slot 3 btnIgnore and slot 1 tvContent, so swapping entries in sViewsWithIds
        // means changing these indexes as well.
        super(bindingComponent, root, 0
            , (ShadowedTextView) bindings[4]
            , (ShadowedTextView) bindings[2]
            , (ShadowedTextView) bindings[3]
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
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Returns false for any other id; a non-String value throws ClassCastException at the
        // cast.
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
        // Stores the string only; no dirty bit is set and no rebind is requested.
        this.message = Message;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Uses the same instance lock as invalidateAll and hasPendingBindings, so the flag is
            // never read and written at once.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
