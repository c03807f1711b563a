/*
 * Locates eight views by id together with the root LinearLayout, and binds no data to them.
 * sViewsWithIds assigns slots 1 to 8 by view id, and mapBindings fills a nine-slot array from the
 * tree. The private constructor hands the eight slots to ActivityChangeEmailBinding in its
 * parameter order. One dirty bit is set at construction and by invalidateAll, and executeBindings
 * clears it without touching any view.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;

import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

public class ActivityChangeEmailBindingImpl extends ActivityChangeEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry is the array index that mapBindings uses for the view with that id.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its layout tag; these views are found by id.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_email, 2);
        sViewsWithIds.put(R.id.tv_email, 3);
        sViewsWithIds.put(R.id.et_mail, 4);
        sViewsWithIds.put(R.id.btn_send, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.tv_getcode_tips, 7);
        sViewsWithIds.put(R.id.btn_change, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangeEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityChangeEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order: slot 8 (btn_change) first, then btn_send,
        // et_code, et_mail, ll_email, toolbar and tv_email, and slot 7 (tv_getcode_tips) last.
        super(bindingComponent, root, 0
                , (ShadowedTextView) bindings[8]
                , (ShadowedTextView) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[2]
                , (CenteredTitleBar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the root is found, and setRootTag then records this
        // binding on the root.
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
        // The layout declares no variables.
        boolean variableSet = true;
        // Reports every id as accepted though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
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
