/*
 * Holds the eight views of layout_forget_password that have ids, with static factories that either
 * inflate the layout or wrap a root that is already inflated. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, always with this
 * layout's id. The data binding library builds the concrete subclass, which finds the views and
 * passes them to the constructor.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;

import ezy.ui.background.ShadowedTextView;

/**
 * Binding for layout_forget_password: email with its send-code button, the code, the new password twice and the change button.
 */
public abstract class LayoutForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ShadowedTextView btnChange;
    @NonNull
    public final ShadowedTextView btnSend;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final EditText etMail;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final TextView tvGetcodeTips;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the views arrive
     * already found and are stored as they are.
     */
    public LayoutForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedTextView btnChange, ShadowedTextView btnSend, EditText etCode, EditText etConfirmPassword, EditText etMail, EditText etNewPassword, LinearLayout llEmail, TextView tvGetcodeTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.btnSend = btnSend;
        this.etCode = etCode;
        this.etConfirmPassword = etConfirmPassword;
        this.etMail = etMail;
        this.etNewPassword = etNewPassword;
        this.llEmail = llEmail;
        this.tvGetcodeTips = tvGetcodeTips;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object here and passed on unchecked.
     */
    @Deprecated
    @NonNull
    public static LayoutForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument only types the result; the layout id decides what is inflated.
        return ViewDataBinding.<LayoutForgetPasswordBinding>inflateInternal(inflater, R.layout.layout_forget_password, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<LayoutForgetPasswordBinding>inflateInternal(inflater, R.layout.layout_forget_password, null, false, component);
    }

    public static LayoutForgetPasswordBinding bind(@NonNull View view) {
        // Wraps a view that was inflated by other means instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_forget_password layout for this cast to hold.
        return (LayoutForgetPasswordBinding) bind(component, view, R.layout.layout_forget_password);
    }
}
