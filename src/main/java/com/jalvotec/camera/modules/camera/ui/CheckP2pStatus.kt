/*
 * Checks a camera's P2P status up to three times, stores the result on the item and refreshes its
 * adapter row on the UI thread. It then connects again when the status is 2, or when it is 1 and
 * the SDK returns no model.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.data.CameraItem
import timber.log.Timber

internal suspend fun checkP2pStatus(
    item: CameraItem,
    fragment: NidcamCameraFragment,
    position: Int
) {
    var status1 = 0
    // Stops early once the SDK is no longer running. In that case the status can stay 0, and no
    // connect follows. It also stops on a positive status or when the item has left the adapter.
    for (i in 1..3) {
        if (!SFP2PSDK.mIsRunning) break

        // syP2p must be non-null, or this throws.
        val syP2p = item.syP2p!!
        status1 = SFP2PSDK.checkStatus(syP2p)
        Timber.e("第$i 次执行设备状态check----------状态:$status1")

        if (status1 > 0) break
        // Stop retrying once the item is no longer in the adapter
        val find = fragment.cameraAdapter.items.firstOrNull { it.deviceId == item.deviceId }
        if (find == null) break
    }

    Timber.e("WFPPCS_当前设备状态------------:${status1}=====直播状态:${item.isPlayLive}")

    item.p2pStatus = status1

    fragment.binding.viewpager.post {
        fragment.activity?.runOnUiThread {
            // Skips a position that is out of range. For example, with 3 items and position 3, 3 <
            // 4, so nothing is notified.
            if (fragment.cameraAdapter.items.size < position + 1) return@runOnUiThread

            fragment.cameraAdapter.notifyItemChanged(position)
        }
    }

    when (status1) {
        2 -> {
            SFP2PSDK.connect(item.syP2p!!, 2, 10)
        }

        1 -> {
            val model = SFP2PSDK.getPPCSModel(item.syP2p!!)
            if (model != null) return
            SFP2PSDK.connect(item.syP2p!!, 2, 10)
        }
    }
}
