/*
 * Turns a dialog layout with one text view and three shadowed buttons into a binding object, and
 * tracks whether a rebind is pending. The public constructor first uses mapBindings with the id
 * table to fill a five-slot view array. It then hands those slots to the superclass and marks the
 * binding dirty. A message string can be supplied through setVariable or setMessage and is kept in
 * a field, but executeBindings only resets the dirty flags and writes nothing into any view.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

public class DialogNidcamRemindBindingImpl extends DialogNidcamRemindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id is paired with its slot in the bindings array. Slot 0 is kept for the root
        // FrameLayout, which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_configure_network, 2);
        sViewsWithIds.put(R.id.btn_later, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogNidcamRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before this object exists, so the static id table must already be
        // filled by the static block above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNidcamRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 4 (btn_cancel), 2 (btn_configure_network), 3
        // (btn_later), 1 (tv_content). A slot number changed in the table has to be changed here
        // too.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[4]
            , (ezy.ui.background.ShadowedTextView) bindings[2]
            , (ezy.ui.background.ShadowedTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once the mapping has read it; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // sets the flags back to 0.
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
        // Only the message id is accepted. Any other id returns false, and a non-String value
        // throws ClassCastException in the cast.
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
        // Only stores the value: it sets no dirty bit and requests no rebind, so the views are not
        // touched.
        this.message = Message;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
