/*
 * Declares the typed view holder for the activity_live layout. It has one public final field for
 * each view the layout gives an id: offline and connection panels, resolution, mute, talk, light,
 * record and shot buttons, battery and Wi‑Fi indicators, speed and timer texts, the title bar and
 * the CustomPlayer. Callers get an instance through the static inflate or bind factories, which
 * pass R.layout.activity_live to ViewDataBinding and cast the result to this type.
 * ActivityLiveBindingImpl finds each view and passes it into the constructor, so activity code
 * reads views from these fields instead of looking them up.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.commonres.customview.CustomImageView;
import com.jalvotec.commonres.customview.CustomPlayer;

import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityLiveBinding extends ViewDataBinding {
    /**
     * Each view field below is set once by the constructor and marked non-null.
     * ActivityLiveBindingImpl casts each one from its bindings array, so if the layout holds a
     * view of a different type than the field declares, construction fails with a
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout btnDeviceOffline;
    @NonNull
    public final ImageView btnFullBack;
    @NonNull
    public final ImageView btnFullScreen;
    /**
     * The 1080p, 720p and 480p buttons, like the mute, resolution and speed views, come in H and V
     * pairs. Each member of a pair is a separate view: btnPlay1080pV comes from
     * R.id.btn_play_1080p_v and btnPlay1080pH from R.id.btn_play_1080p_h. A change made to one is
     * not copied to the other.
     */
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
    public final ImageView btnPlayLight;
    @NonNull
    public final ImageView btnPlayMuteH;
    @NonNull
    public final ImageView btnPlayMuteV;
    @NonNull
    public final ImageView btnPlayRecord;
    @NonNull
    public final ImageView btnPlayShot;
    @NonNull
    public final ImageView btnPlayTalk;
    @NonNull
    public final ImageView btnRecordH;
    @NonNull
    public final ImageView btnResolutionH;
    @NonNull
    public final ImageView btnResolutionV;
    @NonNull
    public final ImageView btnShotH;
    @NonNull
    public final LinearLayout flConnect;
    @NonNull
    public final LinearLayout flControl;
    @NonNull
    public final FrameLayout flFullControl;
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final ImageView ivBatteryCharge;
    /**
     * ivImage and svVideo use the project's own view classes rather than platform widgets. The
     * views declared for those ids in activity_live must be of these classes, or the cast in the
     * subclass fails.
     */
    @NonNull
    public final CustomImageView ivImage;
    @NonNull
    public final ImageView ivWifiLevel;
    @NonNull
    public final LinearLayout llPlayRecordV;
    @NonNull
    public final LinearLayout llPlayTalkV;
    @NonNull
    public final LinearLayout llResolutionFull;
    @NonNull
    public final LinearLayout llResolutionNormal;

    @NonNull
    public final LinearLayout llSpeed;
    @NonNull
    public final FrameLayout llWifiBattery;
    @NonNull
    public final ShadowedTextView stvRecordTimeH;
    @NonNull
    public final CustomPlayer svVideo;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvBattery;
    @NonNull
    public final TextView tvPlayerSpeedH;
    @NonNull
    public final TextView tvPlayerSpeedV;
    @NonNull
    public final TextView tvRecordTime;
    @NonNull
    public final TextView tvTalkTime;
    @NonNull
    public final TextView tvWeakNetwork;
    @NonNull
    public final ShadowedTextView tvWeakNetworkH;

    /**
     * Parameters come in the alphabetical order of the field names, not in layout order, and each
     * is copied into the field of the same name. _bindingComponent and _root go to
     * ViewDataBinding, and _localFieldCount is the number of observable fields it tracks;
     * ActivityLiveBindingImpl passes 0.
     */
    public ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnDeviceOffline,
                               ImageView btnFullBack, ImageView btnFullScreen, ImageView btnPlay1080pH, ImageView btnPlay1080pV,
                               ImageView btnPlay480pH, ImageView btnPlay480pV, ImageView btnPlay720pH, ImageView btnPlay720pV,
                               ImageView btnPlayLight, ImageView btnPlayMuteH, ImageView btnPlayMuteV, ImageView btnPlayRecord,
                               ImageView btnPlayShot, ImageView btnPlayTalk, ImageView btnRecordH, ImageView btnResolutionH,
                               ImageView btnResolutionV, ImageView btnShotH, LinearLayout flConnect, LinearLayout flControl,
                               FrameLayout flFullControl, ImageView ivBattery, ImageView ivBatteryCharge, CustomImageView ivImage,
                               ImageView ivWifiLevel, LinearLayout llPlayRecordV, LinearLayout llPlayTalkV, LinearLayout llResolutionFull,
                               LinearLayout llResolutionNormal, LinearLayout llSpeed, FrameLayout llWifiBattery,
                               ShadowedTextView stvRecordTimeH, CustomPlayer svVideo, CenteredTitleBar toolbar, TextView tvBattery,
                               TextView tvPlayerSpeedH, TextView tvPlayerSpeedV, TextView tvRecordTime, TextView tvTalkTime,
                               TextView tvWeakNetwork, ShadowedTextView tvWeakNetworkH) {
        // ViewDataBinding keeps the root view and the component. The assignments below only store
        // views the subclass has already found and do no lookup of their own.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeviceOffline = btnDeviceOffline;
        this.btnFullBack = btnFullBack;
        this.btnFullScreen = btnFullScreen;
        this.btnPlay1080pH = btnPlay1080pH;
        this.btnPlay1080pV = btnPlay1080pV;
        this.btnPlay480pH = btnPlay480pH;
        this.btnPlay480pV = btnPlay480pV;
        this.btnPlay720pH = btnPlay720pH;
        this.btnPlay720pV = btnPlay720pV;
        this.btnPlayLight = btnPlayLight;
        this.btnPlayMuteH = btnPlayMuteH;
        this.btnPlayMuteV = btnPlayMuteV;
        this.btnPlayRecord = btnPlayRecord;
        this.btnPlayShot = btnPlayShot;
        this.btnPlayTalk = btnPlayTalk;
        this.btnRecordH = btnRecordH;
        this.btnResolutionH = btnResolutionH;
        this.btnResolutionV = btnResolutionV;
        this.btnShotH = btnShotH;
        this.flConnect = flConnect;
        this.flControl = flControl;
        this.flFullControl = flFullControl;
        this.ivBattery = ivBattery;
        this.ivBatteryCharge = ivBatteryCharge;
        this.ivImage = ivImage;
        this.ivWifiLevel = ivWifiLevel;
        this.llPlayRecordV = llPlayRecordV;
        this.llPlayTalkV = llPlayTalkV;
        this.llResolutionFull = llResolutionFull;
        this.llResolutionNormal = llResolutionNormal;
        this.llSpeed = llSpeed;
        this.llWifiBattery = llWifiBattery;
        this.stvRecordTimeH = stvRecordTimeH;
        this.svVideo = svVideo;
        this.toolbar = toolbar;
        this.tvBattery = tvBattery;
        this.tvPlayerSpeedH = tvPlayerSpeedH;
        this.tvPlayerSpeedV = tvPlayerSpeedV;
        this.tvRecordTime = tvRecordTime;
        this.tvTalkTime = tvTalkTime;
        this.tvWeakNetwork = tvWeakNetwork;
        this.tvWeakNetworkH = tvWeakNetworkH;
    }

    /**
     * Uses the default binding component. root supplies the layout parameters and, when
     * attachToRoot is true, also becomes the parent the new view tree is added to.
     */
    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id to ViewDataBinding.inflateInternal and casts the returned binding. The
     * component is passed through unchanged and may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot set to false, so no parent layout parameters apply.
     * The caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view that already holds the inflated activity_live tree instead of inflating a new
     * one. The binding is resolved through the R.layout.activity_live id passed on below.
     */
    public static ActivityLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLiveBinding) ViewDataBinding.bind(component, view, R.layout.activity_live);
    }
}
