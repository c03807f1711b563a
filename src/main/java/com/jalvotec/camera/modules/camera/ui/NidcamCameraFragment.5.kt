package com.jalvotec.camera.modules.camera.ui

import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.p2p.SFAudioLiveThread
import com.p2p.SFLiveCallback
import com.p2p.SFVideoLiveThread
import com.p2p.model.PPCSModel
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.databinding.FragmentCameraNidcamBinding
import com.jalvotec.camera.modules.camera.databinding.ItemCameraNidcamBinding
import com.jalvotec.commonres.R as commonR
import com.jalvotec.commonres.ui.BindingFragment
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.live.H265DecodeThread
import com.jalvotec.commonsdk.live.NewAACDecodeThread
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import java.util.Calendar
import timber.log.Timber

class NidcamCameraFragment : BindingFragment<FragmentCameraNidcamBinding>(), TextureView.SurfaceTextureListener {
    lateinit var cameraAdapter: SingleTypeAdapter<CameraItem, BindingHolder>
    private var lastClickFullScreen: Long = 0L
    private var h265DecodeThread: H265DecodeThread? = null
    var aacDecodeThread: NewAACDecodeThread? = null
    var readDataSize = 0
    private var videoLiveThread: SFVideoLiveThread? = null
    private var audioLiveThread: SFAudioLiveThread? = null
    private var startTime: Long = 0L
    private fun setLivePlay(itemBinding: ItemCameraNidcamBinding?) {
        // Sets a global flag. startTime is read by onDestroyView to report play time.
        Config.playVideo = true
        startTime = System.currentTimeMillis()
        // A null binding throws here.
        itemBinding!!.llAliveConnect.visibility = View.GONE
        itemBinding.llCameraOnline.visibility = View.GONE
        itemBinding.llLiveConnect.visibility = View.GONE
        itemBinding.ivPlayBackground.visibility = View.GONE
        itemBinding.item?.playLive = true
        itemBinding.llStopLive.visibility = View.VISIBLE
        itemBinding.llNameInfo.visibility = View.GONE
        itemBinding.btnShot.alpha = 1f
        itemBinding.btnRecord.alpha = 1f
        Timber.e("-------==================播放器刷新---------------")
    }

    private fun setLiveSize(itemBinding: ItemCameraNidcamBinding, liveSize: Int?) {
        // Only 1, 2 and 3 map to 480p, 720p and 1080p. Null or any other value leaves icons and
        // selection unchanged.
        if (liveSize != null && liveSize in 1..3) {
            when (liveSize) {
                1 -> {
                    itemBinding?.ivPlayResolutionV?.setImageResource(commonR.drawable.xxhdpi_player_icon_dpi_480p)
                    itemBinding?.ivPlayResolutionH?.setImageResource(commonR.drawable.xxhdpi_player_icon_dpi_480p)
                }

                2 -> {
                    itemBinding?.ivPlayResolutionV?.setImageResource(commonR.drawable.xxhdpi_player_icon_dpi_720p)
                    itemBinding?.ivPlayResolutionH?.setImageResource(commonR.drawable.xxhdpi_player_icon_dpi_720p)
                }

                3 -> {
                    itemBinding?.ivPlayResolutionV?.setImageResource(commonR.drawable.xxhdpi_player_icon_dpi_1080p)
                    itemBinding?.ivPlayResolutionH?.setImageResource(commonR.drawable.xxhdpi_player_icon_dpi_1080p)
                }
            }
            itemBinding?.btnPlay480pV?.isSelected = liveSize == 1
            itemBinding?.btnPlay480pH?.isSelected = liveSize == 1
            itemBinding?.btnPlay720pV?.isSelected = liveSize == 2
            itemBinding?.btnPlay720pH?.isSelected = liveSize == 2
            itemBinding?.btnPlay1080pV?.isSelected = liveSize == 3
            itemBinding?.btnPlay1080pH?.isSelected = liveSize == 3
        }
    }

    private fun setTimeZone(did: String, timeZone: String) {
        val deviceService = API.get(null, DeviceService::class.java)
        // A failure is only logged. Nothing is retried or shown.
        deviceService.modifyDeviceTimeZone(did, timeZone).asResult { result ->
            result.onFailure {
                Timber.e(it.toString())
            }
        }
    }

