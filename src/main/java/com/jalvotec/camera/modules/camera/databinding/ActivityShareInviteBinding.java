/*
 * Declares the typed handle for the share invite layout: sixteen view fields, among them buttons,
 * icons, text views, two frames and a RecyclerView. It also holds one bindable variable, a
 * CameraItem. The item is read through getItem and written through the abstract setItem that a
 * subclass supplies. Each static bind and inflate overload ends in the library's inflateInternal
 * or bind with the activity_share_invite resource id, using the default binding component when
 * none is passed.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraItem;

import ezy.ui.background.ShadowedLayout;
import ezy.ui.background.ShadowedLinearLayout;
import ezy.ui.background.ShadowedTextView;

public abstract class ActivityShareInviteBinding extends ViewDataBinding {
    @NonNull
    public final ShadowedLayout btnBack;
    @NonNull
    public final ShadowedTextView btnInvite;
    @NonNull
    public final ShadowedTextView btnView;
    @NonNull
    public final FrameLayout flNoUsers;
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final ImageView ivWifiLevel;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llHasUsers;
    @NonNull
    public final ShadowedLinearLayout llNewRequest;
    @NonNull
    public final FrameLayout llTop;
    @NonNull
    public final TextView tvBattery;
    @NonNull
    public final TextView tvCameraName;
    @NonNull
    public final TextView tvInviteNum;
    @NonNull
    public final TextView tvShareList;
    @NonNull
    public final TextView tvShareUsers;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stays null until a subclass's setItem stores an item; it is exposed through getItem.
     */
    public CameraItem mItem;
    public ActivityShareInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowedLayout btnBack
        , ShadowedTextView btnInvite
        , ShadowedTextView btnView
        , FrameLayout flNoUsers
        , ImageView ivBattery
        , ImageView ivWifiLevel
        , RecyclerView list
        , LinearLayout llHasUsers
        , ShadowedLinearLayout llNewRequest
        , FrameLayout llTop
        , TextView tvBattery
        , TextView tvCameraName
        , TextView tvInviteNum
        , TextView tvShareList
        , TextView tvShareUsers
        , TextView tvTitle
        ) {
        // The base class uses _localFieldCount to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnInvite = btnInvite;
        this.btnView = btnView;
        this.flNoUsers = flNoUsers;
        this.ivBattery = ivBattery;
        this.ivWifiLevel = ivWifiLevel;
        this.list = list;
        this.llHasUsers = llHasUsers;
        this.llNewRequest = llNewRequest;
        this.llTop = llTop;
        this.tvBattery = tvBattery;
        this.tvCameraName = tvCameraName;
        this.tvInviteNum = tvInviteNum;
        this.tvShareList = tvShareList;
        this.tvShareUsers = tvShareUsers;
        this.tvTitle = tvTitle;
    }
    /**
     * A subclass stores the item here and may also mark it dirty and schedule a rebind, so views
     * that read it refresh.
     */
    public abstract void setItem(@Nullable CameraItem item);
    @Nullable
    public CameraItem getItem() {
        return mItem;
    }

    public static ActivityShareInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the returned root
        // itself.
        return ViewDataBinding.<ActivityShareInviteBinding>inflateInternal(inflater, R.layout.activity_share_invite, null, false, component);
    }
    @NonNull
    public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root take layout params from it; attachToRoot decides whether
        // the root is also added as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareInviteBinding>inflateInternal(inflater, R.layout.activity_share_invite, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityShareInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes it was inflated from
        // activity_share_invite.
        return (ActivityShareInviteBinding)bind(component, view, R.layout.activity_share_invite);
    }

}
