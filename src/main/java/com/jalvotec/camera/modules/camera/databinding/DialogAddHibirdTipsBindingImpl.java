/*
 * Connects the dialog_add_hibird_tips layout's views to DialogAddHibirdTipsBinding's fields. The
 * public constructor has mapBindings walk the tree into a 13-slot array using the ID table, with
 * the root FrameLayout at slot 0. The private constructor casts the slots into the superclass
 * constructor's arguments. There are no variables or observed fields, so a rebind only sets and
 * clears mDirtyFlags.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

public class DialogAddHibirdTipsBindingImpl extends DialogAddHibirdTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here differ from the superclass parameter order, so the constructor below
        // maps between them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bound_no_network, 1);
        sViewsWithIds.put(R.id.btn_continue, 2);
        sViewsWithIds.put(R.id.btn_dismiss, 3);
        sViewsWithIds.put(R.id.ll_bound_has_network, 4);
        sViewsWithIds.put(R.id.btn_enjoy, 5);
        sViewsWithIds.put(R.id.ll_qrcode_incorrect, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
        sViewsWithIds.put(R.id.ll_bound_another_or_invalid, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.tv_email, 10);
        sViewsWithIds.put(R.id.btn_copy, 11);
        sViewsWithIds.put(R.id.btn_after_ok, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogAddHibirdTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogAddHibirdTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnAfterOk is the first parameter and btn_after_ok sits in slot 12, so
        // bindings[12] is passed first, while ll_bound_no_network is slot 1 and goes ninth.
        // Because four slots hold ShadowedTextView and four hold LinearLayout, a wrong index could
        // still cast and give a field the wrong view.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[12]
            , (ezy.ui.background.ShadowedTextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (ezy.ui.background.ShadowedTextView) bindings[5]
            , (ezy.ui.background.ShadowedTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag before setRootTag records this binding on the root
        // view for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
