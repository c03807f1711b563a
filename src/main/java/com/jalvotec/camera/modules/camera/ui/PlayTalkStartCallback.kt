/*
 * Forwards a talk-dialog code and value to sendPlayTalkCommand on an IO coroutine in the
 * fragment's lifecycle scope, and does nothing when the camera has no P2P connection.
 */
package com.jalvotec.camera.modules.camera.ui

import androidx.lifecycle.lifecycleScope
import com.jalvotec.camera.modules.camera.data.CameraItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 对讲弹窗回调：在 IO 线程中通过摄像头的 P2P 连接发送指令
 */
internal class PlayTalkStartCallback(private val camera: CameraItem, private val fragment: CameraFragment) : Function2<Int, Byte, Unit> {
    override fun invoke(code: Int, value: Byte) {
        val p = camera.syP2p
        if (p != null) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                sendPlayTalkCommand(p, code, value)
            }
        }
    }
}
