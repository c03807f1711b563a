/*
 * Click handler that opens the camera settings route and sends the whole camera item in the
 * extras, not just its id.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.data.CameraItem
import ezy.arch.router.Router

internal class SettingClickAction(private val item: CameraItem) : (View) -> Unit {

    override fun invoke(it: View) {
        // bundleOf accepts the item only if CameraItem is Parcelable or Serializable, and throws
        // otherwise.
        Router.of("nidcam/camera/setting")
            .extras(
                bundleOf(
                    "camera" to item
                )
            )
            .go(it.context)
    }
}
