/*
 * Binds the share-list screen's layout to its views. A static table gives each view with an ID its
 * own slot. The public constructor has the binding framework walk the inflated tree into a 15-slot
 * array, and the private constructor casts those slots into the superclass's typed view fields.
 * There are no layout variables or observed fields, so the dirty flag only records that a rebind
 * was requested, and executeBindings just clears it.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

public class ActivityShareListBindingImpl extends ActivityShareListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view resource IDs to array slots for mapBindings. Slot 0 is kept for the root
        // layout, so the IDs use 1 through 14, which is why the array size passed below is 15.
        // Adding a view with an ID needs a new slot here and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_invite, 2);
        sViewsWithIds.put(R.id.fl_approval, 3);
        sViewsWithIds.put(R.id.tv_approval, 4);
        sViewsWithIds.put(R.id.stv_approval, 5);
        sViewsWithIds.put(R.id.fl_users, 6);
        sViewsWithIds.put(R.id.tv_users, 7);
        sViewsWithIds.put(R.id.stv_users, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.list_approval, 10);
        sViewsWithIds.put(R.id.list_users, 11);
        sViewsWithIds.put(R.id.fl_accept, 12);
        sViewsWithIds.put(R.id.btn_accept, 13);
        sViewsWithIds.put(R.id.tv_error, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityShareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed. Each cast takes a slot filled
        // from the table above, in the superclass constructor's parameter order. For example,
        // btn_accept was put at slot 13, so bindings[13] goes first as a TextView, and a slot
        // holding a view of another type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (ezy.ui.background.ShadowedTextView) bindings[5]
            , (ezy.ui.background.ShadowedTextView) bindings[8]
            , (ezy.ui.widget.CenteredTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so a later
        // bind on the same view finds it.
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
