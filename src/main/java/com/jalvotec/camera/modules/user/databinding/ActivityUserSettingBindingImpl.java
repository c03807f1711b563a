/*
 * Wires the settings layout to its binding. Eleven children are located through the id table, and
 * the switcher, the one view with an expression, is found by its slot position. The views are
 * handed to the parent in its field order. The only expression marks the switcher as selected, and
 * it runs when the single full-invalidation bit is set. Within this class only invalidateAll sets
 * that bit, which the constructor calls once.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;
import com.jalvotec.commonsdk.ui.databinding.adapters.ViewAdapter;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 come from this table; slot 1 is the switcher, which has no entry here, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_language, 5);
        sViewsWithIds.put(R.id.ll_cellular_download, 6);
        sViewsWithIds.put(R.id.switcher_download, 7);
        sViewsWithIds.put(R.id.ll_autoplay_wifi, 8);
        sViewsWithIds.put(R.id.switcher_play, 9);
        sViewsWithIds.put(R.id.ll_clear_cache, 10);
        sViewsWithIds.put(R.id.tv_cache, 11);
        sViewsWithIds.put(R.id.btn_logout, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root, the switcher and the eleven listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityUserSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: the switcher is slot 1 but
        // the eighth argument, and btnLogout is slot 12 but the second.
        super(bindingComponent, root, 0
                , (ShadowedLayout) bindings[3]
                , (ShadowedTextView) bindings[12]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the tag on the bound switcher, as is done for the root.
        this.switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 replaces the all-ones start value with the one meaningful bit.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means an invalidateAll made during this pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1. After construction the flags are 0x1, and 0x1 & 0x1 =
        // 1, so the switcher is updated. A later pass with no invalidateAll sees 0 and skips it,
        // so the selected state changed elsewhere stays until the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // The argument is the constant Boolean.TRUE, so the adapter receives true on every
            // run; what it does with that value is decided in ViewAdapter.
            ViewAdapter.adaptSelected(this.switcher, Boolean.TRUE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
