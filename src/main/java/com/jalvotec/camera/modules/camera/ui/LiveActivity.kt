/*
 * Plays one camera's live video and audio over the SFP2PSDK connection, and lets the user take
 * snapshots, record MP4 files, talk through the camera and change settings. connect() reuses a
 * session from the SDK pool or opens one, and doPlay then starts a video reader and an audio
 * reader. Their callbacks add to readDataSize and pass frames to the H265 decoder, which draws
 * onto the TextureView surface, and to the AAC decoder. The first surface update after doPlay sets
 * isPlayLive, which most buttons check first. Commands go out through SFP2PSDK.writeDataFinal on
 * the IO dispatcher, and the device's replies come back as LiveBus ReadControlDataEvent posts that
 * are filtered by deviceId.
 */
package com.jalvotec.camera.modules.camera.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.coder.ffmpeg.call.CommonCallBack
import com.google.gson.Gson
import com.p2p.SFAudioLiveThread
import com.p2p.SFLiveCallback
import com.p2p.SFP2PSDK
import com.p2p.SFVideoLiveThread
import com.p2p.model.OriginalData
import com.p2p.model.PPCSModel
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.databinding.ActivityLiveBinding
import com.jalvotec.camera.modules.camera.ui.vm.CameraViewModel
import com.jalvotec.camera.modules.camera.util.CameraResponseUtils
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.event.ReadControlDataEvent
import com.jalvotec.commonsdk.event.RefreshHibirdCameraEvent
import com.jalvotec.commonsdk.event.RefreshHibirdCameraNetworkEvent
import com.jalvotec.commonsdk.event.UpdateHibirdCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.live.AudioRecorder
import com.jalvotec.commonsdk.live.H265DecodeThread
import com.jalvotec.commonsdk.live.NewAACDecodeThread
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import com.jalvotec.commonsdk.util.MP4Merge
import com.jalvotec.commonsdk.util.SFByteUtils

import ezy.extension.format
import ezy.ui.systemui.StatusBar
import ezy.ui.systemui.SystemUI

import java.io.File
import java.math.BigDecimal
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Implements SurfaceTextureListener itself, so the decoder surface and the first-frame signal both
 * arrive through the activity's own callbacks.
 */
