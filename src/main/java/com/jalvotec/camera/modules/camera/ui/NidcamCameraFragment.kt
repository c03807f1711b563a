package com.jalvotec.camera.modules.camera.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.p2p.SFAudioLiveThread
import com.p2p.SFVideoLiveThread
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.ShareCameraItem
import com.jalvotec.camera.modules.camera.databinding.FragmentCameraNidcamBinding
import com.jalvotec.camera.modules.camera.databinding.ItemCameraNidcamBinding
import com.jalvotec.camera.modules.camera.databinding.ItemShareCameraNidcamBinding
import com.jalvotec.camera.modules.camera.ui.vm.CameraViewModel
import com.jalvotec.commonres.ui.BindingFragment
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.setHtml
import com.jalvotec.commonsdk.live.H265DecodeThread
import com.jalvotec.commonsdk.live.NewAACDecodeThread
import com.jalvotec.commonsdk.util.MP4Merge
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import timber.log.Timber

/**
 * Lists owned cameras through cameraAdapter and shared cameras through shareAdapter. It receives
 * surface events from each camera row's TextureView.
 */
class NidcamCameraFragment : BindingFragment<FragmentCameraNidcamBinding>(R.layout.fragment_camera_nidcam),
    TextureView.SurfaceTextureListener {
    private val mViewModel by viewModels<CameraViewModel>()
    private var currentItemBinding: ItemCameraNidcamBinding? = null

    private var currentCameraType = 1

    private var currentSelect = -1
    private var currentLiveId = ""

    // mp4文件合成
    internal var mp4Merge: MP4Merge? = null
    private var recordTimeView: TextView? = null
    private var recordTimeViewFull: TextView? = null
    private var recordTime: Long = 0
    private var videoLiveThread: SFVideoLiveThread? = null
    private var h265DecodeThread: H265DecodeThread? = null
    private var audioLiveThread: SFAudioLiveThread? = null
    internal var aacDecodeThread: NewAACDecodeThread? = null
    private var startTime: Long = 0
    internal var readDataSize = 0
    internal var startLiveTime: Long = 0
    internal var mRecordVideoCoverPath: String = ""
    private var playView: View? = null
    private var mSwipeLayout:SwipeRevealLayout? =null
    private var lastClickFullScreen: Long = 0

    /**
     * The binder runs on each bind and rebind. It re-registers every click listener and recomputes
     * all visibility from the item, so a row reflects item changes only after it is rebound.
     */
    internal val cameraAdapter = SingleTypeAdapter<CameraItem, BindingHolder>(
        ItemType.of(
            BindingHolder::class.java,
            R.layout.item_camera_nidcam,
            CameraItem::class.java,
            0L
        ) { holder, item ->
            holder.binding?.setVariable(BR.item, item)
            (holder.binding as? ItemCameraNidcamBinding)?.apply {
                setItem(item)
                btnSetting.click {
                    val intent = NidcamCameraSettingActivity.intent(it.context, item)
                    it.context.startActivity(intent)
                }
                ivPlayResolutionV.click {
                    changePlayViewResolutionV()
                }
                ivPlayResolutionH.click {
                    changePlayViewResolutionH()
                }

                stvHelp.click {
                    NCHelpActivity.start(requireContext(),
                        NCHelpActivity.Companion.HelpType.LIVE
                    )
                }

                btnPlayBack.click(0) {
                    val isFullScreen = requireActivity().resources.configuration.orientation ==
                            Configuration.ORIENTATION_LANDSCAPE

                    // In landscape the playback button exits full screen instead of opening
                    // playback.
                    if (isFullScreen) {
                        closeFull()
                    } else {
                        val intent = NidcamPlayBackActivity.intent(requireContext(), currentItemBinding?.item)
                        this@NidcamCameraFragment.startActivity(intent)
                    }
                }

                btnPlayFull.click(0) {
                    enterFull(this@apply)
                }

                btnRecord.click(2000) {
                    // When checkRecoredStatus returns true the tap is ignored. Every control that
                    // changes playback, or leaves for the record list, begins with this check.
                    if(checkRecoredStatus()) return@click
                    updateRecord(this@apply,true)
                }

                btnPlayRecordH.click(2000) {
                    if(checkRecoredStatus()) return@click
                    updateRecord(this@apply, false)
                }

                btnShot.click {
                    if (checkRecoredStatus())
                        return@click
                    if (this@apply.item?.isPlayLive != true) {
                        ToastUtil.showToast("请先开启直播")
                    } else {
                        takeSnap()
                    }
                }

                btnTalk.click {
                    if (checkRecoredStatus())
                        return@click
                    // Talking needs p2pStatus of at least 1 and a device that is not asleep; a
                    // null item counts as status 0. If live is off, the first tap only starts
                    // live, and audio starts on a later tap.
                    if ((this@apply.item?.p2pStatus ?: 0) < 1 || this@apply.item?.isSleep == true)
                        return@click
                    if(this@apply.item?.isPlayLive != true)
                        startLive()
                    else
                        takeAudio()
                }

                btnMore.click {
                    if (checkRecoredStatus())
                        return@click
                    val intent = RecordListActivity.intent(requireActivity(), this@apply.item)
                    startActivity(intent)
                }
                btnCameraRefresh.click {
                    if (checkRecoredStatus())
                        return@click
                    this@apply.item?.isPlayLive = false
                    stopLive(this@NidcamCameraFragment.context)
                    startLive()
                }
                llCameraOnline.click {
                    if (checkRecoredStatus())
                        return@click
                    if (this@apply.item?.isPlayLive != true)
                        startLive()
                }
                svVideo.click {
                    if (checkRecoredStatus())
                        return@click
                    // Taps on the video do nothing unless video playback is enabled, the item is
                    // live and p2pStatus is above 0. In portrait the tap toggles the full control
                    // overlay. In landscape it only reveals clICPlayControl when that is hidden.
                    if (Config.isPlayVideo && this@apply.item?.isPlayLive == true && (this@apply.item?.p2pStatus ?: 0) > 0) {
                        initClarity(this@apply)
                        val isFullScreen =
                            requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                        if (this@apply.item?.isPlayLive == true && !isFullScreen) {
                            if (clICPlayControlFull.visibility == View.VISIBLE) {
                                clICPlayControlFull.visibility = View.GONE
                            } else {
                                clICPlayControlFull.visibility = View.VISIBLE
                            }
                        } else if (this@apply.item?.isPlayLive == true && isFullScreen && clICPlayControl.visibility == View.GONE) {
                            clICPlayControl.visibility = View.VISIBLE
                            if (!GlobalSettings.get().isVerticalScreen) {
                                // A tap within 1000 ms of lastClickFullScreen also resizes. While
                                // lastClickFullScreen is 0 this never happens.
                                if (lastClickFullScreen != 0L
                                    && System.currentTimeMillis() - lastClickFullScreen < 1 * 1000
                                ) {
                                    resize(tvResolution)
                                }
                                changePlayViewResolutionH()
                            }
                        }
                    }
                }
                ivZoom.click {
                    if (checkRecoredStatus())
                        return@click
                    // In landscape a "480p" label is promoted to "720p" before mapping, so
                    // landscape never stores 0 from "480p". Labels map 480p to 0, 720p to 1 and
                    // 1080p to 2. Any other text falls back to "480p" and 0. For example,
                    // landscape with "480p" shown stores 1 and shows "720p".
                    var resolution = tvResolution.text.toString()
                    if (!GlobalSettings.get().isVerticalScreen) {
                        //横屏全屏
                        if (resolution == "480p") {
                            resolution = "720p"
                        }
                    }
                    when (resolution) {
                        "480p" -> {
                            tvResolution.text = "480p"
                            GlobalSettings.get().videoResolution = 0
                            XLog.d("CamRESOLUTION", "切换到 480P")
                        }

                        "720p" -> {
                            tvResolution.text = "720p"
                            GlobalSettings.get().videoResolution = 1
                            XLog.d("CamRESOLUTION", "切换到 720P")
                        }

                        "1080p" -> {
                            tvResolution.text = "1080p"
                            GlobalSettings.get().videoResolution = 2
                            XLog.d("CamRESOLUTION", "切换到 1080P")
                        }

                        else -> {
                            tvResolution.text = "480p"
                            GlobalSettings.get().videoResolution = 0
                        }
                    }
                    // Live is stopped here and only restarted at the end, after the controls are
                    // shown, so the new videoResolution is in place before startLive.
                    stopLive(this@NidcamCameraFragment.context)
                    if (GlobalSettings.get().isVerticalScreen) {
                        ivClose.visibility = View.VISIBLE
                        clCICPlayControl.visibility = View.VISIBLE
                        if (lastClickFullScreen != 0L && System.currentTimeMillis() - lastClickFullScreen < 1 * 1000) {
                            resize(tvResolutionVertical)
                        }
                    } else {
                        clICPlayControl.visibility = View.VISIBLE
                        clICPlayControlFull.visibility = View.VISIBLE
                        llICZoomInfo.visibility = View.VISIBLE

                        llICPlayControl.visibility = View.VISIBLE
                        ivZoom.visibility = View.VISIBLE
                    }
                    startLive()
                }

                btnPlayScreenShot.click {
                    if (checkRecoredStatus())
                        return@click
                    if (this@apply.item?.isPlayLive != true) {
                        ToastUtil.showToast("请先开启直播")
                    } else {
                        takeSnap()
                    }
                }

                // Stopping live also forces playMute to true and selects btnPlayMuteV, so the
                // stored mute setting and that button agree.
                llStopLive.click(2000) {
                    if (checkRecoredStatus())
                        return@click
                    stopLive(requireContext())
                    GlobalSettings.get().playMute = true
                    btnPlayMuteV.isSelected = true
                    clICPlayControlFull.visibility = View.GONE
                    clCICPlayControl.visibility = View.GONE
                    clICPlayControl.visibility = View.GONE
                }

                btnPlay480pV.click {
                    if (checkRecoredStatus())
                        return@click
                    // Only a negative p2pStatus returns early, so status 0 still passes. The `!!`
                    // here and on deviceId below throw if currentItemBinding or its item is null.
                    // These handlers act on currentItemBinding's item, not on the row whose button
                    // was tapped.
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlay480pV.isSelected = true
                    btnPlay720pV.isSelected = false
                    btnPlay1080pV.isSelected = false
                    GlobalSettings.get().videoResolution == 0
                    tvResolutionVertical.text = "480p"
                    // Clarity is derived from the label text just written. It is stored on the
                    // item, sent to the device as VIDEO_CLARITY, and then live is stopped and
                    // restarted so the stream uses it. The V buttons write tvResolutionVertical
                    // and the H buttons write tvResolution.
                    val hdMode = Config.checkHDLevel(tvResolutionVertical.text.toString())
                    currentItemBinding?.item?.clarity = hdMode
                    mViewModel.setParamByValue(
                        currentItemBinding?.item?.deviceId!!,
                        Constants.VIDEO_CLARITY,
                        hdMode.toString()
                    )
                    stopLive(requireContext())
                    startLive()

                }

                btnPlay480pH.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlay480pH.isSelected = true
                    btnPlay720pH.isSelected = false
                    tvResolution.text = "480p"
                    GlobalSettings.get().videoResolution == 0
                    val hdMode = Config.checkHDLevel(tvResolution.text.toString())
                    currentItemBinding?.item?.clarity = hdMode
                    mViewModel.setParamByValue(
                        currentItemBinding?.item?.deviceId!!,
                        Constants.VIDEO_CLARITY,
                        hdMode.toString()
                    )
                    stopLive(requireContext())
                    startLive()
                }

                btnPlay720pV.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlay480pV.isSelected = false
                    btnPlay720pV.isSelected = true
                    btnPlay1080pV.isSelected = false
                    GlobalSettings.get().videoResolution == 1
                    tvResolutionVertical.text = "720p"

                    val hdMode = Config.checkHDLevel(tvResolutionVertical.text.toString())
                    currentItemBinding?.item?.clarity = hdMode
                    mViewModel.setParamByValue(
                        currentItemBinding?.item?.deviceId!!,
                        Constants.VIDEO_CLARITY,
                        hdMode.toString()
                    )
                    stopLive(requireContext())
                    startLive()
                }

                btnPlay720pH.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlay480pH.isSelected = false
                    btnPlay720pH.isSelected = true
                    tvResolution.text = "720p"
                    GlobalSettings.get().videoResolution == 1
                    val hdMode = Config.checkHDLevel(tvResolution.text.toString())
                    currentItemBinding?.item?.clarity = hdMode
                    mViewModel.setParamByValue(
                        currentItemBinding?.item?.deviceId!!,
                        Constants.VIDEO_CLARITY,
                        hdMode.toString()
                    )
                    stopLive(requireContext())
                    startLive()
                }

                btnPlay1080pV.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlay480pV.isSelected = false
                    btnPlay720pV.isSelected = false
                    btnPlay1080pV.isSelected = true
                    GlobalSettings.get().videoResolution == 2
                    tvResolutionVertical.text = "1080p"
                    val hdMode = Config.checkHDLevel(tvResolutionVertical.text.toString())
                    currentItemBinding?.item?.clarity = hdMode
                    mViewModel.setParamByValue(
                        currentItemBinding?.item?.deviceId!!,
                        Constants.VIDEO_CLARITY,
                        hdMode.toString()
                    )
                    stopLive(requireContext())
                    startLive()
                }
                btnPlay1080pH.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlay480pH.isSelected = false
                    btnPlay720pH.isSelected = false
                    btnPlay1080pH.isSelected = true
                    GlobalSettings.get().videoResolution == 2
                    tvResolution.text = "1080p"
                    val hdMode = Config.checkHDLevel(tvResolution.text.toString())
                    currentItemBinding?.item?.clarity = hdMode
                    mViewModel.setParamByValue(
                        currentItemBinding?.item?.deviceId!!,
                        Constants.VIDEO_CLARITY,
                        hdMode.toString()
                    )
                    stopLive(requireContext())
                    startLive()
                }
                btnPlayMuteV.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    // A selected mute button means muted. The selection flips first and playMute
                    // and native audio follow it. Only the tapped button changes, so the V and H
                    // buttons can disagree.
                    btnPlayMuteV.isSelected = !btnPlayMuteV.isSelected
                    if (btnPlayMuteV.isSelected) {
                        GlobalSettings.get().playMute = true
                        SFNativeInterface.NativeStopPlayAudio()
                    } else {
                        GlobalSettings.get().playMute = false
                        SFNativeInterface.NativePlayAudioOpenSpeaker()

                    }
                }
                btnPlayMuteH.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlayMuteH.isSelected = !btnPlayMuteH.isSelected
                    if (btnPlayMuteH.isSelected) {
                        GlobalSettings.get().playMute = true
                        SFNativeInterface.NativeStopPlayAudio()
                    } else {
                        GlobalSettings.get().playMute = false
                        SFNativeInterface.NativePlayAudioOpenSpeaker()
                    }
                }
                btnNoSd.click {
                    val dialog = MsgTipsDialogFragment.Builder().apply {
                        cancelable = false
                        canceledOnTouchOutside = false
                        content = requireContext().getString(com.jalvotec.commonres.R.string.nidcam_sd_tips)
                    }.build()
                    dialog.show(childFragmentManager, "insert_sd")
                }
                llCapture.click {
                    val intent = NidcamCapturesActivity.intent(it.context, item)
                    it.context.startActivity(intent)
                }
                llShare.click {
                    val intent = ShareCodeActivity.intent(it.context, item)
                    it.context.startActivity(intent)
                }
                // The update badge shows when upgradedFlag is 1 or wifiInfo is null or empty.
                ivSoftwareUpdate.visibility =
                    if (item.upgradedFlag == 1 || item.wifiInfo == null || (item.wifiInfo?.isEmpty() ?: true)) View.VISIBLE else {
                        View.GONE
                    }
                Timber.e("WFPPCS-------------设置直播--------------item更新${holder.adapterPosition}=${item.p2pStatus},${item.isPlayLive},${item.isSleep},${Config.isPlayVideo}")
                // p2pStatus -1 shows flCameraOffline, 0 shows llAliveConnect, and above 0 shows
                // the online views. The offline and status-0 overlays appear only when the device
                // is not asleep.
                ivDeviceStatu.visibility =
                    if (item.p2pStatus > 0 && !item.isSleep) View.VISIBLE else View.GONE
                llCameraOnline.visibility =
                    if (item.p2pStatus > 0 && !item.isPlayLive && !item.isSleep) View.VISIBLE else View.GONE
                ivPlayBackground.visibility =
                    if (item.p2pStatus >= 1 && item.isPlayLive && Config.isPlayVideo) View.GONE else View.VISIBLE
                flCameraOffline.visibility =
                    if (item.p2pStatus == -1 && !item.isSleep) View.VISIBLE else View.GONE
                llAliveConnect.visibility =
                    if (item.p2pStatus == 0 && !item.isSleep) View.VISIBLE else View.GONE
                llNameInfo.visibility = if (item.isPlayLive) View.GONE else View.VISIBLE
                llStopLive.visibility = if (item.isPlayLive) View.VISIBLE else View.GONE
                llLiveConnect.visibility =
                    if (item.p2pStatus > 0 && !Config.isPlayVideo) View.VISIBLE else View.GONE
                flCameraSleep.visibility = if (item.isSleep) View.VISIBLE else View.GONE
                tvDeviceSleeping.visibility = if (item.isSleep) View.VISIBLE else View.GONE
                // Below status 1 the recording indicator, timer and battery info are reset and
                // hidden, whatever state a previous bind left them in.
                if (item.p2pStatus < 1) {
                    ivWifiLevel.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_wifi_dis)
                    llBatteryInfo.visibility = View.GONE
                    tvMenuRecord.text = resources.getString(com.jalvotec.commonres.R.string.nidcam_record)
                    vRecording.visibility = View.GONE
                    ivRecord.isSelected = false
                    stvRecordTime.text = "00:00"
                    stvRecordTime.visibility = View.GONE
                    btnNoSd.visibility = View.GONE
                } else {
                    llBatteryInfo.visibility = View.VISIBLE
                    btnNoSd.visibility = View.GONE
                    // This branch runs only when cameraLiveInfo is null, so chargeStatus reads as
                    // null here and ivBatteryCharge always ends up GONE. Signal and battery come
                    // from the values already stored on the item.
                    if (item.cameraLiveInfo == null) {
                        ivBatteryCharge.visibility =
                            if (item.cameraLiveInfo?.chargeStatus == 1 || item.cameraLiveInfo?.chargeStatus == 2) View.VISIBLE else View.GONE
                        setWifiAndBattery(
                            ivWifiLevel,
                            item.signalStrength,
                            tvBattery,
                            ivBattery,
                            item.battery
                        )
                    } else {
                        // batteryPercent is copied onto the item, so a later bind without live
                        // info still shows the last known level through the branch above. The
                        // no-SD button appears for any non-zero sdStatus.
                        item.cameraLiveInfo?.let {
                            item.battery = it.batteryPercent
                            ivBatteryCharge.visibility =
                                if (item.cameraLiveInfo?.chargeStatus == 1 || item.cameraLiveInfo?.chargeStatus == 2) View.VISIBLE else View.GONE
                            setWifiAndBattery(
                                ivWifiLevel,
                                it.signalLevel,
                                tvBattery,
                                ivBattery,
                                it.batteryPercent
                            )
                            btnNoSd.visibility = if (it.sdStatus != 0) View.VISIBLE else View.GONE
                        }
                    }
                }

                // Sleep runs after the battery block, so it overrides the signal icon and battery
                // info set there even for a connected device.
                if (item.isSleep) {
                    // The first two characters of workTime are read as an hour, so workTime must
                    // have at least two characters and start with digits, or substring or toInt
                    // throws. Hour 0 shows "24:00 PM", 1 to 12 get AM and 13 to 23 get PM without
                    // converting to 12-hour form. For example, "07" shows "07:00 AM" and "18"
                    // shows "18:00 PM".
                    val iTime = item.workTime.substring(0, 2)
                    tvSleepTime.text = resources.getString(com.jalvotec.commonres.R.string.hibird_sleep_until_time)
                        .replace("xxx", item.deviceName).replace(
                            "yyy",
                            if (iTime.toInt() == 0) {
                                "24:00 PM"
                            } else {
                                iTime + if (iTime.toInt() <= 12) {
                                    ":00 AM"
                                } else {
                                    ":00 PM"
                                }
                            }
                        )
                    ivWifiLevel.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_wifi_dis)
                    llBatteryInfo.visibility = View.GONE
                }

                // INVISIBLE keeps the capture row's space in the layout. The row shows only with
                // preview data whose imgTotal is non-zero.
                llCapture.visibility = if (item.imagePreData == null) View.INVISIBLE else View.VISIBLE
                item.imagePreData?.let { data ->
                   llCapture.visibility = if(data.imgTotal == 0) View.INVISIBLE else View.VISIBLE
                   // Names longer than 15 characters keep the first 14 plus "...". A 20-character
                   // name becomes 17 characters, and a 15-character name is shown whole.
                   tvCaptureTotal.setHtml(resources.getString(com.jalvotec.commonres.R.string.nidcam_capture_total)
                       .replace("xxx", if (item.deviceName.length > 15) item.deviceName.substring(0, 14) + "..." else item.deviceName)
                       .replace("yyy", data.imgTotal.toString()))
                   tvCapture24.setHtml(resources.getString(com.jalvotec.commonres.R.string.nidcam_capture_24)
                       .replace("xxx", data.imgNum.toString()))
                }
                // Preview images are added only when chargeStatus is false. The container is
                // cleared only when there is no preview data.
                if (item.imagePreData != null) {
                    if (!item.chargeStatus) {
                        addImageView(llCaptureImage, item.imagePreData?.imgUrls!!)
                    }
                } else {
                    llCaptureImage.removeAllViews()
                }
                tvDeviceName.text =
                    if (item.deviceName.length > 15) item.deviceName.substring(
                        0,
                        14
                    ) + "..." else item.deviceName

                // Every bound row's TextureView reports to this fragment's single set of surface
                // callbacks.
                svVideo.surfaceTextureListener = this@NidcamCameraFragment

                // A View can have only one parent, and addView throws IllegalStateException for a
                // child that is still attached. So talk and share are detached from wherever the
                // last bind put them before being re-added. Every rebind moves them again.
                val llShare1: View = llShare
                val btnTalk1: View = btnTalk

                // K8 puts share in llOperation1 at index 2 and talk in llOperation2 at index 2. K6
                // and every other series put talk in llOperation1 at index 2 and share in
                // llOperation2 at index 0. addView throws if the index is greater than the
                // container's child count.
                if (item.seriesType == "K8") {
                    btnTalk.visibility = View.INVISIBLE
                    btnMore.visibility = View.INVISIBLE

                    if (btnTalk1.parent != null) {
                        (btnTalk1.parent as ViewGroup).removeView(btnTalk1)
                    }
                    if (llShare1.parent != null) {
                        (llShare1.parent as ViewGroup).removeView(llShare1)
                    }
                    llOperation1.addView(llShare1, 2)
                    llOperation2.addView(btnTalk1, 2)

                } else if (item.seriesType == "K6") {
                    btnTalk.visibility = View.VISIBLE
                    btnMore.visibility = View.INVISIBLE

                    if (btnTalk1.parent != null) {
                        (btnTalk1.parent as ViewGroup).removeView(btnTalk1)
                    }
                    if (llShare1.parent != null) {
                        (llShare1.parent as ViewGroup).removeView(llShare1)
                    }

                    llOperation1.addView(btnTalk1, 2)
                    llOperation2.addView(llShare1, 0)
                } else {
                    btnTalk.visibility = View.VISIBLE
                    btnMore.visibility = View.VISIBLE

                    if (btnTalk1.parent != null) {
                        (btnTalk1.parent as ViewGroup).removeView(btnTalk1)
                    }
                    if (llShare1.parent != null) {
                        (llShare1.parent as ViewGroup).removeView(llShare1)
                    }

                    llOperation1.addView(btnTalk1, 2)
                    llOperation2.addView(llShare1, 0)
                }

                // Alpha only dims the controls and does not disable them. The talk and shot
                // handlers repeat their own status checks.
                btnTalk.alpha = if (item.p2pStatus < 1 || item.isSleep) 0.3f else 1F
                btnShot.alpha = if (item.p2pStatus < 1 || !item.isPlayLive) 0.3f else 1f
                btnRecord.alpha = if (item.p2pStatus < 1 || !item.isPlayLive) 0.3f else 1F
            }
            // Applies the binding now, so the row is measured with current data in this bind pass
            // rather than on the next frame.
            holder.binding?.executePendingBindings()
        }
    )

    private val shareAdapter = SingleTypeAdapter<ShareCameraItem, BindingHolder>(
        ItemType.of(
            BindingHolder::class.java,
            R.layout.item_share_camera_nidcam,
            ShareCameraItem::class.java,
            0L
        ) { holder, item ->
            holder.binding?.setVariable(BR.item, item)
            (holder.binding as? ItemShareCameraNidcamBinding)?.apply {
                setItem(item)
                setWifiAndBattery(
                    ivWifiLevel,
                    item.signalStrength,
                    tvBattery,
                    ivBattery,
                    item.battery
                )
                civLastImage.load(item.latestUrl)
                // Leaving a shared camera rewrites the item's share fields before sending it in
                // updateShareDevice. If it is the current device, the native SDK is exited and
                // isSdkInitialized is cleared together.
                btnLeaveCamera.click {
                    item.apply {
                        item.deviceType = 3
                        item.sendFlag = false
                        item.sharedPhoneId = mViewModel.userInfo.phoneNo
                        item.sharedType = 2
                    }
                    if (DeviceUtil.getCurrentDeviceInfo()?.deviceId == item.deviceId) {
                        BaseApp.isSdkInitialized = false
                        SFNativeInterface.NativeExitSDK()
                    }
                    P2PManager.get().deviceRevoke(item.deviceId)
                    mViewModel.updateShareDevice(listOf(item))
                }
                // An empty listener, so swipe events are ignored.
                swipeLayout.setSwipeListener(object : SwipeRevealLayout.SimpleSwipeListener() {})
                slContent.click {
                    val intent = CameraDetailsActivity.intent(it.context, item, false)
                    it.context.startActivity(intent)
                }
            }
            holder.binding?.executePendingBindings()
        }
    )

    private val logData = StringBuilder()
    /**
     * Uses the application context, so this private preferences file can be opened when the
     * fragment is constructed, before it is attached.
     */
    private var mBatteryPreferences: SharedPreferences = Env.application.applicationContext.getSharedPreferences(
        "device_battery",
        Context.MODE_PRIVATE)
}
