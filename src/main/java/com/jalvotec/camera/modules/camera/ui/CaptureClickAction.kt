/*
 * Click handler that opens the capture route for one camera, sending only its device id in the
 * extras bundle.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.data.CameraItem
import ezy.arch.router.Router

internal class CaptureClickAction(private val item: CameraItem) : (View) -> Unit {

    /**
     * The clicked view's context is used to start the navigation.
     */
    override fun invoke(it: View) {
        Router.of("nidcam/capture")
            .extras(
                bundleOf(
                    "deviceId" to item.deviceId,
                )
            )
            .go(it.context)
    }
}
