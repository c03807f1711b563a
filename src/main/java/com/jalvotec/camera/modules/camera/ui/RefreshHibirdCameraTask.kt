/*
 * Handles a RefreshHibirdCameraNetworkEvent by finding the adapter item whose deviceId matches the
 * event. That item is marked as not connected and not playing live, and its page is switched to
 * the connecting view. Its P2P device is then reconnected on the IO dispatcher. An empty adapter,
 * or a device that is not in it, ends the task without changes.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.p2p.SFP2PSDK
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.event.RefreshHibirdCameraNetworkEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 刷新 hibird camera 网络
 */
internal class RefreshHibirdCameraTask(
    private val fragment: NidcamCameraFragment,
    private val event: RefreshHibirdCameraNetworkEvent
) : Runnable {

    override fun run() {
        if (fragment.cameraAdapter.items.isEmpty()) return
        val index = fragment.cameraAdapter.items.indexOfFirst { it.deviceId == event.deviceId }
        if (index == -1) return
        // Config.playVideo is a global flag, so setting it here affects more than this item.
        fragment.cameraAdapter.items[index].run {
            p2pStatus = 0
            playLive = false
            Config.playVideo = true
        }

        // If getItemBinding returns null, the views are left untouched and no reconnect is
        // started, but the item data and adapter are still updated.
        fragment.getItemBinding(index)?.let { binding ->
            if (binding.item!!.isRecording) {
                //如果是录屏状态 结束录屏
                binding.btnRecord.performClick()
            }
            // An active recording is stopped by clicking the record button. When chargeStatus is
            // true, exitFullScreen is called with false before the views are reset.
            if (binding.item!!.chargeStatus) {
                fragment.exitFullScreen(binding, false)
            }
            // Of the play-state panels, the background and the alive-connect layout stay visible;
            // the online, live and offline panels are hidden.
            binding.ivPlayBackground.visibility = View.VISIBLE
            binding.llCameraOnline.visibility = View.GONE
            binding.llLiveConnect.visibility = View.GONE
            binding.flCameraOffline.visibility = View.GONE
            binding.llAliveConnect.visibility = View.VISIBLE
            Timber.e("当前设备--------------：${event.status}-----$index")
            binding.item?.p2pStatus = 0
            binding.item?.playLive = false
            //断开后重新连接设备
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                // The device is removed before connect is called again with 2 and 10. A null syP2p
                // throws inside the coroutine.
                SFP2PSDK.removeDevice(binding.item?.syP2p!!)
                SFP2PSDK.connect(binding.item?.syP2p!!, 2, 10)
            }
        }
        // The current page gets a full dataset refresh at once; any other page is refreshed alone
        // through a post on the view pager's queue.
        if (index == fragment.binding.viewpager.currentItem) {
            fragment.cameraAdapter.notifyDataSetChanged()
        } else {
            fragment.binding.viewpager.post { fragment.cameraAdapter.notifyItemChanged(index) }
        }

    }
}
