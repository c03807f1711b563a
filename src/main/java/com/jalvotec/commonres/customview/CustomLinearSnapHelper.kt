/*
 * Snaps a RecyclerView list by jumping several items per fling instead of one. On attach it lowers
 * RecyclerView's private minimum fling velocity through reflection, so even slow flings reach the
 * snap logic. The target position comes from the visible range and the sign of the horizontal
 * velocity, then is clamped to the adapter range.
 */
package com.jalvotec.commonres.customview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

class CustomLinearSnapHelper : LinearSnapHelper() {

    /**
     * Reflection on a private field can fail; the error is only logged, and the RecyclerView keeps
     * its default fling threshold.
     */
    private fun modifyMinFlingVelocity(recyclerView: RecyclerView, newVelocity: Int) {
        try {
            // 使用反射获取 mMinFlingVelocity 字段
            val field = RecyclerView::class.java.getDeclaredField("mMinFlingVelocity")
            field.isAccessible = true
            field.setInt(recyclerView, newVelocity)
        } catch (e: Exception) {
            Timber.e("modifyMinFlingVelocity error: ${e.message}")
        }
    }
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        // The threshold is set to 10 after the parent attach has run; a null RecyclerView skips
        // it.
        recyclerView?.let { modifyMinFlingVelocity(it, 10) }
    }


    /**
     * Only velocityX is read, so vertical flings and zero velocity both return the first visible
     * item. Example: visible 4..6 in 20 items gives 9 for a positive velocity and 1 for a negative
     * one; first visible 1 with a negative velocity gives -2, which is clamped to 0.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        // A null or non-linear layout manager throws IllegalArgumentException here instead of
        // returning NO_POSITION.
        require(layoutManager is LinearLayoutManager) { "CustomLinearSnapHelper requires a LinearLayoutManager." }

        // 获取第一个和最后一个可见的 item 位置
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // 特殊情况：没有 item
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }

        val itemCount = layoutManager.itemCount
        var targetPosition = firstVisibleItemPosition

        // 根据滑动方向调整目标 item 的位置
        if (velocityX > 0) {
            // 向右滑动，目标为最后一个可见 item 之后的第 3 个
            targetPosition = lastVisibleItemPosition + 3
        } else if (velocityX < 0) {
            // 向左滑动，目标为第一个可见 item 之前的第 3 个
            targetPosition = firstVisibleItemPosition - 3
        }

        // 确保目标位置在有效范围内

         val returnPos = Math.max(0, Math.min(itemCount - 1, targetPosition))
        return returnPos
    }
}
