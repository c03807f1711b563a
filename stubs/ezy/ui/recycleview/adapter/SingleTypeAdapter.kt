// Stand-in for the ezy RecyclerView library (ezy.ui.recycleview), which is not served: an adapter of
// one item type over its mutable item list (callers change items, then notify).
package ezy.ui.recycleview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ezy.ui.recycleview.itemtype.ItemHolder
import ezy.ui.recycleview.itemtype.ItemHolderProvider

class SingleTypeAdapter<T, VH : ItemHolder>(val provider: ItemHolderProvider<T, VH>) : RecyclerView.Adapter<VH>() {

    val items: MutableList<T> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = provider.viewType.toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        provider.create(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: VH, position: Int) {
        provider.bind(holder, items[position])
    }
}
