/*
 * Wraps a BackgroundDrawable, draws a shadow under it, and shrinks it inside this drawable's
 * bounds by a shadow padding so the shadow has room. Redraw and scheduling requests from the inner
 * drawable are forwarded to this drawable's own callback. State, alpha, color filter and opacity
 * pass through to the inner drawable. The padding reported to the view is the shadow padding plus
 * the content padding read from the android:padding attributes.
 */
package ezy.ui.background

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.annotation.ColorInt

class ShadowedDrawable(context: Context, attrs: AttributeSet) : Drawable(), Drawable.Callback {
    val drawable: BackgroundDrawable
    private val mContentPadding: Rect
    private val mShadowPadding: Rect
    private var mCornerRadius: Int = 0
    private var mShadowRadius: Float
    private var mShadowDx: Int
    private var mShadowDy: Int
    private var mShadowColor: Int
    private val mShadowPaint: Paint
    private var mIsAutoRadius: Boolean
    private val mShadowRect: Rect

    init {
        drawable = BackgroundDrawable(context, attrs)
        // Registering as the callback lets the inner drawable's redraw and animation requests
        // reach the host view through the forwarding methods below.
        drawable.callback = this
        mContentPadding = Rect()
        mShadowPadding = Rect()
        mShadowRect = Rect()
        mShadowPaint = Paint()
        val array = context.obtainStyledAttributes(attrs, R.styleable.Background)
        val radius = array.getLayoutDimension(R.styleable.Background_bkCornerRadius, 0)
        mShadowColor = array.getColor(R.styleable.Background_bkShadowColor, 0xFFECECEC.toInt())
        mShadowRadius = array.getDimensionPixelSize(R.styleable.Background_bkShadowRadius, 0).toFloat()
        mShadowDx = array.getDimensionPixelSize(R.styleable.Background_bkShadowOffsetX, 0)
        mShadowDy = array.getDimensionPixelSize(R.styleable.Background_bkShadowOffsetY, 0)
        // Each side's shadow padding defaults to bkShadowPadding, which in turn defaults to the
        // shadow radius in pixels.
        val padding = array.getDimensionPixelSize(R.styleable.Background_bkShadowPadding, mShadowRadius.toInt())
        mShadowPadding.left = array.getDimensionPixelSize(R.styleable.Background_bkShadowPaddingLeft, padding)
        mShadowPadding.top = array.getDimensionPixelSize(R.styleable.Background_bkShadowPaddingTop, padding)
        mShadowPadding.right = array.getDimensionPixelSize(R.styleable.Background_bkShadowPaddingRight, padding)
        mShadowPadding.bottom = array.getDimensionPixelSize(R.styleable.Background_bkShadowPaddingBottom, padding)
        val contentPadding = array.getDimensionPixelSize(R.styleable.Background_android_padding, 0)
        mContentPadding.left = array.getDimensionPixelSize(R.styleable.Background_android_paddingLeft, contentPadding)
        mContentPadding.top = array.getDimensionPixelSize(R.styleable.Background_android_paddingTop, contentPadding)
        mContentPadding.right = array.getDimensionPixelSize(R.styleable.Background_android_paddingRight, contentPadding)
        mContentPadding.bottom = array.getDimensionPixelSize(R.styleable.Background_android_paddingBottom, contentPadding)
        array.recycle()

        // A corner radius of -1 means the radius is derived from the bounds in onBoundsChange.
        mIsAutoRadius = radius == -1
        if (!mIsAutoRadius) mCornerRadius = radius

        mShadowPaint.color = Color.WHITE
        mShadowPaint.style = Paint.Style.FILL
        mShadowPaint.isAntiAlias = true
        // The shadow comes from the shadow layer on this fill paint, shifted by the dx and dy
        // offsets.
        mShadowPaint.setShadowLayer(mShadowRadius, mShadowDx.toFloat(), mShadowDy.toFloat(), mShadowColor)
    }

    override fun getOpacity(): Int {
        return drawable.opacity
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }

    override fun invalidateDrawable(who: Drawable) {
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        if (mIsAutoRadius) {
            // The auto radius is half the larger side, so bounds of 200x80 give 100.
            mCornerRadius = Math.max(bounds.width() / 2, bounds.height() / 2)
        }
        // The inner bounds are the outer bounds inset by the shadow padding: 0,0,200,100 with 8 on
        // each side gives 8,8,192,92.
        mShadowRect[bounds.left + mShadowPadding.left, bounds.top + mShadowPadding.top, bounds.right - mShadowPadding.right] =
            bounds.bottom - mShadowPadding.bottom
        drawable.bounds = mShadowRect
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        scheduleSelf(what, time)
    }

    override fun onStateChange(state: IntArray): Boolean {
        return drawable.setState(state)
    }

    fun setColors(res: String) {
        drawable.setColors(res)
    }

    val isShadowEnabled: Boolean
        get() = mShadowRadius > 0

    override fun isStateful(): Boolean {
        return drawable.isStateful
    }

    override fun draw(canvas: Canvas) {
        if (isShadowEnabled) {
            // The shadow paint fills the inner drawable's clip path first, so the inner drawable
            // is painted on top of it.
            canvas.drawPath(drawable.clipPath, mShadowPaint)
        }
        drawable.draw(canvas)
    }

    override fun getPadding(padding: Rect): Boolean {
        // Content padding applies only when some shadow padding is nonzero; otherwise every side
        // is set to zero and false is returned. For example, a shadow padding of 8 with
        // paddingLeft 4 gives a left padding of 12.
        val hasPadding = mShadowPadding.left != 0 || mShadowPadding.right != 0 ||
                mShadowPadding.top != 0 || mShadowPadding.bottom != 0
        if (hasPadding) {
            padding.left = mShadowPadding.left + mContentPadding.left
            padding.right = mShadowPadding.right + mContentPadding.right
            padding.top = mShadowPadding.top + mContentPadding.top
            padding.bottom = mShadowPadding.bottom + mContentPadding.bottom
        } else {
            padding[0, 0, 0] = 0
        }
        return hasPadding
    }

    /**
     * Passes through the erase step that the hosting layouts call after their children are drawn.
     */
    fun drawClip(canvas: Canvas) {
        drawable.drawClip(canvas)
    }

    fun setShadowColor(@ColorInt color: Int) {
        mShadowColor = color
        // The shadow layer takes the color at the time it is set, so it is applied again with the
        // stored radius and offsets.
        mShadowPaint.setShadowLayer(mShadowRadius, mShadowDx.toFloat(), mShadowDy.toFloat(), color)
        invalidateSelf()
    }
}
