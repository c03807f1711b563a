// Stand-in for the ezy widget library (ezy.ui.widget), which is not served: a Toolbar whose title
// is centred on the whole bar.
package ezy.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

/**
 * Toolbar whose title (title / setTitle, setTitleTextColor, the app:title and app:titleTextColor
 * attributes) is shown in its own TextView centred on the bar instead of at the start. The text
 * size, typeface and color come from the Toolbar's title text appearance.
 */
class CenteredTitleBar : Toolbar {

    // lateinit: Toolbar's constructor already calls setTitle / setTitleTextColor, before this
    // class's initializers would run; a field without initializer keeps what those calls set.
    private lateinit var centeredTitle: TextView

    constructor(context: Context) : super(context) {
        attachTitle()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attachTitle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attachTitle()
    }

    private fun titleView(): TextView {
        if (!::centeredTitle.isInitialized) {
            centeredTitle = AppCompatTextView(context).apply {
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER
            }
        }
        return centeredTitle
    }

    private fun attachTitle() {
        val title = titleView()
        // Let Toolbar build its own title view once (with its text appearance and any
        // titleTextColor), take its size, typeface and colors, then remove it again.
        super.setTitle(" ")
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView && child !== title) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, child.textSize)
                title.typeface = child.typeface
                title.setTextColor(child.textColors)
                break
            }
        }
        super.setTitle(null)
        addView(title, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun setTitle(title: CharSequence?) {
        titleView().text = title
    }

    override fun getTitle(): CharSequence? = titleView().text

    override fun setTitleTextColor(color: ColorStateList) {
        // Toolbar keeps the color too (setTitleTextColor(Int) also ends here).
        super.setTitleTextColor(color)
        titleView().setTextColor(color)
    }
}
