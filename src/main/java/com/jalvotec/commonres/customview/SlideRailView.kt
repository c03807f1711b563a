package com.jalvotec.commonres.customview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.jalvotec.commonres.R

/**
 * Slide to confirm (the power-off dialog's rail): a thumb that is dragged from the left end of a
 * rounded rail to the right end. Reaching the end runs the callback once and leaves the thumb
 * there; let go earlier and it slides back. The hint text (camera_power_off_slide) is centred on
 * the rail. Rail and thumb are drawn inside the padding.
 */
class SlideRailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val thumb: Drawable? = ContextCompat.getDrawable(context, R.drawable.xxhdpi_popup_icon_slide_nor)
    private val railPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x1F000000 }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x8A000000.toInt()
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }
    private val rail = RectF()
    private val hint: String = context.getString(R.string.camera_power_off_slide)

    private var callback: (() -> Unit)? = null
    /** How far the thumb is along the rail, 0 to 1. */
    private var fraction = 0f
    private var done = false
    private var dragging = false
    private var grabOffset = 0f
    private var animator: ValueAnimator? = null

    /** Runs when the thumb reaches the right end. */
    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    /** The top padding in pixels, above the rail. */
    fun setPaddingTop(px: Int) {
        setPadding(paddingLeft, px, paddingRight, paddingBottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val thumbHeight = thumb?.intrinsicHeight?.takeIf { it > 0 }
            ?: TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(thumbHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    private fun thumbSize(): Int = (height - paddingTop - paddingBottom).coerceAtLeast(0)

    private fun travel(): Float = (width - paddingLeft - paddingRight - thumbSize()).coerceAtLeast(0).toFloat()

    private fun thumbLeft(): Float = paddingLeft + travel() * fraction

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = thumbSize()
        rail.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        canvas.drawRoundRect(rail, size / 2f, size / 2f, railPaint)
        val fm = textPaint.fontMetrics
        textPaint.alpha = ((1f - fraction) * 0x8A).toInt()
        canvas.drawText(hint, rail.centerX() + size / 2f, rail.centerY() - (fm.ascent + fm.descent) / 2f, textPaint)
        val left = thumbLeft().toInt()
        if (thumb != null) {
            thumb.setBounds(left, paddingTop, left + size, paddingTop + size)
            thumb.draw(canvas)
        } else {
            canvas.drawCircle(left + size / 2f, paddingTop + size / 2f, size / 2f, textPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (done || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val left = thumbLeft()
                // Only a touch on the thumb starts a slide.
                if (event.x < left || event.x > left + thumbSize()) return false
                animator?.cancel()
                dragging = true
                grabOffset = event.x - left
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> if (dragging) {
                val travel = travel()
                fraction = if (travel > 0) ((event.x - grabOffset - paddingLeft) / travel).coerceIn(0f, 1f) else 1f
                invalidate()
                if (fraction >= 1f) finishSlide()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (fraction >= 1f) finishSlide() else slideBack()
            }
        }
        return true
    }

    private fun finishSlide() {
        if (done) return
        done = true
        dragging = false
        fraction = 1f
        invalidate()
        callback?.invoke()
    }

    /** Lets the thumb be slid again after a finished slide; it moves back to the start. */
    fun reset() {
        done = false
        slideBack()
    }

    private fun slideBack() {
        animator = ValueAnimator.ofFloat(fraction, 0f).apply {
            duration = (300 * fraction).toLong()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }
}
