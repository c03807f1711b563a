package ezy.ui.background

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

/**
 * A TextView drawn on a ShadowedDrawable built from its own attributes (bkSolidColor,
 * bkCornerRadius, bkShadowRadius, ...), which replaces any android:background.
 */
class ShadowedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : TextView(context, attrs, defStyle) {

    private val mBackground: ShadowedDrawable

    init {
        // All styling comes from attrs, so creating without them fails here.
        if (attrs == null) throw NullPointerException()
        mBackground = ShadowedDrawable(context, attrs)
        // With shadow padding the drawable's padding (shadow plus android:padding*) replaces the
        // view's padding.
        background = mBackground
        // Software layer, since shadow layers on shapes need it on older platforms.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
}
