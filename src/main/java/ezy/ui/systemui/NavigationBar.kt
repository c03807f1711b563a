/*
 * Controls the navigation bar of an activity window: its color, dark icons, hiding and
 * translucency. Each setter mutates window flags or decor visibility and returns the same instance
 * for chaining. Bar presence and orientation are captured once at construction. As a result,
 * height and width report 0 when no bar was found, and height picks the portrait or landscape
 * dimension as the configuration stood at that moment.
 */
package ezy.ui.systemui

import android.content.res.Configuration
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * 导航栏
 */
internal class NavigationBar(private val window: Window) : Bar<NavigationBar> {

    /**
     * Evaluated once during construction, so later settings or display changes are not reflected.
     */
    private val isExist = exists()

    private val isPortrait: Boolean

    init {
        isPortrait = window.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    private fun exists(): Boolean {
        // A nonzero force_fsg_nav_bar global setting counts as no bar.
        if (Settings.Global.getInt(window.context.contentResolver, "force_fsg_nav_bar", 0) != 0) return false
        // EMUI
        if (RomUtil.isEmui()) {
            // EMUI 3 reads navigationbar_is_min from the System table, other EMUI versions from
            // Global; a nonzero value means no bar.
            if (RomUtil.isEmui3()) {
                if (Settings.System.getInt(window.context.contentResolver, "navigationbar_is_min", 0) != 0) return false
            } else {
                if (Settings.Global.getInt(window.context.contentResolver, "navigationbar_is_min", 0) != 0) return false
            }
        }
        // compare the real display size with the usable size
        val display = window.windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getRealMetrics(displayMetrics)
        val height1 = displayMetrics.heightPixels
        val width1 = displayMetrics.widthPixels
        val displayMetrics2 = DisplayMetrics()
        display.getMetrics(displayMetrics2)
        val height2 = displayMetrics2.heightPixels
        val width2 = displayMetrics2.widthPixels
        // A bar is assumed when the real size exceeds the usable size on either axis. For example,
        // a real 1080x2340 against a usable 1080x2214 differs by 126 px in height, so the result
        // is true.
        return width1 - width2 > 0 || height1 - height2 > 0
    }

    override fun color(color: Int): NavigationBar {
        // The translucent flag is cleared and system bar background drawing is enabled;
        // navigationBarColor is then applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = color
        return this
    }

    override fun dark(dark: Boolean): NavigationBar {
        // miui6
        if (RomUtil.isMiui6()) {
            BarUtil.setDarkModeForMIUI6(window, "EXTRA_FLAG_STATUS_BAR_DARK_MODE", dark)
        }

        // android 6
        BarUtil.setDarkModeForM(window, 0x10, dark)
        return this
    }

    override fun hide(): NavigationBar {
        // The new flags are ORed with the current visibility so earlier bits survive. The sticky
        // immersive flag hides the bar while letting a swipe reveal it temporarily.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                window.decorView.systemUiVisibility
        return this
    }

    /**
     * The layout flags let content extend under the bar. A transparent color sets the translucent
     * flag directly, while any other color goes through color(), which clears that flag.
     */
    override fun translucent(color: Int): NavigationBar {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                window.decorView.systemUiVisibility

        if (color == android.graphics.Color.TRANSPARENT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.navigationBarColor = color
        } else {
            color(color)
        }

        return this
    }

    private val width get() = if (isExist) BarUtil.demin(window.context, "navigation_bar_width") else 0

    /**
     * The resource name follows the orientation captured at construction.
     */
    val height get() = if (isExist) BarUtil.demin(window.context, if (isPortrait) "navigation_bar_height" else "navigation_bar_height_landscape") else 0
}
