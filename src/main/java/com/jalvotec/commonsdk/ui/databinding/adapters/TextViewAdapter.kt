/*
 * Binding adapters for TextView. The html adapter parses markup in compact mode into spannable
 * text. The drawableLeft and drawableTop adapters pass a fixed side index, 0 or 1, together with
 * the resource id to setCompoundDrawable.
 */
package com.jalvotec.commonsdk.ui.databinding.adapters

import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

import com.jalvotec.commonsdk.extenstion.setCompoundDrawable

import kotlin.jvm.JvmStatic

object TextViewAdapter {
    /**
     * 用于解析 HTML 文本
     */
    @JvmStatic
    @BindingAdapter("html")
    fun adaptHtml(view: TextView, value: String?) {
        // A null value clears the text, so text from an earlier binding does not remain.
        if (value != null) {
            val spanned = HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_COMPACT)
            view.setText(spanned, TextView.BufferType.SPANNABLE)
            return
        }
        view.text = ""
    }

    // 设置TextView的左边小图标
    @JvmStatic
    @BindingAdapter("android:drawableLeft")
    fun setDrawableLeft(view: TextView, @DrawableRes resourceId: Int) {
        view.setCompoundDrawable(0, resourceId)
    }

    // 设置TextView的上边小图标
    @JvmStatic
    @BindingAdapter("android:drawableTop")
    fun setDrawableTop(view: TextView, @DrawableRes resourceId: Int) {
        view.setCompoundDrawable(1, resourceId)
    }
}
