/*
 * Marks a view as selected only when the index passed in equals the stored position.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View

internal class SelectViewAction(private val position: Int) : (Int, View) -> Unit {
    override fun invoke(p1: Int, p2: View) {
        p2.isSelected = p1 == position
    }

}
