/*
 * Gives typed access to the item_message layout: the text views tvContent and tvTime and the
 * buttons btnShareAccept, btnShareReject and btnCheck. setItem is left to the subclass, and
 * getItem returns the last value set. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.item_message, and the bind overloads end in ViewDataBinding.bind with that id.
 * Both use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jalvotec.camera.modules.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.main.R;
import com.jalvotec.camera.modules.main.data.MessageData;

import ezy.ui.background.ShadowedTextView;

/**
 * Binding for item_message: one row of the message centre.
 * It has the variable item (MessageData).
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final ShadowedTextView btnCheck;
    @NonNull
    public final ShadowedTextView btnShareAccept;
    @NonNull
    public final ShadowedTextView btnShareReject;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;

    /**
     * The last value given to setItem; null until one is set.
     */
    protected MessageData mItem;

    /**
     * ItemMessageBindingImpl passes the views in this order from slots 4, 2, 3, 1 and 5, with 0
     * for _localFieldCount.
     */
    public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowedTextView btnCheck, ShadowedTextView btnShareAccept, ShadowedTextView btnShareReject, TextView tvContent, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheck = btnCheck;
        this.btnShareAccept = btnShareAccept;
        this.btnShareReject = btnShareReject;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    /**
     * ItemMessageBindingImpl stores the item, marks it dirty and schedules a rebind that fills
     * tvContent and the button flags from it.
     */
    public abstract void setItem(@Nullable MessageData item);

    @Nullable
    public MessageData getItem() {
        // Null until setItem runs.
        return mItem;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding created for the inflated layout, cast to this type.
        return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached.
        return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
    }

    public static ItemMessageBinding bind(@NonNull View view) {
        // Reuses a view already inflated from item_message.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_message layout for this cast to hold.
        return (ItemMessageBinding) bind(component, view, R.layout.item_message);
    }
}
