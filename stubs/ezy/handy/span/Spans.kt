// Stand-in for the ezy handy library's span builder (ezy.handy.span), which is not served: builds
// styled text from pieces.
package ezy.handy.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ezy.handy.preference.PreferenceField

/**
 * A piece of styled text. [paragraph] starts an empty one, [font] one holding a text; [add]
 * appends another piece (with its styles), [addStyle] sets a span over everything the piece holds
 * at that moment, [build] gives the text.
 */
class Spans private constructor(text: CharSequence) {
    private val builder = SpannableStringBuilder(text)

    fun add(piece: Spans): Spans {
        builder.append(piece.builder)
        return this
    }

    /** [style] is any span object (ClickableSpan, ForegroundColorSpan, ...). */
    fun addStyle(style: Any): Spans {
        builder.setSpan(style, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence = SpannableStringBuilder(builder)

    companion object {
        @JvmStatic
        fun paragraph(): Spans = Spans("")

        /**
         * [text] with a size in dp when [size] is given and a color when [color] (a color
         * resource id, resolved with the application given to PreferenceField.init) is not 0.
         */
        @JvmStatic
        @JvmOverloads
        fun font(text: CharSequence, size: Int? = null, @ColorRes color: Int = 0): Spans {
            val piece = Spans(text)
            if (size != null) piece.addStyle(AbsoluteSizeSpan(size, true))
            if (color != 0) {
                val app = PreferenceField.application
                    ?: throw IllegalStateException("Spans.font(color = resource id) needs PreferenceField.init(application) first")
                piece.addStyle(ForegroundColorSpan(ContextCompat.getColor(app, color)))
            }
            return piece
        }
    }
}
