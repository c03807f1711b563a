/*
 * Binds the time selection layout's root FrameLayout, three wheel pickers and two buttons into one
 * object, and tracks whether a rebind is due. The public constructor maps the view tree into a
 * six-slot array through the static id table. The private constructor passes the buttons and
 * wheels to the superclass in its parameter order, then tags the root and invalidates.
 * invalidateAll, executeBindings and hasPendingBindings read and write mDirtyFlags under the
 * instance lock. The message value is stored by setMessage and not written to any view.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.commonres.customview.WheelView;

public class DialogSelectedTimeBindingImpl extends com.jalvotec.camera.modules.camera.databinding.DialogSelectedTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. The wheels get slots 1 to 3 in hour, minute, second order, and the
        // buttons get 4 for confirm and 5 for cancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_hour, 1);
        sViewsWithIds.put(R.id.wv_minute, 2);
        sViewsWithIds.put(R.id.wv_second, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Every bit starts set, so the binding reports pending bindings before invalidateAll has run.
     */
    private long mDirtyFlags = -1L;
    public DialogSelectedTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSelectedTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come first, cancel from slot 5 and then confirm from slot 4, followed by the
        // wheels from slots 1, 2 and 3. This matches the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (WheelView) bindings[1]
            , (WheelView) bindings[2]
            , (WheelView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the views are assigned and the root is tagged, so the requested rebind sees
        // a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 2. Any nonzero value counts as pending.
                mDirtyFlags = 2;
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
            // Only the message id is recognized. A value that is not a String throws
            // ClassCastException, and null is accepted.
            if (BR.message == variableId) {
                setMessage((java.lang.String) variable);
            }
            else {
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
        // The local field count is 0, so no field ids exist and every call returns false.
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only marks the binding as up to date. It does not change the wheels or the buttons.
            mDirtyFlags = 0;
        }
    }
}
