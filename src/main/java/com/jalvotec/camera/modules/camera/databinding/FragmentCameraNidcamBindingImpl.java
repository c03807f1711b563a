/*
 * Concrete binding for fragment_camera_nidcam that locates each view with an id once and hands
 * them to the abstract parent. The static table assigns each view id a slot in the 18-entry array
 * that mapBindings fills, and the private constructor casts each slot to the parent's field type.
 * A long of dirty flags records pending work: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it, since no view reads the stored item.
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
public class FragmentCameraNidcamBindingImpl extends FragmentCameraNidcamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no other binding layout is included.
        sIncludes = null;
        // Same slot numbers as fragment_camera except slot 13, which holds ll_indicate; slot 0 is
        // left out of the table and becomes the root field.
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
        sViewsWithIds.put(R.id.ll_indicate, 13);
        sViewsWithIds.put(R.id.list_join_camera, 14);
        sViewsWithIds.put(R.id.ll_no_devices, 15);
        sViewsWithIds.put(R.id.ll_reload, 16);
        sViewsWithIds.put(R.id.btn_load, 17);
    }
    /**
     * All bits set initially, so hasPendingBindings is true from construction on.
     */
    private long mDirtyFlags = -1L;

    public FragmentCameraNidcamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCameraNidcamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked. Example: ll_indicate is slot
        // 13, so bindings[13] is cast to LinearLayout and becomes llIndicate, and slot 12 must
        // really be a ViewPager2 or the cast throws.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (ezy.ui.background.ShadowedTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (ezy.ui.background.ShadowedTextView) bindings[9]
            , (ezy.ui.background.ShadowedTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clears the top view's tag, then stores this binding on it so later lookups from that
        // view return this instance.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag ever set, and hasPendingBindings treats any nonzero value
                // as pending.
                mDirtyFlags = 0x2L;
        }
        // Defers the work to a later executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writers of mDirtyFlags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.item; other ids return false, and a non-UserInfo value fails with
        // ClassCastException.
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
        // Stores the reference only; no flag changes and no rebind is scheduled.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is driven by item, so executing the bindings just clears the flags.
            mDirtyFlags = 0;
        }
    }
}
