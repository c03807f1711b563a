package com.jalvotec.commonsdk.draghelper

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag selection on a RecyclerView: while [isActive], a long press on an item starts it and moving
 * the finger extends the range to the item under it. Near the top or bottom edge the list scrolls
 * on by itself. Taps and flings are left to the list.
 */
class OnItemDragSelectTouchListener(
    private val tracker: DefaultDragSelectTracker,
    private val isActive: () -> Boolean
) : RecyclerView.OnItemTouchListener {

    private var recyclerView: RecyclerView? = null
    private var detector: GestureDetector? = null
    private var dragging = false
    private var lastX = 0f
    private var lastY = 0f
    private var scrollBy = 0

    private val autoScroll = object : Runnable {
        override fun run() {
            val rv = recyclerView ?: return
            if (!dragging || scrollBy == 0) return
            rv.scrollBy(0, scrollBy)
            select(rv, lastX, lastY)
            rv.postOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!isActive()) {
            if (dragging) stop(rv)
            return false
        }
        recyclerView = rv
        detector(rv).onTouchEvent(e)
        // Once a drag has begun every event is the drag's, the lift too, so the pressed item does
        // not also take it as a click.
        val consumed = dragging
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (dragging) move(rv, e)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) stop(rv)
        }
        return consumed
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (!dragging) return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> move(rv, e)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stop(rv)
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    private fun detector(rv: RecyclerView): GestureDetector =
        detector ?: GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                val index = position(rv, e.x, e.y)
                if (index == RecyclerView.NO_POSITION || !isActive()) return
                dragging = true
                lastX = e.x
                lastY = e.y
                rv.parent?.requestDisallowInterceptTouchEvent(true)
                tracker.onDragSelectionStart(index)
            }
        }).also { detector = it }

    private fun move(rv: RecyclerView, e: MotionEvent) {
        lastX = e.x
        lastY = e.y
        select(rv, e.x, e.y)
        val edge = rv.height / 8
        val before = scrollBy
        scrollBy = when {
            e.y < edge -> -(edge - e.y.toInt()).coerceAtLeast(1) / 2 - 1
            e.y > rv.height - edge -> (e.y.toInt() - (rv.height - edge)).coerceAtLeast(1) / 2 + 1
            else -> 0
        }
        if (before == 0 && scrollBy != 0) rv.postOnAnimation(autoScroll)
    }

    private fun select(rv: RecyclerView, x: Float, y: Float) {
        val index = position(rv, x, y)
        if (index != RecyclerView.NO_POSITION) tracker.onDragSelectionChanged(index)
    }

    private fun stop(rv: RecyclerView) {
        dragging = false
        scrollBy = 0
        rv.removeCallbacks(autoScroll)
        tracker.onDragSelectionEnd()
    }

    private fun position(rv: RecyclerView, x: Float, y: Float): Int {
        val child = rv.findChildViewUnder(x, y) ?: return RecyclerView.NO_POSITION
        return rv.getChildAdapterPosition(child)
    }
}
