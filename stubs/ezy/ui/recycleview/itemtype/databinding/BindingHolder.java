// Stand-in for the ezy RecyclerView library (ezy.ui.recycleview), which is not served: a holder whose
// item view is the root of a binding layout, with that layout's binding. Written in Java so that
// Kotlin callers can read both holder.binding and holder.getBinding().
package ezy.ui.recycleview.itemtype.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ezy.ui.recycleview.itemtype.ItemHolder;

public class BindingHolder extends ItemHolder {

    @Nullable
    private final ViewDataBinding binding;

    public BindingHolder(@NonNull View itemView) {
        super(itemView);
        ViewDataBinding existing = DataBindingUtil.getBinding(itemView);
        if (existing != null) {
            binding = existing;
        } else if (itemView.getTag() instanceof String) {
            // The root tag "layout/<name>_0" names the layout whose binding is made.
            binding = DataBindingUtil.bind(itemView);
        } else {
            binding = null;
        }
    }

    /** The binding of the item view, or null when the item layout is not a binding layout. */
    @Nullable
    public ViewDataBinding getBinding() {
        return binding;
    }
}
