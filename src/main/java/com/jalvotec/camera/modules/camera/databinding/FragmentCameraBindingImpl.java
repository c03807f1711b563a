/*
 * Concrete binding for fragment_camera: it finds each view with an id once, passes them to the
 * abstract parent and tracks whether a rebind is pending. sViewsWithIds tells mapBindings which
 * slot of an 18-entry array each view id fills, and the private constructor casts those slots into
 * the parent's fields. The item variable is stored but no view reads it, so executeBindings only
 * clears the dirty flags that invalidateAll sets.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

@SuppressWarnings("unchecked")
public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout brings in no other binding layouts.
        sIncludes = null;
        // Ids map to slots 1 to 17; slot 0 is absent from this table and is the one passed as the
        // root field, giving 18 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.btn_add, 2);
        sViewsWithIds.put(R.id.btn_faq, 3);
        sViewsWithIds.put(R.id.ll_my_camera, 4);
        sViewsWithIds.put(R.id.tv_my_camera, 5);
        sViewsWithIds.put(R.id.stv_my, 6);
        sViewsWithIds.put(R.id.ll_share_camera, 7);
        sViewsWithIds.put(R.id.tv_share_camera, 8);
        sViewsWithIds.put(R.id.stv_joined, 9);
        sViewsWithIds.put(R.id.tv_mode, 10);
        sViewsWithIds.put(R.id.list_my_camera, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.sl_add_more, 13);
        sViewsWithIds.put(R.id.list_join_camera, 14);
        sViewsWithIds.put(R.id.ll_no_devices, 15);
        sViewsWithIds.put(R.id.ll_reload, 16);
        sViewsWithIds.put(R.id.btn_load, 17);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views placed by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // returning false. Example: R.id.btn_add maps to slot 2, so bindings[2] is cast to
        // ShadowedLayout and becomes btnAdd.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (ezy.ui.background.ShadowedTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[13]
            , (ezy.ui.background.ShadowedTextView) bindings[9]
            , (ezy.ui.background.ShadowedTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the top view's tag before setRootTag records this binding on it, so a later bind
        // on that view returns this instance.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class ever sets; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use when writing the
        // flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; a value of another type throws ClassCastException on the cast,
        // and any other id returns false without changing anything.
        if (BR.item == variableId) {
            setItem((com.jalvotec.commonsdk.data.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.commonsdk.data.UserInfo Item) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads item, so running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
