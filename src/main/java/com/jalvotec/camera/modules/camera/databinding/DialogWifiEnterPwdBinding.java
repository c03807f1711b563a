/*
 * Holds references to the Wi-Fi password dialog's back, next and visibility toggle images, its
 * password field, error layout and title, and provides static factories for the binding. Unlike
 * the other dialog bindings, this one has no message variable and declares only view fields. The
 * factories without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads ask ViewDataBinding for the binding of dialog_wifi_enter_pwd and cast
 * it to this type. The concrete subclass maps the six views and passes them in through the
 * constructor.
 */
package com.jalvotec.camera.modules.camera.databinding;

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

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLayout;

public abstract class DialogWifiEnterPwdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnNext;
    /**
     * The image button that sits next to the password field.
     */
    @NonNull
    public final ImageView btnPasswordState;
    /**
     * The password text lives in this view, and the binding keeps no copy of it.
     */
    @NonNull
    public final EditText etPassword;
    /**
     * The error container, whose visibility is left to the code that uses this binding.
     */
    @NonNull
    public final ShadowedLayout slError;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the six views as given. ViewDataBinding receives the component, root and local field
     * count.
     */
    public DialogWifiEnterPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView btnNext, ImageView btnPasswordState, EditText etPassword, ShadowedLayout slError, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnPasswordState = btnPasswordState;
        this.etPassword = etPassword;
        this.slError = slError;
        this.tvTitle = tvTitle;
    }

    public static DialogWifiEnterPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWifiEnterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWifiEnterPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding for an existing view by the dialog_wifi_enter_pwd layout id and casts
        // it to this type.
        return (DialogWifiEnterPwdBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_wifi_enter_pwd);
    }

    @Deprecated
    @NonNull
    public static DialogWifiEnterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root, which must then be
        // non-null.
        return (DialogWifiEnterPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wifi_enter_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogWifiEnterPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWifiEnterPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent or attachment, the caller must add the returned root to its container.
        return (DialogWifiEnterPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wifi_enter_pwd, null /* parent */, false /* attachToParent */, component);
    }
}
