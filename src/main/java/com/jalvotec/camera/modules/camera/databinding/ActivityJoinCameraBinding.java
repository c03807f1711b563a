/*
 * Holds references to six views of the activity_join_camera layout: two ImageViews, a
 * LinearLayout, a FrameLayout, a DecoratedBarcodeView scanner view and a CenteredTitleBar. The
 * layout has no variables, so there are no setters or getters. The static inflate and bind methods
 * call ViewDataBinding with this layout id and cast the result to this type.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.jalvotec.camera.modules.camera.R;

import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityJoinCameraBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnHistory;
    @NonNull
    public final ImageView btnLocal;
    @NonNull
    public final LinearLayout llQrcode;
    @NonNull
    public final FrameLayout llQrcodeRoot;
    @NonNull
    public final DecoratedBarcodeView scanView;
    @NonNull
    public final CenteredTitleBar toolbarQrcode;

    /**
     * Stores each view exactly as passed. The subclass supplies them from its bindings array in
     * this parameter order.
     */
    public ActivityJoinCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnHistory
        , ImageView btnLocal
        , LinearLayout llQrcode
        , FrameLayout llQrcodeRoot
        , DecoratedBarcodeView scanView
        , CenteredTitleBar toolbarQrcode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHistory = btnHistory;
        this.btnLocal = btnLocal;
        this.llQrcode = llQrcode;
        this.llQrcodeRoot = llQrcodeRoot;
        this.scanView = scanView;
        this.toolbarQrcode = toolbarQrcode;
    }

    @NonNull
    public static ActivityJoinCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the deprecated overload that
        // accepts a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJoinCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Inflates activity_join_camera under the given parent; the cast relies on that layout
        // producing this binding type.
        return (ActivityJoinCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_camera, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityJoinCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJoinCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root; the caller attaches it,
        // for example through setContentView.
        return (ActivityJoinCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_camera, null, false, bindingComponent);
    }

    public static ActivityJoinCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJoinCameraBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
        // The view must come from activity_join_camera, because that layout id is what
        // ViewDataBinding.bind is given.
        return (ActivityJoinCameraBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_join_camera);
    }

}
