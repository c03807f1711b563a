/*
 * Declares the typed handle for the share list layout. It has fourteen view fields, among them two
 * RecyclerViews for approvals and users, a SmartRefreshLayout, a centered title bar, shadowed and
 * plain text views, and accept and invite controls. The fields are final and set only in the
 * constructor, so each always refers to the view handed in at creation. Each static bind and
 * inflate overload ends in the library's inflateInternal or bind with activity_share_list as the
 * layout id, filling in the default binding component when the caller gives none.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvotec.camera.modules.camera.R;

import ezy.ui.background.ShadowedTextView;
import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityShareListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAccept;
    @NonNull
    public final ImageView btnInvite;
    @NonNull
    public final FrameLayout flAccept;
    @NonNull
    public final FrameLayout flApproval;
    @NonNull
    public final FrameLayout flUsers;
    @NonNull
    public final RecyclerView listApproval;
    @NonNull
    public final RecyclerView listUsers;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final ShadowedTextView stvApproval;
    @NonNull
    public final ShadowedTextView stvUsers;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvApproval;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvUsers;
    /**
     * Parameters come in field-name order, and a subclass must pass each view in the matching
     * position. Equal types, such as the three FrameLayouts or the two RecyclerViews, would accept
     * a swapped argument without error.
     */
    public ActivityShareListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAccept
        , ImageView btnInvite
        , FrameLayout flAccept
        , FrameLayout flApproval
        , FrameLayout flUsers
        , RecyclerView listApproval
        , RecyclerView listUsers
        , SmartRefreshLayout refresh
        , ShadowedTextView stvApproval
        , ShadowedTextView stvUsers
        , CenteredTitleBar toolbar
        , TextView tvApproval
        , TextView tvError
        , TextView tvUsers
        ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnInvite = btnInvite;
        this.flAccept = flAccept;
        this.flApproval = flApproval;
        this.flUsers = flUsers;
        this.listApproval = listApproval;
        this.listUsers = listUsers;
        this.refresh = refresh;
        this.stvApproval = stvApproval;
        this.stvUsers = stvUsers;
        this.toolbar = toolbar;
        this.tvApproval = tvApproval;
        this.tvError = tvError;
        this.tvUsers = tvUsers;
    }

    public static ActivityShareListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareListBinding inflate(@NonNull LayoutInflater inflater) {
        // This single-argument form uses the default component and no parent, and delegates to the
        // deprecated two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must place
        // itself.
        return ViewDataBinding.<ActivityShareListBinding>inflateInternal(inflater, R.layout.activity_share_list, null, false, component);
    }
    @NonNull
    public static ActivityShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the root takes layout params from it; attachToRoot decides whether the
        // root is also added as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShareListBinding>inflateInternal(inflater, R.layout.activity_share_list, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityShareListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes it came from
        // activity_share_list.
        return (ActivityShareListBinding)bind(component, view, R.layout.activity_share_list);
    }

}
