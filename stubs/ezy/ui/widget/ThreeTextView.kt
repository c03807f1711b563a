// Stand-in for the ezy widget library (ezy.ui.widget), which is not served: a row text with a
// title at the start and a description at the end.
package ezy.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView showing the title as its text, the description drawn at the end of the row (before
 * a right compound drawable), in the text's size at 60 % opacity; the icon and the arrow are the
 * TextView's compound drawables.
 */
class ThreeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var descText: String? = null
    private val descPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setTitleText(title: CharSequence) {
        text = title
    }

    fun setDescText(desc: String?) {
        descText = desc
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val desc = descText
        if (desc.isNullOrEmpty()) return
        descPaint.textSize = textSize
        descPaint.typeface = typeface
        descPaint.color = currentTextColor
        descPaint.alpha = (DESC_ALPHA * descPaint.alpha).toInt()
        descPaint.textAlign = Paint.Align.RIGHT
        val right = compoundDrawables[2]
        var x = (scrollX + width - paddingRight).toFloat()
        if (right != null) x -= right.bounds.width() + compoundDrawablePadding
        val fm = descPaint.fontMetrics
        val y = scrollY + height / 2f - (fm.ascent + fm.descent) / 2f
        canvas.drawText(desc, x, y, descPaint)
    }

    private companion object {
        const val DESC_ALPHA = 0.6f
    }
}
