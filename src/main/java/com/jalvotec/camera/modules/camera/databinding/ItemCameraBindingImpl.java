/*
 * Generated subclass of ItemCameraBinding that wires the camera card's views from one pass over
 * the inflated tree and accepts a CameraItem without binding it to anything. The static id table
 * gives each of the 24 id-named views a slot after the root. The constructor passes those slots
 * into the base class in its parameter order, then invalidateAll queues the first pass. setItem
 * only stores the item and executeBindings only clears mDirtyFlags, so this binding updates no
 * view.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvotec.camera.modules.camera.R;

public class ItemCameraBindingImpl extends ItemCameraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Only bit 0x2 is used; the initial all-ones value is replaced when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 24 in layout order, from tv_device_name at 1
        // to btn_tool at 24.
        sViewsWithIds = new android.util.SparseIntArray();
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.tv_device_name, 1);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.ll_status, 2);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.iv_device_statu, 3);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.tv_device_stadus, 4);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.sl_device_image, 5);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.iv_image, 6);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.tv_status_tips, 7);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.sl_live_play, 8);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.ll_sleep_mode, 9);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.ll_battery_info, 10);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.iv_battery, 11);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.iv_battery_charge, 12);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.tv_battery, 13);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.ll_sd_card, 14);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.btn_no_sd, 15);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.tv_sd_card, 16);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.iv_wifi_level, 17);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.tv_wifi, 18);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.tv_last_update, 19);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.btn_refresh, 20);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.btn_album, 21);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.btn_setting, 22);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.btn_share, 23);
        ItemCameraBindingImpl.sViewsWithIds.put(R.id.btn_tool, 24);
    }

    public ItemCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, ItemCameraBindingImpl.sIncludes, ItemCameraBindingImpl.sViewsWithIds));
    }

    private ItemCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in base-class parameter order, not slot order: btnAlbum is slot 21, btnNoSd
        // slot 15, tvDeviceName slot 1; a mismatch fails a cast or puts a view in the wrong field.
        super(bindingComponent, root, 0, (ezy.ui.background.ShadowedLinearLayout) bindings[21], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[20], (ezy.ui.background.ShadowedLinearLayout) bindings[22], (ezy.ui.background.ShadowedLinearLayout) bindings[23], (ezy.ui.background.ShadowedLinearLayout) bindings[24], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[17], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[2], (ezy.ui.background.ShadowedLayout) bindings[5], (ezy.ui.background.ShadowedLinearLayout) bindings[8], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[18]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root once it is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a pass that will only clear the flags, as nothing here is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included layouts exist, so only this binding's own bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than item returns false; a value that is not a CameraItem fails the cast.
        boolean variableSet = true;
        if (com.jalvotec.camera.modules.camera.BR.item == variableId) {
            setItem((com.jalvotec.camera.modules.camera.data.CameraItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvotec.camera.modules.camera.data.CameraItem Item) {
        // Stores the item without setting a bit or requesting a rebind, as no view reads it.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Built with a local field count of 0, so there is no observable field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass and makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
