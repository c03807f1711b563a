package ezy.ui.systemui

import android.graphics.Color

/**
 * A system bar of a window; every call returns the bar itself, so calls chain.
 */
interface Bar<T> {

    /**
     * Draws the bar with the given colour.
     */
    fun color(color: Int): T

    /**
     * Dark icons and text on the bar when true, light ones when false.
     */
    fun dark(dark: Boolean): T

    fun hide(): T

    /**
     * Lays content out behind the bar; the default keeps the bar fully transparent.
     */
    fun translucent(color: Int = Color.TRANSPARENT): T
}
