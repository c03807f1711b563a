/*
 * Click handler that opens the nidcam/share/capture route for a shared camera. It passes the
 * camera's nickName, deviceName and shareId as the nickname, deviceName and shareId extras.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.data.ShareCameraItem
import ezy.arch.router.Router

class ShareCaptureClick(private val item: ShareCameraItem) : (View) -> Unit {

    override fun invoke(it: View) {
        Router.of("nidcam/share/capture")
            .extras(
                bundleOf(
                    Pair("nickname",item.nickName),
                    Pair("deviceName",item.deviceName),
                    Pair("shareId",item.shareId)
                )
            ).go(it.context)
    }
}
