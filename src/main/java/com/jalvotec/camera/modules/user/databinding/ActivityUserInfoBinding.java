/*
 * Declares the typed view fields and the single UserInfo variable for the user info layout. It
 * also provides static factories that either bind an existing view or inflate
 * R.layout.activity_user_info. Each short factory passes DataBindingUtil's default component to
 * its deprecated overload, which casts the result of the ViewDataBinding helper to this type. The
 * subclass supplies setItem, which stores mItem and schedules a rebind, while getItem returns the
 * stored reference.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;
import com.jalvotec.commonsdk.data.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.ui.background.ShadowedLayout;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ShadowedLayout btnBack;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final LinearLayout llNickname;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvNickname;
    /**
     * Holds the last value given to setItem and is null until then; executeBindings treats null as
     * no avatar, email or nickname.
     */
    public UserInfo mItem;

    /**
     * The _localFieldCount argument is the number of observable fields the binding watches, and
     * the implementation passes 0. Each view is assigned once here, and the fields are final.
     */
    public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedLayout btnBack, CircleImageView ivAvatar, LinearLayout llEmail, LinearLayout llNickname, LinearLayout llTop, TextView tvEmail, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivAvatar = ivAvatar;
        this.llEmail = llEmail;
        this.llNickname = llNickname;
        this.llTop = llTop;
        this.tvEmail = tvEmail;
        this.tvNickname = tvNickname;
    }

    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the ViewDataBinding helper which binding to build for the view, and
        // the result is cast to this type.
        return (ActivityUserInfoBinding) bind(component, view, R.layout.activity_user_info);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot are passed through to the inflater; with attachToRoot false,
        // the root only supplies layout parameters and the view stays detached.
        return (ActivityUserInfoBinding) inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new view is detached and gets no
        // parent layout parameters.
        return (ActivityUserInfoBinding) inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    /**
     * Implementations store the item and schedule a rebind; the views only change on the next
     * executeBindings pass.
     */
    public abstract void setItem(@Nullable UserInfo item);

    @Nullable
    public UserInfo getItem() {
        return mItem;
    }
}
