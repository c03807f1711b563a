/*
 * Holds typed references to the views of the item_camera_nidcam layout and an optional CameraItem,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.item_camera_nidcam. The concrete subclass in this document,
 * ItemCameraNidcamBindingImpl, fills every view field through the constructor. The view fields are
 * final and set once, so a binding keeps pointing at the same view tree. The item is written
 * through the abstract setItem and read back with getItem.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

/**
 * Abstract so that view lookup and variable handling live in a subclass; this class fixes only the
 * set of view fields and the layout id the factories use.
 */
public abstract class ItemCameraNidcamBinding extends ViewDataBinding {

    /**
     * Each view field is non-null by annotation and typed after its class in the layout. The
     * subclass casts the mapped view to exactly this type, so changing a view's class in the
     * layout means changing both the field type here and the cast in the subclass.
     */
    @NonNull
    public final ShadowedTextView btnCameraRefresh;

    @NonNull
    public final LinearLayout btnMore;

    @NonNull
    public final ShadowedLayout btnNext;

    @NonNull
    public final ImageView btnNoSd;

    @NonNull
    public final ImageView btnPlay1080pH;

    @NonNull
    public final ImageView btnPlay1080pV;

    @NonNull
    public final ImageView btnPlay480pH;

    @NonNull
    public final ImageView btnPlay480pV;

    @NonNull
    public final ImageView btnPlay720pH;

    @NonNull
    public final ImageView btnPlay720pV;

    @NonNull
    public final ImageView btnPlayBack;

    @NonNull
    public final ImageView btnPlayFull;

    @NonNull
    public final ImageView btnPlayMuteH;

    @NonNull
    public final ImageView btnPlayMuteV;

    @NonNull
    public final ImageView btnPlayRecordH;

    @NonNull
    public final ImageView btnPlayScreenShot;

    @NonNull
    public final LinearLayout btnRecord;

    @NonNull
    public final LinearLayout btnSetting;

    @NonNull
    public final LinearLayout btnShot;

    @NonNull
    public final LinearLayout btnTalk;

    @NonNull
    public final FrameLayout flCameraOffline;

    @NonNull
    public final FrameLayout flCameraSleep;

    @NonNull
    public final FrameLayout flPlayerContainer;

    @NonNull
    public final FrameLayout flPlayerFull;

    @NonNull
    public final FrameLayout flPlayerNormal;

    @NonNull
    public final ImageView ivBattery;

    @NonNull
    public final ImageView ivBatteryCharge;

    @NonNull
    public final ImageView ivDeviceStatu;

    @NonNull
    public final ImageView ivPlayBackground;

    @NonNull
    public final ImageView ivPlayResolutionH;

    @NonNull
    public final ImageView ivPlayResolutionV;

    @NonNull
    public final ImageView ivPlayTemp;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivSoftwareUpdate;

    @NonNull
    public final ImageView ivWifiLevel;

    @NonNull
    public final ImageView ivZoom;

    @NonNull
    public final LinearLayout llAliveConnect;

    @NonNull
    public final LinearLayout llBatteryInfo;

    @NonNull
    public final LinearLayout llCameraOnline;

    @NonNull
    public final LinearLayout llCapture;

    @NonNull
    public final LinearLayout llCaptureImage;

    @NonNull
    public final LinearLayout llLiveConnect;

    @NonNull
    public final LinearLayout llNameInfo;

    @NonNull
    public final LinearLayout llOperation1;

    @NonNull
    public final LinearLayout llOperation2;

    @NonNull
    public final LinearLayout llResolutionFull;

    @NonNull
    public final LinearLayout llResolutionNormal;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llStopLive;

    @NonNull
    public final CardView slPlayer;

    @NonNull
    public final ShadowedLayout slRecord;

    @NonNull
    public final ShadowedTextView stvHelp;

    @NonNull
    public final ShadowedTextView stvRecordTime;

    @NonNull
    public final TextureView svVideo;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvCapture24;

