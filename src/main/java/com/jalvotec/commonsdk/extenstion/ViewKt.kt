package com.jalvotec.commonsdk.extenstion

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.jalvotec.commonsdk.R
import ezy.arch.router.Router

/**
 * A click runs only when more than throttleTime ms have passed since the last accepted click.
 * Below 1 ms, every click runs. An untagged view counts as last clicked at 0, so its first click
 * always runs. With 1000: clicks at 5000, 5800 and 6001 ms run, are dropped, and run.
 *
 * The time may also be named interval, and the handler given second, as the trailing lambda or
 * named action, click or callback.
 */
fun View.click(
    throttleTime: Long = 1000,
    listener: ((View) -> Unit)? = null,
    interval: Long = throttleTime,
    action: ((View) -> Unit)? = listener,
    click: ((View) -> Unit)? = action,
    callback: ((View) -> Unit)? = click,
    handler: ((View) -> Unit)? = callback
) {
    val block = handler ?: return
    val throttleTime = interval
    if (throttleTime < 1L) {
        setOnClickListener {
            block(it)
        }
    } else {
        setOnClickListener { view ->
            // The time of the last accepted click is kept in a view tag
            val lastClickTime =
                view.getTag(R.id.tag_last_click_time) as? Long ?: 0
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > throttleTime) {
                block(view)
                // Only accepted clicks are stamped, so dropped clicks never extend the window.
                view.setTag(R.id.tag_last_click_time, currentTimeMillis)
            }
        }
    }
}

fun <T : View> T.doAfterMeasured(action: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener stays attached through layout passes with a zero size. The action runs
            // once, on the first measured pass.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                action()
            }
        }
    })
}

fun View.enable(value: Boolean) {
    this.isEnabled = value
}

fun <T : ViewGroup> View.findAncestor(ancestorClass: Class<T>?): T? {
    // The search stops at the first parent that is not a ViewGroup. It returns the nearest
    // matching ancestor.
    return if (ancestorClass == null || parent !is ViewGroup) {
        null
    } else if (ancestorClass.isInstance(parent)) {
        parent as T
    } else (parent as View).findAncestor(ancestorClass)
}

fun LinearLayout.forEachChild(action: (Int, View) -> Unit) {
    for (i in 0 until childCount) {
        action(i, getChildAt(i))
    }
}

fun View.isGone(): Boolean {
    return this.visibility == View.GONE
}

fun View.isInvisible(): Boolean {
    return this.visibility == View.INVISIBLE
}

// Not safe while any ancestor already has a pending layout request
fun View.isSafeToRequestDirectly(): Boolean {
    // During layout, only this view's own pending request matters.
    return if (!isInLayout) {
        var parent: ViewParent? = this.parent
        while (parent != null) {
            if (parent.isLayoutRequested) {
                return false
            }
            parent = parent.parent
        }
        true
    } else !isLayoutRequested
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

/**
 * The layout params must be MarginLayoutParams, or the cast throws.
 */
fun View.marginBottom(bottom: Int) {
    (this.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottom
}

fun View.marginEnd(end: Int) {
    (this.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = end
}

fun View.marginStart(start: Int) {
    (this.layoutParams as ViewGroup.MarginLayoutParams).marginStart = start
}

fun View.marginTop(top: Int) {
    (this.layoutParams as ViewGroup.MarginLayoutParams).topMargin = top
}

fun View.route(uri: String?) {
    click {
        uri?.let {
            Router.of(uri)
                .go(context);
        }
    }
}

fun View.safeRequestLayout() {
    if (isSafeToRequestDirectly()) {
        requestLayout()
    } else {
        post { requestLayout() }
    }
}

fun View.screenshot(): Bitmap? {
    // Bitmap.createBitmap rejects a zero width or height.
    if (height == 0 || width == 0) {
        return null
    }
    val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmp)
    layout(left, top, right, bottom)
    draw(canvas)
    return bmp
}

fun View.setGone(value: Boolean) {
    this.visibility = if (value) View.GONE else View.VISIBLE
}

fun View.setInvisible(value: Boolean) {
    this.visibility = if (value) View.INVISIBLE else View.VISIBLE
}

/**
 * Hiding here uses GONE, not INVISIBLE.
 */
fun View.setVisible(value: Boolean) {
    this.visibility = if (value) View.VISIBLE else View.GONE
}
