/*
 * Wraps a scrollable child with a pull-down header that refreshes and a pull-up footer that loads
 * more. addView picks the child that PullWrapper can wrap, plus the first header and footer
 * children, and onLayout parks those two just outside the top and bottom edges. dispatchTouchEvent
 * turns vertical drags into offsets through onPulling, which moves the state between PULLING and
 * READY, and on release onPulled decides whether loading starts. onState tells the active
 * indicator, calls the listener on LOADING, and starts the Scroller animation that computeScroll
 * applies frame by frame through pullTo. A load stays open until the caller calls finish() or
 * failure().
 */
package com.jalvotec.commonsdk.ui.pullrefresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import com.jalvotec.commonsdk.ui.pullrefresh.PullState.*

class PullRefreshLayout @JvmOverloads constructor
(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    // While this is LOADING, touches pass straight to children and refresh(), loadMore() and the
    // ready checks all refuse.
    private var mState = NORMAL
    private var mHasMoreData = false
    // Current indicator translation: positive while the header is pulled, negative while the
    // footer is pulled.
    private var mOffsetY = 0f
    private var mTouchSlop = 0
    private var mIsPulling = false
    private var mRefreshListener: OnRefreshListener? = null
    internal var mStartX = 0f
    // -1 means no drag origin is recorded; it is cleared on UP or CANCEL.
    private var mStartY = -1f
    private var mScroller: Scroller? = null
    // Page index passed to onLoadMore: reset to 1 on refresh, raised before each load more, and
    // lowered again if that load fails.
    private var mPage = 1
    var vHeader: PullHeaderBase? = null
    var vFooter: PullFooterBase? = null
    var vPull: View? = null
    var mPull: IPull? = null
    // Chooses which indicator, direction and listener callback the shared state applies to.
    private var mIsHeader = true
    private var mIsAutoLoadMore = false
    private var mIsLoadMoreEnabled = false
    private var mIsRefreshEnabled = true

    init {
        init(context)
    }

    interface OnRefreshListener {
        fun onRefresh()
        fun onLoadMore(index: Int)
    }

    private fun init(context: Context) {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        mScroller = Scroller(context, AccelerateDecelerateInterpolator())
    }

    // The offset is the finger distance capped at the indicator's max height. Example: footer with
    // max 200 and content 100, delta -150 gives offset -150 and progress 1.5, so the state becomes
    // READY because 150 >= 100.
    private fun onPulling(delta: Float) {
        val header: IPullIndicator? = if (mIsHeader) vHeader else vFooter

        // Header pulls downwards (positive offset), footer pulls upwards (negative offset)
        val direction = if (mIsHeader) 1f else -1f
        val maxHeight = header!!.getMaxHeight()
        val src = Math.abs(delta)
        val offsetY = Math.min(src, maxHeight.toFloat()) * direction
        pullTo(offsetY)
        header!!.onPulling(Math.abs(mOffsetY / header!!.getContentHeight()))
        if (mState != LOADING) {
            if (offsetY * direction >= header!!.getContentHeight()) {
                onState(READY)
            } else {
                onState(PULLING)
            }
        }
    }

    // A released footer that is READY but has no more data drops back to NORMAL instead of
    // loading.
    private fun onPulled() {
        if (mState == READY) {
            if (!mIsHeader && !mHasMoreData) {
                onState(NORMAL)
            } else {
                onState(LOADING)
            }
        } else if (mState == LOADING) {
            onReset()
        } else {
            onState(NORMAL)
        }
    }

    // Repeating the current state does nothing, so listeners fire at most once per entry into
    // LOADING.
    private fun onState(state: PullState) {
        if (mState == state) {
            return
        }
        val preState = mState
        // mState is set before onReset runs, because onReset reads it to pick the resting spot.
        mState = state
        val header: IPullIndicator? = if (mIsHeader) vHeader else vFooter
        header!!.onState(state)
        when (state) {
            NORMAL -> {
                // After a load ends, the indicator waits 1000 ms before sliding away so its result
                // stays visible.
                if (LOADING == preState) {
                    this.postDelayed({ onReset() }, 1000)
                } else {
                    onReset()
                }
            }
            FAILURE -> {
                if (LOADING == preState) {
                    if (!mIsHeader) {
                        mPage--
                    }
                    this.postDelayed({ onReset() }, 1000)
                } else {
                    onReset()
                }
            }
            LOADING -> {
                // With mState already LOADING, this scrolls to the indicator's content height so
                // it stays revealed.
                onReset()
                val listener = mRefreshListener
                if (listener == null) {
                    return
                }
                if (mIsHeader) {
                    mPage = 1
                    listener.onRefresh()
                } else {
                    mPage++
                    listener.onLoadMore(mPage)
                }
            }
            PULLING, READY, FINISHED -> {
            }
        }
    }

    // Each indicator moves only on its own side of zero, but the wrapped child is always told the
    // offset.
    private fun pullTo(y: Float) {
        mOffsetY = y
        if (mIsHeader) {
            if (vHeader != null && y >= 0f) {
                vHeader!!.translationY = mOffsetY
            }
        } else {
            if (vFooter != null && y <= 0f) {
                vFooter!!.translationY = mOffsetY
            }
        }
        mPull?.pullTo(mIsHeader, mOffsetY)
    }

    // Animates back to the indicator's resting position (kept visible while loading)
    private fun onReset() {
        // Already at rest means nothing is animated, unless loading needs the indicator
        // revealed.
        if (mOffsetY == 0f && mState != LOADING) {
            return
        }
        if (mState == LOADING) {
            val desY = if (mIsHeader) vHeader!!.getContentHeight() else -vFooter!!.getContentHeight()
            startScrollTo(desY.toFloat())
        } else {
            startScrollTo(0f)
        }
    }

    // The duration in ms equals the pixel distance, clamped to 300..600. For example, 0 to 100
    // takes 300 ms and -800 to 0 takes 600 ms.
    private fun startScrollTo(endY: Float) {
        val src = endY - mOffsetY
        var duration = Math.abs(src).toInt()
        duration = Math.max(MIN_DURATION, Math.min(MAX_DURATION, duration))
        mScroller!!.startScroll(0, mOffsetY.toInt(), 0, src.toInt(), duration)
        postInvalidate()
    }

    // Only the first wrappable child becomes the pull target, and later header or footer children
    // are ignored.
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (mPull == null) {
            mPull = PullWrapper.wrap(child)
            if (mPull != null) {
                vPull = child
            }
        }
        if (vHeader == null && child is PullHeaderBase) {
            vHeader = child
        } else if (vFooter == null && child is PullFooterBase) {
            vFooter = child
        }
        super.addView(child, index, params)
    }

    // Steps the running scroll into pullTo each frame until the Scroller finishes.
    override fun computeScroll() {
        if (!mScroller!!.isFinished && mScroller!!.computeScrollOffset()) {
            pullTo(mScroller!!.currY.toFloat())
            postInvalidateOnAnimation()
        }
        super.computeScroll()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (mPull == null || !isEnabled || mState == LOADING) {
            return super.dispatchTouchEvent(ev)
        }
        // The origin is taken only when a side can pull, so a drag that starts mid-list begins
        // measuring once the child reaches its edge.
        if (mStartY == -1f || ev.action == MotionEvent.ACTION_DOWN) {
            if (isHeaderReady() || isFooterReady()) {
                mStartX = ev.rawX
                mStartY = ev.rawY
            }
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> mIsPulling = false
            MotionEvent.ACTION_MOVE -> {
                val deltaX = (ev.rawX - mStartX).toInt()
                val deltaY = (ev.rawY - mStartY).toInt()
                // Mostly horizontal movement goes to the children unless a pull is already under
                // way.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    return mIsPulling || super.dispatchTouchEvent(ev)
                }
                // Switching from the footer to the header resets the footer's offset first.
                if (deltaY > 0 && isHeaderReady()) {
                    if (!mIsHeader) {
                        onReset()
                    }
                    mIsPulling = true
                    mIsHeader = true
                    // OFFSET_RADIO is 1.0, so the offset follows the finger one to one.
                    onPulling(deltaY * OFFSET_RADIO)
                    // Returning true without calling super keeps the move from the child while
                    // pulling.
                    return mIsPulling
                }
                if (deltaY < 0 && isFooterReady()) {
                    if (mIsHeader) {
                        onReset()
                    }
                    mIsPulling = true
                    mIsHeader = false
                    onPulling(deltaY * OFFSET_RADIO)
                    return mIsPulling
                }
                mIsPulling = false
                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mStartY = -1f
                if (mIsPulling) {
                    mIsPulling = false
                    onPulled()
                    return true
                }
            }
        }
        return mIsPulling || super.dispatchTouchEvent(ev)
    }

    // Ends a load with FAILURE, which also undoes the page increment of a failed load more.
    fun failure() {
        if (mState == LOADING) {
            onState(FAILURE)
        }
    }

    // Ends a load, and the indicator hides 1000 ms later.
    fun finish() {
        if (mState == LOADING) {
            onState(NORMAL)
        }
    }

    // Starts a load more from code, without needing a drag.
    fun loadMore() {
        if (mIsLoadMoreEnabled && mState != LOADING && mHasMoreData) {
            mIsHeader = false
            onState(LOADING)
        }
    }

    // The header sits fully above the top edge and the footer below the bottom edge, so both stay
    // hidden until translated.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val height = getHeight()
        if (vHeader != null) {
            vHeader!!.layout(
                vHeader!!.getLeft(), -vHeader!!.getMeasuredHeight(),
                vHeader!!.getRight(), 0
            )
        }
        if (vFooter != null) {
            vFooter!!.layout(
                vFooter!!.getLeft(), height,
                vFooter!!.getRight(), height + vFooter!!.measuredHeight
            )
        }
    }

    // Claiming DOWN makes later MOVE and UP events keep reaching this layout.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isEnabled && mPull != null && event.action == MotionEvent.ACTION_DOWN) {
            true
        } else mIsPulling || super.onTouchEvent(event)
    }

    // Starts a refresh from code, which resets the page to 1 and reveals the header.
    fun refresh() {
        if (mIsRefreshEnabled && mState != LOADING) {
            mIsHeader = true
            onState(LOADING)
        }
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        mRefreshListener = listener
    }

    fun setHasMoreData(value: Boolean) {
        mHasMoreData = value
    }

    fun setIsAutoLoadMore(value: Boolean) {
        mIsAutoLoadMore = value
    }

    fun setIsLoadMoreEnabled(mIsLoadMoreEnabled: Boolean) {
        this.mIsLoadMoreEnabled = mIsLoadMoreEnabled
    }

    fun setIsRefreshEnabled(mIsRefreshEnabled: Boolean) {
        this.mIsRefreshEnabled = mIsRefreshEnabled
    }

    private fun autoLoadMore() {
        if (mIsAutoLoadMore && isFooterReady()) {
            loadMore()
        }
    }

    // The wrapped child decides whether it has reached its bottom edge.
    private fun isFooterReady(): Boolean {
        return mIsLoadMoreEnabled && mState != LOADING && vFooter != null && mPull != null && mPull!!.isFooterReady
    }

    private fun isHeaderReady(): Boolean {
        return mIsRefreshEnabled && mState != LOADING && vHeader != null && mPull != null && mPull!!.isHeaderReady
    }

    companion object {
        /**
         * OFFSET_RADIO scales the drag distance, and the durations bound every reset animation.
         */
        private const val OFFSET_RADIO = 1.0f
        private const val MIN_DURATION = 300
        private const val MAX_DURATION = 600
    }
}
