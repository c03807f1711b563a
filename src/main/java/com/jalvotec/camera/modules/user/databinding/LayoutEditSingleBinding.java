/*
 * Exposes layout_edit_single's RecyclerView and label TextView as non-null final fields, with
 * static inflate and bind factories. The deprecated four-argument inflate and two-argument bind
 * name the layout resource, and the shorter overloads pass DataBindingUtil's default component to
 * them. The constructor only stores the views it receives; giving the list its adapter and
 * contents is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.camera.modules.user.R;

/**
 * Binding for layout_edit_single: the field label and the list of its choices.
 */
public abstract class LayoutEditSingleBinding extends ViewDataBinding {
    /**
     * list and tvName are assigned once, in the constructor, and never reassigned.
     */
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView tvName;

    /**
     * The RecyclerView comes before the TextView, so a subclass must pass its mapped views in this
     * order.
     */
    public LayoutEditSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.tvName = tvName;
    }

    /**
     * attachToRoot true adds the view to root immediately; false uses root only for its layout
     * parameters.
     */
    @NonNull
    public static LayoutEditSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_edit_single through ViewDataBinding and returns the binding for
        // its root.
        return ViewDataBinding.<LayoutEditSingleBinding>inflateInternal(inflater, R.layout.layout_edit_single, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEditSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the layout's root element are not applied until
        // the view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<LayoutEditSingleBinding>inflateInternal(inflater, R.layout.layout_edit_single, null, false, component);
    }

    /**
     * Wraps an already inflated layout_edit_single view, using the default component.
     */
    public static LayoutEditSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEditSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_edit_single layout for this cast to hold.
        return (LayoutEditSingleBinding) bind(component, view, R.layout.layout_edit_single);
    }
}
