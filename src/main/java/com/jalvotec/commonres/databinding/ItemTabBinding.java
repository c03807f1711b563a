/*
 * Abstract base for the binding of layout item_tab, holding its single TextView. Every static bind
 * and inflate overload ends in a ViewDataBinding helper called with R.layout.item_tab, whose
 * result is cast to this type. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.jalvotec.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.commonres.R;

public abstract class ItemTabBinding extends ViewDataBinding {

    @NonNull
    public final TextView tv;

    public ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    }

    //bind
    public static ItemTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTabBinding)bind(component, view, R.layout.item_tab);
    }

    //inflate
    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // without layout params from a parent.
        return (ItemTabBinding)inflateInternal(inflater, R.layout.item_tab, null, false, component);
    }

    //inflate with attach
    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. If root is null, the inflater
        // attaches nothing and returns the inflated view.
        return (ItemTabBinding)inflateInternal(inflater, R.layout.item_tab, root, attachToRoot, component);
    }

}
