/*
 * Controls the status bar of an activity window: its color, dark icons, hiding and translucency.
 * fits() lets content draw under the bar while pushing one view down by the bar's height. For dark
 * icons, at most one vendor path is chosen by ROM detection, then the standard light-status-bar
 * bit is applied as well. Setters mutate window flags and decor visibility and return this for
 * chaining.
 */
package ezy.ui.systemui

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

/**
 * 状态栏
 */
internal class StatusBar(private val window: Window) : Bar<StatusBar> {

    /**
     * Unlike BarUtil.setDarkModeForM, this applies bit 0x10 without any API level check.
     */
    private fun setDarkModeForOppo(window: Window, dark: Boolean) {
        var vis = window.decorView.systemUiVisibility
        vis = if (dark) {
            vis or 0x10
        } else {
            vis and 0x10.inv()
        }
        window.decorView.systemUiVisibility = vis
    }

    /**
     * Reaches private LayoutParams fields by reflection and sets or clears the dark-icon bit in
     * meizuFlags. Any failure leaves the attributes unchanged.
     */
    private fun setModeForFlyme4(window: Window, dark: Boolean) {
        try {
            val wmlp = window.attributes
            val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(wmlp)
            value = if (dark) {
                value or bit
            } else {
                value and bit.inv()
            }
            meizuFlags.setInt(wmlp, value)
            // The change only takes effect once the modified params are assigned back to the
            // window.
            window.attributes = wmlp
        } catch (e: Exception) {

        }
    }

    private fun setPaddingTop(view: View) {
        view.layoutParams.apply {
            // Skips views with no params, a non-positive height such as MATCH_PARENT or
            // WRAP_CONTENT, or existing top padding. Because of the padding check, repeated calls
            // add the offset only once. For example, a 168 px bar with a 72 px status bar becomes
            // 240 px tall with 72 px of top padding.
            if (this == null || height <= 0 || view.paddingTop != 0) return
            height += this@StatusBar.height
            view.setPadding(view.paddingLeft, view.paddingTop + this@StatusBar.height, view.paddingRight, view.paddingBottom)
        }
    }

    /**
     * Removes the decor's status bar background view if present, turns off fitsSystemWindows on
     * the content children, makes the bar translucent, and finally pads the given view.
     */
    fun fits(view: View): StatusBar {
        (window.decorView as ViewGroup).findViewById<View>(android.R.id.statusBarBackground)?.also {
            (window.decorView as ViewGroup).removeView(it)
        }
        BarUtil.setFitsSystemWindows(window, false)
        translucent()
        setPaddingTop(view)
        return this
    }

    override fun color(color: Int): StatusBar {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        return this
    }

    override fun dark(dark: Boolean): StatusBar {
        // FlyMe 4.0
        if (RomUtil.isFlyme4()) {
            setModeForFlyme4(window, dark)
        } else if (RomUtil.isMiui6()) {
            BarUtil.setDarkModeForMIUI6(window, "EXTRA_FLAG_STATUS_BAR_DARK_MODE", dark)
        } else if (RomUtil.isOppo()) {
            setDarkModeForOppo(window, dark)
        }

        // android 6
        BarUtil.setDarkModeForM(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, dark)
        return this
    }

    override fun hide(): StatusBar {
        // ORed with the current visibility; the sticky immersive flag lets a swipe show the bar
        // temporarily.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                window.decorView.systemUiVisibility
        return this
    }

    override fun translucent(color: Int): StatusBar {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                window.decorView.systemUiVisibility
        // A transparent color sets the translucent flag directly, while any other color goes
        // through color(), which clears that flag.
        if (color == android.graphics.Color.TRANSPARENT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = color
        } else {
            color(color)
        }

        return this
    }

    /**
     * Re-read from resources on every access; 0 if the dimension cannot be found.
     */
    val height get() = BarUtil.demin(window.context, "status_bar_height")
}
