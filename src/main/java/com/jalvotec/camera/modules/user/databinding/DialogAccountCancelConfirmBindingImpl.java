/*
 * Concrete binding that finds this dialog's five views and tracks whether a rebind is pending,
 * without binding any expression to them. The constructor asks mapBindings for six slots, casts
 * slots 1 to 5 into the base fields, then calls invalidateAll to set mDirtyFlags and request a
 * rebind. executeBindings only clears the flags. setVariable routes the message id to setMessage,
 * which just stores the string.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.BR;
import com.jalvotec.camera.modules.user.R;

public class DialogAccountCancelConfirmBindingImpl extends DialogAccountCancelConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the ids below; slot 0 is the root FrameLayout, so the array needs 6
        // entries.
        sViewsWithIds.put(R.id.et_mail, 1);
        sViewsWithIds.put(R.id.btn_send, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogAccountCancelConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and places each view whose id is registered above into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAccountCancelConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order differs from slot order: btnCancel is slot 5, btnConfirm is 4,
        // btnSend is 2, etCode is 3, etMail is 1. Changing an id's slot above means changing the
        // matching index here. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[5]
            , (ezy.ui.background.ShadowedTextView) bindings[4]
            , (ezy.ui.background.ShadowedTextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so a later bind on the same view can reuse it.
        setRootTag(root);
        // Leaves the binding pending: hasPendingBindings is true until executeBindings clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not combined, so 0x2 is set whatever the prior value
                // was; any nonzero value reads as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.message is handled. Other ids return false, and a non-String value throws
        // ClassCastException at the cast.
        if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        // Only the field changes; no flag is set and no rebind is requested.
        this.mMessage = Message;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The views are not touched; this only sets the flags to 0, ending the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
