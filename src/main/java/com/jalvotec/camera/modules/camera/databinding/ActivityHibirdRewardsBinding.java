/*
 * Holds references to six views of the activity_hibird_rewards layout: two ShadowedLayouts, a
 * RecyclerView, a LinearLayout, a SmartRefreshLayout and a TextView. It also holds a CameraItem
 * item and a software string, and offers static inflate and bind methods. Every factory method
 * calls ViewDataBinding with this layout id and casts the result. The subclass implements setItem
 * and setSoftware.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;

import ezy.ui.background.ShadowedLayout;

public abstract class ActivityHibirdRewardsBinding extends ViewDataBinding {

    @NonNull
    public final ShadowedLayout btnBack;

    @NonNull
    public final ShadowedLayout btnInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout llTop;

    /**
     * Public mutable fields that the getters return and the subclass setters assign.
     */
    public CameraItem mItem;
    public String mSoftware;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Stores each view exactly as passed. The subclass takes them from its bindings array and
     * reorders them to match this parameter list.
     */
    public ActivityHibirdRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowedLayout btnBack
        , ShadowedLayout btnInfo
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.LinearLayout llTop
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , TextView tvEmpty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnInfo = btnInfo;
        this.list = list;
        this.llTop = llTop;
        this.refresh = refresh;
        this.tvEmpty = tvEmpty;
    }

    /**
     * Abstract so the concrete binding controls whether a new item triggers any refresh.
     */
    public abstract void setItem(@Nullable CameraItem item);

    @Nullable
    public CameraItem getItem() {
        return mItem;
    }

    /**
     * Same contract as setItem, but for the software string read by getSoftware.
     */
    public abstract void setSoftware(@Nullable String software);

    @Nullable
    public String getSoftware() {
        return mSoftware;
    }

    @NonNull
    public static ActivityHibirdRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the deprecated overload that
        // accepts a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHibirdRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Inflates activity_hibird_rewards under the given parent; the cast relies on that layout
        // producing this binding type.
        return (ActivityHibirdRewardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hibird_rewards, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHibirdRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHibirdRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a window or container.
        return (ActivityHibirdRewardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hibird_rewards, null, false, bindingComponent);
    }

    public static ActivityHibirdRewardsBinding bind(@NonNull View view) {
        // Binds an existing view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHibirdRewardsBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // The view must come from activity_hibird_rewards, because that layout id is what
        // ViewDataBinding.bind is given.
        return (ActivityHibirdRewardsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_hibird_rewards);
    }

}
