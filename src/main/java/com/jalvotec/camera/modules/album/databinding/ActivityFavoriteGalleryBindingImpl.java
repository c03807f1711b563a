/*
 * Concrete binding for activity_favorite_gallery. A static table assigns each view that has an id
 * a slot number from 1 to 13, and slot 0 is the root LinearLayout. mapBindings walks the root view
 * into a 14-slot array, and the private constructor casts each slot and passes it to the parent
 * constructor. A single dirty-flag word is set by invalidateAll, checked by hasPendingBindings and
 * cleared by executeBindings. Nothing is bound to the views, so a rebind only resets that word.
 */
package com.jalvotec.camera.modules.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.album.R;

public class ActivityFavoriteGalleryBindingImpl extends ActivityFavoriteGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. For example, R.id.list maps to 5, so
        // bindings[5] is cast to RecyclerView and becomes the list field.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_info, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.btn_select, 7);
        sViewsWithIds.put(R.id.sl_opr, 8);
        sViewsWithIds.put(R.id.tv_selected_count, 9);
        sViewsWithIds.put(R.id.btn_favorite, 10);
        sViewsWithIds.put(R.id.btn_request_hd, 11);
        sViewsWithIds.put(R.id.btn_download, 12);
        sViewsWithIds.put(R.id.btn_delete, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFavoriteGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one for the root at slot 0. Adding an id to the table
        // without enlarging this count would put its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFavoriteGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always answers
        // false.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (ezy.ui.background.ShadowedLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (ezy.ui.background.ShadowedTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding places on the root layout view, so the tag is not left
        // on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later DataBindingUtil lookups for that view
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit used, and it means everything is stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one in invalidateAll and executeBindings, so this read sees a
            // value written under the same monitor.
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
            // No expressions are bound, so executing the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
