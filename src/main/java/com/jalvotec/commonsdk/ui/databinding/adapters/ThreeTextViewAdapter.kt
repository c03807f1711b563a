/*
 * Binding adapters for ThreeTextView. The desc adapter sets plain text, title is parsed as compact
 * HTML, icon loads the URI through load with GLIDE_OPTIONS_DEFAULT, and drawableRight passes side
 * index 2 to setCompoundDrawable.
 */
package com.jalvotec.commonsdk.ui.databinding.adapters

import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

import com.jalvotec.commonsdk.extenstion.GLIDE_OPTIONS_DEFAULT
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.setCompoundDrawable

import ezy.ui.widget.ThreeTextView

import kotlin.jvm.JvmStatic

object ThreeTextViewAdapter {
    /**
     * 为 [ThreeTextView] 设置描述文字
     */
    @JvmStatic
    @BindingAdapter("desc")
    fun adaptDesc(view: ThreeTextView, value: String?) {
        view.setDescText(value)
    }

    @JvmStatic
    @BindingAdapter("android:drawableRight")
    fun adaptDrawableRight(view: ThreeTextView, @DrawableRes value: Int) {
        // Index 2 follows the convention used in TextViewAdapter, where 0 is the left drawable and
        // 1 is the top.
        view.setCompoundDrawable(2, value)
    }

    /**
     * 用于解析 [ThreeTextView] 的 HTML 标题
     */
    @JvmStatic
    @BindingAdapter("title")
    fun adaptTitle(view: ThreeTextView, value: String?) {
        // A null title becomes an empty string, so the old title is cleared instead of kept.
        val spanned = if (value != null) {
            HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else ""
        view.setTitleText(spanned)
    }

    /**
     * 为 [ThreeTextView] 设置图标
     */
    @JvmStatic
    @BindingAdapter("icon")
    fun adaptIcon(view: ThreeTextView, uri: String?) {
        view.load(uri, 0, GLIDE_OPTIONS_DEFAULT)
    }
}
