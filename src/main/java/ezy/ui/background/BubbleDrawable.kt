/*
 * Draws a speech-bubble background: a rounded rectangle joined with a triangular arrow on one
 * side, filled with an optional drop shadow and an optional stroke outline. Styled attributes fix
 * the colors, radii and arrow geometry once, at construction. getPadding must run before
 * onBoundsChange, because it records in mPadding the inset that onBoundsChange uses to place the
 * rectangle and the arrow. That inset is the shadow radius on each side, or the arrow size on the
 * arrow's side. The hosting layout later calls clip to erase child pixels that fall outside the
 * rounded rectangle.
 */
package ezy.ui.background

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.annotation.IntDef

class BubbleDrawable(context: Context, attrs: AttributeSet?) : Drawable() {

    private val mStrokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mFillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mClipPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val mPath: Path = Path()

    /**
     * Computed once from the initial stroke paint and used by getPadding to add the stroke width
     * to the reported padding; draw checks the paint again on each call.
     */
    private var mHasStroke: Boolean
    private val mShadowRadius: Float
    private val mCornerRadius: Float
    /**
     * Per-side inset without the stroke, filled in by getPadding and read by both onBoundsChange
     * and clip.
     */
    private val mPadding: RectF = RectF()
    private val arrow: Arrow

    companion object {
        private const val LEFT = 0
        private const val TOP = 1
        private const val RIGHT = 2
        private const val BOTTOM = 3
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout)
        val fillColor = array.getColor(R.styleable.BubbleLayout_bkSolidColor, 0x33222222)
        // A value of -1 here is turned into a zero corner radius further down.
        val cornerRadius = array.getLayoutDimension(R.styleable.BubbleLayout_bkCornerRadius, dp2px(4f))
        val strokeColor = array.getColor(R.styleable.BubbleLayout_bkStrokeColor, -0x1000000)
        val strokeWidth = array.getDimension(R.styleable.BubbleLayout_bkStrokeWidth, 0f)
        val shadowColor = array.getColor(R.styleable.BubbleLayout_bkShadowColor, 0xFFCCCCCC.toInt())

        mShadowRadius = array.getDimension(R.styleable.BubbleLayout_bkShadowRadius, dp2px(10f).toFloat())

        // A non-positive width falls back to the arrow height, so width 0 with height 10dp gives
        // an arrow 10dp on both axes.
        var arrowWidth = array.getDimension(R.styleable.BubbleLayout_bkArrowWidth, dp2px(6f).toFloat())
        val direction = array.getInt(R.styleable.BubbleLayout_bkArrowDirection, LEFT)
        val arrowOffset = array.getDimension(R.styleable.BubbleLayout_bkArrowOffset, 0f)
        val arrowHeight = array.getDimension(R.styleable.BubbleLayout_bkArrowHeight, dp2px(10f).toFloat())
        if (arrowWidth <= 0) {
            arrowWidth = arrowHeight
        }
        array.recycle()


        mCornerRadius = (if (cornerRadius == -1) 0 else cornerRadius).toFloat()

        mFillPaint.color = fillColor

        mStrokePaint.strokeJoin = Paint.Join.ROUND
        mStrokePaint.style = Paint.Style.STROKE
        mStrokePaint.color = strokeColor
        mStrokePaint.strokeWidth = strokeWidth

