/*
 * Holds references to the four views of the activity_gift_redeem_index layout: two TextViews, an
 * EditText and a CenteredTitleBar. It also holds item and name variables, plus the static entry
 * points that create an instance. The inflate overloads and bind all go through ViewDataBinding
 * with this layout id and cast the result to this type. Subclasses supply setItem and setName.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.CameraInfo;

import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityGiftRedeemIndexBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnHistory;
    @NonNull
    public final TextView btnRedeem;

    /**
     * mItem and mName are public and mutable; the getters return them as stored, and the subclass
     * setters assign them.
     */
    public CameraInfo mItem;
    @NonNull
    public final EditText etContent;
    public String mName;
    @NonNull
    public final CenteredTitleBar toolbar;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views are stored exactly as passed,
     * so the caller must pass them in this parameter order.
     */
    public ActivityGiftRedeemIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnHistory
        , TextView btnRedeem
        , EditText etContent
        , CenteredTitleBar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHistory = btnHistory;
        this.btnRedeem = btnRedeem;
        this.etContent = etContent;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so that the concrete binding decides whether storing a value also schedules a
     * rebind.
     */
    public abstract void setItem(@Nullable CameraInfo item);

    @Nullable
    public CameraInfo getItem() {
        return mItem;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ActivityGiftRedeemIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the deprecated overload
        // that takes a component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGiftRedeemIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates activity_gift_redeem_index under the given parent. The cast
        // relies on that layout producing a binding of this type.
        return (ActivityGiftRedeemIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_redeem_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGiftRedeemIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGiftRedeemIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root belongs to no container;
        // the caller must attach getRoot() itself.
        return (ActivityGiftRedeemIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_redeem_index, null, false, bindingComponent);
    }

    public static ActivityGiftRedeemIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftRedeemIndexBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // The view passed in must have been inflated from activity_gift_redeem_index, since that
        // layout id is what ViewDataBinding.bind is given.
        return (ActivityGiftRedeemIndexBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_gift_redeem_index);
    }

}
