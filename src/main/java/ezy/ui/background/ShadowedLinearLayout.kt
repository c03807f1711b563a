/*
 * Uses the same arrangement as ShadowedLayout, but on a LinearLayoutCompat: the ShadowedDrawable
 * background is set once, and drawClip runs on the offscreen layer holding the children.
 */
package ezy.ui.background

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

class ShadowedLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    private val mBackground: ShadowedDrawable

    init {
        if (attrs == null) throw NullPointerException()
        mBackground = ShadowedDrawable(context, attrs)
        background = mBackground
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }


    override fun dispatchDraw(canvas: Canvas) {
        // Saving a layer first means the erase in drawClip acts on the children only, leaving the
        // background drawn earlier intact until restore composites the layer.
        canvas.saveLayer(RectF(mBackground.bounds), null)
        super.dispatchDraw(canvas)
        mBackground.drawClip(canvas)
        canvas.restore()
    }
}