class LiveActivity : BindingActivity<ActivityLiveBinding>(R.layout.activity_live),
    TextureView.SurfaceTextureListener {
    /**
     * Countdown timer for a talk session; startTimeCount replaces it, and cancelTimedown and
     * onDestroy cancel it and set it to null.
     */
    private var timer: Timer? = null
    /**
     * Light state as last reported by the device in a 0x39 reply; the light button sends the
     * opposite value.
     */
    private var openLed = 0
    private var playTalkSound = 0
    private var audioRecord: AudioRecorder? = null
    private var audioLiveThread: SFAudioLiveThread? = null
    private var videoLiveThread: SFVideoLiveThread? = null
    private var h265DecodeThread: H265DecodeThread? = null
    /**
     * True from the start of a recording in recordVideo until it is stopped; the per-second loop
     * in onSetupUI advances recordTime only while it is true.
     */
    private var isRecording = false
    private var file: File? = null
    lateinit var camera: CameraItem
    private var isConnect = false
    /**
     * connect() clears it; while it is false and nothing is playing, the speed loop keeps writing
     * zero into the speed labels.
     */
    private var isClickStopButton = false
    /**
     * Follows the orientation reported to onConfigurationChanged: landscape means true.
     */
    var isFullScreen: Boolean = false
    private var decorView: View? = null
    private var aacDecodeThread: NewAACDecodeThread? = null
    val mViewModel: CameraViewModel by viewModels()
    var isMute = false
    /**
     * Merger for the recording in progress; the merge callback clears it only if no newer
     * recording has replaced it.
     */
    private var mp4Merge: MP4Merge? = null
    private var mResumed = false
    var orientationEnable = true
    /**
     * Seconds left in the current talk session; startTimeCount resets it to 60 and its timer
     * counts it down.
     */
    private var remainingTime = 60
    /**
     * Permissions requested once at setup: READ_MEDIA_AUDIO alone on API 33 and later, otherwise
     * RECORD_AUDIO and WRITE_EXTERNAL_STORAGE.
     */
    var STORAGEPer33 = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf("android.permission.READ_MEDIA_AUDIO")
    } else {
        arrayOf("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
    }

    //录制时间
    private var recordTime = 0L
    private var connectTime = 60
    /**
     * Gate for snapshot, record, talk, light, mute, resolution and full-screen actions.
     * onSurfaceTextureUpdated sets it, and stopPlay, the network refresh event and a flagged
     * onResume clear it.
     */
    var isPlayLive: Boolean = false
    private var closeTime = 0L

    /**
     * Reads the camera from the intent, builds the initial UI, starts the connection, and sets up
     * the repeating loops and the LiveBus observers for the rest of the activity's life.
     */
    override fun onSetupUI() {
        val bar = SystemUI.statusBar(this).translucent() as StatusBar
        bar.color(Color.TRANSPARENT)
        bar.dark(false)
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setNavBarColor(this, Color.BLACK)
        binding.toolbar.navigationAsBackButton(this)
        // The camera must come in as the Serializable extra "camera"; the view model and every
        // device command below depend on it.
        val camera = intent.getSerializableExtra("camera")
        this.camera = camera as CameraItem
        if (this.camera == null) {
            finish()
        }
        mViewModel.initViewModel(this, this.camera)
        // Series "K8" gets no talk controls, and only series "K7" shows the light button.
        binding.llPlayTalkV.isVisible = this.camera.seriesType != "K8"
        binding.btnPlayLight.isVisible = this.camera.seriesType == "K7"
        // The AAC decoder is configured and started before any connection exists, so audio frames
        // from a later doPlay already have a consumer.
        aacDecodeThread = NewAACDecodeThread()
        aacDecodeThread!!.configureAACMediaCodec()
        aacDecodeThread?.start()


        //更新设备数据：电量和wifi强度
        binding.ivWifiLevel.setWifiAndBattery(
            camera.signalStrength,
            binding.ivBattery,
            camera.battery,
            binding.tvBattery
        )

        // Decodes the last saved thumbnail "camera_<deviceId>.jpg" on the IO dispatcher, then
        // shows the result, which may be null, on the main thread through updateLiveImage.
        lifecycleScope.launch(Dispatchers.IO) {
            var bitmap: Bitmap? = null
            if (FileUtilsAndroid29.hasLiveFile("camera_" + camera.deviceId + ".jpg")) {
                try {
                    bitmap = BitmapFactory.decodeFile(
                        FileUtilsAndroid29.hibirdFilePath + "camera_" + camera.deviceId + ".jpg"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            withContext(Dispatchers.Main) {
                updateLiveImage(this@LiveActivity, bitmap)
            }
        }
        PermissionUtils.permission(*STORAGEPer33).callback(DeniedLoggingCallback()).request()

        setupClick()

        // Registered before connect() so the H265 decoder gets its surface as soon as the
        // TextureView has one.
        binding.svVideo.surfaceTextureListener = this

        // The connecting overlay stays visible until the first rendered frame. The connect timeout
        // also checks this overlay to decide whether the device is still connecting.
        binding.flConnect.isVisible = true
        binding.tvPlayerSpeedV.text = "0.0"
        connect()
        //每秒刷新显示当前的网络速度时间
        lifecycleScope.launch {
            delay(1000)
            while (true) {
                // The catch keeps the loop alive if reading the counters or writing the labels
                // throws.
                try {
                    if (isPlayLive) {
                        //这里只显示每秒刷新显示当前的网络速度
                        val value =
                            1.0 * readDataSize / (System.currentTimeMillis() - startTime)
                        // Rounding mode 4 is BigDecimal's half-up mode at one decimal place, so
                        // 12.36 shows as 12.4.
                        val speed = BigDecimal(value).setScale(1, 4).toDouble()
                        binding.tvPlayerSpeedV.text = "$speed"
                        binding.tvPlayerSpeedH.text = "$speed"

                    } else {
                        if (!isClickStopButton) {
                            binding.tvPlayerSpeedV.text = "0.0 "
                            binding.tvPlayerSpeedH.text = "0.0"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // One increment per loop pass makes recordTime a count of seconds. 75 shows as
                // "01:15", and the minutes wrap at 60 because of the % 60.
                if (isRecording) {
                    recordTime++
                    binding.tvRecordTime.text = "%02d:%02d".format(recordTime / 60 % 60, recordTime % 60)
                    binding.stvRecordTimeH.text = "%02d:%02d".format(recordTime / 60 % 60, recordTime % 60)
                }
                delay(1000)
            }
        }

        //每15s请求一次登录状态
        lifecycleScope.launch {
            while (true) {
                delay(15000)
                getLoginStatus()
            }
        }
        // 观察来自设备的二进制数据。
        LiveBus
            .with(ReadControlDataEvent::class.java)
            .observe(this) {
                if (it.deviceId.toString() == camera.deviceId) {
                    Timber.e(
                        "WFPPCS----直播页面指令data:${
                            SFByteUtils.toHexStringForLog(
                                it.data
                            )
                        }"
                    )
                    val data = OriginalData(it.data)
                    // Replies without a body are ignored.
                    if (data.getBodyBytes() != null) {
                        when (data.getCmdByte().toInt()) {
                            // Status reply: stores the Wi-Fi name and the parsed live info, which
                            // screenShot and sendLiveResolution read later. It then refreshes the
                            // resolution buttons, Wi-Fi and battery icons, the weak-network
                            // warning and the charging icon.
                            0x01 -> {
                                val live =
                                    CameraResponseUtils.parseCameraInfo(data.getBodyBytes())
                                camera.wifiInfo = live.wifiSSid
                                camera.cameraLiveInfo = live
                                setLiveSize(live.liveSize)
                                binding.ivWifiLevel.setWifiAndBattery(
                                    live.signalLevel,
                                    binding.ivBattery,
                                    live.batteryPercent,
                                    binding.tvBattery
                                )
                                checkNetworkQuality(live.frameLossCount, live.liveFps)
                                runOnUiThread {
                                    binding.ivBatteryCharge.isVisible =
                                        (live.chargeStatus != 0)
                                }
                            }

                            0x37 -> runOnUiThread {
                            }

                            // Light reply: the second body byte carries the state, and 1 marks the
                            // light button selected.
                            0x39 -> {
                                openLed = data.getBodyBytes()[1].toInt()
                                runOnUiThread {
                                    binding.btnPlayLight.isSelected = openLed == 1
                                }
                            }
                        }
                    }
                }
            }

        // Network refresh for this camera: ends recording and talk and leaves full screen. If a
        // stream is playing or a connection is pending, it drops the device from the SDK and
        // connects again.
        LiveBus.with(RefreshHibirdCameraNetworkEvent::class.java)
            .observe(this) {
                runOnUiThread {
                    if (it.deviceId.toString() == camera.deviceId) {
                        if (isRecording) binding.btnRecordH.performClick() //停止录像
                        if (binding.btnPlayTalk.isSelected) stopRecord() //停止语音对讲
                        //横屏
                        if (isFullScreen) {
                            binding.btnFullBack.performClick()
                        }
                        camera.p2pStatus = 0 //更新设备状态
                        if (isPlayLive || binding.flConnect.isVisible) {
                            if (isPlayLive) {
                                // Saves the current frame as the camera's list thumbnail before
                                // the stream is dropped.
                                screenShot(false)
                            }
                            isPlayLive = false
                            binding.btnDeviceOffline.isVisible = false
                            binding.flConnect.isVisible = true
                            // Removing the device first makes the following connect() find no
                            // pooled session and take the connectDevice path.
                            SFP2PSDK.removeDevice(camera.syP2p!!)
                            connect()
                        }
                    }
                }
            }

        // Type-2 refresh for this camera: stops recording and talk and pauses the video reader. If
        // nothing was playing yet, it swaps the connecting overlay for the offline retry button
        // and sets p2pStatus to -1.
        LiveBus.with(RefreshHibirdCameraEvent::class.java)
            .observe(this) {
                if (it.model.did.toString() == camera.deviceId) {
                    if (it.type == 2) {
                        // Tells the next onResume to clear isPlayLive and leave full screen.
                        restartBackround = true
                        if (isRecording) binding.btnPlayRecord.performClick() //停止录像
                        if (binding.btnPlayTalk.isSelected) stopRecord() //停止语音对讲
                        camera.p2pStatus = 0 //更新设备状态
                        if (!isPlayLive) {
                            binding.flConnect.isVisible = false
                            binding.btnDeviceOffline.isVisible = true
                            camera.p2pStatus = -1
                        }
                        // 取消直播
                        videoLiveThread?.let {
                            it.pause()
                            videoLiveThread = null
                        }
                    }
                }
            }
    }

    /**
     * Toggles recording. Starting attaches one MP4Merge to both decoders. Stopping detaches it
     * from both and merges the file in the background.
     */
    private fun recordVideo() {
        if (isRecording) {
            //停止录制
            isRecording = false

            binding.btnPlayRecord.isSelected = false
            binding.btnRecordH.isSelected = false
            binding.tvRecordTime.text = "00:00"
            binding.tvRecordTime.isVisible = false
            binding.stvRecordTimeH.text = "00:00"
            binding.stvRecordTimeH.isVisible = false

            // Detaching before merge() stops both decoders from writing to a file that is being
            // merged.
            h265DecodeThread?.setMp4Merge(null)
            aacDecodeThread?.setMp4Merge(null)

            //编码
            val merger = mp4Merge
            val duration = recordTime
            val coverPath = mRecordVideoCoverPath
            merger?.merge(object : CommonCallBack() {
                override fun onComplete() {
                    super.onComplete()
                    runOnUiThread {
                        // Files are only added to the gallery when more than 2 seconds were
                        // counted; a 2-second clip is merged but not listed.
                        if (duration > 2) {
                            mViewModel.insertGallery(
                                merger?.outputPath!!, coverPath, true
                            )
                            showToast(getResources().getString(com.jalvotec.commonres.R.string.nidcam_record_succ))
                        }
                        // Clears the shared state only if this merge still owns it, so a newer
                        // recording's merger is kept.
                        if (mp4Merge === merger) {
                            recordTime = 0L
                            mp4Merge = null
                        }
                    }
                }
            })
        } else {
            // Output name is the current time in milliseconds plus .mp4, placed in the record
            // directory.
            mp4Merge = MP4Merge(FileUtilsAndroid29.hibirdRecordPath + System.currentTimeMillis() + ".mp4")
            // Saves a cover frame into mRecordVideoCoverPath before recording starts; the stop
            // branch passes it to the gallery entry.
            screenShot(true, true)
            isRecording = true
            recordTime = 0L
            h265DecodeThread?.setMp4Merge(mp4Merge)
            aacDecodeThread?.setMp4Merge(mp4Merge)
            binding.btnPlayRecord.isSelected = true
            binding.btnRecordH.isSelected = true
            binding.tvRecordTime.text = "00:00"
            binding.stvRecordTimeH.text = "00:00"
            binding.tvRecordTime.isVisible = true
            // The landscape timer is shown only in full screen; hideOtherView shows it later if
            // recording is already running.
            if (isFullScreen) {
                binding.stvRecordTimeH.isVisible = true
            }
        }
    }

    /**
     * Cover image path of the current recording; written by screenShot when its mp4 flag is true
     * and read when the recording stops.
     */
    private var mRecordVideoCoverPath: String = ""

    /**
     * 视频相关
     */
    private fun screenShot(bitmap: Boolean = true, mp4: Boolean = false) {
        var snapShot: Bitmap? = null
        if (camera.cameraLiveInfo != null) {
            // Frame size follows liveSize: 1 gives 848x480, 2 gives 1280x720, 3 gives 1920x1080,
            // and any other value falls back to 1280x720.
            snapShot = when (camera.cameraLiveInfo!!.liveSize) { //0:预留档、1:480P、2:720P、3:1080P
                1 -> binding.svVideo.getBitmap(848, 480)
                2 -> binding.svVideo.getBitmap(1280, 720)
                3 -> binding.svVideo.getBitmap(1920, 1080)
                else -> binding.svVideo.getBitmap(1280, 720)
            }
            if (bitmap) {
                if (snapShot != null) {
                    val savePath = FileUtilsAndroid29.saveBitmap(
                        snapShot,
                        System.currentTimeMillis().toString(),
                        FileUtilsAndroid29.hibirdRecordPath
                    )
                    if (mp4) {
                        mRecordVideoCoverPath = savePath!!
                    } else {
                        mViewModel.insertGallery(savePath!!, savePath, false)
                        showToast(getResources().getString(com.jalvotec.commonres.R.string.nidcam_screenshot_succ))
                    }
                    Timber.e("直播页面--保存的图片地址：$savePath")
                }
            } else {
                snapShot?.let {
                    FileUtilsAndroid29.saveCameraLivePhoto(it, "camera_${camera.deviceId}.jpg")
                    //发送事件
                    LiveBus.with(UpdateHibirdCameraEvent::class.java).postValue(
                        UpdateHibirdCameraEvent(camera.deviceId)
                    )
                }
            }

        }

    }


    /**
     * Starts or restarts a connection with a 60-second timeout. A pooled session with a non-null
     * mSessionModel goes straight to connectAndPlay, and otherwise connectDevice runs, both on the
     * IO dispatcher.
     */
    private fun connect() {
        isClickStopButton = false
        // Removing before re-posting keeps only one pending timeout when connect() is called
        // again.
        mHandler.removeMessages(connectTimeOutWhat)
        mHandler.sendEmptyMessageDelayed(connectTimeOutWhat, 60000)
        var ppcsModel: PPCSModel? = SFP2PSDK.getPPCSModel(camera.syP2p)
        if (ppcsModel?.mSessionModel != null) {
            Timber.e("connect() 设备已连接")
            camera.p2pStatus = 1
            lifecycleScope.launch(Dispatchers.IO) {
                connectAndPlay(this@LiveActivity, ppcsModel)
            }
        } else {
            Timber.e("connect() 连接池无设备或未连接")
            lifecycleScope.launch(Dispatchers.IO) {
                connectDevice(this@LiveActivity)
            }
        }

    }

    private fun setupClick() {
        //重试连接
        binding.btnDeviceOffline.click {
            binding.btnDeviceOffline.isVisible = false
            binding.flConnect.isVisible = true
            connect()
        }

        //全屏
        binding.btnFullScreen.click {
            if (!isPlayLive) {
                return@click
            }
            binding.llResolutionNormal.visibility = View.GONE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        //退出全屏
        binding.btnFullBack.click {
            // Cancels the pending auto-hide of the full-screen controls before they are hidden.
            binding.flFullControl.handler.removeCallbacksAndMessages(null)
            binding.flFullControl.isVisible = false
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        //截图
        binding.btnPlayShot.click {
            if (isPlayLive) {
                screenShot()
            }
        }
        binding.btnShotH.click {
            if (isPlayLive) {
                screenShot()
            }
        }

        //录像
        binding.btnPlayRecord.click(2000) {
            if (!isPlayLive) {
                return@click
            }
            if (binding.btnPlayTalk.isSelected) {
                stopRecord()
            }

            recordVideo()
        }
        binding.btnRecordH.click(2000) {
            if (!isPlayLive) {
                return@click
            }
            if (binding.btnPlayTalk.isSelected) {
                stopRecord()
            }
            if (isPlayLive) {
                recordVideo()
            }
        }
        //摄像灯
        binding.btnPlayLight.click(1500) {
            if (!isPlayLive) {
                return@click
            }
            when (camera.p2pStatus) {
                -1 -> {
                }

                0 -> {
                }

                1 -> changeLed(if (openLed == 1) 0 else 1)

                2 -> {
                }
            }
        }
        //语音对讲
        binding.btnPlayTalk.click(1500) {
            if (!isPlayLive) {
                return@click
            }
            if (binding.btnRecordH.isSelected
                || binding.btnPlayRecord.isSelected
            ) {
                recordVideo()
            }
            if (binding.btnPlayTalk.isSelected) {
                stopRecord()
            } else {
                if (PermissionUtils.isGranted(android.Manifest.permission.RECORD_AUDIO)) {
                    startRecord()
                } else {
                    PermissionUtils.permission(android.Manifest.permission.RECORD_AUDIO)
                        .callback(OnSetupPermissionCallback()).request()
                    Timber.e("hold to talk 按下了________________")
                }
            }

        }
        //视图触摸
        binding.svVideo.click {
            if (!isPlayLive) {
                return@click
            }
            if (isFullScreen) {
                if (binding.flFullControl.isVisible) {
                    binding.flFullControl.isVisible = false
                    binding.flFullControl.handler.removeCallbacksAndMessages(null)
                } else {
                    binding.flFullControl.isVisible = true
                    binding.flFullControl.postDelayed(
                        {
                            binding.flFullControl.isVisible = false
                        }, 2000
                    )
                }
            }
        }

        // Both mute buttons flip the same flag and push it to the AAC decoder, so the portrait and
        // landscape buttons stay in sync.
        binding.btnPlayMuteV.click {
            if (isPlayLive) {
                isMute = !isMute
                aacDecodeThread?.isMute = isMute
                binding.btnPlayMuteV.isSelected = isMute
                binding.btnPlayMuteH.isSelected = isMute
            }
        }

        binding.btnPlayMuteH.click {
            if (isPlayLive) {
                isMute = !isMute
                aacDecodeThread?.isMute = isMute
                binding.btnPlayMuteV.isSelected = isMute
                binding.btnPlayMuteH.isSelected = isMute
            }
        }
        //直播分辨率
        binding.btnResolutionV.click {
            if (isPlayLive) {
                binding.llResolutionNormal.visibility = View.VISIBLE
            }
        }
        binding.llResolutionNormal.click {
            binding.llResolutionNormal.visibility = View.GONE
        }
        binding.btnResolutionH.click {
            if (isPlayLive) {
                binding.llResolutionFull.visibility = View.VISIBLE
            }
        }
        binding.llResolutionFull.click {
            binding.llResolutionFull.visibility = View.GONE
        }

        // Resolution codes 1, 2 and 3 match the liveSize values that screenShot and setLiveSize
        // use.
        binding.btnPlay480pV.click {
            sendLiveResolution(1)
        }
        binding.btnPlay480pH.click {
            sendLiveResolution(1)
        }
        binding.btnPlay720pV.click {
            sendLiveResolution(2)
        }
        binding.btnPlay720pH.click {
            sendLiveResolution(2)
        }
        binding.btnPlay1080pV.click {
            sendLiveResolution(3)
        }
        binding.btnPlay1080pH.click {
            sendLiveResolution(3)
        }
    }


    /**
     * Sends a new resolution only when it differs from the known one, and ends an active recording
     * first so one file keeps one resolution. The pickers close in every case.
     */
    private fun sendLiveResolution(liveSize: Int) {
        if (camera.cameraLiveInfo?.liveSize != liveSize) {
            if (binding.btnRecordH.isSelected || binding.btnPlayRecord.isSelected) {
                recordVideo()
            }
            // 跟设备同步直播分辨率
            sendLiveSize(liveSize)
        }
        binding.llResolutionFull.visibility = View.GONE
        binding.llResolutionNormal.visibility = View.GONE

    }


    /**
     * 竖屏显示其他页面
     */
    private fun showOtherView() {
        binding.llWifiBattery.isVisible = true
        binding.flControl.isVisible = true
        binding.flFullControl.isVisible = false
        binding.stvRecordTimeH.isVisible = false
        showSystemUI()
        if (binding.tvWeakNetworkH.isVisible) {
            binding.tvWeakNetworkH.isVisible = false
            binding.tvWeakNetwork.isVisible = true
        }
        BarUtils.setNavBarVisibility(this@LiveActivity, true)
        val res: Resources = Env.application.applicationContext.resources
        val config = res.configuration
        val locale =
            Locale.forLanguageTag(UserData.useLanguage.value?.lowercase())
        config.setLocale(locale)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Env.application.applicationContext.resources.updateConfiguration(
                config,
                resources.displayMetrics
            )
        } else {
            Env.application.applicationContext.resources.updateConfiguration(
                config,
                resources.displayMetrics
            )
        }
    }


    /**
     * 横屏隐藏其他页面
     */
    private fun hideOtherView() {
        binding.llWifiBattery.isVisible = false
        binding.flControl.isVisible = false
        if (binding.btnRecordH.isSelected) {
            binding.stvRecordTimeH.isVisible = true
        }
        binding.flFullControl.isVisible = true
        binding.flFullControl.postDelayed(
            {
                binding.flFullControl.isVisible = false
            }, 2000
        )
        hideSystemUI()
        if (binding.tvWeakNetwork.visibility != View.INVISIBLE) {
            binding.tvWeakNetworkH.isVisible = true
            binding.tvWeakNetwork.isInvisible = true
        }
        BarUtils.setNavBarVisibility(this@LiveActivity, false)
    }


    /**
     * Sets FLAG_FULLSCREEN through the window attributes, clears FLAG_LAYOUT_NO_LIMITS and hides
     * the toolbar; showSystemUI does the reverse.
     */
    private fun hideSystemUI() {
        //隐藏状态栏
        val lp = window.attributes
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = lp
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        binding.toolbar.isVisible = false
    }


    private fun showSystemUI() {

        val lp = window.attributes
        lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        binding.toolbar.isVisible = true
    }


    /**
     * Starts the 60-second countdown, then records microphone audio into talk.aac. Every session
     * writes the same file, which stopRecord later reads back.
     */
    private fun startRecord() {
        startTimeCount()
        audioRecord = AudioRecorder(FileUtilsAndroid29.hibirdTalkRecordPath + "talk.aac")
        audioRecord!!.startRecording()
        binding.btnPlayTalk.isSelected = true
        binding.tvTalkTime.isVisible = true
        binding.tvTalkTime.text = "00:00"
    }

    // 对讲倒计时，每秒刷新一次，到0时结束对讲
    private fun startTimeCount() {
        timer?.cancel()
        val countTimer = Timer()
        timer = countTimer
        remainingTime = 60
        countTimer.schedule(object : TimerTask() {
            override fun run() {
                if (remainingTime == 0) {
                    cancelTimedown()
                } else {
                    remainingTime--
                    Timber.e("当前时间------------>$remainingTime")
                    runOnUiThread {
                        binding.tvTalkTime.text =
                            "00:${if (remainingTime < 10) "0$remainingTime" else remainingTime}"
                    }
                }
            }
        }, 0L, 1000L)
    }

    /**
     * Can run on the timer thread, so stopRecord is posted to the UI thread.
     */
    fun cancelTimedown() {
        timer?.cancel()
        timer = null
        runOnUiThread {
            stopRecord()
        }
    }

    /**
     * Does nothing unless the talk button is selected. This also makes the second call that
     * cancelTimedown posts from here a no-op. needSend false ends the session without sending.
     */
    private fun stopRecord(needSend: Boolean = true) {
        if (binding.btnPlayTalk.isSelected) {
            binding.btnPlayTalk.isSelected = false
            binding.tvTalkTime.isVisible = false
            binding.tvTalkTime.text = "00:00"
            if (timer != null) {
                cancelTimedown()
            }
            audioRecord?.stopRecording()
            Timber.e("hold to talk 松开了_______________")
            val talkData: ByteArray =
                SFByteUtils.readFileToByteArray(FileUtilsAndroid29.hibirdTalkRecordPath + "talk.aac")
            Timber.e(
                "hold to talk 松开了_______________语音文件长度:" + talkData.size + "__"
            )
            // An empty recording sends nothing.
            if (talkData.size == 0) {
                return
            }
            // 7-byte talk header: byte 0 is 0x01, bytes 1 and 2 are zero, and the bytes from index
            // 3 onward hold the file length as SFByteUtils.intToByte encodes it, which must be at
            // most 4 bytes long to fit.
            val cmdData = ByteArray(7)
            Arrays.fill(cmdData, 0.toByte())
            cmdData[0] = 0x01
            cmdData[1] = 0x00
            cmdData[2] = 0x00
            // 第3位起写入语音数据长度
            val lengthBytes: ByteArray = SFByteUtils.intToByte(talkData.size)
            System.arraycopy(lengthBytes, 0, cmdData, 3, lengthBytes.size)
            if (needSend) {
                sendTalkData(cmdData, talkData)
            }
        }
    }

    /**
     * Saves a thumbnail if a stream is playing, then closes the connection and releases the
     * decoders and readers before the activity finishes.
     */
    override fun onBackPressed() {
        if (isPlayLive) {
            screenShot(false)
        }
        stopLive()
        super.onBackPressed()
    }

    /**
     * The full-screen flag and layout follow the new orientation, whether the change came from the
     * buttons or from the device.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        Timber.e("直播页面---onConfigurationChanged==${newConfig.orientation}," + Gson().toJson(newConfig))
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFullScreen = true
            hideOtherView()
        } else {
            isFullScreen = false
            showOtherView()
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.e("直播页面----------onCreate")
        // Portrait is requested before super.onCreate so the activity starts in portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // Keeps the screen on while the page is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    // 连接超时后若仍在连接中则关闭连接
    private val connectTimeOutWhat = 10001
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == connectTimeOutWhat) {
                Timber.e("mHandler----------connectTimeOutWhat binding.flConnect.isVisible is ${binding.flConnect.isVisible}")
                if (!isFinishing && binding.flConnect.isVisible && camera.syP2p != null) {
                    SFP2PSDK.closeConnect(camera.syP2p)
                }
            }

        }
    }

    /**
     * Removes pending callbacks and the timeout, and stops the countdown. An active talk recording
     * is stopped without sending, then all decoders and readers are released.
     */
    override fun onDestroy() {
        try {
            binding.root.handler.removeCallbacksAndMessages(null)
            mHandler.removeMessages(connectTimeOutWhat)
        } catch (e: Exception) {
        }
        timer?.cancel()
        timer = null
        if (binding.btnPlayTalk.isSelected) {
            binding.btnPlayTalk.isSelected = false
            audioRecord?.stopRecording()
        }
        releaseLiveThreads()
        super.onDestroy()

    }


    /**
     * Set by the type-2 refresh event and cleared on the next onResume.
     */
    var restartBackround = false
    override fun onResume() {
        super.onResume()
        if (restartBackround) {
            restartBackround = false
            isPlayLive = false
            if (isFullScreen) {
                // Leaves full screen 200 ms after resume by clicking the exit button.
                binding.root.postDelayed({
                    binding.btnFullBack.performClick()
                }, 200)

            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Warns when lost frames exceed 10% of fps times 5. At 15 fps the limit is 7.5 of 75 frames,
     * so 8 lost frames warns and 7 do not. With fps 0 the double division gives Infinity for any
     * loss, which warns, and NaN for zero loss, which hides the warning.
     */
    private fun checkNetworkQuality(lossData: Int, fps: Int) {

        if (lossData / (fps * 5 * 1.0) > 0.1) {
            if (isFullScreen) {
                binding.tvWeakNetworkH.isVisible = true
            } else {
                binding.tvWeakNetwork.isVisible = true
            }

        } else {

            binding.tvWeakNetworkH.isVisible = false
            // The portrait label is made INVISIBLE and not GONE, and hideOtherView uses that state
            // to decide whether to move the warning to landscape.
            binding.tvWeakNetwork.isInvisible = true
        }

    }

    /**
     * readDataSize is increased under a lock on the activity by both reader callbacks; the speed
     * loop divides it by the time since startTime.
     */
    var startTime: Long = 0
    var readDataSize = 0
    /**
     * Wraps the new texture in a Surface and gives it to the H265 decoder, creating the decoder
     * the first time. Later textures reconfigure the same decoder.
     */
    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        Timber.e("WFPPCS----------当前texture 处于可用状态 $texture =======${h265DecodeThread}====${width}----${height}")
        val surface = Surface(texture)
        if (h265DecodeThread == null) {
            h265DecodeThread = H265DecodeThread()
        }
        h265DecodeThread?.configureSurface(surface, texture)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning false leaves releasing the SurfaceTexture to the code that holds it, as
     * TextureView defines.
     */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        return false
    }

    /**
     * The first frame drawn after doPlay marks the stream as live, hides the overlays and cancels
     * the connect timeout. It needs a video reader, so a frame drawn with no reader running does
     * not count.
     */
    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {

        if (!isPlayLive && videoLiveThread != null) {
            Timber.e("直播-------------onSurfaceTextureUpdated--------------")
            isPlayLive = true
            binding.flConnect.isVisible = false
            binding.btnDeviceOffline.isVisible = false
            mHandler.removeMessages(connectTimeOutWhat)

        }
    }


    /**
     * Replaces both readers with new ones on the given session; ppcsModel.mSessionModel must be
     * non-null. Video data goes to the H265 decoder, and audio data goes to the AAC decoder.
     */
    fun doPlay(ppcsModel: PPCSModel) {

        //初始化视频读取线程
        if (videoLiveThread != null) {
            videoLiveThread!!.pause()
            videoLiveThread = null
        }
        videoLiveThread = SFVideoLiveThread()
        videoLiveThread!!.setPPCSModel(ppcsModel)
        videoLiveThread!!.startLive(ppcsModel.did, ppcsModel.mSessionModel!!.session, 4)
        videoLiveThread!!.setCallback(object : SFLiveCallback {
            override fun onNextLength(size: Int) {
            }

            override fun onCallback(videoData: ByteArray, frameIndex: Int) {
                synchronized(this@LiveActivity) {
                    readDataSize += videoData.size
                }
                // Frames that arrive before the surface has created a decoder are counted but not
                // decoded.
                if (h265DecodeThread != null) {
                    h265DecodeThread?.newOnDataReceived(videoData, frameIndex)
                    h265DecodeThread?.play()
                }
            }
        })

        //初始化音频读取线程
        if (audioLiveThread != null) {
            audioLiveThread!!.pause()
            audioLiveThread = null
        }
        audioLiveThread = SFAudioLiveThread()
        audioLiveThread!!.setPPCSModel(ppcsModel)
        audioLiveThread!!.startLive(
            ppcsModel.did,
            ppcsModel.mSessionModel!!.session,
            4
        )
        audioLiveThread!!.setCallback(object : SFLiveCallback {
            override fun onNextLength(size: Int) {
            }

            override fun onCallback(audioData: ByteArray, frameIndex: Int) {
                synchronized(this@LiveActivity) {
                    readDataSize += audioData.size
                }
                aacDecodeThread?.onDataReceived(audioData, frameIndex)
            }
        })


    }


    /**
     * Result handling is left to LoginStatusCallback.
     */
    private fun getLoginStatus() {
        API.get(null, DeviceService::class.java).getLoginStatus().asResult(this, onResult = LoginStatusCallback)
    }

    /**
     * Closes the SDK connection, reports the play time when startTime was set, and releases all
     * four threads.
     */
    private fun stopLive() {
        SFP2PSDK.closeConnect(camera.syP2p)
        if (startTime > 0) {
            sendPlayTime(startTime, System.currentTimeMillis())
        }
        releaseLiveThreads()
    }

    /** Ends and drops the two decoders and the two readers. */
    private fun releaseLiveThreads() {
        h265DecodeThread?.pause()
        h265DecodeThread = null
        aacDecodeThread?.pause()
        aacDecodeThread = null
        videoLiveThread?.pause()
        videoLiveThread = null
        audioLiveThread?.pause()
        audioLiveThread = null
    }

    /**
     * Writes command 53 with a zero byte on the IO dispatcher when a session exists, and pauses
     * the readers and decoders on the calling thread.
     */
    private fun stopPlay() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (SFP2PSDK.getPPCSModel(camera.syP2p!!) != null) {
                SFP2PSDK.writeDataFinal(camera.syP2p!!, 53.toByte(), byteArrayOf(0x00))
            }
        }
        videoLiveThread?.pause()
        videoLiveThread = null
        audioLiveThread?.pause()
        aacDecodeThread?.isPlay = false
        h265DecodeThread?.pause()
        isPlayLive = false
    }

    /**
     * Writes command 57 with the status byte and selects the light button only when the write
     * returns a positive result. openLed is updated only by the device's 0x39 reply.
     */
    private fun changeLed(status: Byte) {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = SFP2PSDK.writeDataFinal(
                camera.syP2p!!,
                57.toByte(), byteArrayOf(status)
            )

            Timber.e("WFPPCS---changeLed()}")
            if (result > 0) {
                runOnUiThread {
                    binding.btnPlayLight.isSelected = status.toInt() == 1
                }
            }
        }
    }

    /**
     * Writes command 55 with the status byte; the result is only logged.
     */
    private fun playAlert(status: Byte) {
        lifecycleScope.launch(Dispatchers.IO) {
            val result = SFP2PSDK.writeDataFinal(
                camera.syP2p!!, 55.toByte(),
                byteArrayOf(status)
            )
            Timber.e("WFPPCS---播放声音}")
            if (result > 0) {
                runOnUiThread {
                }
            }
        }
    }


    /**
     * 按直播分辨率更新分辨率按钮
     */
    private fun setLiveSize(size: Int) {
        binding.btnResolutionH.setImageResource(
            when (size) {
                1 -> // 普清
                    com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_resolution_480p

                2 -> // 高清
                    com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_resolution_720p

                else -> // 超清
                    com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_resolution_1080p
            }

        )
        binding.btnResolutionV.setImageResource(
            when (size) {
                1 -> // 普清
                    com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_resolution_480p

                2 -> // 高清
                    com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_resolution_720p

                else -> // 超清
                    com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_resolution_1080p
            }

        )

        binding.btnPlay480pV.isSelected = size == 1
        binding.btnPlay480pH.isSelected = size == 1
        binding.btnPlay720pV.isSelected = size == 2
        binding.btnPlay720pH.isSelected = size == 2
        binding.btnPlay1080pV.isSelected = size == 3
        binding.btnPlay1080pH.isSelected = size == 3
    }

    /**
     * 更新显示对应的wifi电量
     * @param level wifi强度
     * @param ivBattery 电量图片
     */
    private fun ImageView.setWifiAndBattery(
        level: Int,
        ivBattery: ImageView,
        battery: Int,
        valBattery: TextView
    ) {
        when (level) {
            0 -> {
                this.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_wifi_4)
            }

            1 -> {
                this.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_wifi_1)
            }

            2 -> {
                this.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_wifi_2)
            }

            3 -> {
                this.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_wifi_3)
            }

            else -> {
                this.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_wifi_4)
            }
        }
        valBattery.text = "${battery}%"
        ivBattery.setImageResource(
            when (battery) {
                in 91 until 101 -> com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_battery_100
                in 81 until 91 -> com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_battery_90
                in 71 until 81 -> com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_battery_80
                in 61 until 71 -> com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_battery_70
                in 51 until 61 -> com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_battery_60
                in 41 until 51 -> com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_battery_50
                in 31 until 41 -> com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_battery_40
                in 21 until 31 -> com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_battery_30
                in 11 until 21 -> com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_battery_20

                else -> if (1 <= battery && battery < 11) {
                    com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_battery_10
                } else {
                    com.jalvotec.commonres.R.drawable.xxhdpi_livestream_icon_battery_0
                }
            }
        )
    }

    private fun sendPlayTime(sTime: Long, eTime: Long) {
    }

    /**
     * 对讲控制
     */
    private fun sendTalkData(cmdData: ByteArray, talkData: ByteArray) {
        lifecycleScope.launch(Dispatchers.IO) {

            val resultCMD =
                SFP2PSDK.writeDataFinal(camera.syP2p!!, 59.toByte(), cmdData)
            Timber.e("WFPPCS----设置talk指令开启----------------")
            if (resultCMD > 0) {
                val resultData = SFP2PSDK.writeDataFinal(camera.syP2p!!, talkData)
                if (resultData > 0) {
                    Timber.e("WFPPCS----发送talk数据返回值----------------$resultData")
                    runOnUiThread { }
                }
            }


        }
    }


    private fun showProgress(progress: Int, time: Long) {

    }

    /**
     * 发送分辨率
     */
    private fun sendLiveSize(size: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val result =
                SFP2PSDK.writeDataFinal(camera.syP2p!!, 54.toByte(), byteArrayOf(size.toByte()))
            Timber.e("WFPPCS---设置直播分辨率")
            if (result > 0) {
                camera.cameraLiveInfo?.apply {
                    this.liveSize = size
                }
            }
        }
    }

    /**
     * 发送摄像机镜头变倍
     */
    private fun sendLiveZoom(zoom: Int) {
        lifecycleScope.launch(Dispatchers.IO) {

            SFP2PSDK.writeDataFinal(camera.syP2p!!, 61.toByte(), byteArrayOf(
                SFByteUtils.intToByteNew(zoom)))
            Timber.e("WFPPCS---设置直播变焦")
        }
    }
}
