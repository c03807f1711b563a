/*
 * Writes one command byte with no payload to the item's P2P handle and sets p2pStatus to -1 if the
 * write fails. It then refreshes the item's adapter row.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.data.CameraItem

internal suspend fun writeP2pCommand(
    item: CameraItem,
    fragment: NidcamCameraFragment,
    position: Int
) {
    val syP2p = item.syP2p!!
    val result = SFP2PSDK.writeDataFinal(syP2p, 1.toByte(), null)
    if (result < 0) {
        item.p2pStatus = -1
    }
    fragment.binding.viewpager.post {
        fragment.activity?.runOnUiThread {
            // The row is refreshed even after a successful write, but only when the position is
            // still within the adapter's items.
            if (fragment.cameraAdapter.items.size < position + 1) return@runOnUiThread

            fragment.cameraAdapter.notifyItemChanged(position)
        }
    }
}
