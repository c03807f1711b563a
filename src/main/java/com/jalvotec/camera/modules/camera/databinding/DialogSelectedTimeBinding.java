/*
 * Holds references to the time selection layout's hour, minute and second wheels and its two
 * buttons, along with a message value and static factories for the binding. The bind and inflate
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads ask ViewDataBinding for the binding of dialog_selected_time and cast
 * the result to this type. A subclass supplies the five views through the constructor and
 * implements setMessage.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.commonres.customview.WheelView;

public abstract class DialogSelectedTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    /**
     * The three WheelView fields are the hour, minute and second pickers. Their values are read
     * from the views themselves, not held by this binding.
     */
    @NonNull
    public final WheelView wvHour;
    @NonNull
    public final WheelView wvMinute;
    @NonNull
    public final WheelView wvSecond;

    /**
     * Not linked to any of the five views here. It is only stored and returned by getMessage.
     */
    public String message;

    /**
     * Stores each view as given. The component, root and local field count go to ViewDataBinding.
     */
    public DialogSelectedTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, WheelView wvHour, WheelView wvMinute, WheelView wvSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.wvHour = wvHour;
        this.wvMinute = wvMinute;
        this.wvSecond = wvSecond;
    }

    public static DialogSelectedTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectedTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    /**
     * The subclass decides how the value is stored.
     */
    public abstract void setMessage(@Nullable String message);

    @NonNull
    public static DialogSelectedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectedTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding attached to the view by the dialog_selected_time layout id and
        // casts it to this type.
        return (DialogSelectedTimeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_selected_time);
    }

    @Deprecated
    @NonNull
    public static DialogSelectedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new view is added to root, which must then be non-null.
        return (DialogSelectedTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_selected_time, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogSelectedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and without a parent, so the caller places the root view.
        return (DialogSelectedTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_selected_time, null /* parent */, false /* attachToParent */, component);
    }
}
