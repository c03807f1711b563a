/*
 * Puts a fixed gap between tabs by giving the tab strip a transparent divider of the requested
 * width.
 */
package com.jalvotec.commonsdk.extenstion

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

fun TabLayout.setTabItemGap(gap: Int) {
    val shapeDrawable = ShapeDrawable(RectShape())
    // The width sets the gap in pixels. The one-pixel height gives the divider a non-zero size,
    // and the transparent colour hides it.
    shapeDrawable.intrinsicWidth = gap
    shapeDrawable.intrinsicHeight = 1
    shapeDrawable.paint.color = Color.TRANSPARENT
    // This relies on the TabLayout's first child being its tab-strip LinearLayout, and the cast
    // fails otherwise.
    val linearLayout: LinearLayout = getChildAt(0) as LinearLayout
    // Middle dividers go only between tabs, not before the first or after the last.
    linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    linearLayout.dividerDrawable = shapeDrawable
}
