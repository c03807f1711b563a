/*
 * Holds typed references to six views of the activity_developer layout: the title bar with its
 * right-hand text, and two rows, each with its own switch. Static inflate and bind methods create
 * or attach the binding. Calls without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which defer to ViewDataBinding with the activity_developer layout id. The
 * concrete subclass assigns every final field once in the constructor. It picks the matching slot
 * of the mapped views for each field, since the field order here differs from the layout's slot
 * order.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.main.R;

import ezy.ui.widget.CenteredTitleBar;

/**
 * Binding for activity_developer: the restart button and the debug-server and packet-capture switch rows.
 */
public abstract class ActivityDeveloperBinding extends ViewDataBinding {
    /**
     * Row that contains swCatch; it and the switch are separate views, so each can be reached on
     * its own.
     */
    @NonNull
    public final LinearLayout llCatch;
    @NonNull
    public final LinearLayout llServer;
    /**
     * Switch inside llCatch; its checked state lives on the view, as this binding holds no
     * variable for it.
     */
    @NonNull
    public final Switch swCatch;
    @NonNull
    public final Switch swServer;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvTitleRight;

    /**
     * Parameters follow the field order, not the slot order of the layout: the implementation
     * passes bindings[5] as llCatch and bindings[1] as toolbar, so both lists must change
     * together.
     */
    public ActivityDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCatch, LinearLayout llServer, Switch swCatch, Switch swServer, CenteredTitleBar toolbar, TextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCatch = llCatch;
        this.llServer = llServer;
        this.swCatch = swCatch;
        this.swServer = swServer;
        this.toolbar = toolbar;
        this.tvTitleRight = tvTitleRight;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true the inflated view
     * is added to it.
     */
    @NonNull
    public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller places the returned root view.
     */
    @NonNull
    public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, null, false, component);
    }

    /**
     * Casts the result of binding the given view with the default component.
     */
    public static ActivityDeveloperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_developer layout for this cast to hold.
        return (ActivityDeveloperBinding) bind(component, view, R.layout.activity_developer);
    }
}
