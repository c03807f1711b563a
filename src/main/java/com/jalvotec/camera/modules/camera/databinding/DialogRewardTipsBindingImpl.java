/*
 * Ties the reward tips layout's views to one binding object and records whether a rebind is
 * outstanding. The public constructor maps the root's view tree into four slots using the id
 * table. The private constructor passes the cancel button, the confirm button and the content text
 * to the superclass, then tags the root and invalidates. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock. The message set through
 * setVariable or setMessage is kept but never shown in a view here.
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

import ezy.ui.background.ShadowedTextView;

public class DialogRewardTipsBindingImpl extends com.jalvotec.camera.modules.camera.databinding.DialogRewardTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the three ids take slots 1 to 3: content 1, confirm
        // 2, cancel 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reads as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    public DialogRewardTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: one for the root and three for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRewardTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is cancel (slot 3), confirm (slot 2), content (slot 1), which follows the
        // superclass parameters rather than slot numbers.
        super(bindingComponent, root, 0
            , (ShadowedTextView) bindings[3]
            , (ShadowedTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root view's plain tag after mapping. setRootTag below then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Stores bit value 2. Any nonzero value makes hasPendingBindings true.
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
            // Accepts only the message id and returns false for any other. Non-String values throw
            // at the cast, while null is kept.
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
        // The binding observes no fields, so no change is ever handled.
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state without updating any view.
            mDirtyFlags = 0;
        }
    }
}
