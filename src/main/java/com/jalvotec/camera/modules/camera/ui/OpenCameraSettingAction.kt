/*
 * Click handler that opens the nidcam/camera/setting screen with the whole CameraItem under the
 * "camera" extra, then sets item.checkData to false.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.data.CameraItem
import ezy.arch.router.Router

internal class OpenCameraSettingAction(private val item: CameraItem) :
        (View) -> Unit {
    override fun invoke(view: View) {
        Router.of("nidcam/camera/setting")
                .extras(bundleOf("camera" to item))
                .go(view.context)
        item.checkData = false
    }
}
