/*
 * Concrete binding for the password screen. mapBindings fills a four-slot array, and the
 * constructor wraps the two ViewStub slots in ViewStubProxy objects and links each proxy back to
 * this binding. Each binding pass then forwards to whichever form has been inflated. The screen's
 * own layout binds no data, so its dirty flags only record that a pass is due.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jalvotec.camera.modules.user.R;

import ezy.ui.widget.CenteredTitleBar;

public class ActivitySetupPasswordBindingImpl extends ActivitySetupPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its layout tag; these views are found by id.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.vs_setup_password, 2);
        sViewsWithIds.put(R.id.vs_forget_password, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySetupPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySetupPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes vsForgetPassword and slot 2 becomes vsSetupPassword, matching the base
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (CenteredTitleBar) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[3])
                , new ViewStubProxy((ViewStub) bindings[2])
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // When a stub inflates, its layout is bound with this binding's component. That only works
        // if this link is made before either stub is inflated.
        this.vsForgetPassword.setContainingBinding(this);
        this.vsSetupPassword.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit. Setting it replaces the all-ones start value, so a pass
            // counts as pending until executeBindings runs.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child passes run, so a rebind requested during
            // those passes sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // run the bindings of an inflated view stub
        if (vsForgetPassword.getBinding() != null) {
            executeBindingsOn(vsForgetPassword.getBinding());
        }
        // The two stubs are checked separately, so either form, both or neither may be inflated.
        if (vsSetupPassword.getBinding() != null) {
            executeBindingsOn(vsSetupPassword.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
