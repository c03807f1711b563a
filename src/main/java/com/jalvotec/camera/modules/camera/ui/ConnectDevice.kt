/*
 * Opens a P2P session for the activity's camera and shows the offline image when none is
 * established. Otherwise it marks the camera connected, sends the same commands as connectAndPlay
 * and hands the session to doPlay on the UI thread.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.p2p.SFP2PSDK
import com.p2p.model.PPCSModel
import timber.log.Timber

fun connectDevice(activity: LiveActivity) {
    var ppcsModel: PPCSModel? =
        SFP2PSDK.connect(checkNotNull(activity.camera.syP2p), 4, 10)
    // A null model and a model without a session both take the offline path, which hides the
    // connecting overlay first.
    if (ppcsModel?.mSessionModel == null) {
        activity.runOnUiThread {
            activity.binding.flConnect.visibility = View.GONE

            // 显示设备离线背景图片
            activity.binding.btnDeviceOffline.visibility = View.VISIBLE
        }
        return
    } else {
        Timber.e("connect() 连接池无设备或未连接 ppcsModel?.mSessionModel != null")
    }
    // The status is set before any write, so it stays 1 even when the writes below fail.
    activity.camera.p2pStatus = 1

    val isConnected = SFP2PSDK.writeDataFinal(
        checkNotNull(ppcsModel),
        53.toByte(),
        byteArrayOf(0x01)
    )
    if (activity.camera.cameraLiveInfo == null) {
        SFP2PSDK.writeDataFinal(checkNotNull(ppcsModel), 1.toByte(), null)
    }

    if (isConnected > 0) {
        Timber.e("connect() 连接池无设备或未连接 data > 0")
        activity.startTime = System.currentTimeMillis()
        activity.readDataSize = 0
    }
    // doPlay runs whatever the write returned, but needs the session, which a camera dropping
    // meanwhile takes away (its close event brings the reconnect).
    activity.runOnUiThread { if (ppcsModel.mSessionModel != null) activity.doPlay(checkNotNull(ppcsModel)) }
}
