/*
 * Hosts children on a BubbleDrawable background built from the layout's attributes, and trims the
 * children to the bubble body after drawing them.
 */
package ezy.ui.background

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class BubbleLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val mBackground: BubbleDrawable

    init {
        if (attrs == null) throw NullPointerException()
        mBackground = BubbleDrawable(context, attrs)
        background = mBackground
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children draw into an offscreen layer, so the DST_OUT erase in clip removes only their
        // pixels, not the background beneath; restore then composites the result.
        canvas.saveLayer(RectF(mBackground.bounds), null)
        super.dispatchDraw(canvas)
        mBackground.clip(canvas)
        canvas.restore()
    }

}
