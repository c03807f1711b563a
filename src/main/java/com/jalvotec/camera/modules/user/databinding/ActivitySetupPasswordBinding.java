/*
 * Exposes the password screen's toolbar and its two ViewStub-backed forms as typed fields. The
 * binding is created either by inflating R.layout.activity_setup_password or by binding an already
 * inflated tree. The short overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind. The proxy fields keep the
 * same object before and after a stub inflates, so callers reach each form through its proxy
 * rather than through the ViewStub.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jalvotec.camera.modules.user.R;

import ezy.ui.widget.CenteredTitleBar;

/**
 * Binding for activity_setup_password: the toolbar and the two forms (change password, reset a forgotten one), each a ViewStub wrapped in a proxy until it is inflated.
 */
public abstract class ActivitySetupPasswordBinding extends ViewDataBinding {
    @NonNull
    public final CenteredTitleBar toolbar;
    /**
     * Until its stub is inflated, a proxy holds only the ViewStub. After inflation it exposes the
     * inflated root and, if that layout has a binding, that binding too.
     */
    @NonNull
    public final ViewStubProxy vsForgetPassword;
    @NonNull
    public final ViewStubProxy vsSetupPassword;

    /**
     * The forget-password proxy comes before the setup-password proxy because parameters follow
     * field-name order. A subclass must wrap the matching stubs.
     */
    public ActivitySetupPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, CenteredTitleBar toolbar, ViewStubProxy vsForgetPassword, ViewStubProxy vsSetupPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.vsForgetPassword = vsForgetPassword;
        this.vsSetupPassword = vsSetupPassword;
    }

    /**
     * When attachToRoot is false, root only lends its layout parameters.
     */
    @NonNull
    public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetupPasswordBinding>inflateInternal(inflater, R.layout.activity_setup_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivitySetupPasswordBinding>inflateInternal(inflater, R.layout.activity_setup_password, null, false, component);
    }

    /**
     * Uses the default component. The view must be the root of this layout.
     */
    public static ActivitySetupPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetupPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_setup_password layout for this cast to hold.
        return (ActivitySetupPasswordBinding) bind(component, view, R.layout.activity_setup_password);
    }
}
