/*
 * Supplies the concrete binding for activity_live. It walks the inflated view tree once, collects
 * the views named in a static id-to-slot table into an array, and hands them to
 * ActivityLiveBinding's constructor. The layout declares no variables or observable fields, so a
 * rebind writes nothing to the views. A long of dirty flags only records whether a rebind is
 * pending: construction sets the flags, tags the root and requests a rebind, and executeBindings
 * clears them.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.commonres.customview.CustomImageView;
import com.jalvotec.commonres.customview.CustomPlayer;

import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

public class ActivityLiveBindingImpl extends ActivityLiveBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root LinearLayout and
     * slots 1 to 42 the ids below, which is why mapBindings is asked for 43 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value counts as a pending rebind. -1 sets every bit, invalidateAll writes 1 and
     * executeBindings writes 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Each index must match a bindings[...] position read in the private constructor. For
        // example, R.id.toolbar → 1 sends bindings[1] into the toolbar parameter.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_wifi_battery, 2);
        sViewsWithIds.put(R.id.iv_wifi_level, 3);
        sViewsWithIds.put(R.id.ll_speed, 4);
        sViewsWithIds.put(R.id.tv_player_speed_v, 5);
        sViewsWithIds.put(R.id.iv_battery, 6);
        sViewsWithIds.put(R.id.iv_battery_charge, 7);
        sViewsWithIds.put(R.id.tv_battery, 8);
        sViewsWithIds.put(R.id.tv_weak_network, 9);
        sViewsWithIds.put(R.id.iv_image, 10);
        sViewsWithIds.put(R.id.sv_video, 11);
        sViewsWithIds.put(R.id.btn_device_offline, 12);
        sViewsWithIds.put(R.id.fl_connect, 13);
        sViewsWithIds.put(R.id.ll_resolution_normal, 14);
        sViewsWithIds.put(R.id.btn_play_1080p_v, 15);
        sViewsWithIds.put(R.id.btn_play_720p_v, 16);
        sViewsWithIds.put(R.id.btn_play_480p_v, 17);
        sViewsWithIds.put(R.id.fl_control, 18);
        sViewsWithIds.put(R.id.btn_resolution_v, 19);
        sViewsWithIds.put(R.id.btn_full_screen, 20);
        sViewsWithIds.put(R.id.btn_play_mute_v, 21);
        sViewsWithIds.put(R.id.ll_play_talk_v, 22);
        sViewsWithIds.put(R.id.btn_play_talk, 23);
        sViewsWithIds.put(R.id.tv_talk_time, 24);
        sViewsWithIds.put(R.id.btn_play_light, 25);
        sViewsWithIds.put(R.id.ll_play_record_v, 26);
        sViewsWithIds.put(R.id.btn_play_record, 27);
        sViewsWithIds.put(R.id.tv_record_time, 28);
        sViewsWithIds.put(R.id.btn_play_shot, 29);
        sViewsWithIds.put(R.id.fl_full_control, 30);
        sViewsWithIds.put(R.id.btn_full_back, 31);
        sViewsWithIds.put(R.id.tv_player_speed_h, 32);
        sViewsWithIds.put(R.id.btn_resolution_h, 33);
        sViewsWithIds.put(R.id.btn_play_mute_h, 34);
        sViewsWithIds.put(R.id.btn_record_h, 35);
        sViewsWithIds.put(R.id.btn_shot_h, 36);
        sViewsWithIds.put(R.id.ll_resolution_full, 37);
        sViewsWithIds.put(R.id.btn_play_1080p_h, 38);
        sViewsWithIds.put(R.id.btn_play_720p_h, 39);
        sViewsWithIds.put(R.id.btn_play_480p_h, 40);
        sViewsWithIds.put(R.id.tv_weak_network_h, 41);
        sViewsWithIds.put(R.id.stv_record_time_h, 42);
    }

    public ActivityLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the superclass constructor, so the array is built as an
        // argument here and forwarded to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ActivityLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so the indices jump
        // around. btnDeviceOffline reads bindings[12], matching R.id.btn_device_offline → 12
        // above, and btnFullBack reads bindings[31]. The 0 for the local field count means no
        // observables are tracked, which is consistent with onFieldChange returning false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[12], (ImageView) bindings[31], (ImageView) bindings[20], (ImageView) bindings[38], (ImageView) bindings[15], (ImageView) bindings[40], (ImageView) bindings[17], (ImageView) bindings[39], (ImageView) bindings[16], (ImageView) bindings[25], (ImageView) bindings[34], (ImageView) bindings[21], (ImageView) bindings[27], (ImageView) bindings[29], (ImageView) bindings[23], (ImageView) bindings[35], (ImageView) bindings[33], (ImageView) bindings[19], (ImageView) bindings[36], (LinearLayout) bindings[13], (LinearLayout) bindings[18], (FrameLayout) bindings[30], (ImageView) bindings[6], (ImageView) bindings[7], (CustomImageView) bindings[10], (ImageView) bindings[3], (LinearLayout) bindings[26], (LinearLayout) bindings[22], (LinearLayout) bindings[37], (LinearLayout) bindings[14], (LinearLayout) bindings[4], (FrameLayout) bindings[2], (ShadowedTextView) bindings[42], (CustomPlayer) bindings[11], (CenteredTitleBar) bindings[1], (TextView) bindings[8], (TextView) bindings[32], (TextView) bindings[5], (TextView) bindings[28], (TextView) bindings[24], (TextView) bindings[9], (ShadowedTextView) bindings[41]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root LinearLayout. setRootTag then attaches this binding to
        // the root view under the library's own key, so the view can later be resolved back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind. That pass only clears the flags, since
        // there is nothing to bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling does not happen while this object's
        // monitor is held.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, so a caller sees either the state before
            // executeBindings or the state after it.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so nothing is stored, yet true is returned for every
        // variableId.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // Only resets the dirty flags. No view property is written, so hasPendingBindings
            // returns false after each pass until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
