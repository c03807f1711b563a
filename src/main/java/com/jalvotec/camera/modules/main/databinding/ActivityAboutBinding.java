/*
 * Holds typed references to the two views of the activity_about layout, and gives static ways to
 * get them: inflate a fresh copy of the layout, or bind a view already inflated from it. Each call
 * that takes no component adds DataBindingUtil's default component and falls through to a
 * deprecated overload. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which return the concrete subclass. That subclass fills both final fields
 * once, in the constructor, and they do not change afterwards.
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

import ezy.ui.widget.CenteredTitleBar;

/**
 * Binding for activity_about: the title bar and the version line of the about page.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvAbout;

    /**
     * The subclass passes the views already cast to their types; _localFieldCount is the number of
     * observable fields watched, and the implementation in this package passes 0.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, CenteredTitleBar toolbar, TextView tvAbout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvAbout = tvAbout;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    /**
     * Same as inflating with a null parent and attachToRoot false, so the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    /**
     * Returns the binding cast from the result of the component-taking overload below.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_about layout for this cast to hold.
        return (ActivityAboutBinding) bind(component, view, R.layout.activity_about);
    }
}
