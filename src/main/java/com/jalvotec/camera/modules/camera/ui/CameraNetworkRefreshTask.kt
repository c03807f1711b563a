/*
 * Runnable that handles a network-refresh event by finding the fragment's adapter item whose
 * deviceId matches the event, resetting its p2pStatus to 0 and playLive to false, and setting the
 * global Config.playVideo flag.
 */
package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.event.RefreshHibirdCameraNetworkEvent

class CameraNetworkRefreshTask(
    private val fragment: CameraFragment,
    private val event: RefreshHibirdCameraNetworkEvent
) : Runnable {
    override fun run() {
        val inx = fragment.cameraAdapter.items.indexOfFirst { it.deviceId == event.deviceId }
        // With no matching device, the adapter items and Config.playVideo are left unchanged.
        if (inx != -1) {
            fragment.cameraAdapter.items[inx].p2pStatus = 0
            fragment.cameraAdapter.items[inx].playLive = false
            Config.playVideo = true
        }
    }
}
