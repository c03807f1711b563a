/*
 * Click handler that opens the camera/live screen with the whole CameraItem as the "camera" extra,
 * then sets item.checkData to false.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.databinding.ItemCameraBinding
import ezy.arch.router.Router

internal class LiveCameraAction(
        private val binding: ItemCameraBinding,
        private val item: CameraItem,
) : (View) -> Unit {
    override fun invoke(view: View) {

        // The click does nothing while the live-play layout is not visible, or when the item's
        // wifiInfo is null or empty.
        if (binding.slLivePlay.visibility != View.VISIBLE) {
            return
        }
        if (item.wifiInfo == null || item.wifiInfo!!.isEmpty()) {
            return
        }

        Router.of("camera/live")
                .extras(bundleOf("camera" to item))
                .go(view.context)
        item.checkData = false

    }

}
