/*
 * Click handler that opens the shared-camera capture screen through the router. It passes the
 * shared item's nickname, device name and share id as extras, using the clicked view's context.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.data.ShareCameraItem
import ezy.arch.router.Router

class ShareCaptureClickListener(
    private val item: ShareCameraItem
) : (View) -> Unit {
    override fun invoke(v: View) {
        Router.of("nidcam/share/capture")
            .extras(
                bundleOf(
                    "nickname" to item.nickName,
                    "deviceName" to item.deviceName,
                    "shareId" to item.shareId
                )
            )
            .go(v.context)
    }
}
