/*
 * Click handler that, like AddCameraTypeClick, opens the add/camera/type route using the clicked
 * view's context.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import ezy.arch.router.Router

object AddCameraTypeSecondClick : (View) -> Unit {
    override fun invoke(it: View) {
        Router.of("add/camera/type")
            .go(it.context)
    }
}
