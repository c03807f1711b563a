/*
 * Sends byte 0x35 with a single zero payload byte to the item's device, but only when SFP2PSDK
 * returns a PPCS model for it.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.data.CameraItem

internal suspend fun resetCard(item: CameraItem) {
    // syP2p must be non-null here.
    if (SFP2PSDK.getPPCSModel(item.syP2p!!) != null)
        SFP2PSDK.writeDataFinal(
            item.syP2p!!, 0x35.toByte(),
            byteArrayOf(0)
        )
}
