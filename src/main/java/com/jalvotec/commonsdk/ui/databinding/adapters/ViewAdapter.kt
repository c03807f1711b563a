package com.jalvotec.commonsdk.ui.databinding.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.jalvotec.commonsdk.extenstion.route

import ezy.handy.extension.dp

object ViewAdapter {
    /**
     * 加粗 View
     *
     * @param view   TextView
     * @param isBold isBold
     */
    @JvmStatic
    @BindingAdapter("isBold")
    fun adaptBold(view: TextView, isBold: Boolean?) {
        // A null binding leaves the current bold state unchanged instead of resetting it.
        if (isBold != null) {
            view.paint.isFakeBoldText = isBold
        }
    }

    /**
     * View 是否可用
     *
     * @param view     View
     * @param isEnable isEnable
     */
    @JvmStatic
    @BindingAdapter("isEnable")
    fun adaptEnable(view: View, isEnable: Boolean?) {
        if (isEnable != null) {
            view.isEnabled = isEnable
        }
    }

    /**
     * View bottom 方向上的 margin 的调整
     *
     * @param view   View
     * @param bottom 数量
     */
    @JvmStatic
    @BindingAdapter("android:layout_marginBottom")
    fun adaptMarginBottom(view: View, bottom: Float) {
        val params = view.layoutParams
        // The value is in dp and converted to pixels. Layout params without margin support are
        // skipped without an error.
        if (params is ViewGroup.MarginLayoutParams) {
            params.bottomMargin = dp(view.context, bottom)
        }
    }

    /**
     * View end 方向上的 margin 的调整
     *
     * @param view View
     * @param end  数量
     */
    @JvmStatic
    @BindingAdapter("android:layout_marginEnd")
    fun adaptMarginEnd(view: View, end: Float) {
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.marginEnd = dp(view.context, end)
        }
    }

    /**
     * View start 方向上的 margin 的调整
     *
     * @param view  View
     * @param start 数量
     */
    @JvmStatic
    @BindingAdapter("android:layout_marginStart")
    fun adaptMarginStart(view: View, start: Float) {
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.marginStart = dp(view.context, start)
        }
    }

    /**
     * View top 方向上的 margin 的调整
     *
     * @param view View
     * @param top  数量
     */
    @JvmStatic
    @BindingAdapter("android:layout_marginTop")
    fun adaptMarginTop(view: View, top: Float) {
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.topMargin = dp(view.context, top)
        }
    }

    /**
     * 是否被选中
     *
     * @param view       View
     * @param isSelected isSelected
     */
    @JvmStatic
    @BindingAdapter("isSelected")
    fun adaptSelected(view: View, isSelected: Boolean?) {
        if (isSelected != null) {
            view.isSelected = isSelected
        }
    }

    /**
     * 设置 View visibility 为 GONE
     *
     * @param view  View
     * @param value 是否绑定 GONE
     */
    @JvmStatic
    @BindingAdapter("gone")
    fun adapt_gone(view: View, value: Boolean) {
        // False forces VISIBLE, so if "gone" and "invisible" are both bound on one view, whichever
        // is applied last decides.
        view.visibility = if (value) View.GONE else View.VISIBLE
    }

    /**
     * 设置 View visibility 为 INVISIBLE
     *
     * @param view  View
     * @param value 是否绑定 INVISIBLE
     */
    @JvmStatic
    @BindingAdapter("invisible")
    fun adapt_invisible(view: View, value: Boolean) {
        // False forces VISIBLE here too, which overrides any GONE set by another adapter.
        view.visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

    /**
     * 点击事件跳转路由
     */
    @JvmStatic
    @BindingAdapter("route")
    fun adapt_route(view: View, value: String?) {
        view.route(value)
    }

    /**
     * 设置 View visibility 为 VISIBLE
     *
     * @param view  View
     * @param value 是否绑定 VISIBLE
     */
    @JvmStatic
    @BindingAdapter("visible")
    fun adapt_visible(view: View, value: Boolean) {
        // False gives GONE, not INVISIBLE, so the view gives up its space.
        view.visibility = if (value) View.VISIBLE else View.GONE
    }
}
