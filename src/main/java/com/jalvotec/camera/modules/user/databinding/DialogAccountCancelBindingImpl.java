/*
 * Concrete binding that finds the dialog's views and tracks whether a rebind is pending, without
 * binding any expression to them. The constructor maps the root's views into a four-slot array,
 * hands slots 1 to 3 to the base fields, then calls invalidateAll. invalidateAll sets mDirtyFlags
 * and requests a rebind. executeBindings later only zeros those flags. setVariable and setMessage
 * just store the message string.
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

public class DialogAccountCancelBindingImpl extends DialogAccountCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root FrameLayout,
        // which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbAgree, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogAccountCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the slots registered above. The private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAccountCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btnCancel is slot 3,
        // btnNext is slot 2, cbAgree is slot 1. The 0 is the local field count, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[3]
            , (ezy.ui.background.ShadowedTextView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root so a later bind call on the same view can find it.
        setRootTag(root);
        // From here, hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the initial all-ones value becomes 0x2. Either
                // value is nonzero and counts as pending.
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
        // Only BR.message is accepted; a non-String value makes the cast throw ClassCastException.
        // Any other id changes nothing and returns false.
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
        // Stores the value only; mDirtyFlags and the views are left as they are.
        this.mMessage = Message;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view. Resetting the flags to 0 is the whole effect, and it
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
