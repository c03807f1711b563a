/*
 * Click handler that shows GreenLightDialog for the "K6" model using the clicked view's context.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.dialog.GreenLightDialog

/**
 * Shows the green-light blinking dialog.
 */
object ShowGreenLightDialogClick : (View) -> Unit {
    override fun invoke(it: View) {
        GreenLightDialog(it.context, "K6", 2).show()
    }
}
