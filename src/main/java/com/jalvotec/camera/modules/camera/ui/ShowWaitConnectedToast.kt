/*
 * Shows the nidcam_wait_connected string resource as a toast on the settings activity.
 */
package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonsdk.extenstion.showToast

internal fun NidcamSettingConfigActivity.showWaitConnectedToast() {
    showToast(resources.getString(com.jalvotec.commonres.R.string.nidcam_wait_connected))
}
