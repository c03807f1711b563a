/*
 * Sends command byte 1 with no payload to one camera over its P2P handle and logs the outcome. A
 * result of zero or less counts as failure: that camera's checkData flag is cleared in the
 * fragment's adapter, and a CameraUpdateFailedRunnable is posted to the UI thread.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.data.CameraItem
import timber.log.Timber

suspend fun getCameraInfomationBlock(camera: CameraItem, fragment: CameraFragment) {
    // syP2p must be set, or the !! throws a NullPointerException before anything is sent.
    val s = SFP2PSDK.writeDataFinal(camera.syP2p!!, 1.toByte(), null)
    if (s <= 0) {
        Timber.e("查询设备信息失败-------------->${camera.deviceId}")
        val inx = fragment.cameraAdapter.items.indexOfFirst { it.deviceId == camera.deviceId }
        if (inx != -1) {
            fragment.cameraAdapter.items[inx].checkData = false
        }
        // The runnable is posted even when inx is -1, and nothing is posted if the fragment has no
        // activity.
        fragment.activity?.runOnUiThread(CameraUpdateFailedRunnable(inx, fragment))
    } else {
        Timber.e("发送查询设备信息指令成功-------------->${camera.deviceId}")
    }
}
