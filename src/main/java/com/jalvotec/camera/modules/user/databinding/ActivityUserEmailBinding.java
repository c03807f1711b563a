/*
 * Gives typed access to the email screen's toolbar, email row, email text and change button, and
 * creates the binding from R.layout.activity_user_email by inflating it or by wrapping an existing
 * tree. The overloads without a component pass DataBindingUtil's default one to their deprecated
 * counterparts, which call ViewDataBinding.inflateInternal or bind. Each field is final and set
 * once in the constructor.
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

import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

/**
 * Binding for activity_user_email: the toolbar, the row with the account email and the change button.
 */
public abstract class ActivityUserEmailBinding extends ViewDataBinding {
    /**
     * The change button listed in the class comment. Nothing in this class attaches a listener to
     * it.
     */
    @NonNull
    public final ShadowedTextView btnChange;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final CenteredTitleBar toolbar;
    /**
     * The view that shows the account email. Its text is not set in this class.
     */
    @NonNull
    public final TextView tvEmail;

    /**
     * Parameters follow alphabetical field order, with btnChange first and tvEmail last, so a
     * subclass must pass each view to its matching name.
     */
    public ActivityUserEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedTextView btnChange, LinearLayout llEmail, CenteredTitleBar toolbar, TextView tvEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.llEmail = llEmail;
        this.toolbar = toolbar;
        this.tvEmail = tvEmail;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
     * returned root view.
     */
    @NonNull
    public static ActivityUserEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserEmailBinding>inflateInternal(inflater, R.layout.activity_user_email, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ActivityUserEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivityUserEmailBinding>inflateInternal(inflater, R.layout.activity_user_email, null, false, component);
    }

    /**
     * Uses the default component. The view must be the root of this layout.
     */
    public static ActivityUserEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_user_email layout for this cast to hold.
        return (ActivityUserEmailBinding) bind(component, view, R.layout.activity_user_email);
    }
}
