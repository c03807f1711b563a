/*
 * Shows the "wait until connected" toast for the two setting activities. The suspending function
 * first inverts the given image view's selected state, while the class only shows the toast.
 */
package com.jalvotec.camera.modules.camera.ui

import android.widget.ImageView
import com.jalvotec.commonsdk.extenstion.showToast

suspend fun showWaitConnectedToast(imageView: ImageView, activity: NidcamSettingActivity) {
    // The selection is inverted whatever its current state, before the toast is shown.
    imageView.isSelected = !imageView.isSelected
    showToast(
        activity,
        activity.resources.getString(com.jalvotec.commonres.R.string.nidcam_wait_connected)
    )
}

class WaitConnectedToast(private val activity: NidcamSettingConfigActivity) {
    suspend operator fun invoke() {
        showToast(
            activity,
            activity.resources.getString(com.jalvotec.commonres.R.string.nidcam_wait_connected)
        )
    }
}
