/*
 * Writes a one-byte status payload to a P2P session, with the command code chosen by type.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK
import com.p2p.model.PPCSModel
import timber.log.Timber

suspend fun sendPlayTalkCommand(item: PPCSModel, type: Int, status: Byte) {
    SFP2PSDK.writeDataFinal(
        item, when (type) {
            1 -> {
                55
            }
            2 -> {
                56
            }
            else -> {
                57
            }
        }.toByte(), byteArrayOf(status)
    )
    Timber.e("WFPPCS---播放声音}")
}
