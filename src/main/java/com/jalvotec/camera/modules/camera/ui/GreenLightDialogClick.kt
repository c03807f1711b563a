/*
 * On click, opens a GreenLightDialog built from the view's context, with the arguments "K8" and 2.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.dialog.GreenLightDialog

internal object GreenLightDialogClick : (View) -> Unit {
    override fun invoke(p1: View) {
        GreenLightDialog(p1.context , "K8", 2).show()
    }
}
