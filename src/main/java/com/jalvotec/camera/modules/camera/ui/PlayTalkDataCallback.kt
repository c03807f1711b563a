/*
 * Each call writes on an IO coroutine in the fragment's lifecycle scope, so pending work is
 * cancelled along with that lifecycle. Nothing happens when the camera has no P2P handle.
 */
package com.jalvotec.camera.modules.camera.ui

import androidx.lifecycle.lifecycleScope
import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.extenstion.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 对讲弹窗回调：发送 talk 指令，开启时再发送 talk 数据
 */
internal class PlayTalkDataCallback(private val camera: CameraItem, private val fragment: CameraFragment) : Function3<Boolean, ByteArray?, ByteArray?, Unit> {
    override fun invoke(isOpen: Boolean, cmdData: ByteArray?, talkData: ByteArray?) {
        val p = camera.syP2p

        if (p != null) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                val ret = SFP2PSDK.writeDataFinal(p, 0x3b.toByte(), cmdData)
                Timber.e("WFPPCS----设置talk指令开启----------------")
                // Talk data follows only when the command write returned a positive value, isOpen
                // is true and talkData is present. Any other outcome ends silently.
                if (ret > 0) {
                    if (isOpen) {
                        //开始写入数据
                        if (talkData != null) {
                            val talk = SFP2PSDK.writeDataFinal(p, talkData)
                            if (talk > 0) {
                                Timber.e("WFPPCS----发送talk数据返回值----------------$talk")
                                // The toast is posted back to the UI thread and is skipped if the
                                // fragment has lost its activity or view.
                                fragment.activity?.runOnUiThread {
                                    fragment.view?.let { v -> showToast(v.context, v.resources.getString(R.string.hibird_talk_playing)) }
                                }
                            }
                        }
                    }

                }
            }
        }
    }
}
