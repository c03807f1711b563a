/*
 * Exposes the five views of the verification code step, among them the VerificationCodeView, as
 * final fields and gives static ways to build or look up a binding for it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_register_code, and each bind
 * overload ends in the base bind lookup. A subclass locates the views and passes them to the
 * constructor once.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.main.R;
import com.jalvotec.commonres.customview.VerificationCodeView;

import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

/**
 * Binding for activity_register_code: the code entry, Next and the resend countdown of the second registration step.
 */
public abstract class ActivityRegisterCodeBinding extends ViewDataBinding {
    @NonNull
    public final ShadowedTextView btnNext;
    @NonNull
    public final TextView btnResend;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final VerificationCodeView vVerificationCode;

    /**
     * Views arrive in alphabetical field order, which the subclass's casts must follow. The two
     * TextView arguments btnResend and tvTips would still compile if swapped and would cross the
     * fields.
     */
    public ActivityRegisterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedTextView btnNext, TextView btnResend, CenteredTitleBar toolbar, TextView tvTips, VerificationCodeView vVerificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnResend = btnResend;
        this.toolbar = toolbar;
        this.tvTips = tvTips;
        this.vVerificationCode = vVerificationCode;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false, per LayoutInflater, lets root only
     * supply layout parameters, and a null root supplies none.
     */
    @NonNull
    public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the three-argument inflate forwards here, so this call names the layout
     * resource for parented inflation.
     */
    @Deprecated
    @NonNull
    public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterCodeBinding>inflateInternal(inflater, R.layout.activity_register_code, root, attachToRoot, component);
    }

    /**
     * Builds a parentless binding with the default component from DataBindingUtil, which is null
     * unless the app has set one.
     */
    @NonNull
    public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivityRegisterCodeBinding>inflateInternal(inflater, R.layout.activity_register_code, null, false, component);
    }

    /**
     * Looks up a binding for an existing view tree using that same default component.
     */
    public static ActivityRegisterCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_register_code layout for this cast to hold.
        return (ActivityRegisterCodeBinding) bind(component, view, R.layout.activity_register_code);
    }
}
