package com.jalvotec.camera.modules.camera.ui

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.jalvotec.camera.modules.camera.event.SwipeRefreshEvent
import com.jalvotec.commonsdk.LiveBus

/**
 * Posts a [SwipeRefreshEvent] on the LiveBus when a row is swiped open.
 */
class SwipeRefreshListener : SwipeRevealLayout.SwipeListener {
    /**
     * Closing and sliding need no handling; only a fully opened row posts.
     */
    override fun onClosed(view: SwipeRevealLayout?) {
    }

    override fun onOpened(view: SwipeRevealLayout?) {
        // A null view posts nothing; the event carries the opened row.
        view?.let { LiveBus.with<SwipeRefreshEvent>().postValue(SwipeRefreshEvent(it)) }
    }

    override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
    }
}
