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
import com.jalvotec.commonsdk.data.SingleInfo;

/**
 * Binding for item_single_value: one choice of a single-choice profile field, its name and a check mark shown while it is selected.
 */
public abstract class ItemSingleValueBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvName;
    /**
     * Last value given to setItem; null until one is set.
     */
    public SingleInfo mItem;

    public ItemSingleValueBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable SingleInfo item);

    @Nullable
    public SingleInfo getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSingleValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSingleValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSingleValueBinding>inflateInternal(inflater, R.layout.item_single_value, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSingleValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSingleValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ItemSingleValueBinding>inflateInternal(inflater, R.layout.item_single_value, null, false, component);
    }

    public static ItemSingleValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSingleValueBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_single_value layout for this cast to hold.
        return (ItemSingleValueBinding) bind(component, view, R.layout.item_single_value);
    }
}
