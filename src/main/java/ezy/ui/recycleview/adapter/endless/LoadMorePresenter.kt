package ezy.ui.recycleview.adapter.endless

import android.view.View
import android.view.ViewGroup

/**
 * Supplies the footer view of a LoadMore for its status. view is the footer's current view (null
 * at first); returning it again keeps it in place.
 */
interface LoadMorePresenter {
    fun convert(parent: ViewGroup, view: View?, status: Int): View
}
