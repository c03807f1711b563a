/*
 * Declares the twenty-four views of the camera card layout and the factory methods that create or
 * attach its binding, leaving variable handling to a generated subclass. The constructor stores
 * each mapped view in a public final field, and the CameraItem variable sits in mItem behind an
 * abstract setter. Every inflate overload ends in inflateInternal with the item_camera layout, and
 * bind attaches to a view that was inflated from it. Overloads that take no component use
 * DataBindingUtil's default.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.data.CameraItem;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;

public abstract class ItemCameraBinding extends ViewDataBinding {

    /**
     * The album, setting, share and tool controls are typed as ShadowedLinearLayout containers,
     * not button widgets.
     */
    @NonNull
    public final ShadowedLinearLayout btnAlbum;

    /**
     * btnNoSd and btnRefresh, unlike the other controls, are plain ImageViews.
     */
    @NonNull
    public final ImageView btnNoSd;
    @NonNull
    public final ImageView btnRefresh;
    @NonNull
    public final ShadowedLinearLayout btnSetting;
    @NonNull
    public final ShadowedLinearLayout btnShare;
    @NonNull
    public final ShadowedLinearLayout btnTool;
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final ImageView ivBatteryCharge;
    @NonNull
    public final ImageView ivDeviceStatu;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivWifiLevel;

    @NonNull
    public final LinearLayout llBatteryInfo;
    @NonNull
    public final LinearLayout llSdCard;
    @NonNull
    public final LinearLayout llSleepMode;
    @NonNull
    public final LinearLayout llStatus;

    /**
     * Typed as ShadowedLayout, unlike slLivePlay, which is a ShadowedLinearLayout.
     */
    @NonNull
    public final ShadowedLayout slDeviceImage;
    @NonNull
    public final ShadowedLinearLayout slLivePlay;

    @NonNull
    public final TextView tvBattery;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvDeviceStadus;
    @NonNull
    public final TextView tvLastUpdate;
    @NonNull
    public final TextView tvSdCard;
    @NonNull
    public final TextView tvStatusTips;
    @NonNull
    public final TextView tvWifi;
    /**
     * Last CameraItem given to setItem, returned by getItem; null until one is set.
     */
    public CameraItem mItem;

    /**
     * Parameters follow the field order; a subclass must pass each mapped view in exactly this
     * order or a view lands in the wrong field.
     */
    public ItemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedLinearLayout btnAlbum, ImageView btnNoSd, ImageView btnRefresh, ShadowedLinearLayout btnSetting, ShadowedLinearLayout btnShare, ShadowedLinearLayout btnTool, ImageView ivBattery, ImageView ivBatteryCharge, ImageView ivDeviceStatu, ImageView ivImage, ImageView ivWifiLevel, LinearLayout llBatteryInfo, LinearLayout llSdCard, LinearLayout llSleepMode, LinearLayout llStatus, ShadowedLayout slDeviceImage, ShadowedLinearLayout slLivePlay, TextView tvBattery, TextView tvDeviceName, TextView tvDeviceStadus, TextView tvLastUpdate, TextView tvSdCard, TextView tvStatusTips, TextView tvWifi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlbum = btnAlbum;
        this.btnNoSd = btnNoSd;
        this.btnRefresh = btnRefresh;
        this.btnSetting = btnSetting;
        this.btnShare = btnShare;
        this.btnTool = btnTool;
        this.ivBattery = ivBattery;
        this.ivBatteryCharge = ivBatteryCharge;
        this.ivDeviceStatu = ivDeviceStatu;
        this.ivImage = ivImage;
        this.ivWifiLevel = ivWifiLevel;
        this.llBatteryInfo = llBatteryInfo;
        this.llSdCard = llSdCard;
        this.llSleepMode = llSleepMode;
        this.llStatus = llStatus;
        this.slDeviceImage = slDeviceImage;
        this.slLivePlay = slLivePlay;
        this.tvBattery = tvBattery;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceStadus = tvDeviceStadus;
        this.tvLastUpdate = tvLastUpdate;
        this.tvSdCard = tvSdCard;
        this.tvStatusTips = tvStatusTips;
        this.tvWifi = tvWifi;
    }


    /**
     * Implemented by the generated subclass, which only records the item there.
     */
    public abstract void setItem(@Nullable CameraItem item);

    @Nullable
    public CameraItem getItem() {
        // Returns null until setItem has been called with a value.
        return mItem;
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the root view to a parent
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, com.jalvotec.camera.modules.camera.R.layout.item_camera, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, com.jalvotec.camera.modules.camera.R.layout.item_camera, root, attachToRoot, component);
    }

    public static ItemCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_camera.
        return (ItemCameraBinding)bind(component, view, com.jalvotec.camera.modules.camera.R.layout.item_camera);
    }
}
