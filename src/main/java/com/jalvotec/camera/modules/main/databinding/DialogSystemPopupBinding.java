/*
 * Gives typed access to the dialog_system_popup layout: ivTitle, tvTitle, llContent, tvContent,
 * the buttons btnAction, btnKown, btnNotShow and btnClose, and tvAutoClose. Its setter for message
 * is left to the subclass, and getMessage returns the last value set. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_system_popup, and the bind overloads end in
 * ViewDataBinding.bind with that id. Both use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.jalvotec.camera.modules.main.databinding;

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

import com.jalvotec.camera.modules.main.R;

import ezy.ui.background.ShadowedTextView;

/**
 * Binding for dialog_system_popup: the image, texts, buttons and countdown of a system popup.
 * It has the variable message (String).
 */
public abstract class DialogSystemPopupBinding extends ViewDataBinding {
    @NonNull
    public final ShadowedTextView btnAction;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ShadowedTextView btnKown;
    @NonNull
    public final TextView btnNotShow;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvAutoClose;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * The last value given to setMessage; null until one is set.
     */
    protected String mMessage;

    /**
     * The views arrive already located by DialogSystemPopupBindingImpl, in parameter order, and
     * that class passes 0 for _localFieldCount.
     */
    public DialogSystemPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedTextView btnAction, ImageView btnClose, ShadowedTextView btnKown, TextView btnNotShow, ImageView ivTitle, LinearLayout llContent, TextView tvAutoClose, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.btnClose = btnClose;
        this.btnKown = btnKown;
        this.btnNotShow = btnNotShow;
        this.ivTitle = ivTitle;
        this.llContent = llContent;
        this.tvAutoClose = tvAutoClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * DialogSystemPopupBindingImpl only stores the value in mMessage, and setVariable with
     * BR.message also lands here.
     */
    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        // Returns null until setMessage has run, since construction does not set mMessage.
        return mMessage;
    }

    @NonNull
    public static DialogSystemPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSystemPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<DialogSystemPopupBinding>inflateInternal(inflater, R.layout.dialog_system_popup, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSystemPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSystemPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<DialogSystemPopupBinding>inflateInternal(inflater, R.layout.dialog_system_popup, null, false, component);
    }

    public static DialogSystemPopupBinding bind(@NonNull View view) {
        // Reuses a view already inflated from dialog_system_popup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSystemPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_system_popup layout for this cast to hold.
        return (DialogSystemPopupBinding) bind(component, view, R.layout.dialog_system_popup);
    }
}