    /**
     * Times are compared as numbers against the current hour times 100, so they read as HHMM.
     * Start "2200", end "0600" wraps midnight: at 23h, 2300 > 2199 is true. Start "0800", end
     * "1800": at 9h, 900 >= 800 and 900 < 1799 are both true. A non-numeric string throws
     * NumberFormatException.
     */
    fun isTimeInRange(startTimeStr: String, endTimeStr: String): Boolean {
        val calendar = Calendar.getInstance()
        val currentHour24 = calendar.get(Calendar.HOUR_OF_DAY)
        val startHour24 = startTimeStr.toInt()
        val endHour24 = endTimeStr.toInt()
        Timber.e("Current hour (24-hour format): ${currentHour24},${startHour24},${endHour24}")
        // A start later than the end means the window crosses midnight, so either side matching is
        // enough.
        return if (startHour24 > endHour24) {
            (currentHour24 * 100 > (startHour24 - 1) || (currentHour24 * 100 + 1) < endHour24)
        } else {
            currentHour24 * 100 >= startHour24 && currentHour24 * 100 < (endHour24 - 1)
        }
    }

    private fun setWifiAndBattery(
        wifiView: ImageView,
        wifi: Int,
        batteryView: TextView,
        batteryImageView: ImageView,
        battery: Int
    ) {
        // Only 0 shows the disconnected icon. Any value outside 0..3 shows the level-4 icon.
        val wifiRes = when (wifi) {
            0 -> commonR.drawable.xxhdpi_camera_icon_wifi_dis
            1 -> commonR.drawable.xxhdpi_camera_icon_wifi_1
            2 -> commonR.drawable.xxhdpi_camera_icon_wifi_2
            3 -> commonR.drawable.xxhdpi_camera_icon_wifi_3
            else -> commonR.drawable.xxhdpi_camera_icon_wifi_4
        }
        wifiView.setImageResource(wifiRes)

        val batteryText = "${battery}%"
        batteryView.text = batteryText

        // 0, negatives and values over 100 all use the empty icon, while the text still shows the
        // raw number.
        when (battery) {
            in 1..10 -> {
                batteryImageView.setImageResource(commonR.drawable.xxhdpi_camera_icon_battery_10)
            }

            in 11..20 -> {
                batteryImageView.setImageResource(commonR.drawable.xxhdpi_camera_icon_battery_20)
            }

            in 21..30 -> {
                batteryImageView.setImageResource(commonR.drawable.xxhdpi_camera_icon_battery_30)
            }

            in 31..40 -> {
                batteryImageView.setImageResource(commonR.drawable.xxhdpi_camera_icon_battery_40)
            }

            in 41..50 -> {
                batteryImageView.setImageResource(commonR.drawable.xxhdpi_camera_icon_battery_50)
            }

            in 51..60 -> {
                batteryImageView.setImageResource(commonR.drawable.xxhdpi_camera_icon_battery_60)
            }

            in 61..70 -> {
                batteryImageView.setImageResource(commonR.drawable.xxhdpi_camera_icon_battery_70)
            }

            in 71..80 -> {
                batteryImageView.setImageResource(commonR.drawable.xxhdpi_camera_icon_battery_80)
            }

            in 81..90 -> {
                batteryImageView.setImageResource(commonR.drawable.xxhdpi_camera_icon_battery_90)
            }

            in 91..100 -> {
                batteryImageView.setImageResource(commonR.drawable.xxhdpi_camera_icon_battery_100)
            }

            else -> {
                batteryImageView.setImageResource(commonR.drawable.xxhdpi_camera_icon_battery_0)
            }
        }
    }

