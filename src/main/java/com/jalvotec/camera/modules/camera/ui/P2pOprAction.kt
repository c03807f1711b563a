/*
 * Suspend block that asks the P2P SDK for a camera's status up to three times and stores each
 * result on the adapter's matching item. It stops early when the SDK is not running, the device is
 * no longer listed, or the state is positive. After that it posts a row refresh to the UI thread.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.data.CameraItem
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class P2pOprAction(private val item: CameraItem, private val fragment: CameraFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        var i = 1
        var index = -1
        while (i < 4) {

            if (!SFP2PSDK.mIsRunning) {
                break
            }
            val state = SFP2PSDK.checkStatus(item.syP2p!!)
            Timber.e("第${i} 次执行设备状态check----------ID:${item.deviceId},状态:${state}")
            // The row is looked up again by deviceId on each attempt, so index ends up holding the
            // last position found, or -1.
            index = fragment.cameraAdapter.items.indexOfFirst { it.deviceId == item.deviceId }
            if (index == -1) {
                break
            }
            fragment.cameraAdapter.items[index].p2pStatus = state
            if (state > 0) {
                break
            }
            i++
        }
        // If the SDK stopped before the first check, or the device was not found, index stays -1
        // and no row is refreshed.
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                if (index != -1) {
                    fragment.cameraAdapter.notifyItemChanged(index)
                }
            }
        })
    }
}
