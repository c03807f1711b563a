/*
 * Binds the notification settings layout to its eighteen identified views plus a root FrameLayout,
 * so the inherited public fields reach each widget. The static table maps each view id to a slot
 * in the array that mapBindings fills when it walks the inflated tree. The private constructor
 * then casts those slots to typed fields. Dirty flags record pending work, but no expression reads
 * the item, so a rebind only clears them.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is kept for the root view; the highest slot, 18, is why
        // mapBindings is asked for 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
        sViewsWithIds.put(R.id.switcher_bird, 4);
        sViewsWithIds.put(R.id.ll_only_bird, 5);
        sViewsWithIds.put(R.id.ll_check_bird, 6);
        sViewsWithIds.put(R.id.iv_check_bird, 7);
        sViewsWithIds.put(R.id.list_only_bird, 8);
        sViewsWithIds.put(R.id.ll_add_include, 9);
        sViewsWithIds.put(R.id.switcher_noalert, 10);
        sViewsWithIds.put(R.id.ll_no_alert, 11);
        sViewsWithIds.put(R.id.ll_check_noalert, 12);
        sViewsWithIds.put(R.id.iv_check_noalert, 13);
        sViewsWithIds.put(R.id.list_no_alert, 14);
        sViewsWithIds.put(R.id.ll_add_exclude, 15);
        sViewsWithIds.put(R.id.sl_filter, 16);
        sViewsWithIds.put(R.id.ll_content, 17);
        sViewsWithIds.put(R.id.flex_type, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built inside the this(...) call because Java requires a delegating
        // constructor call to come first, before any field can be assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parameter order of the base constructor, not slot order: slot 2,
        // the back button, comes first and slot 18, the flex layout, third. The zero means no
        // observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.jalvotec.commonres.customview.MaxHeightScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings once mapping is done.
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view so the library can look the binding up
        // from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit and replaces the all-ones start value, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Only the item variable is accepted; any other id returns false so the caller learns this
        // layout does not declare it.
        if (BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.camera.data.CameraItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.camera.data.CameraItem Item) {
        // Only stores the item: no dirty bit is set and no rebind is requested, so this call
        // leaves the views unchanged.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound in this layout; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
