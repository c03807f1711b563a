// Stand-in for the ezy RecyclerView library (ezy.ui.recycleview), which is not served: an adapter of
// several item types over one mutable item list; each item goes to the first type that classifies it,
// and getItemViewType gives that type's viewType.
package ezy.ui.recycleview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ezy.ui.recycleview.itemtype.ItemHolder
import ezy.ui.recycleview.itemtype.ItemHolderProvider

class MultiTypeAdapter(vararg types: ItemHolderProvider<*, *>) : RecyclerView.Adapter<ItemHolder>() {

    private val types: Array<out ItemHolderProvider<*, *>> = types

    /** The RecyclerView view type of each type: its viewType, or a free value when that is taken. */
    private val viewTypes = IntArray(types.size)

    init {
        val used = HashSet<Int>()
        types.forEachIndexed { i, type ->
            var viewType = type.viewType.toInt()
            if (viewType < 0 || !used.add(viewType)) {
                viewType = 1000 + i
                while (!used.add(viewType)) viewType++
            }
            viewTypes[i] = viewType
        }
    }

    @get:JvmName("items")
    val items: MutableList<Any> = ArrayList()

    /** The getter-call form of items, used by Kotlin callers as adapter.getItems(). */
    fun getItems(): MutableList<Any> = items

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = viewTypes[typeIndexOf(items[position])]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        types[viewTypes.indexOf(viewType)].create(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val type = types[viewTypes.indexOf(holder.itemViewType)] as ItemHolderProvider<Any, ItemHolder>
        type.bind(holder, items[position])
    }

    private fun typeIndexOf(item: Any): Int {
        val index = types.indexOfFirst { it.classify(item) }
        check(index >= 0) { "no item type takes ${item.javaClass.name}" }
        return index
    }

    companion object {
        /** MultiTypeAdapter(arrayOf(type, dateType)): the types given as an array. */
        operator fun invoke(types: Array<out ItemHolderProvider<*, *>>): MultiTypeAdapter = MultiTypeAdapter(*types)
    }
}
