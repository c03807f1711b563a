/*
 * Calls a load-more listener when a RecyclerView nears its end. It watches either the list's own
 * scroll events or, if nested scrolling is off, the bottom of the nearest NestedScrollView
 * ancestor. isLoading and hasMore gate the call. Nothing here resets isLoading to false, so the
 * caller must do it after each load.
 */
package ezy.ui.recycleview.adapter.endless

import android.view.View
import android.view.ViewParent

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.OnScrollListener去监听滚动事件、预加载更多数据
 *
 * 主要的功能
 * 1、防止列表中产生多个预加载，导致重复加载
 */
class OnLoadMoreScrollListener(var onLoadMoreListener: LoadMoreListener? = null) : RecyclerView.OnScrollListener(),
    NestedScrollView.OnScrollChangeListener, View.OnAttachStateChangeListener {

    private var recyclerView: RecyclerView? = null
    private var nestedScrollView: NestedScrollView? = null

    var isLoading = false
    var hasMore = false

    var visibleThreshold = 3

    /**
     * Walks up the parents and registers on the first NestedScrollView only; with none above,
     * nothing is registered.
     */
    private fun attachNestedScrollView() {
        var parent: ViewParent? = recyclerView?.parent
        while (parent is View) {
            if (parent is NestedScrollView) {
                parent.setOnScrollChangeListener(this)
                nestedScrollView = parent
                break
            } else {
                parent = (parent as View).parent
            }
        }
    }

    private fun detachNestedScrollView() {
        nestedScrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        nestedScrollView = null
    }

    fun attach(rv: RecyclerView) {
        recyclerView = rv
        rv.addOnAttachStateChangeListener(this)
        // The ancestor may not be attached yet, so onViewAttachedToWindow searches again.
        if (rv.isNestedScrollingEnabled) {
            rv.addOnScrollListener(this)
        } else {
            attachNestedScrollView()
        }
    }

    fun detach(rv: RecyclerView) {
        recyclerView?.removeOnAttachStateChangeListener(this)
        recyclerView?.removeOnScrollListener(this)
        recyclerView = null
        detachNestedScrollView()
    }

    override fun onScrollChange(scroll: NestedScrollView, nowX: Int, nowY: Int, oldX: Int, oldY: Int) {
        // Requires the last child's bottom to meet the viewport bottom exactly while scrolling
        // down, e.g. bottom 2000, height 800, scrollY 1200.
        if (scroll.getChildAt(scroll.childCount - 1).bottom - (scroll.height + scroll.scrollY) == 0 && nowY > oldY) {
            recyclerView?.let {
                scroll(it)
            }
        }
    }

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        super.onScrollStateChanged(rv, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) return
        scroll(rv)
    }

    private fun scroll(rv: RecyclerView) {
        // Layout managers that are not a LinearLayoutManager or one of its subclasses never
        // trigger loading.
        if (rv.layoutManager is LinearLayoutManager) {
            (rv.layoutManager as LinearLayoutManager).let {
                val count = rv.childCount
                val total = it.itemCount
                val last = it.findLastVisibleItemPosition()
                scroll(count, total, last)
            }
        } else if (rv.layoutManager is GridLayoutManager) {
            (rv.layoutManager as GridLayoutManager).let {
                val count = rv.childCount
                val total = it.itemCount
                val last = it.findLastVisibleItemPosition()
                scroll(count, total, last)
            }
        }
    }

    private fun scroll(count: Int, total: Int, last: Int) {
        // With total 20 and threshold 3, loading starts once the last visible position exceeds 17;
        // count > 0 skips an empty layout.
        if (!isLoading && hasMore && count > 0 && last > total - visibleThreshold) {
            onLoadMoreListener?.let {
                // Set before the callback so scroll events arriving during the load do not request
                // it twice.
                isLoading = true
                it.onLoadMore()
            }
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        attachNestedScrollView()
    }

    override fun onViewDetachedFromWindow(v: View) {
        detachNestedScrollView()
    }
}
