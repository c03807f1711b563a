/*
 * Connects the redeem alert layout's views to a binding object and tracks whether a rebind is
 * still pending. The public constructor walks the root view with the static id table to fill a
 * three-slot array. The private constructor then hands those views to the superclass, tags the
 * root and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock: invalidation sets it and requests a rebind, and execution
 * clears it. The message variable is only stored; no method here writes it into a view.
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

public class DialogRedeemAlertBindingImpl extends DialogRedeemAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 holds the root, so tv_content
        // lands at 1 and btn_confirm at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
    }

    /**
     * Starts with every bit set, so the binding already counts as pending before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public DialogRedeemAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogRedeemAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then btn_confirm from slot 2 and tv_content from slot 1, in
        // the order the superclass constructor takes them.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 2 and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings zeroes the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the message id is accepted. A value that is not a String throws ClassCastException
        // at the cast, while null is stored as given.
        if (com.jalvotec.camera.modules.camera.BR.message == variableId) {
            this.setMessage((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.message = Message;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change id is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
