/*
 * Click handler that routes to the "add/camera/type" page, using the clicked view's context.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import ezy.arch.router.Router

internal object AddCameraTypeAction : (View) -> Unit {
    override fun invoke(p1: View) {
        Router.of("add/camera/type").go(p1.context)
    }
}
