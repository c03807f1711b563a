/*
 * Concrete binding for the video controller layout. A static table gives each view id a slot
 * number. mapBindings walks the root, fills a 36-slot array with slot 0 as the root
 * RelativeLayout, and the private constructor casts each slot into the superclass fields. The
 * layout has no expressions, so the dirty flag only records that a rebind is pending, and
 * executeBindings simply clears it. All access to the flag is synchronized on the binding.
 */
package com.jalvotec.commonres.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.commonres.R;

public class CustomVideoPalyerControllerBindingImpl extends CustomVideoPalyerControllerBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and smaller than the array size passed to mapBindings.
        // Adding a view means adding a slot here, raising that size, and adding a matching cast in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.change_position, 3);
        sViewsWithIds.put(R.id.change_position_current, 4);
        sViewsWithIds.put(R.id.change_position_progress, 5);
        sViewsWithIds.put(R.id.change_brightness, 6);
        sViewsWithIds.put(R.id.change_brightness_progress, 7);
        sViewsWithIds.put(R.id.change_volume, 8);
        sViewsWithIds.put(R.id.change_volume_progress, 9);
        sViewsWithIds.put(R.id.completed, 10);
        sViewsWithIds.put(R.id.replay, 11);
        sViewsWithIds.put(R.id.error, 12);
        sViewsWithIds.put(R.id.retry, 13);
        sViewsWithIds.put(R.id.top, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.battery_time, 17);
        sViewsWithIds.put(R.id.battery, 18);
        sViewsWithIds.put(R.id.time, 19);
        sViewsWithIds.put(R.id.bottom, 20);
        sViewsWithIds.put(R.id.ll_bottom, 21);
        sViewsWithIds.put(R.id.restart_or_pause, 22);
        sViewsWithIds.put(R.id.position, 23);
        sViewsWithIds.put(R.id.seek, 24);
        sViewsWithIds.put(R.id.duration, 25);
        sViewsWithIds.put(R.id.iv_volume, 26);
        sViewsWithIds.put(R.id.full_screen, 27);
        sViewsWithIds.put(R.id.ll_bottom_full, 28);
        sViewsWithIds.put(R.id.position_full, 29);
        sViewsWithIds.put(R.id.seek_full, 30);
        sViewsWithIds.put(R.id.duration_full, 31);
        sViewsWithIds.put(R.id.restart_or_pause_full, 32);
        sViewsWithIds.put(R.id.center_start, 33);
        sViewsWithIds.put(R.id.center_start_2, 34);
        sViewsWithIds.put(R.id.iv_volume_full, 35);
    }

    public CustomVideoPalyerControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 36: slot 0 for the root plus 35 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private CustomVideoPalyerControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing is observed. Each index must match the table above:
        // bindings[15] is the view with R.id.back and fills the first view parameter, back.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Clears the root's tag; setRootTag then records this binding on the root view so it can
        // be looked up from that view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any single set bit is enough, because executeBindings resets the flag without
                // reading individual bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings clears the flag.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass because no view reads any variable.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
