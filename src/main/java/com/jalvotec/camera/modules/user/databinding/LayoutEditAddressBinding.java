/*
 * Gives the edit-address code typed, non-null references to seven views of layout_edit_address,
 * along with the static factories that create the binding. The deprecated four-argument inflate
 * and two-argument bind name the layout resource. The shorter overloads only add DataBindingUtil's
 * default component and delegate to them. The constructor just stores the views it is handed; a
 * subclass such as LayoutEditAddressBindingImpl maps them from the inflated layout.
 */
package com.jalvotec.camera.modules.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.user.R;
import com.jalvotec.commonres.customview.WheelView;

import ezy.ui.background.ShadowedLinearLayout;

/**
 * Binding for layout_edit_address: the region row with its toggle, the country and province wheels, and the address text.
 */
public abstract class LayoutEditAddressBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a reference read from it
     * stays valid for as long as the binding lives.
     */
    @NonNull
    public final ImageView btnRegionMore;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final LinearLayout llRegion;
    @NonNull
    public final ShadowedLinearLayout slRegion;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final WheelView wvCountry;
    @NonNull
    public final WheelView wvProv;

    /**
     * The views arrive in the order ImageView, EditText, LinearLayout, ShadowedLinearLayout,
     * TextView and then the two WheelViews. The subclass casts its mapped slots in this same
     * order, so reordering the parameters here must be mirrored there.
     */
    public LayoutEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnRegionMore, EditText etContent, LinearLayout llRegion, ShadowedLinearLayout slRegion, TextView tvRegion, WheelView wvCountry, WheelView wvProv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegionMore = btnRegionMore;
        this.etContent = etContent;
        this.llRegion = llRegion;
        this.slRegion = slRegion;
        this.tvRegion = tvRegion;
        // wvCountry and wvProv share the WheelView type, so swapping their arguments would still
        // compile but would wire each field to the other wheel.
        this.wvCountry = wvCountry;
        this.wvProv = wvProv;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * view itself; with true, the view is added to root at once.
     */
    @NonNull
    public static LayoutEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_edit_address through ViewDataBinding, which returns the binding
        // for the new root view.
        return ViewDataBinding.<LayoutEditAddressBinding>inflateInternal(inflater, R.layout.layout_edit_address, root, attachToRoot, component);
    }

    /**
     * There is no parent here, so any layout_ attributes on the layout's root element are not
     * applied until the view is placed in a container.
     */
    @NonNull
    public static LayoutEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<LayoutEditAddressBinding>inflateInternal(inflater, R.layout.layout_edit_address, null, false, component);
    }

    /**
     * Use this when the view was already inflated from layout_edit_address by other means and only
     * the typed references are needed.
     */
    public static LayoutEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated layout_edit_address layout for this cast to hold.
        return (LayoutEditAddressBinding) bind(component, view, R.layout.layout_edit_address);
    }
}