    @NonNull
    public final TextView tvCaptureTotal;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceSleeping;

    @NonNull
    public final TextView tvMenuRecord;

    @NonNull
    public final TextView tvPlayerSpeedH;

    @NonNull
    public final TextView tvPlayerSpeedV;

    @NonNull
    public final TextView tvSleepTime;

    @NonNull
    public final View vRecording;

    /**
     * Backing field for the item variable. It is public and non-final, so it can be assigned
     * directly, but doing so bypasses setItem and anything a subclass does there.
     */
    public CameraItem mItem;

    /**
     * Receives the binding component, the root view and the count of observed local fields for the
     * base class, then one argument per view in a fixed order. Many parameters share a type, for
     * example the sixteen ImageView button fields, so an argument swapped in the subclass's call
     * would still compile but wire the wrong view to the field.
     */
    public ItemCameraNidcamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShadowedTextView btnCameraRefresh, LinearLayout btnMore, ShadowedLayout btnNext,
        ImageView btnNoSd, ImageView btnPlay1080pH, ImageView btnPlay1080pV,
        ImageView btnPlay480pH, ImageView btnPlay480pV, ImageView btnPlay720pH,
        ImageView btnPlay720pV, ImageView btnPlayBack, ImageView btnPlayFull,
        ImageView btnPlayMuteH, ImageView btnPlayMuteV, ImageView btnPlayRecordH,
        ImageView btnPlayScreenShot, LinearLayout btnRecord, LinearLayout btnSetting,
        LinearLayout btnShot, LinearLayout btnTalk, FrameLayout flCameraOffline,
        FrameLayout flCameraSleep, FrameLayout flPlayerContainer, FrameLayout flPlayerFull,
        FrameLayout flPlayerNormal, ImageView ivBattery, ImageView ivBatteryCharge,
        ImageView ivDeviceStatu, ImageView ivPlayBackground, ImageView ivPlayResolutionH,
        ImageView ivPlayResolutionV, ImageView ivPlayTemp, ImageView ivRecord,
        ImageView ivSoftwareUpdate, ImageView ivWifiLevel, ImageView ivZoom,
        LinearLayout llAliveConnect, LinearLayout llBatteryInfo, LinearLayout llCameraOnline,
        LinearLayout llCapture, LinearLayout llCaptureImage, LinearLayout llLiveConnect,
        LinearLayout llNameInfo, LinearLayout llOperation1, LinearLayout llOperation2,
        LinearLayout llResolutionFull, LinearLayout llResolutionNormal, LinearLayout llShare,
        LinearLayout llStopLive, CardView slPlayer, ShadowedLayout slRecord,
        ShadowedTextView stvHelp, ShadowedTextView stvRecordTime, TextureView svVideo,
        TextView tvBattery, TextView tvCapture24, TextView tvCaptureTotal, TextView tvDeviceName,
        TextView tvDeviceSleeping, TextView tvMenuRecord, TextView tvPlayerSpeedH,
        TextView tvPlayerSpeedV, TextView tvSleepTime, View vRecording) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCameraRefresh = btnCameraRefresh;
        this.btnMore = btnMore;
        this.btnNext = btnNext;
        this.btnNoSd = btnNoSd;
        this.btnPlay1080pH = btnPlay1080pH;
        this.btnPlay1080pV = btnPlay1080pV;
        this.btnPlay480pH = btnPlay480pH;
        this.btnPlay480pV = btnPlay480pV;
        this.btnPlay720pH = btnPlay720pH;
        this.btnPlay720pV = btnPlay720pV;
        this.btnPlayBack = btnPlayBack;
        this.btnPlayFull = btnPlayFull;
        this.btnPlayMuteH = btnPlayMuteH;
        this.btnPlayMuteV = btnPlayMuteV;
        this.btnPlayRecordH = btnPlayRecordH;
        this.btnPlayScreenShot = btnPlayScreenShot;
        this.btnRecord = btnRecord;
        this.btnSetting = btnSetting;
        this.btnShot = btnShot;
        this.btnTalk = btnTalk;
        this.flCameraOffline = flCameraOffline;
        this.flCameraSleep = flCameraSleep;
        this.flPlayerContainer = flPlayerContainer;
        this.flPlayerFull = flPlayerFull;
        this.flPlayerNormal = flPlayerNormal;
        this.ivBattery = ivBattery;
        this.ivBatteryCharge = ivBatteryCharge;
        this.ivDeviceStatu = ivDeviceStatu;
        this.ivPlayBackground = ivPlayBackground;
        this.ivPlayResolutionH = ivPlayResolutionH;
        this.ivPlayResolutionV = ivPlayResolutionV;
        this.ivPlayTemp = ivPlayTemp;
        this.ivRecord = ivRecord;
        this.ivSoftwareUpdate = ivSoftwareUpdate;
        this.ivWifiLevel = ivWifiLevel;
        this.ivZoom = ivZoom;
        this.llAliveConnect = llAliveConnect;
        this.llBatteryInfo = llBatteryInfo;
        this.llCameraOnline = llCameraOnline;
        this.llCapture = llCapture;
        this.llCaptureImage = llCaptureImage;
        this.llLiveConnect = llLiveConnect;
        this.llNameInfo = llNameInfo;
        this.llOperation1 = llOperation1;
        this.llOperation2 = llOperation2;
        this.llResolutionFull = llResolutionFull;
        this.llResolutionNormal = llResolutionNormal;
        this.llShare = llShare;
        this.llStopLive = llStopLive;
        this.slPlayer = slPlayer;
        this.slRecord = slRecord;
        this.stvHelp = stvHelp;
        this.stvRecordTime = stvRecordTime;
        this.svVideo = svVideo;
        this.tvBattery = tvBattery;
        this.tvCapture24 = tvCapture24;
        this.tvCaptureTotal = tvCaptureTotal;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceSleeping = tvDeviceSleeping;
        this.tvMenuRecord = tvMenuRecord;
        this.tvPlayerSpeedH = tvPlayerSpeedH;
        this.tvPlayerSpeedV = tvPlayerSpeedV;
        this.tvSleepTime = tvSleepTime;
        this.vRecording = vRecording;
    }

    /**
     * Implemented by the subclass; accepts null, as annotated, to clear the item.
     */
    public abstract void setItem(@Nullable CameraItem item);
    /**
     * Returns whatever was last stored in mItem, which is null until setItem or a direct
     * assignment stores something.
     */
    @Nullable
    public CameraItem getItem() {
        return mItem;
    }
    /**
     * Uses the global default component. When root is given it supplies layout params for the
     * layout's top view, and attachToRoot decides whether the inflated view is also added to root.
     */
    @NonNull
    public static ItemCameraNidcamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching. Per LayoutInflater, the top view's layout_
     * attributes are then not turned into layout params, so the caller sets them when adding the
     * view.
     */
    @NonNull
    public static ItemCameraNidcamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated; the view must be the top view of item_camera_nidcam,
     * since that layout id is what the base bind is given.
     */
    public static ItemCameraNidcamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object; the non-deprecated ones above
     * delegate here with the default component.
     */
    @NonNull
    @Deprecated
    public static ItemCameraNidcamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding, typed by the explicit type
        // argument.
        return ViewDataBinding.<ItemCameraNidcamBinding>inflateInternal(inflater, R.layout.item_camera_nidcam, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemCameraNidcamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the overload above, with no parent and no attach.
        return ViewDataBinding.<ItemCameraNidcamBinding>inflateInternal(inflater, R.layout.item_camera_nidcam, null, false, component);
    }
    @Deprecated
    public static ItemCameraNidcamBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the cast narrows it to this class.
        return (ItemCameraNidcamBinding)bind(component, view, R.layout.item_camera_nidcam);
    }
}
