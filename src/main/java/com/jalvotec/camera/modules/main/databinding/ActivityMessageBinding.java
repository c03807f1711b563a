/*
 * Exposes the five views of the message screen layout as final fields and gives static ways to
 * create or look up a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_message, and each bind overload ends in
 * the base bind lookup for the same layout. A subclass finds the views and hands them to the
 * constructor once.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.background.ShadowedLayout;

/**
 * Binding for activity_message: the top bar (back, read all) and the pull-to-refresh message list.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final ShadowedLayout btnBack;
    @NonNull
    public final TextView btnReadAll;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Views arrive in alphabetical field order, which differs from the slot numbers the subclass
     * uses, so arguments must follow this sequence. _localFieldCount is how many observable fields
     * the base class watches.
     */
    public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedLayout btnBack, TextView btnReadAll, RecyclerView list, LinearLayout llTop, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnReadAll = btnReadAll;
        this.list = list;
        this.llTop = llTop;
        this.refresh = refresh;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false, per LayoutInflater, lets root only
     * supply layout parameters, and a null root supplies none.
     */
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the three-argument inflate above forwards here, so this call carries the
     * layout resource for parented inflation.
     */
    @Deprecated
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
    }

    /**
     * Builds a parentless binding with the component from DataBindingUtil.getDefaultComponent,
     * which is null unless the app has set one.
     */
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }

    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_message layout for this cast to hold.
        return (ActivityMessageBinding) bind(component, view, R.layout.activity_message);
    }
}
