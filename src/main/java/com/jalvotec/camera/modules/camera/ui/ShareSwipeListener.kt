/*
 * Reacts only to a swipe row opening, by posting a SwipeRefreshEvent that carries the opened
 * layout on a LiveBus channel. Closing and sliding are ignored.
 */
package com.jalvotec.camera.modules.camera.ui

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.jalvotec.camera.modules.camera.event.SwipeRefreshEvent
import com.jalvotec.commonsdk.LiveBus

class ShareSwipeListener : SwipeRevealLayout.SwipeListener {
    override fun onClosed(view: SwipeRevealLayout?) {
    }

    override fun onOpened(view: SwipeRevealLayout?) {
        // A null view posts nothing.
        view?.run {
            LiveBus.with(SwipeRefreshEvent::class.java)
                .postValue(SwipeRefreshEvent(this))
        }
    }

    override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
    }
}
