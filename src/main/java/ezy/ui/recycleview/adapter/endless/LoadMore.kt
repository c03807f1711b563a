/*
 * Models the footer row of an endless list: a status and a visible flag, plus an item type that
 * renders them. The type builds a full-width FrameLayout and, on each bind, hides it when visible
 * is false and puts in it whatever view the presenter returns for the status.
 */
package ezy.ui.recycleview.adapter.endless

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import ezy.ui.recycleview.itemtype.ItemHolder
import ezy.ui.recycleview.itemtype.ItemHolderProvider

class LoadMore(var presenter: LoadMorePresenter) {

    var status = 3
    var visible = true

    val type: ItemHolderProvider<LoadMore, ItemHolder> = object : ItemHolderProvider<LoadMore, ItemHolder>() {

        override fun classify(item: Any): Boolean = item is LoadMore

        override fun create(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
            val view = FrameLayout(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return ItemHolder(view)
        }

        override fun bind(holder: ItemHolder, item: LoadMore) {
            holder.itemView.visibility = if (item.visible) View.VISIBLE else View.GONE

            val loadMore = holder.itemView as FrameLayout
            // The current child is handed to the presenter so it can reuse it; the container is
            // rebuilt only when a different view comes back, so returning the same view leaves the
            // layout untouched.
            val old = if (loadMore.childCount != 0) loadMore.getChildAt(0) else null
            val view = presenter.convert(loadMore, old, item.status)
            if (view != old) {
                loadMore.removeAllViews()
                loadMore.addView(view)
            }
        }
    }
}
