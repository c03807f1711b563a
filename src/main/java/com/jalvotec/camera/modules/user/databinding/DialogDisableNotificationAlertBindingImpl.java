/*
 * Concrete binding that finds the alert's four views and tracks whether a rebind is pending,
 * without binding any expression to them. The constructor has mapBindings fill five slots, casts
 * slots 1 to 4 into the base fields, and calls invalidateAll. invalidateAll sets mDirtyFlags and
 * requests a rebind, and executeBindings then only clears the flags. setVariable forwards the
 * message id to setMessage, which stores the string and nothing more.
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

public class DialogDisableNotificationAlertBindingImpl extends DialogDisableNotificationAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 for the ids below; slot 0 holds the root FrameLayout, hence 5 slots.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_ignore, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogDisableNotificationAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and drops each registered view into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDisableNotificationAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order, not slot order: btnCancel is slot 4, btnConfirm is 2, btnIgnore is 3,
        // tvContent is 1. These indices must track the ids above. The 0 means no observed local
        // fields.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[4]
            , (ezy.ui.background.ShadowedTextView) bindings[2]
            , (ezy.ui.background.ShadowedTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root for later lookups from the same view.
        setRootTag(root);
        // The binding is pending from construction until executeBindings zeros the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced, not merged, so 0x2 holds after every call; being nonzero,
                // it marks the binding as pending.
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
        // BR.message is the only id handled; others return false. A non-String value throws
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
        // Just keeps the string; it neither marks flags nor asks for a rebind.
        this.mMessage = Message;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written to, and tvContent is not set from the message. This only returns
            // the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
