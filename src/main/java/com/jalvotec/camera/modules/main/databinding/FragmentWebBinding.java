/*
 * Gives typed access to the fragment_web layout: a WebView held in tbWeb and a ProgressBar. The
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_web, and the
 * bind overloads end in ViewDataBinding.bind with that id. Both fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed. FragmentWebBindingImpl
 * locates the views and handles the dirty flag.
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

/**
 * Binding for fragment_web: the WebView and its page progress.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final WebView tbWeb;

    /**
     * FragmentWebBindingImpl passes progress from slot 2 and tbWeb from slot 1, with 0 for
     * _localFieldCount.
     */
    public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, WebView tbWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.tbWeb = tbWeb;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only lends layout parameters; with true the tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding created for the inflated layout, cast to this type.
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
    }

    public static FragmentWebBinding bind(@NonNull View view) {
        // Reuses a view already inflated from fragment_web.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_web layout for this cast to hold.
        return (FragmentWebBinding) bind(component, view, R.layout.fragment_web);
    }
}
