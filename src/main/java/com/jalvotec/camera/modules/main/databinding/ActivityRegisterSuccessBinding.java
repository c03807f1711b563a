/*
 * Exposes the title bar and Go button of the registration success layout as final fields and gives
 * static ways to build or look up a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_register_success, and each bind overload
 * ends in the base bind lookup. A subclass locates both views and passes them to the constructor
 * once.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.main.R;

import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

/**
 * Binding for activity_register_success: the title bar and the Go button of the last registration step.
 */
public abstract class ActivityRegisterSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ShadowedTextView btnGo;
    @NonNull
    public final CenteredTitleBar toolbar;

    /**
     * Parameters follow alphabetical field order, btnGo then toolbar, and the subclass passes slot
     * 2 then slot 1 to match.
     */
    public ActivityRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedTextView btnGo, CenteredTitleBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGo = btnGo;
        this.toolbar = toolbar;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false, per LayoutInflater, lets root only
     * supply layout parameters, and a null root supplies none.
     */
    @NonNull
    public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the three-argument inflate forwards here, so this call names the layout
     * resource for parented inflation.
     */
    @Deprecated
    @NonNull
    public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, root, attachToRoot, component);
    }

    /**
     * Builds a parentless binding with the default component, which is null unless the app has set
     * one.
     */
    @NonNull
    public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, null, false, component);
    }

    public static ActivityRegisterSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_register_success layout for this cast to hold.
        return (ActivityRegisterSuccessBinding) bind(component, view, R.layout.activity_register_success);
    }
}
