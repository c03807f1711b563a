/*
 * Gives typed access to the activity_web layout: a CenteredTitleBar toolbar, a WebView and a
 * ProgressBar. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_web, and the bind overloads end in ViewDataBinding.bind with the same id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). Finding the views and
 * clearing the dirty flag are left to ActivityWebBindingImpl.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.main.R;

import ezy.ui.widget.CenteredTitleBar;

/**
 * Binding for activity_web: the title bar, the WebView and its page progress.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final WebView web;

    /**
     * The views arrive already located. ActivityWebBindingImpl passes them from its slot array as
     * progress = slot 3, toolbar = slot 1 and web = slot 2, and passes 0 for _localFieldCount.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, CenteredTitleBar toolbar, WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.toolbar = toolbar;
        this.web = web;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only lends layout parameters; with true the inflated
        // tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        // Reuses a view already inflated from activity_web.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_web layout for this cast to hold.
        return (ActivityWebBinding) bind(component, view, R.layout.activity_web);
    }
}
