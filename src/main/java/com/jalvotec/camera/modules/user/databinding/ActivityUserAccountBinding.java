/*
 * Gives typed access to the account screen's views and builds the binding from
 * R.layout.activity_user_account, either by inflating it or by wrapping an existing tree. Each
 * inflate or bind overload without a component forwards DataBindingUtil's default component to its
 * deprecated counterpart, which calls ViewDataBinding.inflateInternal or bind. All fields are
 * final, set once in the constructor and annotated non-null, so a caller can use them without null
 * checks once the binding exists.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

/**
 * Binding for activity_user_account: the top bar, the email row, the password row and the delete-account button.
 */
public abstract class ActivityUserAccountBinding extends ViewDataBinding {
    @NonNull
    public final ShadowedLayout btnBack;
    /**
     * The button that cancels the account, as listed in the class comment.
     */
    @NonNull
    public final ShadowedTextView btnCancelAccount;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final LinearLayout llSetupPassword;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView tvEmail;

    /**
     * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
     * view to its matching name.
     */
    public ActivityUserAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedLayout btnBack, ShadowedTextView btnCancelAccount, LinearLayout llEmail, LinearLayout llSetupPassword, LinearLayout llTop, TextView tvEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCancelAccount = btnCancelAccount;
        this.llEmail = llEmail;
        this.llSetupPassword = llSetupPassword;
        this.llTop = llTop;
        this.tvEmail = tvEmail;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
     * returned root view.
     */
    @NonNull
    public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserAccountBinding>inflateInternal(inflater, R.layout.activity_user_account, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivityUserAccountBinding>inflateInternal(inflater, R.layout.activity_user_account, null, false, component);
    }

    /**
     * Uses the default component. The view must be the root of this layout.
     */
    public static ActivityUserAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_user_account layout for this cast to hold.
        return (ActivityUserAccountBinding) bind(component, view, R.layout.activity_user_account);
    }
}