        mClipPaint.color = Color.WHITE
        mClipPaint.style = Paint.Style.FILL
        // DST_OUT removes destination pixels wherever this paint covers, so clip uses it to erase
        // rather than to paint white.
        mClipPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        mHasStroke = mStrokePaint.alpha > 0 && mStrokePaint.strokeWidth > 0
        // The shadow is attached only to the fill paint, so the stroke casts none; with a radius
        // of 0 no shadow layer is set.
        if (mShadowRadius > 0) {
            mFillPaint.setShadowLayer(mShadowRadius, 0f, 0f, shadowColor)
        }
        arrow = Arrow(direction, arrowWidth, arrowHeight, arrowOffset)
    }

    override fun draw(canvas: Canvas) {
        val drawStroke = mStrokePaint.alpha > 0 && mStrokePaint.strokeWidth > 0
        canvas.drawPath(mPath, mFillPaint)
        if (drawStroke) {
            canvas.drawPath(mPath, mStrokePaint)
        }
    }

    /**
     * Runs after children are drawn into a saved layer. It builds the part of the bounds outside
     * the rounded rectangle and erases it, trimming children to the bubble body. The rectangle is
     * inset by padding plus the full stroke width, so the outline stays visible. The arrow is not
     * part of the kept region.
     */
    fun clip(canvas: Canvas) {
        val strokeWidth = mStrokePaint.strokeWidth
        val rectF = RectF(
            bounds.left + mPadding.left + strokeWidth,
            bounds.top + mPadding.top + strokeWidth,
            bounds.right - mPadding.right - strokeWidth,
            bounds.bottom - mPadding.bottom - strokeWidth
        )
        val all = Path().apply { addRect(RectF(bounds), Path.Direction.CW) }
        val round = Path().apply { addRoundRect(rectF, mCornerRadius, mCornerRadius, Path.Direction.CW) }
        all.op(round, Path.Op.DIFFERENCE)
        canvas.drawPath(all, mClipPaint)
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        mFillPaint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        mFillPaint.colorFilter = cf
    }

    /**
     * Replaces the values already in padding. mPadding keeps the inset without the stroke and
     * onBoundsChange reads it, so this must run before bounds are set.
     */
    override fun getPadding(padding: Rect): Boolean {
        "==> a = $padding"
        // Each side gets the shadow radius truncated to an int, except the arrow's side, which
        // gets the larger of that radius and the arrow's extent. For example, a LEFT arrow 16px
        // wide with a 10.7px shadow gives 16 on the left and 10 elsewhere.
        padding.left = arrow.pad(LEFT, mShadowRadius)
        padding.right = arrow.pad(RIGHT, mShadowRadius)
        padding.top = arrow.pad(TOP, mShadowRadius)
        padding.bottom = arrow.pad(BOTTOM, mShadowRadius)
        "==> b = $padding"
        mPadding.set(padding)
        // The reported padding also includes the full stroke width, so content clears the outline.
        if (mHasStroke) {
            val offset = mStrokePaint.strokeWidth.toInt()
            padding.left += offset
            padding.right += offset
            padding.top += offset
            padding.bottom += offset
        }
        "==> c = $padding"
        return true
    }

    override fun onBoundsChange(bounds: Rect) {
        // Half the stroke width is inset because a stroke is centered on the path; this keeps the
        // outer edge of the outline inside the padded area.
        val offset = mStrokePaint.strokeWidth / 2
        val roundRect = RectF(
            bounds.left + mPadding.left + offset,
            bounds.top + mPadding.top + offset,
            bounds.right - mPadding.right - offset,
            bounds.bottom - mPadding.bottom - offset
        )
        // The arrow is placed against the same rectangle and then unioned into one path, so the
        // fill, shadow and stroke treat both shapes as a single outline.
        arrow.update(roundRect)

        mPath.reset()
        mPath.addRoundRect(roundRect, mCornerRadius, mCornerRadius, Path.Direction.CW)
        mPath.op(arrow.path, Path.Op.UNION)
    }

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(LEFT, TOP, RIGHT, BOTTOM)
    annotation class Direction

    class Arrow(
        @Direction val direction: Int, val width: Float,
        val height: Float, val offset: Float
    ) {
        val path: Path = Path()

        /**
         * On the arrow's side this returns the larger of value and the arrow's extent (width for
         * LEFT/RIGHT, height for TOP/BOTTOM); on other sides it returns value. The result is
         * truncated toward zero.
         */
        fun pad(index: Int, value: Float): Int {
            return (if (direction == index)
                if (
                    direction == RIGHT || direction == LEFT
                ) Math.max(value, width) else Math.max(value, height)
            else value).toInt()
        }

        fun update(rect: RectF) {
            path.reset()
            // Builds the triangle at the origin, pointing toward its side; the RIGHT and BOTTOM
            // shapes start at (0,0) because reset leaves the path there.
            when (direction) {
                LEFT -> {
                    path.moveTo(0f, height / 2)
                    path.lineTo(width, 0f)
                    path.lineTo(width, height)
                    path.close()
                }
                RIGHT -> {
                    path.lineTo(width, height / 2)
                    path.lineTo(0f, height)
                    path.close()
                }
                TOP -> {
                    path.moveTo(0f, height)
                    path.lineTo(width / 2, 0f)
                    path.lineTo(width, height)
                    path.close()
                }
                BOTTOM -> {
                    path.lineTo(width, 0f)
                    path.lineTo(width / 2, height)
                    path.close()
                }
            }
            // LEFT and RIGHT arrows sit just outside the matching edge. For TOP and BOTTOM, a
            // positive offset measures from the left edge, a negative one from the right, and zero
            // centers the arrow. With rect.right 200, width 12 and offset -8, x = 180.
            val x = when (direction) {
                LEFT -> rect.left - width
                RIGHT -> rect.right
                else -> when {
                    offset > 0 -> rect.left + offset
                    offset < 0 -> rect.right - width + offset
                    else -> rect.centerX() - width / 2
                }
            }
            // The same rule applies vertically: with top 20, bottom 120, height 10 and offset -5,
            // y = 120 - 10 - 5 = 105.
            val y = when (direction) {
                TOP -> rect.top - height
                BOTTOM -> rect.bottom
                else -> when {
                    offset > 0 -> rect.top + offset
                    offset < 0 -> rect.bottom - height + offset
                    else -> rect.centerY() - height / 2
                }
            }
            path.offset(x, y)
        }
    }

    private fun dp2px(dp: Float): Int {
        // Rounds to the nearest pixel: 6dp at density 2.625 is 15.75, and adding 0.5 then
        // truncating gives 16.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
