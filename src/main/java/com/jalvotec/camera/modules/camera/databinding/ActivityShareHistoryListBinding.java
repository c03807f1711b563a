/*
 * Declares the typed handle for the share history list layout: a user RecyclerView, a
 * SmartRefreshLayout, a centered title bar and an error TextView, all set once in the constructor.
 * Each static bind and inflate overload ends in the library's inflateInternal or bind with this
 * layout's resource id. When the caller passes no binding component, the default one is filled in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvotec.camera.modules.camera.R;

import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityShareHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listUsers;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvError;
    public ActivityShareHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listUsers
        , SmartRefreshLayout refresh
        , CenteredTitleBar toolbar
        , TextView tvError
        ) {
        // The base class uses _localFieldCount to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.listUsers = listUsers;
        this.refresh = refresh;
        this.toolbar = toolbar;
        this.tvError = tvError;
    }

    public static ActivityShareHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShareHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the view detached, so the caller must add
        // the returned root to a container itself.
        return ViewDataBinding.<ActivityShareHistoryListBinding>inflateInternal(inflater, R.layout.activity_share_history_list, null, false, component);
    }
    @NonNull
    public static ActivityShareHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the root takes layout params from it; attachToRoot decides whether it is
        // also added as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShareHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareHistoryListBinding>inflateInternal(inflater, R.layout.activity_share_history_list, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityShareHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes that view came from
        // activity_share_history_list.
        return (ActivityShareHistoryListBinding)bind(component, view, R.layout.activity_share_history_list);
    }

}
