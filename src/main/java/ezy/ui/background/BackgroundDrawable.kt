package ezy.ui.background

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.annotation.ColorInt

/**
 * Rounded rectangle filled with a solid colour (or a left-to-right gradient) and an optional
 * stroke. clipPath is its outline, which ShadowedDrawable draws the shadow along.
 */
class BackgroundDrawable(context: Context, attrs: AttributeSet?) : Drawable() {

    private val mFillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mStrokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mClipPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mSolidColors: ColorStateList?
    private var mStrokeColors: ColorStateList?
    private var mGradientColors: IntArray? = null

    // Colours picked from the lists for the current state.
    private var mSolidColor: Int = Color.TRANSPARENT
    private var mStrokeColor: Int = Color.TRANSPARENT

    private val mStrokeWidth: Float
    private val mIsAutoRadius: Boolean
    private var mCornerRadius: Float = 0f

    private var mAlpha: Int = 255
    private var mColorFilter: ColorFilter? = null

    private val mRect: RectF = RectF()

    /**
     * Outline of the whole shape within the bounds, rebuilt on each bounds change.
     */
    val clipPath: Path = Path()

    private val mStrokePath: Path = Path()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.Background)
        mSolidColors = array.getColorStateList(R.styleable.Background_bkSolidColor)
        mStrokeColors = array.getColorStateList(R.styleable.Background_bkStrokeColor)
        mStrokeWidth = array.getDimension(R.styleable.Background_bkStrokeWidth, 0f)
        val radius = array.getLayoutDimension(R.styleable.Background_bkCornerRadius, 0)
        val gradient = array.getString(R.styleable.Background_bkGradientColors)
        array.recycle()

        // -1 (auto) makes the radius half the shorter side, recomputed on each bounds change.
        mIsAutoRadius = radius == -1
        if (!mIsAutoRadius) mCornerRadius = radius.toFloat()
        if (!gradient.isNullOrBlank()) {
            val parsed = parseColors(gradient)
            if (parsed.size == 1) mSolidColors = ColorStateList.valueOf(parsed[0])
            else if (parsed.isNotEmpty()) mGradientColors = parsed
        }
        pickColors(state)

        mFillPaint.style = Paint.Style.FILL
        mStrokePaint.style = Paint.Style.STROKE
        mStrokePaint.strokeWidth = mStrokeWidth

        mClipPaint.color = Color.WHITE
        mClipPaint.style = Paint.Style.FILL
        mClipPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    /**
     * Colours separated by commas, semicolons or spaces, each in a form Color.parseColor takes.
     * Example: "#71F4B1, #F7CE64" gives two colours. An unparsable colour throws.
     */
    private fun parseColors(value: String): IntArray {
        return value.split(',', ';', ' ', '\t', '\n').map { it.trim() }.filter { it.isNotEmpty() }
            .map { Color.parseColor(it) }.toIntArray()
    }

    /**
     * Sets a solid fill colour; it replaces any gradient.
     */
    fun setColor(@ColorInt color: Int) {
        mSolidColors = ColorStateList.valueOf(color)
        mSolidColor = color
        mGradientColors = null
        mFillPaint.shader = null
        invalidateSelf()
    }

    /**
     * Sets the gradient fill from a colour list (see parseColors); a single colour fills solid.
     */
    fun setColors(colors: String) {
        val parsed = parseColors(colors)
        if (parsed.size == 1) {
            setColor(parsed[0])
            return
        }
        mGradientColors = if (parsed.isEmpty()) null else parsed
        updateShader()
        invalidateSelf()
    }

    private fun updateShader() {
        val colors = mGradientColors
        mFillPaint.shader = if (colors != null && !bounds.isEmpty) {
            LinearGradient(
                bounds.left.toFloat(), 0f, bounds.right.toFloat(), 0f,
                colors, null, Shader.TileMode.CLAMP
            )
        } else {
            null
        }
    }

    /**
     * Picks the fill and stroke colours for the state; an unset list gives transparent. Returns
     * whether either colour changed.
     */
    private fun pickColors(state: IntArray): Boolean {
        val solid = mSolidColors?.let { it.getColorForState(state, it.defaultColor) } ?: Color.TRANSPARENT
        val stroke = mStrokeColors?.let { it.getColorForState(state, it.defaultColor) } ?: Color.TRANSPARENT
        val changed = solid != mSolidColor || stroke != mStrokeColor
        mSolidColor = solid
        mStrokeColor = stroke
        return changed
    }

    /**
     * Applies this drawable's alpha on top of the colour's own alpha.
     */
    private fun modulate(alpha: Int): Int = alpha * mAlpha / 255

    override fun draw(canvas: Canvas) {
        if (mFillPaint.shader != null) {
            // The shader gives the colours; the paint's alpha still applies.
            mFillPaint.color = Color.BLACK
            mFillPaint.alpha = mAlpha
        } else {
            mFillPaint.color = mSolidColor
            mFillPaint.alpha = modulate(Color.alpha(mSolidColor))
        }
        mFillPaint.colorFilter = mColorFilter
        if (mFillPaint.alpha > 0) {
            canvas.drawPath(clipPath, mFillPaint)
        }

        mStrokePaint.color = mStrokeColor
        mStrokePaint.alpha = modulate(Color.alpha(mStrokeColor))
        mStrokePaint.colorFilter = mColorFilter
        if (mStrokeWidth > 0 && mStrokePaint.alpha > 0) {
            canvas.drawPath(mStrokePath, mStrokePaint)
        }
    }

    /**
     * Erases with DST_OUT everything outside the shape inset by the stroke width, so content drawn
     * earlier into the layer stays inside the stroke.
     */
    fun drawClip(canvas: Canvas) {
        val inset = if (mStrokeWidth > 0) mStrokeWidth else 0f
        val rect = RectF(mRect.left + inset, mRect.top + inset, mRect.right - inset, mRect.bottom - inset)
        val radius = Math.max(0f, mCornerRadius - inset)
        val path = Path()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        path.fillType = Path.FillType.INVERSE_WINDING
        canvas.drawPath(path, mClipPaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        mRect.set(bounds)
        if (mIsAutoRadius) {
            // Example: bounds of 200 by 80 give 40.
            mCornerRadius = Math.min(bounds.width(), bounds.height()) / 2f
        }
        clipPath.reset()
        clipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW)

        // A stroke is centred on its path, so a half-width inset keeps it inside the bounds.
        val half = mStrokeWidth / 2
        mStrokePath.reset()
        val radius = Math.max(0f, mCornerRadius - half)
        mStrokePath.addRoundRect(
            RectF(mRect.left + half, mRect.top + half, mRect.right - half, mRect.bottom - half),
            radius, radius, Path.Direction.CW
        )
        updateShader()
    }

    override fun isStateful(): Boolean {
        return mSolidColors?.isStateful == true || mStrokeColors?.isStateful == true
    }

    /**
     * Redraws only when a colour for the new state differs from the old one.
     */
    override fun onStateChange(state: IntArray): Boolean {
        return pickColors(state)
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getAlpha(): Int = mAlpha

    override fun setAlpha(alpha: Int) {
        if (mAlpha != alpha) {
            mAlpha = alpha
            invalidateSelf()
        }
    }

    override fun getColorFilter(): ColorFilter? = mColorFilter

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mColorFilter = colorFilter
        invalidateSelf()
    }
}
