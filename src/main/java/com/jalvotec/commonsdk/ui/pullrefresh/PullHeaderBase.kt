/*
 * Base header that reports its measured height as both content and maximum height, ignores pull
 * progress, and leaves the display of each state to subclasses through onState.
 */
package com.jalvotec.commonsdk.ui.pullrefresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class PullHeaderBase @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), IPullIndicator {
    override fun getContentHeight(): Int {
        return measuredHeight
    }

    override fun getMaxHeight(): Int {
        return measuredHeight
    }

    override fun onPulling(scale: Float) {
    }

    abstract override fun onState(pullState: PullState)
}
