/*
 * Builds the edit screen binding. The id table locates all seven child views, and the private
 * constructor wraps the five ViewStub slots in ViewStubProxy objects, each linked back to this
 * binding. The layout has no variables, so the single dirty bit only marks that a pass is pending.
 * executeBindings clears that bit and then runs the pending bindings of any stub that has been
 * inflated and has a binding of its own. Stubs that are not yet inflated are skipped.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jalvotec.camera.modules.user.R;

import ezy.ui.widget.CenteredTitleBar;

public class ActivityUserInfoEditBindingImpl extends ActivityUserInfoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every child has an entry here because none carries an expression, so slots 1 to 7 come
        // from this table and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.vs_input, 3);
        sViewsWithIds.put(R.id.vs_single, 4);
        sViewsWithIds.put(R.id.vs_hobby, 5);
        sViewsWithIds.put(R.id.vs_address, 6);
        sViewsWithIds.put(R.id.vs_birthday, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root plus the seven listed children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityUserInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Proxies follow the parent's parameter order, not slot order: address is slot 6, birthday
        // 7, hobby 5, input 3 and single 4.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (CenteredTitleBar) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[6])
                , new ViewStubProxy((ViewStub) bindings[7])
                , new ViewStubProxy((ViewStub) bindings[5])
                , new ViewStubProxy((ViewStub) bindings[3])
                , new ViewStubProxy((ViewStub) bindings[4])
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking each proxy to this binding lets it bind the inflated layout with this binding's
        // component.
        this.vsAddress.setContainingBinding(this);
        this.vsBirthday.setContainingBinding(this);
        this.vsHobby.setContainingBinding(this);
        this.vsInput.setContainingBinding(this);
        this.vsSingle.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit means "rebind everything", and assigning it also replaces the
            // all-ones start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared before the child passes, so a rebind requested while they run is not
        // erased.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // run the bindings of any inflated view stubs
        if (vsAddress.getBinding() != null) {
            // getBinding stays null until the stub inflates, and executeBindingsOn does nothing
            // for a child that has no pending bindings.
            executeBindingsOn(vsAddress.getBinding());
        }
        if (vsBirthday.getBinding() != null) {
            executeBindingsOn(vsBirthday.getBinding());
        }
        if (vsHobby.getBinding() != null) {
            executeBindingsOn(vsHobby.getBinding());
        }
        if (vsInput.getBinding() != null) {
            executeBindingsOn(vsInput.getBinding());
        }
        if (vsSingle.getBinding() != null) {
            executeBindingsOn(vsSingle.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
