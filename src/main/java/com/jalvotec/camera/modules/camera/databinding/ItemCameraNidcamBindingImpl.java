/*
 * Concrete binding for item_camera_nidcam: it finds the 64 identified views plus the top
 * FrameLayout in one walk of the view tree, hands them to the parent constructor, and tracks
 * pending work in a single dirty-flag word. The static sViewsWithIds table gives each view id a
 * slot in the bindings array, mapBindings fills that array from the root, and the constructor
 * casts each slot to its field's type. The item arrives through setVariable or setItem and is only
 * stored. executeBindings clears the flags and writes nothing to any view, so the views change
 * only through code that holds the fields.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.BR;
import com.jalvotec.camera.modules.camera.R;

public class ItemCameraNidcamBindingImpl extends ItemCameraNidcamBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 64 and slot 0
        // is left for the top view, which is why mapBindings is asked for 65 entries. Adding a
        // view takes a new id entry here, a larger count and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_wifi_level, 1);
        sViewsWithIds.put(R.id.btn_no_sd, 2);
        sViewsWithIds.put(R.id.ll_name_info, 3);
        sViewsWithIds.put(R.id.tv_device_name, 4);
        sViewsWithIds.put(R.id.tv_device_sleeping, 5);
        sViewsWithIds.put(R.id.iv_device_statu, 6);
        sViewsWithIds.put(R.id.ll_stop_live, 7);
        sViewsWithIds.put(R.id.ll_battery_info, 8);
        sViewsWithIds.put(R.id.iv_battery, 9);
        sViewsWithIds.put(R.id.iv_battery_charge, 10);
        sViewsWithIds.put(R.id.tv_battery, 11);
        sViewsWithIds.put(R.id.fl_player_container, 12);
        sViewsWithIds.put(R.id.sl_player, 13);
        sViewsWithIds.put(R.id.iv_play_temp, 14);
        sViewsWithIds.put(R.id.sv_video, 15);
        sViewsWithIds.put(R.id.iv_play_background, 16);
        sViewsWithIds.put(R.id.ll_alive_connect, 17);
        sViewsWithIds.put(R.id.ll_live_connect, 18);
        sViewsWithIds.put(R.id.ll_camera_online, 19);
        sViewsWithIds.put(R.id.fl_camera_offline, 20);
        sViewsWithIds.put(R.id.stv_help, 21);
        sViewsWithIds.put(R.id.btn_camera_refresh, 22);
        sViewsWithIds.put(R.id.fl_player_normal, 23);
        sViewsWithIds.put(R.id.btn_play_mute_v, 24);
        sViewsWithIds.put(R.id.iv_zoom, 25);
        sViewsWithIds.put(R.id.btn_play_full, 26);
        sViewsWithIds.put(R.id.iv_play_resolution_v, 27);
        sViewsWithIds.put(R.id.tv_player_speed_v, 28);
        sViewsWithIds.put(R.id.ll_resolution_normal, 29);
        sViewsWithIds.put(R.id.btn_play_1080p_v, 30);
        sViewsWithIds.put(R.id.btn_play_720p_v, 31);
        sViewsWithIds.put(R.id.btn_play_480p_v, 32);
        sViewsWithIds.put(R.id.fl_player_full, 33);
        sViewsWithIds.put(R.id.iv_play_resolution_h, 34);
        sViewsWithIds.put(R.id.btn_play_back, 35);
        sViewsWithIds.put(R.id.tv_player_speed_h, 36);
        sViewsWithIds.put(R.id.btn_play_mute_h, 37);
        sViewsWithIds.put(R.id.btn_play_record_h, 38);
        sViewsWithIds.put(R.id.btn_play_screen_shot, 39);
        sViewsWithIds.put(R.id.ll_resolution_full, 40);
        sViewsWithIds.put(R.id.btn_play_1080p_h, 41);
        sViewsWithIds.put(R.id.btn_play_720p_h, 42);
        sViewsWithIds.put(R.id.btn_play_480p_h, 43);
        sViewsWithIds.put(R.id.fl_camera_sleep, 44);
        sViewsWithIds.put(R.id.tv_sleep_time, 45);
        sViewsWithIds.put(R.id.stv_record_time, 46);
        sViewsWithIds.put(R.id.ll_operation_1, 47);
        sViewsWithIds.put(R.id.btn_record, 48);
        sViewsWithIds.put(R.id.sl_record, 49);
        sViewsWithIds.put(R.id.v_recording, 50);
        sViewsWithIds.put(R.id.iv_record, 51);
        sViewsWithIds.put(R.id.tv_menu_record, 52);
        sViewsWithIds.put(R.id.btn_shot, 53);
        sViewsWithIds.put(R.id.btn_talk, 54);
        sViewsWithIds.put(R.id.ll_operation_2, 55);
        sViewsWithIds.put(R.id.ll_share, 56);
        sViewsWithIds.put(R.id.btn_setting, 57);
        sViewsWithIds.put(R.id.iv_software_update, 58);
        sViewsWithIds.put(R.id.btn_more, 59);
        sViewsWithIds.put(R.id.ll_capture, 60);
        sViewsWithIds.put(R.id.ll_capture_image, 61);
        sViewsWithIds.put(R.id.btn_next, 62);
        sViewsWithIds.put(R.id.tv_capture_total, 63);
        sViewsWithIds.put(R.id.tv_capture_24, 64);
    }
    /**
     * The layout's top FrameLayout, taken from slot 0. It has no entry in sViewsWithIds, so it is
     * held privately here rather than as a public field.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public ItemCameraNidcamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root once through mapBindings, producing 65 slots indexed by the
        // table above, then delegates to the private constructor with that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ItemCameraNidcamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, then one
        // slot per parent parameter in the parent's order. For example, btnCameraRefresh comes
        // from slot 22, which matches the R.id.btn_camera_refresh entry. A slot holding a view of
        // another class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ezy.ui.background.ShadowedTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[59]
            , (ezy.ui.background.ShadowedLayout) bindings[62]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (ezy.ui.background.ShadowedLayout) bindings[49]
            , (ezy.ui.background.ShadowedTextView) bindings[21]
            , (ezy.ui.background.ShadowedTextView) bindings[46]
            , (android.view.TextureView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[50]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the top view carried from the layout. setRootTag then records this
        // binding on root so the binding can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so hasPendingBindings reports true
        // straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this, so the set here and the clear in
        // executeBindings cannot interleave.
        synchronized(this) {
                // Sets the one flag bit this class uses; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the base class schedules the rebind rather than running
        // executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only the id of the item variable. For any other id it returns false and changes
        // nothing. A value that is not a CameraItem, passed under the item id, throws
        // ClassCastException at the cast.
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
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings does not read the item.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the parent was given zero local fields, so no observable is registered
        // that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock and writes to no view, so a scheduled rebind only
            // resets the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. This initializer runs after the parent constructor returns but
     * before the rest of this constructor, so invalidateAll then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
