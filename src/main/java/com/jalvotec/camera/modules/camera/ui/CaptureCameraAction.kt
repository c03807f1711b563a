/*
 * Click handler that routes to the nidcam/capture screen, passing only the camera's deviceId under
 * the "deviceId" extra key.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.data.CameraItem
import ezy.arch.router.Router

internal class CaptureCameraAction(private val item: CameraItem) : (View) -> Unit {
    override fun invoke(view: View) {
        Router.of("nidcam/capture")
                .extras(bundleOf("deviceId" to item.deviceId))
                .go(view.context)
    }
}
