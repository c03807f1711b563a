/*
 * Concrete binding for the settings config screen. The constructor maps a 13-slot view array,
 * wraps slots 5 to 11 in ViewStubProxy objects, links each proxy back to this binding, and then
 * marks the binding dirty. No expression here reads the CameraItem, and setItem only stores it.
 * executeBindings clears the flags and runs the pending work of each stub that already has a
 * binding, so nested layouts refresh whenever this one does.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

public class ActivityNidcamSettingConfigBindingImpl extends ActivityNidcamSettingConfigBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 12 come from view ids, and slot 0 is the root, which gives 13 slots.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
        sViewsWithIds.put(R.id.vs_layout_1, 5);
        sViewsWithIds.put(R.id.vs_layout_2, 6);
        sViewsWithIds.put(R.id.vs_layout_3, 7);
        sViewsWithIds.put(R.id.vs_layout_4, 8);
        sViewsWithIds.put(R.id.vs_layout_5, 9);
        sViewsWithIds.put(R.id.vs_layout_7, 10);
        sViewsWithIds.put(R.id.vs_layout_8, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNidcamSettingConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 13 is the highest index, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNidcamSettingConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's order. Each ViewStub is wrapped so that it can later be
        // inflated and tracked through its proxy.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[7])
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[9])
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[11])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each proxy to this binding, so a layout inflated from the stub is bound under this
        // binding's component and can be found by executeBindings.
        this.vsLayout1.setContainingBinding(this);
        this.vsLayout2.setContainingBinding(this);
        this.vsLayout3.setContainingBinding(this);
        this.vsLayout4.setContainingBinding(this);
        this.vsLayout5.setContainingBinding(this);
        this.vsLayout7.setContainingBinding(this);
        this.vsLayout8.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and requests a pass; executeBindings never looks at which bits are
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true right after invalidateAll and false once a pass has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled, and a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.camera.data.CameraItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.camera.data.CameraItem Item) {
        // Stores the item only: no flag bit is set, no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this layout has no expressions of
            // its own.
            mDirtyFlags = 0;
        }
        // getBinding stays null while the stub is uninflated. Once it is set, executeBindingsOn
        // runs that nested binding's pending work.
        if (vsLayout1.getBinding() != null) {
            executeBindingsOn(vsLayout1.getBinding());
        }
        if (vsLayout2.getBinding() != null) {
            executeBindingsOn(vsLayout2.getBinding());
        }
        if (vsLayout3.getBinding() != null) {
            executeBindingsOn(vsLayout3.getBinding());
        }
        if (vsLayout4.getBinding() != null) {
            executeBindingsOn(vsLayout4.getBinding());
        }
        if (vsLayout5.getBinding() != null) {
            executeBindingsOn(vsLayout5.getBinding());
        }
        // The same check is repeated for each remaining stub, in field order.
        if (vsLayout7.getBinding() != null) {
            executeBindingsOn(vsLayout7.getBinding());
        }
        if (vsLayout8.getBinding() != null) {
            executeBindingsOn(vsLayout8.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
