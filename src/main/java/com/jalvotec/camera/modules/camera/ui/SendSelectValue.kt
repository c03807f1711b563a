/*
 * Sends one chosen setting value to the camera over the P2P link and, if the device accepts the
 * write, saves the menu's selected items through the activity's modifyDeviceConfig. The connection
 * handle, command byte and cameraSetValue are all read from the activity, so they must be set
 * before invoke runs. While the link status is below 1, only a toast is shown and nothing is sent.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.data.CameraSetRequest
import com.jalvotec.camera.modules.camera.data.CameraSetValueItem
import com.jalvotec.camera.modules.camera.data.CameraSetValueRequest
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.util.SFByteUtils

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking

class SendSelectValue(
    private val activity: NidcamSettingConfigActivity,
    private val selectValue: CameraSetValueItem
) {
    suspend operator fun invoke() {
        if (SFP2PSDK.checkStatus(activity.camera.syP2p!!) < 1) {
            runBlocking(MainScope().coroutineContext) {
                showToast(
                    activity,
                    activity.resources.getString(com.jalvotec.commonres.R.string.nidcam_wait_connected)
                )
            }
            return
        }
        // The value string is parsed as an Int and packed into one byte, so a non-numeric value
        // throws before any write; only a result above 0 counts as success.
        if (SFP2PSDK.writeDataFinal(
                activity.camera.syP2p!!,
                activity.byteCmd,
                byteArrayOf(SFByteUtils.intToByteNew(selectValue.value.toInt()))
            ) > 0
        ) {
            // Command byte 18 also sends the same byte under command 61; that second result is not
            // checked.
            if (activity.byteCmd == 18.toByte()) {
                SFP2PSDK.writeDataFinal(
                    activity.camera.syP2p!!,
                    61.toByte(),
                    byteArrayOf(SFByteUtils.intToByteNew(selectValue.value.toInt()))
                )
            }
            val valueRequest = CameraSetValueRequest(
                activity.cameraSetValue.menu,
                arrayListOf<CameraSetValueItem>().apply {
                    // Only items flagged isSelected go into the request, so it is empty when none
                    // are.
                    activity.cameraSetValue.value.forEach {
                        if (it.isSelected) add(it)
                    }
                })
            val request = CameraSetRequest(activity.cameraSetValue.did, valueRequest)
            activity.modifyDeviceConfig(request)
        }
    }
}
