/*
 * Writes commands over an already open P2P session and, when the first write returns a positive
 * value, resets the activity's timing and byte counters and starts playback on the UI thread.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK
import com.p2p.model.PPCSModel
import timber.log.Timber

fun connectAndPlay(activity: LiveActivity, ppcsModel: PPCSModel?) {
    // checkNotNull throws IllegalStateException here if no model was passed.
    val data = SFP2PSDK.writeDataFinal(checkNotNull(ppcsModel), 53.toByte(), byteArrayOf(0x01))
    if (activity.camera.cameraLiveInfo == null) {
        SFP2PSDK.writeDataFinal(checkNotNull(ppcsModel), 1.toByte(), null)
    }
    Timber.e("connect() 设备已连接 data is $data")

    if (data > 0) {
        activity.startTime = System.currentTimeMillis()
        activity.readDataSize = 0
        activity.runOnUiThread { activity.doPlay(checkNotNull(ppcsModel)) }
    }
}
