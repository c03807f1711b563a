/*
 * Writes the same five-byte switch and time payload as sendConfig and, after a positive write
 * result, updates the stored setting. It then posts a RefreshCameraSleepEvent through LiveBus, so
 * listeners get this device id and its new sleep window.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.data.CameraSetRequest
import com.jalvotec.camera.modules.camera.data.CameraSetValueItem
import com.jalvotec.camera.modules.camera.data.CameraSetValueRequest
import com.jalvotec.camera.modules.camera.event.RefreshCameraSleepEvent
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.util.SFByteUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking

internal fun NidcamSettingConfigActivity.sendConfigAndPost(
    switchData: CameraSetValueItem,
    timeData: CameraSetValueItem
) {
    // A status below 1 only shows the toast. The code then carries on to build and write the
    // bytes.
    if (SFP2PSDK.checkStatus(camera.syP2p!!) < 1) {
        runBlocking(MainScope().coroutineContext) {
            showWaitConnectedToast()
        }
    }
    // Switch flag, then start and end hour/minute taken from a "HHmm-HHmm" value
    val strByte: ByteArray = byteArrayOf(
        SFByteUtils.intToByteNew(switchData.value.toInt()),
        SFByteUtils.intToByteNew(timeData.value.substring(0, 2).toInt()),
        SFByteUtils.intToByteNew(timeData.value.substring(2, 4).toInt()),
        SFByteUtils.intToByteNew(timeData.value.substring(5, 7).toInt()),
        SFByteUtils.intToByteNew(timeData.value.substring(7, 9).toInt())
    )
    // Both the config update and the event depend on writeDataFinal returning a value above 0.
    if (SFP2PSDK.writeDataFinal(camera.syP2p!!, byteCmd, strByte) > 0) {
        if (switchData?.value == "0") {
            val ddd = CameraSetValueRequest(
                cameraSetValue.menu, arrayListOf(switchData)
            )
            modifyDeviceConfig(CameraSetRequest (cameraSetValue.did, ddd))
            // With the switch at 0, the event carries 0000-0000 in place of the chosen time, in
            // the same HHmm-HHmm shape.
            LiveBus.with(RefreshCameraSleepEvent::class.java).postValue(
                RefreshCameraSleepEvent(cameraSetValue.did,"0000-0000")
            )

        } else {
            val ddd = CameraSetValueRequest(cameraSetValue.menu, cameraSetValue.value)
            modifyDeviceConfig(CameraSetRequest(cameraSetValue.did, ddd))
            // The event carries timeData.value as given, while the config request sends the full
            // cameraSetValue.value list.
            LiveBus.with(RefreshCameraSleepEvent::class.java).postValue(
                RefreshCameraSleepEvent(cameraSetValue.did,timeData.value)
            )
        }
    }
}
