/*
 * Builds a pull-to-refresh header for SmartRefreshLayout. It is a centred vertical column holding
 * a weighted spacer, a looping Lottie animation and a small status label. Only two callbacks
 * change the view: state changes set the label to a pull, release or refreshing prompt, and
 * `onFinish` swaps in a success or failure message. Drag progress, colours and initialisation
 * callbacks are ignored, so the animation plays the same way whatever the pull distance.
 */
package com.jalvotec.commonres.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Space
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.airbnb.lottie.LottieAnimationView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.util.SmartUtil
import com.jalvotec.commonres.R

class CustomHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr), RefreshHeader {

    private var vImage: LottieAnimationView = LottieAnimationView(context)
    private var vText: TextView = AppCompatTextView(context)


    override fun getView() = this

    /**
     * With the Scale style the layout resizes the header as it is dragged rather than sliding it,
     * so the spacer below absorbs the extra height.
     */
    override fun getSpinnerStyle() = SpinnerStyle.Scale

    override fun setPrimaryColors(@ColorInt vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(layout: RefreshLayout, headHeight: Int, maxDragHeight: Int) {

    }

    /**
     * The returned 500 is the delay in milliseconds the refresh layout waits before closing the
     * header, which keeps the result text readable for that long.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        if (success) {
            vText.text = this@CustomHeader.context.getString(R.string.refresh_succ)
        } else {
            vText.text = this@CustomHeader.context.getString(R.string.refresh_fail)
        }

        return 500
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * States not listed, such as the finish state, fall into the empty branch, so the success or
     * failure text set by `onFinish` is not overwritten.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh ->
                vText.text = this@CustomHeader.context.getString(R.string.pull_down_refresh)
            RefreshState.Refreshing ->
                vText.text = this@CustomHeader.context.getString(R.string.refreshing)
            RefreshState.ReleaseToRefresh -> vText.text = this@CustomHeader.context.getString(R.string.release_to_refresh)
            else -> {
            }
        }
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomHeader)
        // When the XML gives no text colour, an opaque grey is used.
        val textColor = array.getColor(R.styleable.CustomHeader_android_textColor, 0xFF999999.toInt())
        array.recycle()

        gravity = Gravity.CENTER
        orientation = VERTICAL

        // The animation is read from the assets path, loops and starts once at construction,
        // independent of any refresh state.
        vImage?.adjustViewBounds = true
        vImage?.setAnimation("anim/refresh.json")
        vImage?.loop(true)
        vImage?.playAnimation()


        vText?.setTextColor(textColor)
        vText?.textSize = 12f

        // A zero-height Space with weight 1 takes all leftover height, so the image and label stay
        // pinned to the bottom as the header grows.
        addView(Space(context), LayoutParams(1, 0, 1f))

        // The image is a 25dp square with 10dp below it, and the label sits 20dp above the bottom
        // edge.
        val vImageParams = LayoutParams(SmartUtil.dp2px(25f), SmartUtil.dp2px(25f))
        vImageParams.bottomMargin = SmartUtil.dp2px(10f)

        addView(vImage, vImageParams)

        val vClassicsParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        vClassicsParams.bottomMargin = SmartUtil.dp2px(20f)

        addView(vText, vClassicsParams)

        // At least 120dp of height is kept even when the content is smaller.
        minimumHeight = SmartUtil.dp2px(120f)

    }


}
