/*
 * Abstract base for the item_tab_k7 binding, exposing its single ImageView as ivIcon. Every static
 * bind or inflate overload ends in a ViewDataBinding helper called with R.layout.item_tab_k7,
 * whose result is cast to this type. The overloads without a component fill in DataBindingUtil's
 * default component.
 */
package com.jalvotec.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.commonres.R;

public abstract class ItemTabK7Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    public ItemTabK7Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv_icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    // The constructor receives the view as iv_icon, the layout id's spelling, and stores it under
    // the field name ivIcon.
    this.ivIcon = iv_icon;
    }

    //bind
    public static ItemTabK7Binding bind(@NonNull View view) {
        // Delegates to the deprecated overload, so both bind paths share one cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTabK7Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTabK7Binding)bind(component, view, R.layout.item_tab_k7);
    }

    //inflate
    @NonNull
    public static ItemTabK7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTabK7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is unattached and gets no layout params
        // from a parent.
        return (ItemTabK7Binding)inflateInternal(inflater, R.layout.item_tab_k7, null, false, component);
    }

    //inflate with attach
    @NonNull
    public static ItemTabK7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTabK7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTabK7Binding)inflateInternal(inflater, R.layout.item_tab_k7, root, attachToRoot, component);
    }

}
