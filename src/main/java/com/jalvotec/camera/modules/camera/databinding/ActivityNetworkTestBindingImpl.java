/*
 * Concrete binding for activity_network_test, built the same way as the live screen's. A static
 * table gives each view id a slot, mapBindings fills a 16-entry array from the inflated tree, and
 * the private constructor casts those slots into the superclass fields. There are no variables or
 * observables, so the dirty flags only track whether a scheduled pass has run.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

public class ActivityNetworkTestBindingImpl extends ActivityNetworkTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root LinearLayout and slots 1 to 15 the ids below, which gives the 16
     * passed to mapBindings. For example, R.id.btn_back → 2 is read as bindings[2] for btnBack.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. invalidateAll sets it to 1 and executeBindings sets it to
     * 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
        sViewsWithIds.put(R.id.iv_network_status, 5);
        sViewsWithIds.put(R.id.tv_wifi_name, 6);
        sViewsWithIds.put(R.id.tv_network_status, 7);
        sViewsWithIds.put(R.id.ll_network_info, 8);
        sViewsWithIds.put(R.id.switcher_network, 9);
        sViewsWithIds.put(R.id.ll_test_network, 10);
        sViewsWithIds.put(R.id.ll_network_status, 11);
        sViewsWithIds.put(R.id.tv_network_available, 12);
        sViewsWithIds.put(R.id.tv_network_speed, 13);
        sViewsWithIds.put(R.id.ll_connect, 14);
        sViewsWithIds.put(R.id.btn_change, 15);
    }

    public ActivityNetworkTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityNetworkTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass fields alphabetically. Any index changed in the
        // static table must be changed here too, or a view lands in the wrong field or fails its
        // cast.
        super(bindingComponent, root, 0, (ShadowedLayout) bindings[2], (TextView) bindings[15], (TextView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[14], (LinearLayout) bindings[8], (LinearLayout) bindings[11], (LinearLayout) bindings[10], (LinearLayout) bindings[1], (ShadowedTextView) bindings[9], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock, then requestRebind schedules a pass that only clears the flag
            // again.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is ignored and true is returned for any id.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        // Resets the flag only, and no view is touched, because the layout has no bound
        // expressions.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
