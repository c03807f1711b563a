/*
 * Locates the ten views of dialog_system_popup and stores the message variable without binding it
 * to any view. sViewsWithIds assigns slots 1 to 9 by view id, and mapBindings fills a ten-slot
 * array whose slot 0 is the root FrameLayout. The private constructor reorders the slots into the
 * base constructor's parameters. One dirty bit is set at construction and by invalidateAll, and
 * executeBindings clears it.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.main.BR;
import com.jalvotec.camera.modules.main.R;

import ezy.ui.background.ShadowedTextView;

public class DialogSystemPopupBindingImpl extends DialogSystemPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its layout tag; every other view is found by id.
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.btn_action, 5);
        sViewsWithIds.put(R.id.btn_kown, 6);
        sViewsWithIds.put(R.id.btn_not_show, 7);
        sViewsWithIds.put(R.id.tv_auto_close, 8);
        sViewsWithIds.put(R.id.btn_close, 9);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogSystemPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogSystemPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters. For example, slot 5 (btn_action)
        // becomes btnAction and slot 9 (btn_close) becomes btnClose.
        super(bindingComponent, root, 0
                , (ShadowedTextView) bindings[5]
                , (ImageView) bindings[9]
                , (ShadowedTextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings matched on, and setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and hasPendingBindings stays true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.message is accepted; any other id returns false and leaves mMessage alone. The
        // value is cast to String, so an object of another type throws ClassCastException.
        if (BR.message == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable String message) {
        // No view of the layout reads it, so nothing is rebound.
        this.mMessage = message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data: the views are only looked up.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
