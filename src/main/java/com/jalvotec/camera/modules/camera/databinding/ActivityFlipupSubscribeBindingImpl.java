/*
 * Wires the flip-up subscription layout, which includes a nested manager-subscribe layout, to the
 * typed fields of its parent class. mapBindings fills a 15-slot array from two static tables:
 * sViewsWithIds for views found by id, and sIncludes for the include, whose binding lands in slot
 * 2 inside the container at slot 1. The outer binding handles its own dirty flags, then forwards
 * invalidation, pending checks, lifecycle owner and binding execution to the nested binding. The
 * item and software variables are only stored and feed no view here.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

public class ActivityFlipupSubscribeBindingImpl extends ActivityFlipupSubscribeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the bindings array. The include sits inside the view at slot 1
        // (llNoFlipup), and its binding is stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_manager_subscribe"},
            new int[] {2},
            new int[] {com.jalvotec.camera.modules.camera.R.layout.layout_manager_subscribe});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 3 to 14. Slots 0 to 2 hold the root, llNoFlipup and the include,
        // which are not looked up by id.
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.btn_info, 6);
        sViewsWithIds.put(R.id.ll_flipup, 7);
        sViewsWithIds.put(R.id.tv_subscribed_tips, 8);
        sViewsWithIds.put(R.id.btn_switch_plan, 9);
        sViewsWithIds.put(R.id.tv_expire_time, 10);
        sViewsWithIds.put(R.id.tv_plan_cloud, 11);
        sViewsWithIds.put(R.id.tv_plan_record, 12);
        sViewsWithIds.put(R.id.tv_plan_drbird, 13);
        sViewsWithIds.put(R.id.tv_plan_device, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityFlipupSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root, llNoFlipup, the include and the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFlipupSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the nested binding, matching the
        // case in onFieldChange. The arguments follow the parent's field order; for example, slot
        // 4 (ll_top) is passed after slot 1 (llNoFlipup).
        super(bindingComponent, root, 1
            , (ShadowedLayout) bindings[5]
            , (ShadowedLayout) bindings[6]
            , (ShadowedTextView) bindings[9]
            , (ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.jalvotec.camera.modules.camera.databinding.LayoutManagerSubscribeBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Marks the nested binding as contained by this one, so its rebinds are driven through the
        // outer binding.
        setContainedBinding(this.llManagerSubscribe);
        // Clears the tag that located llNoFlipup during mapping.
        this.llNoFlipup.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to a single pending bit, then invalidates the nested binding
                // too so both rebind together.
                mDirtyFlags = 0x8L;
        }
        llManagerSubscribe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for the whole screen, even when the
        // outer flags are clear.
        if (llManagerSubscribe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mItem = Item;
    }
    @Override
    public void setSoftware(@Nullable java.lang.String Software) {
        this.mSoftware = Software;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle as this binding.
        llManagerSubscribe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles only local field 0, the nested binding; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLlManagerSubscribe((com.jalvotec.camera.modules.camera.databinding.LayoutManagerSubscribeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlManagerSubscribe(com.jalvotec.camera.modules.camera.databinding.LayoutManagerSubscribeBinding LlManagerSubscribe, int fieldId) {
        // Only a change reported for all fields (BR._all) sets bit 0x1 and returns true; a change
        // to a single field of the nested binding is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the outer flags first, then executeBindingsOn runs the nested binding's own
            // pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llManagerSubscribe);
    }
    /**
     * All bits are set, so the binding counts as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
