/*
 * Declares the views and the single item variable of a camera row in the feedback form. The
 * binding is created by inflating R.layout.item_report_camera or by binding an existing tree.
 * Callers set the ReportDevice through the abstract setItem, which a subclass implements, and read
 * it back through getItem, with the public mItem field holding it in between. The overloads
 * without a component pass DataBindingUtil's default one to their deprecated forms.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;
import com.jalvotec.camera.modules.user.data.ReportDevice;

/**
 * Binding for item_report_camera: one camera of the feedback form, its check mark and name.
 */
public abstract class ItemReportCameraBinding extends ViewDataBinding {
    /**
     * The check mark view named in the class comment.
     */
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvName;
    /**
     * Last value given to setItem; null until one is set.
     */
    public ReportDevice mItem;

    public ItemReportCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    /**
     * An implementation must store the item in mItem so that getItem returns it, and must schedule
     * a rebind so the views follow the new item.
     */
    public abstract void setItem(@Nullable ReportDevice item);

    /**
     * Returns the stored reference itself, so changes made through it affect the bound item.
     */
    @Nullable
    public ReportDevice getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
     * returned root view, for example a list adapter creating a row.
     */
    @NonNull
    public static ItemReportCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReportCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReportCameraBinding>inflateInternal(inflater, R.layout.item_report_camera, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row has no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ItemReportCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReportCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ItemReportCameraBinding>inflateInternal(inflater, R.layout.item_report_camera, null, false, component);
    }

    /**
     * Uses the default component. The view must be the root of this layout.
     */
    public static ItemReportCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_report_camera layout for this cast to hold.
        return (ItemReportCameraBinding) bind(component, view, R.layout.item_report_camera);
    }
}
