/*
 * Adds extension members to TextView that read and write its text as HTML, as a plain string or as
 * trimmed numbers, put a drawable into one of the four compound slots, and register text watchers.
 * Every reader works from the view's current text, so it reflects whatever was last set. The
 * drawable helpers copy the current four compound drawables, replace one slot and push all four
 * back, which keeps the other three unchanged.
 */
package com.jalvotec.commonsdk.extenstion

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

/**
 * 将 [TextView] 显示为 html
 */
var TextView.html: String
    get() = HtmlCompat.toHtml(SpannableStringBuilder(text), HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)
    set(value) {
        // The getter wraps the text in a SpannableStringBuilder because toHtml needs a Spanned.
        // Parsing and re-serialising normalise the markup, so the getter need not return the exact
        // string that was set.
        text = HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }


/**
 * Sets [html] in call form; null shows nothing.
 */
@JvmName("setHtmlText")
fun TextView.setHtml(value: String?) {
    html = value ?: ""
}

/**
 * 设置 [TextView] 左右上下的图标
 * @param drawable Drawable /Drawable?
 */
fun TextView.setCompoundDrawable(index: Int, drawable: Drawable?) {
    // setCompoundDrawables draws with the drawable's own bounds, so empty bounds would show
    // nothing. Such a drawable gets its intrinsic size, while bounds set by the caller are kept.
    if (drawable != null && drawable.bounds.isEmpty) {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
    val drawables = compoundDrawables
    // The slots run left, top, right, bottom for indices 0 to 3. Any other index throws
    // ArrayIndexOutOfBoundsException.
    drawables[index] = drawable
    setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
}

/**
 * 转成String类型
 * @receiver TextView
 * @return String
 */
fun TextView.stringValue(): String {
    return text.toString()
}

@JvmName("stringValueOf")
fun stringValue(view: TextView): String = view.stringValue()


/**
 * 设置 [TextView] 左右上下的图标
 * @param drawableId 图标资源 id，为 0 时清除该位置的图标
 */
fun TextView.setCompoundDrawable(index: Int, @DrawableRes drawableId: Int) {
    // Id 0 only nulls the slot and loads no resource.
    if (drawableId == 0) {
        val drawables = compoundDrawables
        drawables[index] = null
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    } else {
        // Passing the view's theme lets theme attributes inside the drawable resolve. A null
        // result simply clears the slot.
        val drawable = ResourcesCompat.getDrawable(resources, drawableId, context.theme)
        if (drawable != null && drawable.bounds.isEmpty) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        val drawables = compoundDrawables
        drawables[index] = drawable
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    }
}

/**
 * action is crossinline because it runs inside the watcher object. The watcher is returned so the
 * caller can later pass it to removeTextChangedListener.
 */
inline fun TextView.afterTextChanged(crossinline action: (editable: Editable) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            action(s)
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

inline fun TextView.beforeTextChanged(crossinline action: (editable: Editable) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {

        }
    }
    addTextChangedListener(watcher)
    return watcher
}

val TextView.intValue: Int
    get() {
        // Blank text gives 0, and surrounding spaces are trimmed, so " 42 " gives 42. Text that is
        // not an integer, such as "4.2", throws NumberFormatException.
        return if (text.isBlank()) 0 else text.trim().toString().toInt()
    }

val TextView.longValue: Long
    get() {
        return if (text.isBlank()) 0 else text.trim().toString().toLong()
    }

val TextView.floatValue: Float
    get() {
        // Blank text gives 0F, but unlike intValue, text that does not parse such as "abc" yields
        // NaN instead of throwing.
        return if (text.isBlank()) 0F else try {
            text.trim().toString().toFloat()
        } catch (e: NumberFormatException) {
            Float.NaN
        }
    }
val TextView.doubleValue: Double
    get() {
        // Same rules as floatValue: blank gives 0.0 and unparseable text gives NaN.
        return if (text.isBlank()) 0.0 else try {
            text.trim().toString().toDouble()
        } catch (e: NumberFormatException) {
            Double.NaN
        }
    }
