package com.jalvotec.camera.modules.album.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of the capture grids: reports every scroll to [CallBack.onScrolled] (the screens
 * move their floating date label there) and asks for the next page once through
 * [CallBack.onSuccess] when the list can scroll no further down. The screens arm it again with
 * [isCanRequest] after a page has loaded, so one bottom reached gives one request.
 */
class CameraFilTest(private val callBack: CallBack) : RecyclerView.OnScrollListener() {

    interface CallBack {
        fun onScrolled()
        fun onSuccess()
    }

    /** Only the next page: the label is left alone. */
    constructor(onLoadMore: () -> Unit) : this(object : CallBack {
        override fun onScrolled() {}
        override fun onSuccess() = onLoadMore()
    })

    /** False until a screen's first page has arrived, so a layout pass of the empty list asks for nothing. */
    var isCanRequest: Boolean = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        callBack.onScrolled()
        if (isCanRequest && !recyclerView.canScrollVertically(1)) {
            isCanRequest = false
            callBack.onSuccess()
        }
    }
}
