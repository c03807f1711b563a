/*
 * Declares the typed fields for the user info edit layout: a save button, a title bar and five
 * ViewStubProxy wrappers, with no data variables. Static bind and inflate factories pair a view or
 * inflater with R.layout.activity_user_info_edit. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which cast the result of the
 * ViewDataBinding helper. Callers reach each lazily inflated section through its proxy.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.jalvotec.camera.modules.user.R;

import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityUserInfoEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final CenteredTitleBar toolbar;
    /**
     * Before inflation, a proxy's getViewStub returns the stub; afterwards, getRoot and getBinding
     * return the inflated content, and getBinding can be null if that layout has no binding.
     */
    @NonNull
    public final ViewStubProxy vsAddress;
    @NonNull
    public final ViewStubProxy vsBirthday;
    @NonNull
    public final ViewStubProxy vsHobby;
    @NonNull
    public final ViewStubProxy vsInput;
    @NonNull
    public final ViewStubProxy vsSingle;

    /**
     * The proxies arrive already built by the implementation, and each field is assigned once and
     * is final.
     */
    public ActivityUserInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, CenteredTitleBar toolbar, ViewStubProxy vsAddress, ViewStubProxy vsBirthday, ViewStubProxy vsHobby, ViewStubProxy vsInput, ViewStubProxy vsSingle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.toolbar = toolbar;
        this.vsAddress = vsAddress;
        this.vsBirthday = vsBirthday;
        this.vsHobby = vsHobby;
        this.vsInput = vsInput;
        this.vsSingle = vsSingle;
    }

    public static ActivityUserInfoEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the ViewDataBinding helper which binding to build for the view, and
        // the result is cast to this type.
        return (ActivityUserInfoEditBinding) bind(component, view, R.layout.activity_user_info_edit);
    }

    @NonNull
    public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters.
        return (ActivityUserInfoEditBinding) inflateInternal(inflater, R.layout.activity_user_info_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new view is detached and gets no parent layout
        // parameters.
        return (ActivityUserInfoEditBinding) inflateInternal(inflater, R.layout.activity_user_info_edit, null, false, component);
    }
}
