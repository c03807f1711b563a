/*
 * Gives typed access to the views of the language settings screen and creates the binding. The
 * inflate overloads build R.layout.activity_setting_language from its resource, and the bind
 * overloads wrap a view tree that already exists. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart, so every path ends in
 * ViewDataBinding.inflateInternal or bind. All fields are final and set once in the constructor,
 * so each refers to the same view for the binding's whole life.
 */
package com.jalvotec.camera.modules.user.databinding;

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

import com.jalvotec.camera.modules.user.R;

import ezy.ui.background.ShadowedLayout;

/**
 * Binding for activity_setting_language: the top bar (back, save) and one row per language with its tick.
 */
public abstract class ActivitySettingLanguageBinding extends ViewDataBinding {
    @NonNull
    public final ShadowedLayout btnBack;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final ImageView ivDeutsch;
    @NonNull
    public final ImageView ivEnglish;
    @NonNull
    public final ImageView ivFrench;
    @NonNull
    public final ImageView ivItalian;
    /**
     * The four ll fields are the per-language rows named in the class comment, and each pairs with
     * the iv field of the same suffix, such as llFrench with ivFrench.
     */
    @NonNull
    public final LinearLayout llDeutsch;
    @NonNull
    public final LinearLayout llEnglish;
    @NonNull
    public final LinearLayout llFrench;
    @NonNull
    public final LinearLayout llItalian;
    @NonNull
    public final LinearLayout llTop;

    /**
     * The views come in the alphabetical order of the field names, not in layout order. A subclass
     * must pass each view to the matching parameter, because swapping two ImageViews would still
     * compile.
     */
    public ActivitySettingLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedLayout btnBack, TextView btnSave, ImageView ivDeutsch, ImageView ivEnglish, ImageView ivFrench, ImageView ivItalian, LinearLayout llDeutsch, LinearLayout llEnglish, LinearLayout llFrench, LinearLayout llItalian, LinearLayout llTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.ivDeutsch = ivDeutsch;
        this.ivEnglish = ivEnglish;
        this.ivFrench = ivFrench;
        this.ivItalian = ivItalian;
        this.llDeutsch = llDeutsch;
        this.llEnglish = llEnglish;
        this.llFrench = llFrench;
        this.llItalian = llItalian;
        this.llTop = llTop;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned root view itself.
     */
    @NonNull
    public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingLanguageBinding>inflateInternal(inflater, R.layout.activity_setting_language, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivitySettingLanguageBinding>inflateInternal(inflater, R.layout.activity_setting_language, null, false, component);
    }

    /**
     * Uses the default component. The view has to meet the same condition as in the two-argument
     * form.
     */
    public static ActivitySettingLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_setting_language layout for this cast to hold.
        return (ActivitySettingLanguageBinding) bind(component, view, R.layout.activity_setting_language);
    }
}
