/*
 * Wires the battery-down layout's views into the parent binding and handles its single CameraItem
 * variable. A static table gives each of 21 view ids a slot, and mapBindings fills a 22-slot array
 * from the inflated tree, with the root in slot 0. The private constructor passes those slots to
 * the parent's view fields. setVariable routes BR.item to setItem, which only stores the value.
 * The dirty flags just mark a pending pass, and executeBindings clears them without touching any
 * view.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

public class ActivityNidcamBatteryDownBindingImpl extends ActivityNidcamBatteryDownBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids use slots 1 to 21 and the root uses slot 0, which gives the 22 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_info, 3);
        sViewsWithIds.put(R.id.iv_battery_24, 4);
        sViewsWithIds.put(R.id.cpb_battery, 5);
        sViewsWithIds.put(R.id.tv_battery, 6);
        sViewsWithIds.put(R.id.tv_battery_down, 7);
        sViewsWithIds.put(R.id.tv_battery_down_percent, 8);
        sViewsWithIds.put(R.id.tv_battery_down_type, 9);
        sViewsWithIds.put(R.id.switcher, 10);
        sViewsWithIds.put(R.id.tv_low_power_desc, 11);
        sViewsWithIds.put(R.id.ll_setting, 12);
        sViewsWithIds.put(R.id.ll_shot_time, 13);
        sViewsWithIds.put(R.id.tv_shot_time, 14);
        sViewsWithIds.put(R.id.tv_shot_time_desc, 15);
        sViewsWithIds.put(R.id.tv_shot_time_value, 16);
        sViewsWithIds.put(R.id.ll_sleep_time, 17);
        sViewsWithIds.put(R.id.tv_sleep_time, 18);
        sViewsWithIds.put(R.id.tv_sleep_time_desc, 19);
        sViewsWithIds.put(R.id.tv_sleep_time_value, 20);
        sViewsWithIds.put(R.id.sl_buy_panel, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNidcamBatteryDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNidcamBatteryDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent constructor's parameter order, not slot order. For example,
        // cpbBattery is slot 5 but comes before ivBattery24 in slot 4, and llSetting is slot 12
        // while llTop is slot 1.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedLayout) bindings[2]
            , (ezy.ui.background.ShadowedLayout) bindings[3]
            , (com.jalvotec.commonres.customview.CircleProgressView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (ezy.ui.background.ShadowedLinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads mItem here, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 is nonzero, which is all hasPendingBindings checks.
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
        // The matching id is cast and forwarded. A non-null value of another type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.camera.data.CameraItem) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.camera.data.CameraItem Item) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, so the
        // views stay as they are when the item changes.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed and there is no change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
