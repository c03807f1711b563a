/*
 * Contract for a view that says when header or footer pulling may begin, and moves by y.
 */
package com.jalvotec.commonsdk.ui.pullrefresh

interface IPull {
    /**
     * 是否可以下拉刷新
     */
    val isHeaderReady: Boolean

    /**
     * 是否可以上拉加载
     */
    val isFooterReady: Boolean

    /**
     * 下拉刷新、上拉加载，view位移
     */
    fun pullTo(isHeader: Boolean, y: Float)
}
