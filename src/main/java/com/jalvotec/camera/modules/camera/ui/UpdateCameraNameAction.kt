/*
 * Click handler that opens the camera/update/name screen with the CameraItem under the "camera"
 * extra and request code 1000 attached to the route.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.data.CameraItem
import ezy.arch.router.Router

internal class UpdateCameraNameAction(private val item: CameraItem) : (View) -> Unit {
    override fun invoke(view: View) {
        Router.of("camera/update/name")
                .extras(bundleOf("camera" to item))
                .requestCode(1000)
                .go(view.context)
    }
}
