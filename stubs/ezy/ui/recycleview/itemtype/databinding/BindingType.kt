// Stand-in for the ezy RecyclerView library (ezy.ui.recycleview), which is not served: item types of
// binding layouts, held by BindingHolder.
package ezy.ui.recycleview.itemtype.databinding

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemHolderProvider
import ezy.ui.recycleview.itemtype.ItemType

object BindingType {

    /** BindingType.of<Item, XxxBinding>(layout) { item, binding -> }: the binder gets the typed binding. */
    inline fun <reified T, B : ViewDataBinding> of(
        @LayoutRes layout: Int,
        noinline binder: (item: T, binding: B) -> Unit
    ): ItemHolderProvider<T, BindingHolder> =
        ItemType.of(BindingHolder::class.java, layout, T::class.java, 0L) { holder, item ->
            @Suppress("UNCHECKED_CAST")
            binder(item, holder.binding as B)
        }

    /** BindingType.of<Item>(layout) { holder, item -> }. */
    inline fun <reified T> of(
        @LayoutRes layout: Int,
        binder: ItemHolderBinder<T, BindingHolder>
    ): ItemHolderProvider<T, BindingHolder> = ItemType.of(BindingHolder::class.java, layout, T::class.java, 0L, binder)
}