    /**
     * 直播操作
     */
    private fun startCameraLive(itemBinding: ItemCameraNidcamBinding, item: PPCSModel) {
        // Any exception here, including a missing session from the !! below, is only printed.
        // Threads created before the failure stay assigned.
        try {
            Timber.e("startCameraLive()")
            // The decoder is reused across starts and only re-pointed when the TextureView now
            // holds a different SurfaceTexture.
            if (h265DecodeThread == null) {
                h265DecodeThread = H265DecodeThread().apply {
                    configureSurface(
                        Surface(itemBinding.svVideo.surfaceTexture),
                        itemBinding!!.svVideo.surfaceTexture
                    )
                }
            } else {
                if (itemBinding.svVideo.surfaceTexture != null && itemBinding.svVideo.surfaceTexture != h265DecodeThread?.surfaceTexture) {
                    h265DecodeThread?.configureSurface(
                        Surface(itemBinding.svVideo.surfaceTexture),
                        itemBinding.svVideo.surfaceTexture
                    )
                }
            }

            if (aacDecodeThread == null) {
                aacDecodeThread = NewAACDecodeThread().apply {
                    configureAACMediaCodec()
                }
                aacDecodeThread?.start()
            } else {
                aacDecodeThread?.start()
            }

            // The old stream is paused before it is replaced, so two streams never feed the same
            // decoder at once.
            if (videoLiveThread != null) {
                videoLiveThread?.pause()
                videoLiveThread = null
            }
            videoLiveThread = SFVideoLiveThread().apply {
                setPPCSModel(item)
            }
            videoLiveThread?.startLive(
                item.did,
                item.mSessionModel!!.session,
                4
            )
            videoLiveThread?.setCallback(object : SFLiveCallback {
                override fun onCallback(videoData: ByteArray, frameIndex: Int) {
                    // Video and audio bytes both add to the same counter.
                    readDataSize += videoData.size
                    h265DecodeThread?.newOnDataReceived(videoData, frameIndex)
                }

                override fun onNextLength(size: Int) {

                }
            })

            if (audioLiveThread != null) {
                audioLiveThread?.pause()
                audioLiveThread = null
            }

            audioLiveThread = SFAudioLiveThread().apply {
                setPPCSModel(item)
            }
            audioLiveThread?.startLive(
                item.did,
                item.mSessionModel!!.session,
                4
            )
            audioLiveThread?.setCallback(object : SFLiveCallback {
                override fun onCallback(audioData: ByteArray, frameIndex: Int) {
                    readDataSize += audioData.size
                    aacDecodeThread?.onDataReceived(audioData, frameIndex)
                }

                override fun onNextLength(size: Int) {

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * References are dropped after pausing, so the next start builds fresh instances.
     */
    private fun stopCameraLive() {
        Timber.e("stopCameraLive()")
        if (h265DecodeThread != null) {
            h265DecodeThread?.pause()
            h265DecodeThread = null

        }
        if (aacDecodeThread != null) {
            aacDecodeThread?.pause()
            aacDecodeThread = null
        }

        if (videoLiveThread != null) {
            videoLiveThread?.pause()
            videoLiveThread = null
        }
        if (audioLiveThread != null) {
            audioLiveThread?.pause()
            audioLiveThread = null
        }

    }

    override fun onDestroyView() {
        Timber.e("设备列表页面销毁了-------------------------")
        // Cards are reset while the adapter and binding are still live. super.onDestroyView() runs
        // last because binding.viewpager is read below.
        cameraAdapter.items.forEach { resetCard(it, 0, false) }
        // isPlay is cleared before interrupt so the audio loop sees it should stop, then its codec
        // is released.
        aacDecodeThread?.isPlay = false
        aacDecodeThread?.interrupt()
        aacDecodeThread?.release()
        aacDecodeThread = null

        h265DecodeThread?.pause()
        h265DecodeThread?.interrupt()
        h265DecodeThread?.release(true)
        h265DecodeThread = null

        videoLiveThread?.pause()
        audioLiveThread?.pause()
        // startTime stays 0 until setLivePlay has run, so no play time is sent when nothing was
        // played.
        if (startTime > 0) {
            sendPlayTime(
                cameraAdapter.items[binding.viewpager.currentItem].deviceId,
                startTime,
                System.currentTimeMillis()
            )
        }
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Timber.e("当前设备列表页面---------------${hidden}")
        // The current card is reset before the streams stop. An empty adapter skips the reset but
        // still stops everything.
        if (hidden) {
            if (cameraAdapter.items.isNotEmpty()) {
                resetCard(
                    cameraAdapter.items[binding.viewpager.currentItem],
                    binding.viewpager.currentItem
                )
            }
            stopCameraLive()
        } else {
            // Cleared whenever the page is shown again.
            lastClickFullScreen = 0L
            if (cameraAdapter.items.isNotEmpty()) {
                getImgPreview(cameraAdapter.items[binding.viewpager.currentItem].deviceId)
            }
            refreshDevices()
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.e("当前设备列表可见了-----------onResume---------->")
        // Live playback resumes only for a card whose chargeStatus is true.
        if (cameraAdapter.items.isNotEmpty() && cameraAdapter.items[binding.viewpager.currentItem].chargeStatus) {
            getItemBinding(binding.viewpager.currentItem)?.apply {
                // Runs on the main thread 800 ms later. The item binding is captured now, so the
                // delayed call uses the card that was current at resume.
                binding.root.postDelayed({
                    onResumeLive(this@NidcamCameraFragment, this)
                }, 800)
            }

        }
    }
}
