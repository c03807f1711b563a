/*
 * Caps a ScrollView's height. The cap in px comes from XML, or is 380dp when not set, and is
 * applied by replacing the height measure spec during measurement. The setters change the cap and
 * call requestLayout so a new value is used on the next measure.
 */
package com.jalvotec.commonres.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

import com.jalvotec.commonres.R

import ezy.handy.extension.dp

class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    // 最大高度，单位 px
    private var maxHeight: Int = 0

    init {
        // 初始化从 XML 设置的 maxHeight 属性
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView, 0, 0)
        try {
            // 默认最大高度为 380dp
            maxHeight = typedArray.getDimensionPixelSize(
                R.styleable.MaxHeightScrollView_maxHeight,
                context.dp(380f)
            )
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * A positive cap discards the parent's spec entirely, including EXACTLY specs. For example, a
     * parent offering EXACTLY 500px with a 300px cap measures at most 300px, and a 700px cap can
     * exceed what the parent offered. A cap of 0 or less leaves the parent spec untouched, so
     * setMaxHeightPx(0) turns the cap off.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec

        // 如果设置了最大高度，则覆盖 heightMeasureSpec
        if (maxHeight > 0) {
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    /**
     * 动态设置最大高度（dp）
     */
    fun setMaxHeight(heightDp: Int) {
        // The dp value is converted to px here, so getMaxHeight always returns px.
        maxHeight = context.dp(heightDp)
        requestLayout() // 触发重新测量布局
    }

    /**
     * 动态设置最大高度（px）
     */
    fun setMaxHeightPx(heightPx: Int) {
        maxHeight = heightPx
        requestLayout() // 触发重新测量布局
    }

    /**
     * 获取当前最大高度
     */
    fun getMaxHeight(): Int = maxHeight
}
