// Stand-in for the ezy RecyclerView library (ezy.ui.recycleview), which is not served: builds an item
// type from a layout — the layout is inflated into the parent, the holder is made by its (View)
// constructor, items of itemClass are classified into it and bound by the binder.
package ezy.ui.recycleview.itemtype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

object ItemType {

    @JvmStatic
    fun <T, VH : ItemHolder> of(
        holderClass: Class<VH>,
        @LayoutRes layout: Int,
        itemClass: Class<T>,
        viewType: Long,
        binder: ItemHolderBinder<T, VH>
    ): ItemHolderProvider<T, VH> = LayoutItemType(holderClass, layout, itemClass, viewType, binder)

    /** ItemType.of<Item, Holder>(layout) { holder, item -> }. */
    inline fun <reified T, reified VH : ItemHolder> of(
        @LayoutRes layout: Int,
        binder: ItemHolderBinder<T, VH>
    ): ItemHolderProvider<T, VH> = of(VH::class.java, layout, T::class.java, 0L, binder)

    /** ItemType.of<Holder, Item>(layout) { holder, item -> }: the same with the holder named first. */
    @JvmName("ofHolderFirst")
    inline fun <reified VH : ItemHolder, reified T> of(
        @LayoutRes layout: Int,
        noinline binder: (holder: VH, item: T) -> Unit
    ): ItemHolderProvider<T, VH> = of(VH::class.java, layout, T::class.java, 0L, ItemHolderBinder(binder))

    private class LayoutItemType<T, VH : ItemHolder>(
        private val holderClass: Class<VH>,
        private val layout: Int,
        itemClass: Class<T>,
        viewType: Long,
        private val binder: ItemHolderBinder<T, VH>
    ) : ItemHolderProvider<T, VH>(viewType) {

        // Int::class.java and the like are primitive classes, which no boxed item is an instance of.
        private val boxedItemClass: Class<*> = (itemClass as Class<*>).kotlin.javaObjectType

        override fun classify(item: Any): Boolean = boxedItemClass.isInstance(item)

        override fun create(inflater: LayoutInflater, parent: ViewGroup): VH {
            val view = inflater.inflate(layout, parent, false)
            return holderClass.getConstructor(View::class.java).newInstance(view)
        }

        override fun bind(holder: VH, item: T) = binder.bind(holder, item)
    }
}
