/*
 * Declares the typed view holder for the activity_network_test layout. It exposes fifteen views as
 * public final fields: back, save and change controls, the network status icon and text, the Wi‑Fi
 * name, availability and speed texts, a network switcher, and the layouts around them. The static
 * inflate and bind factories pass R.layout.activity_network_test to ViewDataBinding and cast the
 * result to this type. ActivityNetworkTestBindingImpl finds the views and hands them to the
 * constructor.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedTextView;

public abstract class ActivityNetworkTestBinding extends ViewDataBinding {
    /**
     * btnBack is a ShadowedLayout and switcherNetwork a ShadowedTextView, not platform buttons.
     * The subclass casts bindings[2] and bindings[9] to these types, so the layout must use them
     * for those ids.
     */
    @NonNull
    public final ShadowedLayout btnBack;
    @NonNull
    public final TextView btnChange;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final ImageView ivNetworkStatus;
    @NonNull
    public final LinearLayout llConnect;
    @NonNull
    public final LinearLayout llNetworkInfo;
    @NonNull
    public final LinearLayout llNetworkStatus;
    @NonNull
    public final LinearLayout llTestNetwork;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ShadowedTextView switcherNetwork;
    @NonNull
    public final TextView tvNetworkAvailable;
    @NonNull
    public final TextView tvNetworkSpeed;
    @NonNull
    public final TextView tvNetworkStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWifiName;

    /**
     * Parameters come in alphabetical field order and are stored one to one.
     * ActivityNetworkTestBindingImpl passes 0 for _localFieldCount because nothing is observed.
     */
    public ActivityNetworkTestBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedLayout btnBack, TextView btnChange, TextView btnSave, ImageView ivNetworkStatus, LinearLayout llConnect, LinearLayout llNetworkInfo, LinearLayout llNetworkStatus, LinearLayout llTestNetwork, LinearLayout llTop, ShadowedTextView switcherNetwork, TextView tvNetworkAvailable, TextView tvNetworkSpeed, TextView tvNetworkStatus, TextView tvTitle, TextView tvWifiName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnChange = btnChange;
        this.btnSave = btnSave;
        this.ivNetworkStatus = ivNetworkStatus;
        this.llConnect = llConnect;
        this.llNetworkInfo = llNetworkInfo;
        this.llNetworkStatus = llNetworkStatus;
        this.llTestNetwork = llTestNetwork;
        this.llTop = llTop;
        this.switcherNetwork = switcherNetwork;
        this.tvNetworkAvailable = tvNetworkAvailable;
        this.tvNetworkSpeed = tvNetworkSpeed;
        this.tvNetworkStatus = tvNetworkStatus;
        this.tvTitle = tvTitle;
        this.tvWifiName = tvWifiName;
    }

    @NonNull
    public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to ViewDataBinding.inflateInternal with this layout's id and casts the binding
        // it returns. A null component is passed through as is.
        return (ActivityNetworkTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityNetworkTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_network_test, (ViewGroup) null, false, component);
    }

    /**
     * Wraps an already inflated activity_network_test root instead of inflating a new tree.
     */
    public static ActivityNetworkTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNetworkTestBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNetworkTestBinding) ViewDataBinding.bind(component, view, R.layout.activity_network_test);
    }
}
