/*
 * Declares the view fields and the single bound CameraItem for the settings layout, with static
 * factories that inflate or bind that layout. The factories supply DataBindingUtil's default
 * component when none is given. They call ViewDataBinding with R.layout.activity_nidcam_setting
 * and cast the result to this type. The views are handed in by a subclass constructor, and setItem
 * is left abstract so that subclass decides how a new item reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;

public abstract class ActivityNidcamSettingBinding extends ViewDataBinding {
    /**
     * getItem reads this field. Writing it directly skips setItem, so no rebind is requested.
     */
    public CameraItem mItem;
    @NonNull
    public final ShadowedLayout btnBack;
    @NonNull
    public final ShadowedLayout btnInfo;
    @NonNull
    public final ImageView ivDeviceImage;
    @NonNull
    public final ImageView ivNoNetwork;
    @NonNull
    public final ImageView ivSoftwareUpdate;
    /**
     * listSetting is a RecyclerView, so its contents come from an adapter that code outside this
     * class sets, not from setItem.
     */
    @NonNull
    public final RecyclerView listSetting;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llNoNetwork;
    @NonNull
    public final LinearLayout llSoftware;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ShadowedLinearLayout slAdvance;
    @NonNull
    public final ShadowedLinearLayout slModeTips;
    @NonNull
    public final ShadowedLinearLayout slNetwork;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvCurrentMode;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNetwork;
    @NonNull
    public final TextView tvNetworkName;
    @NonNull
    public final TextView tvNotQueried;
    @NonNull
    public final TextView tvPlanTime;
    @NonNull
    public final TextView tvSoftware;

    /**
     * The 22 view parameters are stored one to one in final fields, in this order. A subclass must
     * pass them in exactly this sequence, because adjacent parameters share types and a swap would
     * still compile.
     */
    public ActivityNidcamSettingBinding(Object bindingComponent, View root, int localFieldCount, ShadowedLayout btnBack,
            ShadowedLayout btnInfo, ImageView ivDeviceImage, ImageView ivNoNetwork, ImageView ivSoftwareUpdate,
            RecyclerView listSetting, LinearLayout llInfo, LinearLayout llName, LinearLayout llNoNetwork,
            LinearLayout llSoftware, LinearLayout llTop, ShadowedLinearLayout slAdvance,
            ShadowedLinearLayout slModeTips, ShadowedLinearLayout slNetwork, TextView tvAppVersion,
            TextView tvCurrentMode, TextView tvName, TextView tvNetwork, TextView tvNetworkName,
            TextView tvNotQueried, TextView tvPlanTime, TextView tvSoftware) {
        // localFieldCount is forwarded to ViewDataBinding, which uses it to track observed fields.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnInfo = btnInfo;
        this.ivDeviceImage = ivDeviceImage;
        this.ivNoNetwork = ivNoNetwork;
        this.ivSoftwareUpdate = ivSoftwareUpdate;
        this.listSetting = listSetting;
        this.llInfo = llInfo;
        this.llName = llName;
        this.llNoNetwork = llNoNetwork;
        this.llSoftware = llSoftware;
        this.llTop = llTop;
        this.slAdvance = slAdvance;
        this.slModeTips = slModeTips;
        this.slNetwork = slNetwork;
        this.tvAppVersion = tvAppVersion;
        this.tvCurrentMode = tvCurrentMode;
        this.tvName = tvName;
        this.tvNetwork = tvNetwork;
        this.tvNetworkName = tvNetworkName;
        this.tvNotQueried = tvNotQueried;
        this.tvPlanTime = tvPlanTime;
        this.tvSoftware = tvSoftware;
    }

    /**
     * Binds an already inflated view, which must be the root of activity_nidcam_setting, using the
     * default component.
     */
    public static ActivityNidcamSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNidcamSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the new tree is added
        // to root or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNidcamSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must belong to this layout.
        return (ActivityNidcamSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_nidcam_setting);
    }

    @Deprecated
    @NonNull
    public static ActivityNidcamSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and then binds the result in one step.
        return (ActivityNidcamSettingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_nidcam_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNidcamSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, leaving the tree detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNidcamSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new tree detached, without parent
        // layout parameters.
        return (ActivityNidcamSettingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_nidcam_setting, null, false, component);
    }

    /**
     * Returns whatever was last stored in mItem, which is null until an item is set.
     */
    @Nullable
    public CameraItem getItem() {
        return mItem;
    }

    /**
     * An implementation should store the item and trigger a rebind so the views show it.
     */
    public abstract void setItem(@Nullable CameraItem item);
}
