/*
 * Concrete binding for activity_capture_nidcam. It fills a 31-entry array in a single walk of the
 * view tree, casts each entry to its view type, and hands all thirty views to the parent
 * constructor. The root FrameLayout occupies slot 0 and is kept in a private field. No variables
 * or observed fields exist, so the bind cycle is only bookkeeping. invalidateAll sets one dirty
 * value and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without changing any view.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

public class ActivityCaptureNidcamBindingImpl extends ActivityCaptureNidcamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a slot from 1 to 30. Slot 0 is taken by the root, which needs no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_info, 4);
        sViewsWithIds.put(R.id.fl_cloud_storage, 5);
        sViewsWithIds.put(R.id.sl_storage_bg, 6);
        sViewsWithIds.put(R.id.tv_current, 7);
        sViewsWithIds.put(R.id.tv_total, 8);
        sViewsWithIds.put(R.id.cloud_progress, 9);
        sViewsWithIds.put(R.id.tv_storage_tips, 10);
        sViewsWithIds.put(R.id.ll_captures_normal, 11);
        sViewsWithIds.put(R.id.tv_day_captures, 12);
        sViewsWithIds.put(R.id.btn_select, 13);
        sViewsWithIds.put(R.id.ll_captures_selected, 14);
        sViewsWithIds.put(R.id.btn_select_all, 15);
        sViewsWithIds.put(R.id.btn_cancel, 16);
        sViewsWithIds.put(R.id.tv_date, 17);
        sViewsWithIds.put(R.id.refresh, 18);
        sViewsWithIds.put(R.id.list, 19);
        sViewsWithIds.put(R.id.tv_no_items, 20);
        sViewsWithIds.put(R.id.fl_unlock_flipup, 21);
        sViewsWithIds.put(R.id.ll_no_flipup, 22);
        sViewsWithIds.put(R.id.iv_menu_flipup, 23);
        sViewsWithIds.put(R.id.iv_menu_flipup_logo, 24);
        sViewsWithIds.put(R.id.tv_menu_flipup, 25);
        sViewsWithIds.put(R.id.sl_opr, 26);
        sViewsWithIds.put(R.id.tv_selected_count, 27);
        sViewsWithIds.put(R.id.btn_favorite, 28);
        sViewsWithIds.put(R.id.btn_download, 29);
        sViewsWithIds.put(R.id.btn_delete, 30);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCaptureNidcamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one root slot plus thirty id slots. Adding a view to the layout needs a new id
        // entry and a larger count, or the new view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCaptureNidcamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not numeric order. For example, btnDelete is
        // registered at slot 30 and is the third view argument, and tvTotal at slot 8 is the last.
        // A wrong index passes a view of another type and throws ClassCastException, or passes a
        // same-typed view and binds the wrong one.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (ezy.ui.background.ShadowedLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[26]
            , (ezy.ui.background.ShadowedLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Requires the layout root to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later lookup
        // from the root view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty right away, so the first rebind runs even though no variable has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value of the dirty field with 1. Either value
                // counts as pending.
                mDirtyFlags = 1L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the instance lock so the read cannot interleave with invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept. The method still returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes never trigger a rebind through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state. No view is touched because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
