/*
 * Exposes the two views of layout_edit_birthday as non-null final fields, with static inflate and
 * bind factories that produce the binding. The short overloads add DataBindingUtil's default
 * component and delegate to the deprecated forms, which name the layout resource. A subclass such
 * as LayoutEditBirthdayBindingImpl looks up the views and passes them to the constructor.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;

/**
 * Binding for layout_edit_birthday: the row that opens the date picker and the date it shows.
 */
public abstract class LayoutEditBirthdayBinding extends ViewDataBinding {
    /**
     * llBirthday and tvBirthday are each assigned once, in the constructor, and never change.
     */
    @NonNull
    public final LinearLayout llBirthday;
    @NonNull
    public final TextView tvBirthday;

    /**
     * The LinearLayout comes before the TextView. The subclass passes mapped slots 1 and 2 in that
     * order, so swapping the parameters would fail its casts.
     */
    public LayoutEditBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBirthday, TextView tvBirthday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBirthday = llBirthday;
        this.tvBirthday = tvBirthday;
    }

    /**
     * attachToRoot true adds the new view to root immediately; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static LayoutEditBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_edit_birthday through ViewDataBinding and returns the binding
        // for the new root.
        return ViewDataBinding.<LayoutEditBirthdayBinding>inflateInternal(inflater, R.layout.layout_edit_birthday, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEditBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the layout's root element are not applied until
        // the view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<LayoutEditBirthdayBinding>inflateInternal(inflater, R.layout.layout_edit_birthday, null, false, component);
    }

    /**
     * Wraps an already inflated layout_edit_birthday view, using the default component.
     */
    public static LayoutEditBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEditBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_edit_birthday layout for this cast to hold.
        return (LayoutEditBirthdayBinding) bind(component, view, R.layout.layout_edit_birthday);
    }
}
