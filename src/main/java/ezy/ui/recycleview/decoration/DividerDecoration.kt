package ezy.ui.recycleview.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider line after each item of a list laid out in orientation (RecyclerView.VERTICAL:
 * lines under the items, HORIZONTAL: lines to their right). The last item gets one only when
 * showLast is true. margin() insets the lines at both ends, stroke() sets their width and color.
 */
class DividerDecoration(val orientation: Int, val showLast: Boolean = true) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var strokeWidth = 1
    private var marginStart = 0
    private var marginEnd = 0

    init {
        paint.color = 0xffeeeeee.toInt()
    }

    /** Insets every line by start at its start (left or top) and by end at its end. */
    fun margin(start: Int, end: Int): DividerDecoration {
        marginStart = start
        marginEnd = end
        return this
    }

    fun stroke(width: Int, color: Int): DividerDecoration {
        strokeWidth = width
        paint.color = color
        return this
    }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        return showLast || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(parent, view)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, strokeWidth)
        } else {
            outRect.set(0, 0, strokeWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.VERTICAL) {
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                c.drawRect(
                    (parent.paddingLeft + marginStart).toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight - marginEnd).toFloat(), (top + strokeWidth).toFloat(), paint
                )
            } else {
                val left = child.right + params.rightMargin + child.translationX.toInt()
                c.drawRect(
                    left.toFloat(), (parent.paddingTop + marginStart).toFloat(),
                    (left + strokeWidth).toFloat(), (parent.height - parent.paddingBottom - marginEnd).toFloat(), paint
                )
            }
        }
    }
}
