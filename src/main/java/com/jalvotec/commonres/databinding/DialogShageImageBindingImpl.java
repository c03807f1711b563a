/*
 * Binds this dialog layout's views from an inflated root. mapBindings fills an eleven-slot array:
 * slot 0 is the root LinearLayout and slots 1 to 10 are the ids in sViewsWithIds. The private
 * constructor passes those views to the superclass. With no variables or observed fields, binding
 * reduces to a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.jalvotec.commonres.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.commonres.R;

import ezy.ui.background.ShadowedLayout;

public class DialogShageImageBindingImpl extends DialogShageImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the eleven passed to mapBindings, because slot 0 is taken
        // by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.ll_facebook, 2);
        sViewsWithIds.put(R.id.ll_twitter, 3);
        sViewsWithIds.put(R.id.ll_messenger, 4);
        sViewsWithIds.put(R.id.ll_instagram, 5);
        sViewsWithIds.put(R.id.ll_telegram, 6);
        sViewsWithIds.put(R.id.ll_tiktok, 7);
        sViewsWithIds.put(R.id.ll_whatsapp, 8);
        sViewsWithIds.put(R.id.ll_copy, 9);
        sViewsWithIds.put(R.id.ll_more, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogShageImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogShageImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed sorted by id name (btn_back, ll_copy, ll_facebook, and so on) rather
        // than by slot, so slot 9 comes before slot 2. Each cast must match the view's type in the
        // layout.
        super(bindingComponent, root, 0
            , (ShadowedLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-bits value
        // of mDirtyFlags with 1. hasPendingBindings stays true until executeBindings clears it.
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
