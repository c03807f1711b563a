/*
 * Declares the typed view fields and the two bound variables for the OTA update layout, plus
 * static factories that inflate or bind it. The factories use the default component or a given one
 * and pass R.layout.activity_nidcam_ota_update to ViewDataBinding, then cast the result to this
 * type. mItem and mSoftware are held here, while their setters are abstract.
 * ActivityNidcamOtaUpdateBindingImpl implements those setters to raise dirty bits and request a
 * rebind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;

import ezy.ui.background.ShadowedLayout;

public abstract class ActivityNidcamOtaUpdateBinding extends ViewDataBinding {
    /**
     * The getters read these fields. Assigning them directly skips the dirty bits, so the views
     * are not refreshed; the setters do mark them.
     */
    public String mSoftware;
    public CameraItem mItem;
    @NonNull
    public final ShadowedLayout btnBack;
    @NonNull
    public final TextView btnCheck;
    @NonNull
    public final LinearLayout btnClickUpdate;
    @NonNull
    public final ShadowedLayout btnInfo;
    @NonNull
    public final ImageView btnOtaInfo;
    @NonNull
    public final LottieAnimationView lavUpdating;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llUpdate;
    @NonNull
    public final TextView tvNewVersion;
    @NonNull
    public final TextView tvNoUpdate;
    @NonNull
    public final TextView tvUpdate;

    /**
     * The views arrive already found and cast by the subclass, and each is stored once in a final
     * field. localFieldCount is passed on to ViewDataBinding unchanged.
     */
    public ActivityNidcamOtaUpdateBinding(Object bindingComponent, View root, int localFieldCount, ShadowedLayout btnBack,
            TextView btnCheck, LinearLayout btnClickUpdate, ShadowedLayout btnInfo, ImageView btnOtaInfo,
            LottieAnimationView lavUpdating, LinearLayout llTop, LinearLayout llUpdate, TextView tvNewVersion,
            TextView tvNoUpdate, TextView tvUpdate) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnCheck = btnCheck;
        this.btnClickUpdate = btnClickUpdate;
        this.btnInfo = btnInfo;
        this.btnOtaInfo = btnOtaInfo;
        this.lavUpdating = lavUpdating;
        this.llTop = llTop;
        this.llUpdate = llUpdate;
        this.tvNewVersion = tvNewVersion;
        this.tvNoUpdate = tvNoUpdate;
        this.tvUpdate = tvUpdate;
    }

    /**
     * The non-deprecated factories only fill in DataBindingUtil's default component and delegate
     * to the deprecated overloads.
     */
    public static ActivityNidcamOtaUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNidcamOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNidcamOtaUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_nidcam_ota_update for the lookup to yield a
        // binding of this type.
        return (ActivityNidcamOtaUpdateBinding) ViewDataBinding.bind(component, view, R.layout.activity_nidcam_ota_update);
    }

    @Deprecated
    @NonNull
    public static ActivityNidcamOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules. With attachToRoot false, root only
        // supplies layout parameters and is not made the parent.
        return (ActivityNidcamOtaUpdateBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_nidcam_ota_update, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNidcamOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNidcamOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view tree with no parent layout
        // parameters.
        return (ActivityNidcamOtaUpdateBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_nidcam_ota_update, null, false, component);
    }

    @Nullable
    public CameraItem getItem() {
        return mItem;
    }

    @Nullable
    public String getSoftware() {
        return mSoftware;
    }

    /**
     * Implementations must store the value and mark it dirty, or executeBindings will not push it
     * to the views.
     */
    public abstract void setItem(@Nullable CameraItem item);

    public abstract void setSoftware(@Nullable String software);
}
