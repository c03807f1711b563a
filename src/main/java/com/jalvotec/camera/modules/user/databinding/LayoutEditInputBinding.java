/*
 * Exposes the EditText and label TextView of layout_edit_input as non-null final fields, together
 * with the static factories that create the binding. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated forms, which name the layout resource. A
 * subclass such as LayoutEditInputBindingImpl supplies the views to the constructor.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;

/**
 * Binding for layout_edit_input: the field label and its text input.
 */
public abstract class LayoutEditInputBinding extends ViewDataBinding {
    /**
     * Both fields are assigned once, in the constructor, and never reassigned.
     */
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvName;

    /**
     * The EditText comes before the TextView; the subclass passes slot 2 and then slot 1 to keep
     * this order.
     */
    public LayoutEditInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvName = tvName;
    }

    /**
     * attachToRoot true adds the view to root immediately; false uses root only for its layout
     * parameters.
     */
    @NonNull
    public static LayoutEditInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_edit_input through ViewDataBinding and returns the binding for
        // its root.
        return ViewDataBinding.<LayoutEditInputBinding>inflateInternal(inflater, R.layout.layout_edit_input, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEditInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the layout's root element are not applied until
        // the view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<LayoutEditInputBinding>inflateInternal(inflater, R.layout.layout_edit_input, null, false, component);
    }

    /**
     * Wraps an existing layout_edit_input view with the default component.
     */
    public static LayoutEditInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEditInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_edit_input layout for this cast to hold.
        return (LayoutEditInputBinding) bind(component, view, R.layout.layout_edit_input);
    }
}
