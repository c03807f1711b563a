/*
 * Exposes the sixteen views of the registration form layout as final fields and gives static ways
 * to build or look up a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_register, and each bind overload ends in
 * the base bind lookup for the same layout. A subclass locates the views and passes them to the
 * constructor once, after which the final fields keep those views.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binding for activity_register: the inputs, error rows, agreement and buttons of the first registration step.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ShadowedTextView btnNext;
    @NonNull
    public final ImageView btnPasswordConfirmState;
    @NonNull
    public final ImageView btnPasswordState;
    @NonNull
    public final TextView btnSignin;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final EditText etMail;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPasswordConfirm;
    @NonNull
    public final ShadowedLayout slError;
    @NonNull
    public final ShadowedLayout slPasswordError;
    /**
     * The suffixed pair slPasswordError1 and tvPasswordError1 are distinct views from
     * slPasswordError and tvPasswordError; the subclass maps them from the ids sl_password_error1
     * and tv_password_error1.
     */
    @NonNull
    public final ShadowedLayout slPasswordError1;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvPasswordError;
    @NonNull
    public final TextView tvPasswordError1;

    /**
     * The sixteen views arrive in alphabetical field order, which the subclass must follow when it
     * casts its slots. Swapping two arguments of the same type, such as the two password state
     * ImageViews, would still compile and cross the fields.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedTextView btnNext, ImageView btnPasswordConfirmState, ImageView btnPasswordState, TextView btnSignin, CheckBox cbAgree, EditText etMail, EditText etPassword, EditText etPasswordConfirm, ShadowedLayout slError, ShadowedLayout slPasswordError, ShadowedLayout slPasswordError1, CenteredTitleBar toolbar, TextView tvAgree, TextView tvError, TextView tvPasswordError, TextView tvPasswordError1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPasswordConfirmState = btnPasswordConfirmState;
        this.btnPasswordState = btnPasswordState;
        this.btnSignin = btnSignin;
        this.cbAgree = cbAgree;
        this.etMail = etMail;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.slError = slError;
        this.slPasswordError = slPasswordError;
        this.slPasswordError1 = slPasswordError1;
        this.toolbar = toolbar;
        this.tvAgree = tvAgree;
        this.tvError = tvError;
        this.tvPasswordError = tvPasswordError;
        this.tvPasswordError1 = tvPasswordError1;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false, per LayoutInflater, lets root only
     * supply layout parameters, and a null root supplies none.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the three-argument inflate forwards here, so this call names the layout
     * resource for parented inflation.
     */
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    /**
     * Builds a parentless binding with the default component from DataBindingUtil, which is null
     * unless the app has set one.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    /**
     * Looks up a binding for an existing view tree using that same default component.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_register layout for this cast to hold.
        return (ActivityRegisterBinding) bind(component, view, R.layout.activity_register);
    }
}
