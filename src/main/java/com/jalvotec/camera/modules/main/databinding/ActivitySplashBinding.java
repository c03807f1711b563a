/*
 * Gives typed access to the activity_splash layout, whose only exposed view is the root
 * FrameLayout held in mainLayout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_splash, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The shorter overloads only fill in DataBindingUtil.getDefaultComponent(). The
 * class is abstract, so dirty tracking and rebinding live in a subclass such as
 * ActivitySplashBindingImpl.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.main.R;

/**
 * Binding for activity_splash: the root frame (id mainLayout) that carries the splash image.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mainLayout;

    /**
     * Receives the root view after the subclass has found it. _localFieldCount goes to
     * ViewDataBinding unchanged, and ActivitySplashBindingImpl passes 0.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the inflated tree stays
        // detached from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Reuses a view that was already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_splash layout for this cast to hold.
        return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
    }
}
