/*
 * Refresh header that reads its text color from the layout attributes and finds its icon once
 * inflation is done. On each state change it sets the hint text and starts or stops a spinning
 * animation on the icon. It keeps the last state, so a pull that drops back from READY can be told
 * apart from a fresh pull.
 */
package com.jalvotec.commonsdk.ui.pullrefresh

import android.content.Context
import android.graphics.Color
import android.media.SoundPool
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

/**
 * 刷新头文件布局
 *
 */
class PullHeader : PullHeaderBase {
    private var vIcon: ImageView? = null
    private var vHint: TextView? = null
    private var vIndicator: View? = null
    private var mAnim: Animation? = null
    private var mColor = 0
    private var mSound: SoundPool? = null
    private var mState = PullState.NORMAL

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Only android:textColor is requested, so index 0 of the array is that color; gray is used
        // when the attribute is not set.
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor))
        mColor = array.getColor(0, Color.GRAY) //默认灰色
        array.recycle()
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        vIcon = findViewById<View>(android.R.id.icon) as ImageView
        vHint!!.setTextColor(mColor)



        // One full turn every 150 ms, repeated until a non-loading state calls clearAnimation.
        mAnim = RotateAnimation(0f, 360f)
        mAnim!!.duration = 150
        mAnim!!.repeatCount = Animation.INFINITE


    }

    override fun onState(pullState: PullState) {
        when (pullState) {
            PullState.NORMAL -> vIcon!!.clearAnimation()
            PullState.FAILURE -> {
                vIcon!!.clearAnimation()
                vHint!!.text = "刷新失败"
            }
            PullState.PULLING -> {
                if (PullState.READY == mState) {
                    vIcon!!.clearAnimation()
                }
                vHint!!.text = "下拉刷新"
            }
            PullState.READY -> {
                vIcon!!.clearAnimation()
                vHint!!.text = "松开刷新"
            }
            PullState.LOADING -> {
                vIcon!!.startAnimation(mAnim)
                vHint!!.text = "正在刷新"
            }
            else ->{}
        }
        // Saved after the switch so that the PULLING branch compares against the previous state
        // rather than the new one.
        mState = pullState
    }

    /**
     * Content height is the indicator child's height, while the maximum height is still the whole
     * header's measured height.
     */
    override fun getContentHeight(): Int {
        return vIndicator!!.measuredHeight
    }


}
