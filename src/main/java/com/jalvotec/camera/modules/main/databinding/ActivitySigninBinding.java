/*
 * Exposes the twelve views of the sign-in layout as final fields and gives static ways to build or
 * look up a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_signin, and each bind overload ends in the base bind lookup for the same
 * layout. A subclass locates the views and passes them to the constructor once, after which the
 * final fields keep those views.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.main.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

/**
 * Binding for activity_signin: the inputs, error rows, buttons and terms line of the sign-in screen.
 */
public abstract class ActivitySigninBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnForgetPwd;
    @NonNull
    public final ImageView btnPasswordState;
    @NonNull
    public final TextView btnRegist;
    @NonNull
    public final ShadowedTextView btnSignin;
    @NonNull
    public final EditText etMail;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ShadowedLayout slEmailError;
    @NonNull
    public final ShadowedLayout slError;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvEmailError;
    @NonNull
    public final TextView tvError;

    /**
     * The twelve views arrive in alphabetical field order, which the subclass's casts must follow.
     * Same-typed neighbours such as the three error TextViews, or the two EditTexts, would still
     * compile if swapped and would cross the fields.
     */
    public ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnForgetPwd, ImageView btnPasswordState, TextView btnRegist, ShadowedTextView btnSignin, EditText etMail, EditText etPassword, ShadowedLayout slEmailError, ShadowedLayout slError, CenteredTitleBar toolbar, TextView tvAgree, TextView tvEmailError, TextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgetPwd = btnForgetPwd;
        this.btnPasswordState = btnPasswordState;
        this.btnRegist = btnRegist;
        this.btnSignin = btnSignin;
        this.etMail = etMail;
        this.etPassword = etPassword;
        this.slEmailError = slEmailError;
        this.slError = slError;
        this.toolbar = toolbar;
        this.tvAgree = tvAgree;
        this.tvEmailError = tvEmailError;
        this.tvError = tvError;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false, per LayoutInflater, lets root only
     * supply layout parameters, and a null root supplies none.
     */
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the three-argument inflate forwards here, so this call names the layout
     * resource for parented inflation.
     */
    @Deprecated
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, component);
    }

    /**
     * Builds a parentless binding with the default component from DataBindingUtil, which is null
     * unless the app has set one.
     */
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, component);
    }

    /**
     * Looks up a binding for an existing view tree using that same default component.
     */
    public static ActivitySigninBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySigninBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_signin layout for this cast to hold.
        return (ActivitySigninBinding) bind(component, view, R.layout.activity_signin);
    }
}
