/*
 * Sends one command byte with a one-byte payload to the P2P model. On a positive result it records
 * the live start time, resets the read byte count and unmutes the item, the decoder and both mute
 * buttons.
 */
package com.jalvotec.camera.modules.camera.ui

import com.p2p.SFP2PSDK
import com.p2p.model.PPCSModel
import com.jalvotec.camera.modules.camera.databinding.ItemCameraNidcamBinding

internal suspend fun clickLivePlay(
    mPPCSModel: PPCSModel,
    fragment: NidcamCameraFragment,
    itemBinding: ItemCameraNidcamBinding
) {
    val writeData = SFP2PSDK.writeDataFinal(mPPCSModel, 53.toByte(), byteArrayOf(0x01))
    if (writeData > 0) {
        fragment.startLiveTime = System.currentTimeMillis()
        fragment.readDataSize = 0

        itemBinding.item?.mute = false
        fragment.aacDecodeThread?.isMute = false

        itemBinding.btnPlayMuteV.isSelected = false
        itemBinding.btnPlayMuteH.isSelected = false
    }
}
