/*
 * Exposes layout_edit_hobby's text view and FlexboxLayout as non-null final fields, and supplies
 * the static factories that create the binding. The deprecated four-argument inflate and
 * two-argument bind name the layout resource, and the other overloads pass DataBindingUtil's
 * default component to them. A subclass such as LayoutEditHobbyBindingImpl maps the views and
 * passes them to the constructor.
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

import com.google.android.flexbox.FlexboxLayout;
import com.jalvotec.camera.modules.user.R;

/**
 * Binding for layout_edit_hobby: the joined hobby text and the flexbox that holds one toggle tag per hobby.
 */
public abstract class LayoutEditHobbyBinding extends ViewDataBinding {
    /**
     * Both fields are final and set once, so references taken from them remain valid while the
     * binding lives.
     */
    @NonNull
    public final FlexboxLayout flexHobby;
    @NonNull
    public final TextView tvHobbies;

    /**
     * The FlexboxLayout comes first, even though it sits in the higher mapped slot; the subclass
     * passes slot 2 before slot 1 to match.
     */
    public LayoutEditHobbyBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flexHobby, TextView tvHobbies) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexHobby = flexHobby;
        this.tvHobbies = tvHobbies;
    }

    /**
     * attachToRoot true adds the view to root immediately; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static LayoutEditHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_edit_hobby through ViewDataBinding and returns the binding for
        // its root.
        return ViewDataBinding.<LayoutEditHobbyBinding>inflateInternal(inflater, R.layout.layout_edit_hobby, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEditHobbyBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so layout_ attributes on the layout's root element wait until the
        // view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<LayoutEditHobbyBinding>inflateInternal(inflater, R.layout.layout_edit_hobby, null, false, component);
    }

    /**
     * Wraps an existing layout_edit_hobby view with the default component.
     */
    public static LayoutEditHobbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEditHobbyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_edit_hobby layout for this cast to hold.
        return (LayoutEditHobbyBinding) bind(component, view, R.layout.layout_edit_hobby);
    }
}
