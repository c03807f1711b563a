/*
 * Connects the flip-up comparison layout's views to the typed fields of its parent binding. A
 * static table gives each of eleven view ids a slot, mapBindings fills a 12-slot array from the
 * inflated root, and the private constructor passes those slots up in the parent's field order.
 * The item and software variables are only stored. executeBindings clears the dirty flags and
 * writes nothing to the views, so hasPendingBindings is true only between invalidateAll and the
 * next executeBindings.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

public class ActivityFlipupComparisonBindingImpl extends ActivityFlipupComparisonBinding {

    /**
     * No layout is included in this screen, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its slot in the bindings array; slot 0 is reserved for the root, so the ids
        // take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.ll_flipup, 3);
        sViewsWithIds.put(R.id.fl_bg_basic, 4);
        sViewsWithIds.put(R.id.btn_basic, 5);
        sViewsWithIds.put(R.id.btn_standard, 6);
        sViewsWithIds.put(R.id.sl_basic, 7);
        sViewsWithIds.put(R.id.sl_standard, 8);
        sViewsWithIds.put(R.id.tv_basic_price, 9);
        sViewsWithIds.put(R.id.tv_standard_price, 10);
        sViewsWithIds.put(R.id.tv_premium_price, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityFlipupComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is one slot for the root plus the eleven ids above; a smaller count
        // would leave mapped views outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFlipupComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked. The arguments follow the
        // parent's constructor order, not slot order: slot 2 (btn_back) comes first, and slot 11
        // (tv_premium_price) is passed before slot 10.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (ezy.ui.background.ShadowedLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (ezy.ui.background.ShadowedLayout) bindings[7]
            , (ezy.ui.background.ShadowedLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root that let mapBindings place it in slot 0.
        this.mboundView0.setTag(null);
        // Links this binding to the root view before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; the single bit 0x4 replaces the
                // all-ones start value.
                mDirtyFlags = 0x4L;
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
        // Returns true only for the item or software id; any other id changes nothing and returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.camera.data.CameraItem) variable);
        }
        else if (BR.software == variableId) {
            setSoftware((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.camera.data.CameraItem Item) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }
    @Override
    public void setSoftware(@Nullable java.lang.String Software) {
        this.mSoftware = Software;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets all bits under the same lock that invalidateAll uses, so a concurrent
            // invalidation lands wholly before or after the reset.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
