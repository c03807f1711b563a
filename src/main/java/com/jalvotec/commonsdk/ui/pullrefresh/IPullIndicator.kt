package com.jalvotec.commonsdk.ui.pullrefresh

/**
 * Implemented by PullHeaderBase and PullFooterBase, which report their sizes and receive pull
 * progress and state.
 */
interface IPullIndicator {
    /**
     * 获取内容的高度
     */
    fun getContentHeight(): Int

    /**
     * 获取最大高度
     */
    fun getMaxHeight(): Int

    /**
     * 下拉进度
     *
     * @param scale 超过contentHeight为1最大不超过maxHeight
     */
    fun onPulling(scale: Float)

    /**
     * 状态
     *
     * @param pullState 目前状态
     */
    fun onState(pullState: PullState)
}
