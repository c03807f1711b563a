/*
 * Adapts several kinds of scrolling views to the IPull contract, so a pull-to-refresh container
 * can ask whether the content sits at its top or bottom edge and then shift it by a pull offset.
 * wrap picks an adapter by the view's runtime type, returns views that already implement IPull
 * unchanged, and returns null for null or unsupported views. Most adapters recompute readiness
 * from the view's scroll state on every read. pullTo shifts content through translationY, which
 * moves drawing without touching layout or scroll position. Only CoordinatorLayoutWrap carries
 * state between calls, fed by AppBarLayout offset callbacks registered when it is built.
 */
package com.jalvotec.commonsdk.ui.pullrefresh

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

object PullWrapper {
    fun wrap(view: View?): IPull? {
        if (view == null) return null
        if (view is IPull) return view // 已经实现，就不需要再封装了
        if (view is AbsListView) {
            return AbsListViewWrap(view)
        } else if (view is ScrollView || view is NestedScrollView) {
            // Both kinds go in as a plain ViewGroup because ScrollViewWrap reads only scrollY, the
            // first child and measuredHeight.
            return ScrollViewWrap(view as ViewGroup)
        } else if (view is WebView) {
            return WebViewWrap(view)
        } else if (view is RecyclerView) {
            return RecyclerViewWrap(view)
        } else if (view is CoordinatorLayout) {
            return CoordinatorLayoutWrap(view)
        }
        return null
    }

    /**
     * first and last are refreshed by hasLayoutManager on each readiness read, so they hold
     * meaningful positions only right after such a read.
     */
    class RecyclerViewWrap(internal var view: RecyclerView) : IPull {
        internal var manager: RecyclerView.LayoutManager? = null
        internal var first = 0
        internal var last = 0
        override val isHeaderReady: Boolean
            get() {
                if (hasLayoutManager()) { // 可能已经切换到另外一个manager了
                    // && binds tighter than ||, so an empty adapter is always ready; otherwise
                    // position 0 must be visible with its top not above the top padding, e.g.
                    // paddingTop 8 with child top 8 is ready, child top 3 is not.
                    return manager!!.itemCount == 0 || first == 0 && view.getChildAt(0).top >= view.paddingTop
                }
                return false
            }
        override val isFooterReady: Boolean
            get() {
                if (hasLayoutManager()) {
                    // The last item must be completely visible, not just partly; with 20 items
                    // last has to equal 19.
                    return manager!!.itemCount == 0 || last == manager!!.itemCount - 1
                }
                return false
            }

        override fun pullTo(isHeader: Boolean, y: Float) {
            view.translationY = y
        }

        /**
         * Re-reads the RecyclerView's current manager each call and caches visible positions; any
         * other manager type clears the cache and makes both readiness checks false.
         */
        private fun hasLayoutManager(): Boolean {
            if (manager == null || view.layoutManager != manager) manager = view.layoutManager
            if (manager is LinearLayoutManager) {
                first = (manager as LinearLayoutManager).findFirstVisibleItemPosition()
                last =
                    (manager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
            } else if (manager is GridLayoutManager) {
                first = (manager as GridLayoutManager).findFirstVisibleItemPosition()
                last =
                    (manager as GridLayoutManager).findLastCompletelyVisibleItemPosition()
            } else {
                manager = null
            }
            return manager != null
        }

    }

    class AbsListViewWrap(internal var view: AbsListView) : IPull {
        override val isHeaderReady: Boolean
            get() = !ViewCompat.canScrollVertically(view, -1)
        override val isFooterReady: Boolean
            get() = !ViewCompat.canScrollVertically(view, 1)

        override fun pullTo(isHeader: Boolean, y: Float) {
            view.translationY = y
        }

    }

    class ScrollViewWrap(internal var view: ViewGroup) : IPull {
        override val isHeaderReady: Boolean
            get() = view.scrollY <= 0
        override val isFooterReady: Boolean
            get() = view.childCount == 0 || view.scrollY >= view.getChildAt(0).height - view.measuredHeight

        override fun pullTo(isHeader: Boolean, y: Float) {
            view.translationY = y
        }

    }

    class WebViewWrap(internal var view: WebView) : IPull {
        override val isHeaderReady: Boolean
            get() = view.scrollY <= 0
        override val isFooterReady: Boolean
            get() = view.scrollY >= view.contentHeight * view.scale - view.measuredHeight

        override fun pullTo(isHeader: Boolean, y: Float) {
            view.translationY = y
        }

    }

    /**
     * Header readiness starts false and only changes when an AppBarLayout reports its offset.
     */
    class CoordinatorLayoutWrap(internal var view: CoordinatorLayout) : AppBarLayout.OnOffsetChangedListener, IPull {
        internal var sv: View? = null
        override var isHeaderReady: Boolean = false // 需要监听状态
            internal set

        override fun onOffsetChanged(abl: AppBarLayout, verticalOffset: Int) {
            // Offset 0 means the app bar is fully expanded; any negative offset means it has
            // collapsed partly or fully.
            isHeaderReady = verticalOffset == 0 // 是否滚动到最顶
        }

        override val isFooterReady: Boolean
            get() = !isHeaderReady && (sv == null || !ViewCompat.canScrollVertically(sv!!, 1))

        override fun pullTo(isHeader: Boolean, y: Float) {
            // A header pull moves the whole layout including the app bar, while a footer pull
            // moves only the scrolling child.
            if (isHeader) {
                view.translationY = y
            } else {
                sv?.translationY = y
            }
        }

        /**
         * Runs once at construction, so children added later are not seen; if several children use
         * ScrollingViewBehavior the last one becomes sv.
         */
        init {
            val childCount: Int = view.getChildCount()
            for (n in 0 until childCount) {
                val child: View = view.getChildAt(n)
                if (child is AppBarLayout) {
                    val abl = child as AppBarLayout
                    abl.addOnOffsetChangedListener(this)
                } else if ((child.layoutParams as CoordinatorLayout.LayoutParams)
                        .behavior is AppBarLayout.ScrollingViewBehavior
                ) {
                    sv = child
                }
            }
        }
    }
}
