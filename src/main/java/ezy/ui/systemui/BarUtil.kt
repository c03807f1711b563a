/*
 * Helpers shared by the status bar and navigation bar classes. They read a system dimension
 * resource at the caller's scale, measure the display's shortest side in dp, toggle dark-icon
 * flags through decor visibility bits or a reflected setExtraFlags call, and switch
 * fitsSystemWindows on the content view's children. Every method is stateless and acts directly on
 * the given Window or Context. Missing resources and reflection failures are swallowed rather than
 * thrown.
 */
package ezy.ui.systemui

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.Window
import kotlin.math.min

internal object BarUtil {

    /**
     * Looks up the id among the system's android resources, then reads the pixel size through both
     * the caller's resources and the system resources. If the system value is not smaller, it is
     * returned; otherwise the caller's value is rescaled by the ratio of system density to caller
     * density. For example, 72 px at caller density 3.0 with system density 2.75 becomes 72 * 2.75
     * / 3.0 = 66. The result is 0 when the id is unknown or the resource is missing.
     */
    fun demin(context: Context, key: String): Int {
        try {
            val resources = Resources.getSystem()
            val identifier = resources.getIdentifier(key, "dimen", "android")
            if (identifier > 0) {
                val systemDimen = context.resources.getDimensionPixelSize(identifier)
                val actualDimen = resources.getDimensionPixelSize(identifier)
                if (actualDimen >= systemDimen) {
                    return actualDimen
                }
                // rescale by system density over context density, rounded half away from zero
                val density = context.resources.displayMetrics.density
                val scaled = systemDimen * resources.displayMetrics.density / density
                return (if (scaled >= 0) scaled + 0.5f else scaled - 0.5f).toInt()
            }
        } catch (e: Resources.NotFoundException) {
            // do nothing
        }

        return 0
    }

    /**
     * Real metrics include the area under the system bars, so 1080x2340 px at density 3.0 gives
     * min(360, 780) = 360 dp.
     */
    fun getSmallestWidthDp(window: Window): Float {
        val wm = window.windowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(displayMetrics)
        return min(displayMetrics.widthPixels / displayMetrics.density, displayMetrics.heightPixels / displayMetrics.density)
    }

    /**
     * Below API 23 nothing changes; otherwise only the given bit is set or cleared and every other
     * visibility bit is kept.
     */
    fun setDarkModeForM(window: Window, flag: Int, dark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flags = window.decorView.systemUiVisibility
            val newFlags = if (dark) {
                flags or flag
            } else {
                flags and flag.inv()
            }
            window.decorView.systemUiVisibility = newFlags
        }
    }

    /**
     * The key names a static int field, so the argument passed to getInt is ignored. setExtraFlags
     * receives the flag as the mask, so dark sets the bit and light clears it. Any exception
     * leaves the window untouched.
     */
    fun setDarkModeForMIUI6(window: Window, key: String, dark: Boolean) {
        try {
            val clazz = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = clazz.getField(key)
            val darkModeFlag = field.getInt(clazz)
            val method = window.javaClass.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            method.invoke(window, if (dark) darkModeFlag else 0, darkModeFlag)
        } catch (e: Exception) {
            // pass
        }
    }

    /**
     * Performs the same reflective lookup and setExtraFlags call as setDarkModeForMIUI6.
     */
    fun setDarkModeForOppo(window: Window, key: String, dark: Boolean) {
        try {
            val clazz = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = clazz.getField(key)
            val darkModeFlag = field.getInt(clazz)
            val method = window.javaClass.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            method.invoke(window, if (dark) darkModeFlag else 0, darkModeFlag)
        } catch (e: Exception) {
            // pass
        }
    }

    fun setFitsSystemWindows(window: Window, fitsSystemWindows: Boolean) {
        // The !! throws if the window has no view with the content id.
        val content = window.findViewById<ViewGroup>(android.R.id.content)!!
        for (i in 0 until content.childCount) {
            val view = content.getChildAt(i)
            // Only direct ViewGroup children are changed; plain View children and deeper
            // descendants keep their settings.
            if (view is ViewGroup) {
                view.fitsSystemWindows = fitsSystemWindows
                view.clipToPadding = fitsSystemWindows
            }
        }
    }

}
