/*
 * Typed access to the six views of item_camera_set and an optional CameraSetValue, using the same
 * factory pattern as the camera item binding. Each inflate or bind overload passes
 * R.layout.item_camera_set to the base class and returns the result as this type. The views are
 * fixed once in the constructor; the item is set through the abstract setItem, which a subclass
 * implements, and read back with getItem.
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
import com.jalvotec.camera.modules.camera.data.CameraSetValue;

public abstract class ItemCameraSetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ImageView switcher;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvValue;

    public CameraSetValue mItem;

    /**
     * Arguments arrive in the order the subclass passes them. ivNext, ivPro and switcher share the
     * ImageView type, and tvDesc and tvValue share TextView, so a swapped argument would still
     * compile but bind the wrong view.
     */
    public ItemCameraSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivNext, ImageView ivPro, LinearLayout llRoot, ImageView switcher,
        TextView tvDesc, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNext = ivNext;
        this.ivPro = ivPro;
        this.llRoot = llRoot;
        this.switcher = switcher;
        this.tvDesc = tvDesc;
        this.tvValue = tvValue;
    }

    public abstract void setItem(@Nullable CameraSetValue item);
    @Nullable
    public CameraSetValue getItem() {
        return mItem;
    }
    /**
     * Delegates with the default component. root, when given, supplies layout params, and
     * attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static ItemCameraSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCameraSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCameraSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCameraSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCameraSetBinding>inflateInternal(inflater, R.layout.item_camera_set, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemCameraSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCameraSetBinding>inflateInternal(inflater, R.layout.item_camera_set, null, false, component);
    }
    @Deprecated
    public static ItemCameraSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base result to this class for the item_camera_set layout.
        return (ItemCameraSetBinding)bind(component, view, R.layout.item_camera_set);
    }
}
