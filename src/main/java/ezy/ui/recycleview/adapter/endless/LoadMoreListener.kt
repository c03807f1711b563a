package ezy.ui.recycleview.adapter.endless

/**
 * Told by OnLoadMoreScrollListener when the list has scrolled near its end and more can be loaded.
 */
fun interface LoadMoreListener {
    fun onLoadMore()
}
