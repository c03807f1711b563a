/*
 * Click handler that opens the nidcam/share route, passing the camera item under the cameraItem
 * key and using the clicked view's context.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.data.CameraItem
import ezy.arch.router.Router

internal class NidcamShareClickListener(
    private val item: CameraItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        Router.of("nidcam/share")
            .extras(bundleOf("cameraItem" to item))
            .go(view.context)
    }
}
