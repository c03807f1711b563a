package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonsdk.extenstion.showToast

/**
 * Shows the nidcam_wait_connected message; writes nothing to the camera.
 */
class WaitConnectedToast(private val activity: NidcamSettingConfigActivity) {
    suspend operator fun invoke() {
        showToast(
            activity,
            activity.resources.getString(com.jalvotec.commonres.R.string.nidcam_wait_connected)
        )
    }
}
