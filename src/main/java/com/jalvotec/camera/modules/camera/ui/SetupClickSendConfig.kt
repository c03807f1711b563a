/*
 * Packs a switch flag and a time window into five bytes and writes them to the camera over its P2P
 * link under byteCmd. Only if that write returns a positive result is the matching setting passed
 * to modifyDeviceConfig.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.data.CameraSetRequest
import com.jalvotec.camera.modules.camera.data.CameraSetValueItem
import com.jalvotec.camera.modules.camera.data.CameraSetValueRequest
import com.jalvotec.commonsdk.util.SFByteUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking

internal fun NidcamSettingConfigActivity.sendConfig(
    switchData: CameraSetValueItem,
    timeData: CameraSetValueItem
) {
    // A status below 1 only shows a toast, and nothing is written.
    if (SFP2PSDK.checkStatus(camera.syP2p!!) < 1) {
        // runBlocking holds the calling thread until the toast call has run in the MainScope
        // context.
        runBlocking(MainScope().coroutineContext) {
            showWaitConnectedToast()
        }
        return
    }
    // Switch flag, then start and end hour/minute taken from a "HHmm-HHmm" value
    val strByte: ByteArray = byteArrayOf(
        SFByteUtils.intToByteNew(switchData.value.toInt()),
        SFByteUtils.intToByteNew(timeData.value.substring(0, 2).toInt()),
        SFByteUtils.intToByteNew(timeData.value.substring(2, 4).toInt()),
        SFByteUtils.intToByteNew(timeData.value.substring(5, 7).toInt()),
        SFByteUtils.intToByteNew(timeData.value.substring(7, 9).toInt())
    )
    // For example, 2200-0630 gives 22, 0, 6 and 30 after the flag. A value shorter than nine
    // characters, or one with non-digits at those positions, throws before this write.
    if (SFP2PSDK.writeDataFinal(camera.syP2p!!, byteCmd, strByte) > 0) {
        // A switch value of 0 sends only the switch item. Any other value sends the whole
        // cameraSetValue.value list.
        if (switchData?.value == "0") {
            val ddd = CameraSetValueRequest(
                cameraSetValue.menu, arrayListOf(switchData)
            )
            modifyDeviceConfig(CameraSetRequest (cameraSetValue.did, ddd))
        } else {
            val ddd = CameraSetValueRequest(cameraSetValue.menu, cameraSetValue.value)
            modifyDeviceConfig(CameraSetRequest(cameraSetValue.did, ddd))
        }
    }
}
