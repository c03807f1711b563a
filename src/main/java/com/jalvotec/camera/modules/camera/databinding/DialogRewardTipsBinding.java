/*
 * Holds the view references and message value for the reward tips layout, plus static factories
 * for its binding. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads call ViewDataBinding with the dialog_reward_tips
 * layout id and cast the result to this type. The two ShadowedTextView buttons and the content
 * TextView come from the subclass constructor, and the subclass also implements setMessage.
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

import ezy.ui.background.ShadowedTextView;

public abstract class DialogRewardTipsBinding extends ViewDataBinding {
    @NonNull
    public final ShadowedTextView btnCancel;
    @NonNull
    public final ShadowedTextView btnConfirm;
    @NonNull
    public final TextView tvContent;

    /**
     * Stays null until setMessage or a direct assignment gives it a value, and getMessage returns
     * it as is.
     */
    public String message;

    /**
     * Stores the three views unchanged. ViewDataBinding receives the component, root and local
     * field count.
     */
    public DialogRewardTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedTextView btnCancel, ShadowedTextView btnConfirm, TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
    }

    public static DialogRewardTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRewardTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    /**
     * The subclass defines how the string is kept.
     */
    public abstract void setMessage(@Nullable String message);

    @NonNull
    public static DialogRewardTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRewardTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding for an existing view by the dialog_reward_tips layout id. The cast
        // assumes that binding is this type.
        return (DialogRewardTipsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_reward_tips);
    }

    @Deprecated
    @NonNull
    public static DialogRewardTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root, so root must then be
        // non-null.
        return (DialogRewardTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_tips, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogRewardTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place the root view.
        return (DialogRewardTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_tips, null /* parent */, false /* attachToParent */, component);
    }
}
