/*
 * Typed handle for the item_sub_standard layout, exposing its price row, price, currency-symbol
 * and name views and the ProductItem being shown. The one- and three-argument inflate overloads
 * and the one-argument bind supply DataBindingUtil's default component and delegate. The delegates
 * ask ViewDataBinding to inflate or attach R.layout.item_sub_standard and cast the result to this
 * type. ItemSubStandardBindingImpl provides setItem.
 */
package com.jalvotec.camera.modules.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.camera.modules.camera.R;
import com.jalvotec.camera.modules.camera.data.ProductItem;

public abstract class ItemSubStandardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceSymbol;
    @NonNull
    public final TextView tvSubName;
    /**
     * Set by setItem and returned unchanged by getItem; it is null before any item is bound.
     */
    public ProductItem mItem;

    public ItemSubStandardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llPrice, TextView tvPrice, TextView tvPriceSymbol, TextView tvSubName
    ) {
        // The subclass passes 0 for the field count, since it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.llPrice = llPrice;
        this.tvPrice = tvPrice;
        this.tvPriceSymbol = tvPriceSymbol;
        this.tvSubName = tvSubName;
    }

    public abstract void setItem(@Nullable ProductItem item);

    @Nullable
    public ProductItem getItem() {
        return mItem;
    }
    @NonNull
    public static ItemSubStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this call names item_sub_standard, whose binding class is a
        // subclass of this type.
        return (ItemSubStandardBinding)ViewDataBinding.inflateInternal(
            inflater, R.layout.item_sub_standard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSubStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubStandardBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // The returned root is not attached to any parent; the caller must add it to a hierarchy.
        return (ItemSubStandardBinding) inflate(inflater, null, false, bindingComponent);
    }

    public static ItemSubStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubStandardBinding bind(@NonNull View view
        , @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from item_sub_standard instead of creating a new
        // one.
        return (ItemSubStandardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_sub_standard);
    }
}
