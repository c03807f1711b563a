/*
 * Binding adapters that pass bkGradientColors strings and bkShadowColor ints to the
 * ShadowedDrawable that serves as the background of ShadowedLayout, ShadowedTextView and
 * ShadowedLinearLayout. A null value leaves the drawable unchanged. Each adapter casts the
 * background, so the view's background must still be a ShadowedDrawable, or a ClassCastException
 * is thrown.
 */
package com.jalvotec.commonsdk.ui.databinding.adapters

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

import ezy.ui.background.ShadowedDrawable
import ezy.ui.background.ShadowedLayout
import ezy.ui.background.ShadowedLinearLayout
import ezy.ui.background.ShadowedTextView

import kotlin.jvm.JvmStatic

object ShadowedTextViewAdapter {

    // ==================== 渐变色属性（bkGradientColors） ====================

    @JvmStatic
    @BindingAdapter("bkGradientColors")
    fun adaptBackGround(view: ShadowedLayout, value: String?) {
        value?.let {
            (view.background as ShadowedDrawable).setColors(it)
        }
    }

    /**
     * This adapter uses the same attribute as the other two bkGradientColors adapters, and the
     * view's class decides which one applies.
     */
    @JvmStatic
    @BindingAdapter("bkGradientColors")
    fun adaptTitle(view: ShadowedTextView, value: String?) {
        value?.let {
            (view.background as ShadowedDrawable).setColors(it)
        }
    }


    @JvmStatic
    @BindingAdapter("bkGradientColors")
    fun adaptBackGround(view: ShadowedLinearLayout, value: String?) {
        value?.let {
            (view.background as ShadowedDrawable).setColors(it)
        }
    }

    // ==================== 阴影颜色属性（bkShadowColor） ====================

    /**
     * 为 [ShadowedTextView] 设置阴影颜色
     * 对应 XML 属性: app:bkShadowColor="@color/..."
     */
    @JvmStatic
    @BindingAdapter("bkShadowColor")
    fun adaptDesc(view: ShadowedTextView, @ColorInt value: Int?) {
        value?.let {
            (view.background as ShadowedDrawable).setShadowColor(it)
        }
    }
}
