/*
 * Footer indicator that turns each pull state into a hint text and shows the progress bar only
 * while loading. Height reporting and pull progress are inherited from PullFooterBase.
 */
package com.jalvotec.commonsdk.ui.pullrefresh

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 加载更多布局
 *
 */
class PullFooter : PullFooterBase {
    private var vProgress: ProgressBar? = null
    private var vHint: TextView? = null
    private val mPullState = PullState.NORMAL

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {}
    /**
     * The bar is hidden and the hint shown first, so only LOADING brings the bar back. States with
     * no branch, such as FAILURE, keep whatever hint text was set before.
     */
    override fun onState(pullState: PullState) {
        vProgress!!.visibility = GONE
        vHint!!.visibility = VISIBLE
        when (pullState) {
            PullState.FINISHED -> vHint!!.text = "已经到底啦~别扯了"
            PullState.NORMAL, PullState.PULLING -> vHint!!.text = "上拉加载更多"
            PullState.READY -> vHint!!.text = "松开加载更多"
            PullState.LOADING -> {
                vProgress!!.visibility = VISIBLE
                vHint!!.text = "正在加载中..."
            }
            else ->{}
        }
    }
}
