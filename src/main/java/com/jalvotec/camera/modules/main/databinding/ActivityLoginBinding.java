/*
 * Holds typed references to the three views of the activity_login layout: the logo and two
 * ShadowedTextView buttons. Static inflate methods create the layout, and static bind methods wrap
 * a root that is already inflated. Methods without a component supply DataBindingUtil's default
 * component and delegate to deprecated overloads that pass the activity_login layout id to
 * ViewDataBinding. The concrete subclass fills the final fields once in its constructor.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.main.R;

import ezy.ui.background.ShadowedTextView;

/**
 * Binding for activity_login: the logo and the register and sign-in buttons of the welcome screen.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Register button, a ShadowedTextView from the ezy background widgets.
     */
    @NonNull
    public final ShadowedTextView btnRegist;
    @NonNull
    public final ShadowedTextView btnSignin;
    /**
     * Logo image; it comes first in the layout's slot order but last here.
     */
    @NonNull
    public final ImageView ivLogo;

    /**
     * Parameters are in field order, so the implementation passes slots 2, 3 and 1 rather than 1,
     * 2 and 3.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedTextView btnRegist, ShadowedTextView btnSignin, ImageView ivLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegist = btnRegist;
        this.btnSignin = btnSignin;
        this.ivLogo = ivLogo;
    }

    /**
     * attachToRoot true adds the view to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, leaving placement to the caller.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Casts the result of binding with the default component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_login layout for this cast to hold.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
