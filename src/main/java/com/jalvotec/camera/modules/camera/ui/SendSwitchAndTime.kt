/*
 * Sends a switch flag and a time to the camera as one four-byte packet, then saves the setting
 * through the activity's modifyDeviceConfig if the device accepts it. The connection handle,
 * command byte and cameraSetValue all come from the activity. While the link status is below 1, a
 * toast is shown and the method returns without writing anything.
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

class SendSwitchAndTime(
    private val activity: NidcamSettingConfigActivity,
    private val switchData: CameraSetValueItem,
    private val timeData: CameraSetValueItem
) {
    suspend operator fun invoke() {

        // Nothing is written while the link is not yet connected.
        if (SFP2PSDK.checkStatus(activity.camera.syP2p!!) < 1) {
            runBlocking(MainScope().coroutineContext) {
                showToast(
                    activity,
                    activity.resources.getString(com.jalvotec.commonres.R.string.nidcam_wait_connected)
                )
            }
            return
        }
        // Switch flag followed by the time as hours, minutes and seconds
        val sendValue = ByteArray(4).apply {
            // The switch value must parse as an Int, or the packet is never built.
            this[0] = SFByteUtils.intToByteNew(switchData.value.toInt())
            // timeData.value needs at least six digits, so "073015" gives bytes 7, 30 and 15; a
            // shorter string makes substring throw, and non-digits make toInt throw.
            this[1] = SFByteUtils.intToByteNew(timeData.value.substring(0, 2).toInt())
            this[2] = SFByteUtils.intToByteNew(timeData.value.substring(2, 4).toInt())
            this[3] = SFByteUtils.intToByteNew(timeData.value.substring(4, 6).toInt())
        }
        // Only a write result above 0 leads to saving; otherwise nothing else happens.
        if (SFP2PSDK.writeDataFinal(activity.camera.syP2p!!, activity.byteCmd, sendValue) > 0) {
            // When the switch is "0", only the switch item is saved; any other value saves the
            // menu's whole value list.
            if (switchData.value == "0") {
                val valueRequest = CameraSetValueRequest(
                    activity.cameraSetValue.menu,
                    arrayListOf(switchData)
                )
                val request = CameraSetRequest(activity.cameraSetValue.did, valueRequest)
                activity.modifyDeviceConfig(request)

            } else {
                val valueRequest = CameraSetValueRequest(
                    activity.cameraSetValue.menu,
                    activity.cameraSetValue.value
                )
                val request = CameraSetRequest(activity.cameraSetValue.did, valueRequest)
                activity.modifyDeviceConfig(request)
            }
        }


    }
}
