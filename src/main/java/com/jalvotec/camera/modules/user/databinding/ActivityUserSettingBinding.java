/*
 * Declares the typed fields for the settings layout: back and logout buttons, rows for language,
 * cellular download, autoplay on Wi-Fi and clearing the cache, three switch images, two text views
 * and the top bar. There are no data variables, so callers read and change these views directly.
 * Static bind and inflate factories pair a view or inflater with R.layout.activity_user_setting.
 * Each short overload passes DataBindingUtil's default component to the deprecated overload, which
 * casts the helper's result to this type.
 */
package com.jalvotec.camera.modules.user.databinding;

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

import com.jalvotec.camera.modules.user.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

public abstract class ActivityUserSettingBinding extends ViewDataBinding {
    @NonNull
    public final ShadowedLayout btnBack;
    @NonNull
    public final ShadowedTextView btnLogout;
    @NonNull
    public final LinearLayout llAutoplayWifi;
    @NonNull
    public final LinearLayout llCellularDownload;
    @NonNull
    public final LinearLayout llClearCache;
    @NonNull
    public final LinearLayout llLanguage;
    @NonNull
    public final LinearLayout llTop;
    /**
     * Unlike switcherDownload and switcherPlay, this image is also set by the binding: the
     * implementation marks it selected on each full rebind.
     */
    @NonNull
    public final ImageView switcher;
    @NonNull
    public final ImageView switcherDownload;
    @NonNull
    public final ImageView switcherPlay;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvTitle;

    /**
     * Each of the twelve views is assigned once. The subclass must pass them in this parameter
     * order, which is not the order of their slots.
     */
    public ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedLayout btnBack, ShadowedTextView btnLogout, LinearLayout llAutoplayWifi, LinearLayout llCellularDownload, LinearLayout llClearCache, LinearLayout llLanguage, LinearLayout llTop, ImageView switcher, ImageView switcherDownload, ImageView switcherPlay, TextView tvCache, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnLogout = btnLogout;
        this.llAutoplayWifi = llAutoplayWifi;
        this.llCellularDownload = llCellularDownload;
        this.llClearCache = llClearCache;
        this.llLanguage = llLanguage;
        this.llTop = llTop;
        this.switcher = switcher;
        this.switcherDownload = switcherDownload;
        this.switcherPlay = switcherPlay;
        this.tvCache = tvCache;
        this.tvTitle = tvTitle;
    }

    public static ActivityUserSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the ViewDataBinding helper which binding to build for the view, and
        // the result is cast to this type.
        return (ActivityUserSettingBinding) bind(component, view, R.layout.activity_user_setting);
    }

    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the view stays
        // detached.
        return (ActivityUserSettingBinding) inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached and gets no parent layout parameters.
        return (ActivityUserSettingBinding) inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
    }
}
