/*
 * Holds typed references to the views of the activity_image_show layout: the drag layout, the
 * photo view inside it, and the save row with its save and cancel buttons. Static inflate and bind
 * methods create the binding or attach it to an existing root. Calls without a component add
 * DataBindingUtil's default component and go through the deprecated overloads, which pass the
 * activity_image_show layout id to ViewDataBinding. The concrete subclass supplies each view once
 * in the constructor, and the final fields are never reassigned.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalvotec.camera.modules.main.R;
import com.jalvotec.commonres.customview.DragRelativeLayout;

/**
 * Binding for activity_image_show: the drag-to-close layout with its photo and the hidden save row.
 */
public abstract class ActivityImageShowBinding extends ViewDataBinding {
    /**
     * Cancel button of the save row; in the layout's slot order it comes last, at slot 5.
     */
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnSave;
    /**
     * Custom DragRelativeLayout from the shared resources module, wrapping the photo view.
     */
    @NonNull
    public final DragRelativeLayout dragLayout;
    @NonNull
    public final LinearLayout llSavePhoto;
    /**
     * PhotoView from the photoview library, which handles zoom gestures on the shown image.
     */
    @NonNull
    public final PhotoView photoView;

    /**
     * Parameters are in field order; the implementation maps them from slots 5, 4, 1, 3 and 2, so
     * the layout order and this order differ.
     */
    public ActivityImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSave, DragRelativeLayout dragLayout, LinearLayout llSavePhoto, PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.dragLayout = dragLayout;
        this.llSavePhoto = llSavePhoto;
        this.photoView = photoView;
    }

    /**
     * attachToRoot true adds the view to root; false uses root only for layout parameters, and
     * root may then be null.
     */
    @NonNull
    public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImageShowBinding>inflateInternal(inflater, R.layout.activity_image_show, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attachment; the caller must place the returned root.
     */
    @NonNull
    public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ActivityImageShowBinding>inflateInternal(inflater, R.layout.activity_image_show, null, false, component);
    }

    /**
     * Casts the result of binding the view with the default component.
     */
    public static ActivityImageShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_image_show layout for this cast to hold.
        return (ActivityImageShowBinding) bind(component, view, R.layout.activity_image_show);
    }
}
