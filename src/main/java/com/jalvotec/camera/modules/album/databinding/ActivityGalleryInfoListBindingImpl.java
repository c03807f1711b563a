/*
 * Concrete binding for activity_gallery_info_list. A static table assigns the views that have ids
 * to slots 1 to 37, and slot 0 is the root FrameLayout. mapBindings fills a 38-slot array, and the
 * private constructor casts each slot into the parent's parameter order. setVariable routes the
 * BR.item id to setItem, which stores the value without scheduling a rebind. The dirty-flag word
 * is set by invalidateAll, read by hasPendingBindings and zeroed by executeBindings. No
 * expressions write to the views.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.BR;
import com.jalvotec.camera.modules.album.R;

public class ActivityGalleryInfoListBindingImpl extends ActivityGalleryInfoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. For example, R.id.list_day maps to 16,
        // so bindings[16] becomes the listDay argument, while R.id.list maps to 31 and becomes the
        // list argument.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_info, 4);
        sViewsWithIds.put(R.id.btn_collect, 5);
        sViewsWithIds.put(R.id.fl_cloud_storage, 6);
        sViewsWithIds.put(R.id.sl_storage_bg, 7);
        sViewsWithIds.put(R.id.tv_current, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.cloud_progress, 10);
        sViewsWithIds.put(R.id.tv_storage_tips, 11);
        sViewsWithIds.put(R.id.btn_close, 12);
        sViewsWithIds.put(R.id.tv_year_month, 13);
        sViewsWithIds.put(R.id.btn_type_day, 14);
        sViewsWithIds.put(R.id.btn_type_month, 15);
        sViewsWithIds.put(R.id.list_day, 16);
        sViewsWithIds.put(R.id.list_month, 17);
        sViewsWithIds.put(R.id.ll_captures_normal, 18);
        sViewsWithIds.put(R.id.tv_day_captures, 19);
        sViewsWithIds.put(R.id.btn_select, 20);
        sViewsWithIds.put(R.id.ll_captures_selected, 21);
        sViewsWithIds.put(R.id.btn_select_all, 22);
        sViewsWithIds.put(R.id.btn_cancel, 23);
        sViewsWithIds.put(R.id.ll_date_temp, 24);
        sViewsWithIds.put(R.id.tv_date, 25);
        sViewsWithIds.put(R.id.refresh, 26);
        sViewsWithIds.put(R.id.fl_day_capture, 27);
        sViewsWithIds.put(R.id.list_day_capture, 28);
        sViewsWithIds.put(R.id.tv_no_items_day, 29);
        sViewsWithIds.put(R.id.fl_month_capture, 30);
        sViewsWithIds.put(R.id.list, 31);
        sViewsWithIds.put(R.id.tv_no_items, 32);
        sViewsWithIds.put(R.id.sl_opr, 33);
        sViewsWithIds.put(R.id.tv_selected_count, 34);
        sViewsWithIds.put(R.id.btn_favorite, 35);
        sViewsWithIds.put(R.id.btn_download, 36);
        sViewsWithIds.put(R.id.btn_delete, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityGalleryInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the highest slot, 37, plus one for the root at slot 0. The count must grow
        // whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot numbers. For example,
        // btnCancel is the second argument but comes from slot 23, and btnDelete comes from slot
        // 37. A cast fails at runtime if the view at a slot has a different class than the one
        // named here.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (ezy.ui.background.ShadowedLayout) bindings[5]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (ezy.ui.background.ShadowedLayout) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[26]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[33]
            , (ezy.ui.background.ShadowedLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is always the root view, which here is a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that data binding places on the root layout view, so the tag is not left
        // on the view.
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so DataBindingUtil lookups for that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind before the instance reaches any caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit used here to mark everything stale. setItem sets no bit, so
                // assigning an item leaves this word unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one used by invalidateAll and executeBindings, so the flag is
            // read under the same monitor it is written under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.item id is recognised. Any other id leaves the binding untouched and returns
        // false, which tells the caller that this layout has no such variable.
        if (BR.item == variableId) {
            // A null value passes the cast and clears the item. A value that is not a UserInfo
            // throws ClassCastException here.
            setItem((com.jalvotec.commonsdk.data.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.commonsdk.data.UserInfo Item) {
        // Only the field is written. There is no dirty bit, no notification and no requestRebind,
        // so the views do not change because of a new item.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, a field change never requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound to the views, so a rebind only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
