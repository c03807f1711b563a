// Stand-in for the ezy RecyclerView library (ezy.ui.recycleview), which is not served: one item type
// of an adapter — which items it takes, how its holder is made and how an item is bound.
package ezy.ui.recycleview.itemtype

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * viewType is the RecyclerView view type of the items of this type (MultiTypeAdapter gives a
 * type whose value is already taken by another type a free one).
 */
abstract class ItemHolderProvider<T, VH : ItemHolder>(val viewType: Long = 0L) {

    /** True when item is an item of this type. */
    abstract fun classify(item: Any): Boolean

    abstract fun create(inflater: LayoutInflater, parent: ViewGroup): VH

    abstract fun bind(holder: VH, item: T)
}
