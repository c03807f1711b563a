/*
 * Builds the callback for the original-file badge. On code 1 it finds the camera that owns the
 * current picture. If findSoftware finds no match for that camera's software, it opens the dialog
 * that fetches the original file; otherwise it shows an upgrade hint.
 */
package com.jalvotec.camera.modules.album.ui

import com.jalvotec.camera.modules.album.data.findSoftware
import com.jalvotec.camera.modules.album.ui.dialog.GetOriginalFileDialog
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.showToast

private fun NidcamPictureInfoActivity.pictureAction(): (Int) -> Unit {
    return {
        if (it == 1) {
            val pictureDetail = pictureList[mIndex]
            // deviceId is a string, so did is compared as text; if no device matches, nothing
            // happens.
            val temp = UserData.deviceList.firstOrNull { item ->
                item.did.toString() == pictureDetail.deviceId
            }
            temp?.apply {
                val index = findSoftware(this.deviceInfo?.software)
                if (index == -1) {
                    GetOriginalFileDialog(this@pictureAction, pictureDetail, this) {
                        // The refresh is posted to the UI thread, whatever thread the dialog's
                        // callback runs on.
                        runOnUiThread {
                            pageAdapter.notifyDataSetChanged()
                            setCurrentData(pictureDetail)
                        }
                    }.show()
                } else {
                    showToast(this@pictureAction, getString(R.string.hibird_upgrade_tips))
                }
            }
        }
    }
}

/** The original-file badge (ivType) of the detail screen, after the storage permission check. */
internal fun setupClick10Callback(activity: NidcamPictureInfoActivity) = activity.pictureAction()
