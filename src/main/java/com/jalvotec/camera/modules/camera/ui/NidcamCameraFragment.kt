/*
 * Shows the user's own cameras as pages of a horizontal ViewPager2 fed by cameraAdapter, and
 * joined cameras as rows of shareAdapter, both loaded through DeviceService. Selecting a page
 * connects that camera over the P2P SDK. Starting live pairs SFVideoLiveThread and
 * SFAudioLiveThread with the H265 and AAC decoder threads, which draw into the row's TextureView.
 * Item fields such as p2pStatus, isPlayLive, isSleep, isRecording and chargeStatus are the shared
 * state: the binder derives each row's views from them, while LiveBus observers and SDK callbacks
 * change them and patch only the rows getItemBinding can find. Only one camera streams at a time,
 * because clickLivePlay stops the previous threads first, and the lifecycle callbacks reset the
 * current card before the page is left or the view goes away.
 */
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
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.SurfaceTexture
import android.os.PowerManager
import android.text.TextUtils
import android.view.Surface
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.CollectionUtils
import com.coder.ffmpeg.call.CommonCallBack
import com.google.gson.Gson
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.DeviceLiveRequest
import com.jalvotec.camera.modules.camera.dialog.LowBatteryDialog
import com.jalvotec.camera.modules.camera.event.RefreshCameraOTAEvent
import com.jalvotec.camera.modules.camera.event.RefreshCameraSleepEvent
import com.jalvotec.camera.modules.camera.event.RefreshWifiEvent
import com.jalvotec.camera.modules.camera.event.SwipeRefreshEvent
import com.jalvotec.camera.modules.camera.util.CameraResponseUtils
import com.jalvotec.commonres.R as commonR
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.event.FrontBackgroundSwitchEvent
import com.jalvotec.commonsdk.event.ReadControlDataEvent
import com.jalvotec.commonsdk.event.RefreshCameraEvent
import com.jalvotec.commonsdk.event.RefreshHibirdCameraEvent
import com.jalvotec.commonsdk.event.RefreshHibirdCameraNetworkEvent
import com.jalvotec.commonsdk.event.RefreshHibirdEvent
import com.jalvotec.commonsdk.event.RefreshSurfaceEvent
import com.jalvotec.commonsdk.event.RemoveCameraEvent
import com.jalvotec.commonsdk.event.UpdateCameraEvent
import com.jalvotec.commonsdk.event.UpdateHibirdCameraEvent
import com.jalvotec.commonsdk.event.UpdateUserInfoEvent
import com.jalvotec.commonsdk.extenstion.forEachChild
import com.jalvotec.commonsdk.extenstion.marginEnd
import com.jalvotec.commonsdk.extenstion.marginStart
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import com.jalvotec.commonsdk.util.RequetBodyUtil
import com.jalvotec.commonsdk.util.SFByteUtils
import com.jalvotec.commonsdk.videoplayer.JalvotecUtil
import com.jalvotec.camera.modules.camera.dialog.NetworkConfigHelpDialog
import com.jalvotec.camera.modules.camera.dialog.NoSDAlertDialog
import com.jalvotec.camera.modules.camera.dialog.PlayTalkDialog
import com.p2p.SFLiveCallback
import com.p2p.SFP2PSDK
import com.p2p.model.OriginalData
import com.p2p.model.PPCSModel
import ezy.arch.router.Router
import ezy.extension.format
import ezy.handy.extension.dp
import java.math.BigDecimal
import java.net.URLDecoder
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lists owned cameras through cameraAdapter and shared cameras through shareAdapter. It receives
 * surface events from each camera row's TextureView.
 *
 * Shows the user's cameras in a horizontal pager and shared devices in a list. Bus events update
 * the adapter items and the views of bound pages.
 */
class NidcamCameraFragment : BindingFragment<FragmentCameraNidcamBinding>(R.layout.fragment_camera_nidcam),
    TextureView.SurfaceTextureListener {
    /**
     * Each camera's page selection passes its item to initViewModel, and screenShot saves gallery
     * shots through insertGallery on this model.
     */
    internal val mViewModel by viewModels<CameraViewModel>()
    /**
     * Card whose item the resolution and mute handlers read, whichever row was tapped. startLive
     * and setCameraType set it, and onSurfaceTextureUpdated replaces it with the current page's
     * binding on every frame, which is null when that page is not bound.
     */
    private var currentItemBinding: ItemCameraNidcamBinding? = null

    /**
     * The own-camera list, empty view and reload view are made visible only while this is 1.
     */
    //当前摄像头还是分享的摄像头
    private var currentCameraType = 1

    /**
     * Page selected last, or -1 before the first selection. onPageSelected uses -1 to redraw the
     * first page once after 100 ms, and otherwise uses the old value to reset the card of the page
     * being left.
     */
    private var currentSelect = -1
    private var currentLiveId = ""

    // mp4文件合成
    internal var mp4Merge: MP4Merge? = null
    /**
     * These point at the recording card's menu label and overlay timer only while it records. The
     * once-a-second loop in onSetupUI writes into whichever is non-null, so nulling both stops the
     * timer text from changing.
     */
    private var recordTimeView: TextView? = null
    private var recordTimeViewFull: TextView? = null
    /**
     * Counts loop ticks, about one per second, while the current page's item isRecording; it is
     * cleared whenever recording starts or stops.
     */
    private var recordTime: Long = 0
    /**
     * Stream and decoder threads of the one live session. startCameraLive fills all four,
     * stopCameraLive pauses and nulls them, and recording attaches MP4Merge to both decoders so
     * decoded frames are also written to the file.
     */
    private var videoLiveThread: SFVideoLiveThread? = null
    private var h265DecodeThread: H265DecodeThread? = null
    private var audioLiveThread: SFAudioLiveThread? = null
    internal var aacDecodeThread: NewAACDecodeThread? = null
    /**
     * Set by setLivePlay when the first frame shows, and 0 when no viewing time is being counted.
     * resetCard, onDestroyView and sendPlayTime's result handler report the span from here and set
     * it back to 0.
     */
    private var startTime: Long = 0
    /**
     * Bytes received by both stream callbacks, added under the fragment's monitor. The loop in
     * onSetupUI divides it by the milliseconds since startLiveTime to get the speed shown on the
     * card.
     */
    internal var readDataSize = 0
    internal var startLiveTime: Long = 0
    /**
     * Filled by screenShot when recording starts, so the saved video can be paired with a still
     * frame of its first moment; it is not written when the card has no live info or no bitmap.
     */
    internal var mRecordVideoCoverPath: String = ""
    /**
     * The slPlayer card while it sits in the activity's content view; exitFullScreen removes it
     * from there only if it is still a child and puts it back into flPlayerContainer.
     */
    private var playView: View? = null
    /**
     * Share row whose swipe menu reported last through SwipeRefreshEvent. A report from a
     * different layout closes this one first, so at most one row stays swiped open; a null report
     * just closes it.
     */
    private var mSwipeLayout:SwipeRevealLayout? =null
    /**
     * Time of the last full-screen switch. A click within 1800 ms of it is ignored;
     * onHiddenChanged sets it to 0 so the first tap after the page shows again always gets
     * through.
     */
    private var lastClickFullScreen: Long = 0
    /**
     * The foreground/background observer is registered with observeDisposable and no lifecycle
     * owner, so nothing ends it except the dispose call in onDestroyView.
     */
    private var frontBackgroundHandle: DisposableHandle? = null

    /**
     * The binder runs on each bind and rebind. It re-registers every click listener and recomputes
     * all visibility from the item, so a row reflects item changes only after it is rebound.
     */
    //自己的摄像头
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
                    SettingClickAction(item).invoke(it)
                }
                ivPlayResolutionV.click {
                    changePlayViewResolutionV()
                }
                ivPlayResolutionH.click {
                    changePlayViewResolutionH()
                }
                llResolutionNormal.click {
                    llResolutionNormal.visibility = View.GONE
                }
                llResolutionFull.click {
                    llResolutionFull.visibility = View.GONE
                }

                stvHelp.click {
                    NetworkConfigHelpDialog(requireContext()).show()
                }

                // In landscape this button exits full screen, so the same control works as back
                // while the player card covers the screen.
                btnPlayBack.click(0) {
                    val isFullScreen = requireActivity().resources.configuration.orientation ==
                            Configuration.ORIENTATION_LANDSCAPE

                    // In landscape the playback button exits full screen instead of opening
                    // the captures.
                    if (isFullScreen) {
                        exitFullScreen(this@apply, true)
                    } else {
                        CaptureClickAction(this@apply.item ?: return@click).invoke(it)
                    }
                }

                btnPlayFull.click(0) {
                    enterFullScreen(this@apply, true)
                }

                // Both record buttons call recordVideo, which starts or stops a recording
                // depending on item.isRecording; checkRecoredStatus is not called here because
                // stopping must stay possible while recording.
                btnRecord.click(2000) {
                    recordVideo(this@apply)
                }

                btnPlayRecordH.click(2000) {
                    recordVideo(this@apply)
                }

                btnShot.click {
                    if (checkRecoredStatus())
                        return@click
                    if (this@apply.item?.isPlayLive != true) {
                        showToast(it.context, resources.getString(R.string.nidcam_click_live))
                    } else {
                        screenShot(this@apply, false)
                    }
                }

                btnTalk.click {
                    if (checkRecoredStatus())
                        return@click
                    // Talk needs a connected, awake camera (p2pStatus 1 or more and not sleeping).
                    // While live is off the first tap starts live, and only a tap during live
                    // opens PlayTalkDialog.
                    if ((this@apply.item?.p2pStatus ?: 0) < 1 || this@apply.item?.isSleep == true)
                        return@click
                    if(this@apply.item?.isPlayLive != true)
                        startLive()
                    else
                        showPlayTalkDialog(it, this@apply)
                }

                btnMore.click {
                    if (checkRecoredStatus())
                        return@click
                    CaptureClickAction(this@apply.item ?: return@click).invoke(it)
                }
                btnCameraRefresh.click {
                    if (checkRecoredStatus())
                        return@click
                    // Refresh restarts live: stopLive resets the card only while live, and
                    // isPlayLive is cleared here as well so startLive begins from a stopped state
                    // even if resetCard did not run.
                    stopLive(this@NidcamCameraFragment.context)
                    this@apply.item?.isPlayLive = false
                    startLive()
                }
                llCameraOnline.click {
                    if (checkRecoredStatus())
                        return@click
                    // The online placeholder starts live only when nothing is playing, so repeated
                    // taps do not restart a running stream.
                    if (this@apply.item?.isPlayLive != true)
                        startLive()
                }
                svVideo.click {
                    if (checkRecoredStatus())
                        return@click
                    // Taps on the video do nothing unless video playback is enabled, the item is
                    // live and p2pStatus is above 0. In portrait the tap toggles the normal control
                    // overlay. In landscape it only reveals flPlayerFull when that is hidden.
                    if (Config.isPlayVideo && this@apply.item?.isPlayLive == true && (this@apply.item?.p2pStatus ?: 0) > 0) {
                        setLiveSize(this@apply, this@apply.item?.cameraLiveInfo?.liveSize)
                        val isFullScreen =
                            requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                        if (this@apply.item?.isPlayLive == true && !isFullScreen) {
                            if (flPlayerNormal.visibility == View.VISIBLE) {
                                flPlayerNormal.visibility = View.GONE
                            } else {
                                flPlayerNormal.visibility = View.VISIBLE
                            }
                        } else if (this@apply.item?.isPlayLive == true && isFullScreen && flPlayerFull.visibility == View.GONE) {
                            flPlayerFull.visibility = View.VISIBLE
                            flPlayerFull.postDelayed({ flPlayerFull.visibility = View.GONE }, 2000)
                        }
                    }
                }
                btnPlayScreenShot.click {
                    if (checkRecoredStatus())
                        return@click
                    if (this@apply.item?.isPlayLive != true) {
                        showToast(it.context, resources.getString(R.string.nidcam_click_live))
                    } else {
                        screenShot(this@apply, false)
                    }
                }

                // Stopping live also forces the item's isMute to true and selects btnPlayMuteV, so the
                // stored mute setting and that button agree.
                llStopLive.click(2000) {
                    if (checkRecoredStatus())
                        return@click
                    stopLive(requireContext())
                    this@apply.item?.isMute = true
                    btnPlayMuteV.isSelected = true
                    flPlayerNormal.visibility = View.GONE
                    flPlayerFull.visibility = View.GONE
                }

                btnPlay480pV.click {
                    if (checkRecoredStatus())
                        return@click
                    // Only a negative p2pStatus returns early, so status 0 still passes. The `!!`
                    // here throws if currentItemBinding or its item is null.
                    // These handlers act on currentItemBinding's item, not on the row whose button
                    // was tapped.
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlay480pV.isSelected = true
                    btnPlay720pV.isSelected = false
                    btnPlay1080pV.isSelected = false
                    // The live size is sent to the device as P2P 54 (1 = 480p, 2 = 720p,
                    // 3 = 1080p); the icons follow once the device has accepted it.
                    sendLiveSize(this@apply, 1)

                }

                btnPlay480pH.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlay480pH.isSelected = true
                    btnPlay720pH.isSelected = false
                    btnPlay1080pH.isSelected = false
                    sendLiveSize(this@apply, 1)
                }

                btnPlay720pV.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlay480pV.isSelected = false
                    btnPlay720pV.isSelected = true
                    btnPlay1080pV.isSelected = false

                    sendLiveSize(this@apply, 2)
                }

                btnPlay720pH.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlay480pH.isSelected = false
                    btnPlay720pH.isSelected = true
                    btnPlay1080pH.isSelected = false
                    sendLiveSize(this@apply, 2)
                }

                btnPlay1080pV.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlay480pV.isSelected = false
                    btnPlay720pV.isSelected = false
                    btnPlay1080pV.isSelected = true
                    sendLiveSize(this@apply, 3)
                }
                btnPlay1080pH.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlay480pH.isSelected = false
                    btnPlay720pH.isSelected = false
                    btnPlay1080pH.isSelected = true
                    sendLiveSize(this@apply, 3)
                }
                btnPlayMuteV.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    // A selected mute button means muted. The selection flips first and the item's
                    // isMute and the audio decoder follow it. Only the tapped button changes, so the
                    // V and H buttons can disagree.
                    btnPlayMuteV.isSelected = !btnPlayMuteV.isSelected
                    if (btnPlayMuteV.isSelected) {
                        this@apply.item?.isMute = true
                        aacDecodeThread?.isMute = true
                    } else {
                        this@apply.item?.isMute = false
                        aacDecodeThread?.isMute = false

                    }
                }
                btnPlayMuteH.click {
                    if (checkRecoredStatus())
                        return@click
                    if(currentItemBinding?.item?.p2pStatus!! < 0)
                        return@click
                    btnPlayMuteH.isSelected = !btnPlayMuteH.isSelected
                    if (btnPlayMuteH.isSelected) {
                        this@apply.item?.isMute = true
                        aacDecodeThread?.isMute = true
                    } else {
                        this@apply.item?.isMute = false
                        aacDecodeThread?.isMute = false
                    }
                }
                btnNoSd.click {
                    NoSDAlertDialog(it.context, item.deviceName).show()
                }
                llCapture.click {
                    CaptureClickAction(item).invoke(it)
                }
                llShare.click {
                    NidcamShareClickListener(item).invoke(it)
                }
                // The update badge shows when the server flags an upgrade (upgradedFlag 1) or when
                // the item has no Wi-Fi name yet, null or empty alike; RefreshWifiEvent fills
                // wifiInfo but the badge changes only on the next bind.
                ivSoftwareUpdate.visibility =
                    if (item.upgradedFlag == 1 || item.wifiInfo == null || (item.wifiInfo?.isEmpty() ?: true)) View.VISIBLE else {
                        View.GONE
                    }
                Timber.e("WFPPCS-------------设置直播--------------item更新${holder.adapterPosition}=${item.p2pStatus},${item.isPlayLive},${item.isSleep},${Config.isPlayVideo}")
                // p2pStatus picks the placeholder: -1 shows flCameraOffline, 0 shows
                // llAliveConnect, and above 0 shows the status icon plus, while not live,
                // llCameraOnline. A sleeping camera shows none of these and gets flCameraSleep
                // instead.
                ivDeviceStatu.visibility =
                    if (item.p2pStatus > 0 && !item.isSleep) View.VISIBLE else View.GONE
                llCameraOnline.visibility =
                    if (item.p2pStatus > 0 && !item.isPlayLive && !item.isSleep) View.VISIBLE else View.GONE
                // The still background covers the video unless the camera is connected, live and
                // Config.isPlayVideo is true; Config.isPlayVideo stays false from startLive until
                // onSurfaceTextureUpdated sees the first frame.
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
                // Below status 1 the row drops battery info, the no-SD badge and all recording
                // indicators, and shows the disconnected Wi-Fi icon; the timer text returns to
                // "00:00".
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
                    // With no live info yet, the Wi-Fi and battery icons come from the list
                    // fields, and the charge icon is hidden because both chargeStatus checks read
                    // null.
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
                        // Live info wins over the list fields, and its batteryPercent is copied
                        // into item.battery so getBatteryDown and later binds see the device's own
                        // reading; any non-zero sdStatus shows the no-SD badge.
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

                if (item.isSleep) {
                    // The first two characters of workTime are read as an hour, so workTime must
                    // have at least two characters and start with digits, or substring or toInt
                    // throws. Hours are shown in 12-hour form: 0 is "12:00 AM", 12 is "12:00 PM"
                    // and 13 to 23 become 1 to 11 PM. For example, "07" shows "07:00 AM" and "18"
                    // shows "06:00 PM".
                    val iTime = item.workTime.substring(0, 2)
                    tvSleepTime.text = resources.getString(com.jalvotec.commonres.R.string.hibird_sleep_until_time)
                        .replace("xxx", item.deviceName).replace(
                            "yyy",
                            if (iTime.toInt() == 0) {
                                "12:00 AM"
                            } else {
                                if (iTime.toInt() < 12) {
                                    iTime + ":00 AM"
                                } else {
                                    String.format("%02d", if (iTime.toInt() == 12) 12 else iTime.toInt() - 12) + ":00 PM"
                                }
                            }
                        )
                    ivWifiLevel.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_wifi_dis)
                    llBatteryInfo.visibility = View.GONE
                }

                // INVISIBLE keeps the panel's space when there is no preview data or imgTotal is
                // 0. Names longer than 15 characters are cut to 14 plus "...", so a 20-character
                // name shows its first 14 characters.
                llCapture.visibility = if (item.imagePreData == null) View.INVISIBLE else View.VISIBLE
                item.imagePreData?.let { data ->
                   llCapture.visibility = if(data.imgTotal == 0) View.INVISIBLE else View.VISIBLE
                   tvCaptureTotal.setHtml(resources.getString(com.jalvotec.commonres.R.string.nidcam_capture_total)
                       .replace("xxx", if (item.deviceName.length > 15) item.deviceName.substring(0, 14) + "..." else item.deviceName)
                       .replace("yyy", data.imgTotal.toString()))
                   tvCapture24.setHtml(resources.getString(com.jalvotec.commonres.R.string.nidcam_capture_24)
                       .replace("xxx", data.imgNum.toString()))
                }
                // Thumbnails are added only while item.chargeStatus is false, a flag
                // enterFullScreen sets and exitFullScreen clears; with no preview data the old
                // thumbnails are removed.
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

                // Every bound card's TextureView reports to this fragment, which is how
                // onSurfaceTextureAvailable and onSurfaceTextureUpdated reach the decoder and
                // setLivePlay.
                svVideo.surfaceTextureListener = this@NidcamCameraFragment

                // btnTalk and llShare move between the two operation rows by series type. Each is
                // removed from its current parent first, since addView on a view that still has a
                // parent throws; this also lets a rebind repeat the move. Inserting at index 2
                // needs at least two children already in the target row.
                val llShare1: View = llShare
                val btnTalk1: View = btnTalk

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

                // 0.3 alpha only dims a control; taps still reach the handlers, which do their own
                // status checks.
                btnTalk.alpha = if (item.p2pStatus < 1 || item.isSleep) 0.3f else 1F
                btnShot.alpha = if (item.p2pStatus < 1 || !item.isPlayLive) 0.3f else 1f
                btnRecord.alpha = if (item.p2pStatus < 1 || !item.isPlayLive) 0.3f else 1F
            }
            // Applies the data-binding variables now rather than on the next frame, so a rebound
            // row does not briefly show the previous item's values.
            holder.binding?.executePendingBindings()
        }
    )

    /**
     * Joined cameras: each row shows the list's Wi-Fi and battery values and the latest image, and
     * has a leave button and a tap target that opens that camera's captures. The list is replaced
     * wholesale by getJoinedCamera.
     */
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
                // Leaving a shared camera asks for confirmation first; outShareDevice then leaves
                // the share and reloads the joined list.
                btnLeaveCamera.click {
                    ShareLeaveClickListener(this@NidcamCameraFragment, item).invoke(it)
                }
                swipeLayout.setSwipeListener(object : SwipeRevealLayout.SimpleSwipeListener() {})
                slContent.click {
                    ShareCaptureClickListener(item).invoke(it)
                }
            }
            holder.binding?.executePendingBindings()
        }
    )

    private val logData = StringBuilder()
    /**
     * Stores, per device, when a low-battery reminder was last shown, under the keys deviceId +
     * "+10" and deviceId + "+20"; getBatteryDown reads and writes them.
     */
    private var mBatteryPreferences: SharedPreferences = Env.application.applicationContext.getSharedPreferences(
        "device_battery",
        Context.MODE_PRIVATE)

    /**
     * Rebuilds the thumbnail strip from scratch: 34 dp square CENTER_CROP images with 3 dp side
     * margins, one per URL in list order. Clearing first keeps a rebind from doubling the strip,
     * and an empty list leaves it empty.
     */
    private fun addImageView(imageView: LinearLayout, imgUrls: List<String>) {
        imageView.removeAllViews()
        if (imgUrls.isEmpty()) {
            return
        }
        for (imgUrl in imgUrls) {
            val imageView1 = ImageView(imageView.context)
            imageView1.layoutParams = ViewGroup.MarginLayoutParams(imageView.dp(34f), imageView.dp(34f))
            imageView1.marginStart(imageView.dp(3f))
            imageView1.marginEnd(imageView.dp(3f))
            imageView1.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView1.load(imgUrl)
            imageView.addView(imageView1)
        }
    }

    /**
     * Appends one page-indicator dot sized by line_h8dp. getMyCamera adds one per camera after
     * clearing the strip, and setSelectView marks the dot of the current page.
     */
    private fun addView() {
        val view = ImageView(context)
        view.id = View.generateViewId()
        val layoutParams = LinearLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.line_h8dp),
            resources.getDimensionPixelSize(R.dimen.line_h8dp)
        )
        layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen.cardCorner)
        layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen.cardCorner)
        view.layoutParams = layoutParams
        view.setBackgroundResource(R.drawable.selector_indicate)
        binding.llIndicate.addView(view)
    }

    /**
     * Stops whatever is streaming before starting this model, so the decoders and stream threads
     * never serve two cameras; after that the three-argument clickLivePlay runs on the IO
     * dispatcher with the same model and card.
     */
    private fun clickLivePlay(itemBinding: ItemCameraNidcamBinding, item: PPCSModel) {
        stopCameraLive()
        startCameraLive(itemBinding, item)
        lifecycleScope.launch(Dispatchers.IO) {
            clickLivePlay(item, this@NidcamCameraFragment, itemBinding)
        }
    }


    /**
     * Sleeping cameras are skipped. With isLoop the device is first removed from the SDK; that
     * line needs syP2p to be non-null. connectCamera always passes false.
     */
    private fun doP2pOpr(curItem: CameraItem, position: Int, isLoop: Boolean) {
        if (curItem.isSleep) return
        Timber.e("WFPPCS_需要处理P2P设备信息------------:" + curItem.p2pStatus + "-----是否刷新:" + isLoop)
        if (isLoop) {
            SFP2PSDK.removeDevice(curItem.syP2p!!)
        }
        if (curItem.syP2p != null) {
            var tempP2pStatus = curItem.p2pStatus
            // A camera not yet connected (status -1 or 0) is shown as connecting, status 0 and not
            // live, and checkP2pStatus runs on IO; a connected one gets writeP2pCommand on IO
            // instead.
            if (tempP2pStatus < 1) {
                curItem.p2pStatus = 0
                curItem.playLive = false
                binding.viewpager.post { cameraAdapter.notifyItemChanged(position) }
                lifecycleScope.launch(Dispatchers.IO) {
                    checkP2pStatus(curItem, this@NidcamCameraFragment, position)
                }
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    writeP2pCommand(curItem, this@NidcamCameraFragment, position)
                }
            }
        }
    }

    /**
     * Moves the player card into the activity's content view at full size and turns the activity
     * to landscape. A click within 1800 ms of the last switch returns early, so a tap at 1000 ms
     * does nothing and one at 2000 ms works.
     */
    private fun enterFullScreen(itemBinding: ItemCameraNidcamBinding, isClick: Boolean) {
        if (isClick && System.currentTimeMillis() - lastClickFullScreen < 1800) {
            return
        }
        lastClickFullScreen = System.currentTimeMillis()
        // chargeStatus marks the card as full screen: the binder skips thumbnails while it is
        // true, and onResume, onStop, resetCard and the offline handler read it.
        itemBinding.item?.chargeStatus = true

        itemBinding.slPlayer.radius = 0f
        Timber.e("begin enterFullScreen()")
        JalvotecUtil.hideActionBar(activity)
        JalvotecUtil.scanForActivity(activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The current frame is copied into ivPlayTemp before the card is detached and re-added,
        // which is the same step exitFullScreen takes in the other direction.
        itemBinding.ivPlayTemp.setImageBitmap(itemBinding.svVideo.bitmap)
        val contentView = JalvotecUtil.scanForActivity(activity)
            .findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)!!
        playView = itemBinding.slPlayer
        // The card must leave flPlayerContainer before the content view can take it, because a
        // view with a parent cannot be added elsewhere.
        itemBinding.flPlayerContainer.removeView(playView as CardView?)
        val fullScreenParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        contentView.addView(playView, fullScreenParams)

        itemBinding.flPlayerNormal.visibility = View.GONE
        val flPlayerFull = itemBinding.flPlayerFull
        flPlayerFull.visibility = View.VISIBLE
        // The full-screen controls show for 2 seconds and then hide; a tap on the video brings
        // them back for another 2 seconds.
        itemBinding.flPlayerFull.postDelayed({ flPlayerFull.visibility = View.GONE }, 2000)
        Timber.e("end enterFullScreen()")
    }


    /**
     * Undoes enterFullScreen: portrait, rounded corners again, and the card back in
     * flPlayerContainer. Callers pass isClick false from resume, offline and screen-off paths,
     * which skips the 1800 ms guard and the 2-second flash of the normal controls.
     */
    internal fun exitFullScreen(itemBinding: ItemCameraNidcamBinding, isClick: Boolean) {
        if (isClick && System.currentTimeMillis() - lastClickFullScreen < 1800) {
            return
        }
        lastClickFullScreen = System.currentTimeMillis()
        itemBinding.item?.chargeStatus = false

        itemBinding.slPlayer.radius = resources.getDimension(R.dimen.line_h12dp)

        Timber.e("begin exitFullScreen()")

        JalvotecUtil.showActionBar(activity)
        JalvotecUtil.scanForActivity(activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        itemBinding.ivPlayTemp.setImageBitmap(itemBinding.svVideo.bitmap)

        val contentView =
            JalvotecUtil.scanForActivity(activity).findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)!!

        // The card is removed from the content view only if it is still there, so a second exit
        // does not fail; if playView is still null, a null child is added below.
        playView?.let {
            if (contentView.indexOfChild(it) != -1) {
                contentView.removeView(it)
            }
        }

        val fullPortraitScreenParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        Timber.e("slPlayer parent before add: " + playView?.parent)
        // flPlayerContainer is emptied before the card goes back, so it never holds two player
        // views.
        itemBinding.flPlayerContainer.removeAllViews()
        itemBinding.flPlayerContainer.addView(playView, fullPortraitScreenParams)
        if (isClick) {
            val flPlayerNormal = itemBinding.flPlayerNormal
            flPlayerNormal.visibility = View.VISIBLE
            itemBinding.flPlayerNormal.postDelayed({ flPlayerNormal.visibility = View.GONE }, 2000)
        }
        itemBinding.flPlayerFull.visibility = View.GONE

        Timber.e("end exitFullScreen()")
    }

    /**
     * Shows at most one low-battery dialog per level per 24 hours. For example, battery 8 with the
     * last "+10" reminder 30 hours ago shows the dialog and stores the current time; battery 15
     * uses the "+20" key instead, and 21 or more shows nothing. A stored -1 turns the reminder off
     * for that key, while a missing key reads as 0 and shows it at once.
     */
    private fun getBatteryDown(position: Int, item: CameraItem) {
        //提醒更换, 一天后再次提醒
        if (item.battery < 11) {
            val lastTime = mBatteryPreferences.getLong(item.deviceId + "+10", 0)
            if (lastTime != -1L && System.currentTimeMillis() - lastTime > 24 * 3600 * 1000) {
                LowBatteryDialog(binding.root.context, item.deviceName, item.battery)
                    .setAcionRes(BatteryDownCallback1)
                    .show()
                val editor = mBatteryPreferences.edit()
                editor.putLong(item.deviceId + "+10", System.currentTimeMillis())
                editor.commit()
            }
        } else if (item.battery < 21) {
            val lastTime = mBatteryPreferences.getLong(item.deviceId + "+20", 0)
            if (lastTime != -1L && System.currentTimeMillis() - lastTime > 24 * 3600 * 1000) {
                LowBatteryDialog(binding.root.context, item.deviceName, item.battery)
                    .setAcionRes(BatteryDownCallback3)
                    .show()
                val editor = mBatteryPreferences.edit()
                editor.putLong(item.deviceId + "+20", System.currentTimeMillis())
                editor.commit()
            }
        }

        //剩余下次再请求
        API.get<DeviceService>()
            .getBatteryDown(item.deviceId)
            .asResult {
                // The reply arrives later, so the position is checked against the current list
                // size before downBattery is written; a shorter list since the call drops the
                // value.
                if (it.isSuccess && cameraAdapter.items.size >= position + 1) {
                    cameraAdapter.items[position].downBattery = it.data as Int
                }
            }
    }

    //获取图片预览信息
    private fun getImgPreview(did: String) {
        API.get<DeviceService>()
            .getImgPreview(did)
            .asResult {
                if (it.isSuccess) {
                    // The reply is matched by device id rather than position, since the list can
                    // change while the request runs. The data is stored on the item even when its
                    // page is not bound, and only a bound page is patched directly.
                    var index = cameraAdapter.items.indexOfFirst { cc -> cc.deviceId == did }
                    if (index != -1) {
                        cameraAdapter.items[index].imagePreData = it.data
                        val data = it.data
                        val itemBinding = getItemBinding(index)
                        itemBinding?.run {
                            if (null != data) {
                                llCapture.visibility = View.VISIBLE
                                // With zero captures the panel stays INVISIBLE and the labels and
                                // thumbnails are left as they were.
                                if (data.imgTotal == 0) {
                                    llCapture.visibility = View.INVISIBLE
                                    return@run
                                }
                                tvCaptureTotal.setHtml(
                                    resources.getString(R.string.nidcam_capture_total)
                                        .replace("xxx", "${
                                            if (item?.deviceName?.length!! > 15) item?.deviceName?.substring(
                                                0,
                                                14
                                            ) + "..." else item?.deviceName
                                        }").replace("yyy", "${data.imgTotal}")
                                )
                                tvCapture24.setHtml(
                                    resources.getString(R.string.nidcam_capture_24)
                                        .replace("xxx", "${data.imgNum}")
                                )
                                addImageView(llCaptureImage, data.imgUrls)

                            } else {
                                llCaptureImage.removeAllViews()
                                llCapture.visibility = View.INVISIBLE
                            }
                        }

                    }
                }
            }
    }


    /**
     * ViewPager2's first child is the RecyclerView it builds internally, so pages are found
     * through its ViewHolders. Pages that are not attached return null, and callers then only
     * change the item, which shows on the next bind.
     */
    internal fun getItemBinding(position: Int): ItemCameraNidcamBinding? {
        /// 获取到 ViewPager2 中的 RecyclerView
        val recyclerView = binding.viewpager[0] as RecyclerView

        // 根据位置获取 ViewHolder
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)

        // 获取 ViewBinding
        return if (viewHolder != null) {
            val itemBinding = (viewHolder as BindingHolder).binding
            itemBinding as? ItemCameraNidcamBinding
        } else {
            null
        }
    }


    /**
     * Replaces the joined list with the server's copy; a null or empty list leaves it empty, and
     * the tab label shows the new count, for example "(3)" after three items.
     */
    private fun getJoinedCamera() {
        API.get<DeviceService>().getJoinDevList().asResult {
            if (it.isSuccess()) {
                shareAdapter.items.clear()
                if (!it.data.isNullOrEmpty()) {
                    shareAdapter.items.addAll(it.data)
                }
                shareAdapter.notifyDataSetChanged()

                binding.tvShareCamera.text =
                    resources.getString(R.string.tab_joined) + "(${shareAdapter.items.size})"

            }
        }
    }

    /**
     * Loads the owned cameras. When items already exist and needResetPos is false, the current
     * item objects and their live state are kept and the list is merged; otherwise it is rebuilt
     * from the reply. Both paths redraw the indicator dots, jump to page 0 and run selectCamera on
     * the first camera.
     */
    private fun getMyCamera(needProgres: Boolean = false, needResetPos: Boolean = false) {
        API.get<DeviceService>().getMyDeviceList(typeId = 2)
            .asResult(this, needProgress = needProgres,
                error = {
                    binding.llReload.visibility = View.VISIBLE
                    binding.listMyCamera.visibility = View.GONE
                },
                success = {
                    if (it.isSuccess()) {
                        // An empty reply posts -1 as the camera count, clears the list and dots,
                        // and shows the no-devices view only on the own tab.
                        if (it.data.isNullOrEmpty()) {
                            binding.llReload.visibility = View.GONE
                            binding.llNoDevices.visibility =
                                if (currentCameraType == 1) View.VISIBLE else View.GONE
                            UserData.myCameraNum.postValue(-1)
                            cameraAdapter.items.clear()
                            cameraAdapter.notifyDataSetChanged()
                            binding.llIndicate.removeAllViews()
                        } else {
                            binding.llReload.visibility = View.GONE
                            binding.llNoDevices.visibility = View.GONE
                            binding.listMyCamera.visibility =
                                if (currentCameraType == 1) View.VISIBLE else View.GONE
                            // Merge: cameras missing from the reply are dropped and new ones are
                            // appended at the end, so a kept camera keeps its position relative to
                            // the other kept cameras but never takes over fields from the reply.
                            if (cameraAdapter.items.isNotEmpty() && !needResetPos) {
                                val myIds = it.data.map { it.deviceId }.toSet()
                                // Drop cameras that are no longer in the list
                                cameraAdapter.items.removeAll { item -> item.deviceId !in myIds }

                                val oldIds = cameraAdapter.items.map { it.deviceId }.toSet()

                                it.data.forEach { cameraItem ->
                                    if (!oldIds.contains(cameraItem.deviceId)) {
                                        cameraAdapter.items.add(cameraItem)
                                    }
                                }

                                cameraAdapter.notifyDataSetChanged()

                                if (cameraAdapter.items.isNotEmpty()) {
                                    binding.llNoDevices.visibility = View.GONE
                                    binding.llIndicate.removeAllViews()
                                    repeat(cameraAdapter.items.size) { addView() }
                                    setSelectView(0)
                                } else {
                                    binding.llNoDevices.visibility =
                                        if (currentCameraType == 1) View.VISIBLE else View.GONE
                                }

                                // Both paths return to page 0 and select its camera directly,
                                // since setCurrentItem(0) on a pager already at 0 does not call
                                // onPageSelected.
                                binding.viewpager.setCurrentItem(0)
                                selectCamera(cameraAdapter.items[0], 0)
                            } else {
                                UserData.myCameraNum.postValue(it.data.size)
                                binding.llNoDevices.visibility = View.GONE
                                binding.llReload.visibility = View.GONE
                                cameraAdapter.items.clear()
                                it.data.forEach { cameraItem ->
                                    var timeZoneStr = TimeZone.getDefault().id
                                    setTimeZone(cameraItem.deviceId, timeZoneStr)
                                    cameraItem.workTime?.let { workTime ->
                                        val iSleep =
                                            if (workTime == "0000-0000") false else if (workTime == "1200-1200") true else !isTimeInRange(
                                                workTime.split("-")[0],
                                                workTime.split("-")[1]
                                            )
                                        cameraItem.sleep = iSleep
                                    }
                                    // The SDK's cached model decides the starting status: cached
                                    // without a session means -1, cached with a session copies the
                                    // session and means 1, and not cached leaves the server's
                                    // values. The first two also clear playLive.
                                    val ppcsModel = SFP2PSDK.getPPCSModel(cameraItem.syP2p)
                                    if (ppcsModel != null) {
                                        if (ppcsModel.mSessionModel == null) {
                                            cameraItem.syP2p!!.mSessionModel = null
                                            cameraItem.p2pStatus = -1
                                            cameraItem.playLive = false
                                            cameraAdapter.items.add(cameraItem)
                                        } else {
                                            cameraItem.syP2p!!.mSessionModel = ppcsModel.mSessionModel
                                            cameraItem.p2pStatus = 1//连接成功
                                            cameraItem.playLive = false
                                            cameraAdapter.items.add(cameraItem)
                                        }
                                    } else {
                                        cameraAdapter.items.add(cameraItem)
                                    }

                                }

                                cameraAdapter.notifyDataSetChanged()

                                if (cameraAdapter.items.isNotEmpty()) {

                                    binding.llNoDevices.visibility = View.GONE
                                    binding.llIndicate.removeAllViews()
                                    repeat(cameraAdapter.items.size) {
                                        addView()
                                    }
                                    setSelectView(0)
                                } else {
                                    binding.llNoDevices.visibility =
                                        if (currentCameraType == 1) View.VISIBLE else View.GONE
                                }
                                binding.viewpager.setCurrentItem(0)
                                selectCamera(cameraAdapter.items[0], 0)
                            }

                        }

                        // The tab count follows whichever path ran; errCode 7 changes nothing, and
                        // any other failure shows the reload view only on the own tab.
                        binding.tvMyCamera.text =
                            resources.getString(R.string.tab_mine) + "(${cameraAdapter.items.size})"

                    } else if (it.errCode == 7) {

                    } else {
                        binding.llReload.visibility =
                            if (currentCameraType == 1) View.VISIBLE else View.GONE
                    }
                })
    }


    private fun onResumeExit(binding: ItemCameraNidcamBinding) {
        exitFullScreen(binding, false)
        Timber.e("执行了全屏返回----------onResume-------->")
    }


    /**
     * Leaves a joined camera with a progress indicator. On success the joined list reloads and a
     * SwipeRefreshEvent with a null layout closes whichever row was swiped open; on failure the
     * mapped error message is shown.
     */
    internal fun outShareDevice(shareId: String) {
        API.get<DeviceService>().outShareDevice(shareId)
            .asResult(this,
                true
            ) {
                if (it.isSuccess()) {
                    getJoinedCamera()
                    LiveBus.with(SwipeRefreshEvent::class.java)
                        .postValue(SwipeRefreshEvent(null))
                } else {
                    showToast(binding.root.context, ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }

    }

    /**
     * 开始或停止录像
     */
    private fun recordVideo(itemBinding: ItemCameraNidcamBinding) {
        // Start and stop share this entry: a card that is neither recording nor live only gets a
        // toast.
        val bindItem = itemBinding.item ?: return
        if (!bindItem.isRecording && !bindItem.isPlayLive) {
            showToast(itemBinding.root.context, resources.getString(R.string.nidcam_click_live))
            return
        }
        // Stopping detaches the merger from both decoders before merging, so no frame is written
        // while the file is assembled; merge reports back on another thread, and onComplete runs
        // RecordVideoCompleteTask on the UI thread.
        if (bindItem.isRecording) {//录制中
            bindItem.isRecording = false
            recordTime = 0
            itemBinding.tvMenuRecord.text = resources.getString(R.string.nidcam_record)
            itemBinding.vRecording.visibility = View.GONE
            itemBinding.ivRecord.isSelected = false
            itemBinding.stvRecordTime.text = "00:00"
            itemBinding.stvRecordTime.visibility = View.GONE
            recordTimeView = null
            recordTimeViewFull = null
            h265DecodeThread?.setMp4Merge(null)
            aacDecodeThread?.setMp4Merge(null)
            mp4Merge?.merge(object : CommonCallBack() {
                override fun onComplete() {
                    super.onComplete()
                    activity?.runOnUiThread {
                        RecordVideoCompleteTask(this@NidcamCameraFragment).run()
                    }
                }
            })
        } else {//没录制
            // Each recording gets a new file named by the current time in milliseconds under
            // hibirdRecordPath; the cover is saved first, then both decoders receive the merger
            // and the timer views are handed to the loop.
            mp4Merge = MP4Merge(FileUtilsAndroid29.hibirdRecordPath + System.currentTimeMillis() + ".mp4")
            screenShot(itemBinding, true)
            bindItem.isRecording = true
            recordTime = 0
            h265DecodeThread?.setMp4Merge(mp4Merge)
            aacDecodeThread?.setMp4Merge(mp4Merge)
            recordTimeView = itemBinding.tvMenuRecord
            recordTimeViewFull = itemBinding.stvRecordTime
            itemBinding.stvRecordTime.visibility = View.VISIBLE
            itemBinding.vRecording.visibility = View.VISIBLE
            itemBinding.ivRecord.isSelected = true
        }

    }

    /**
     * Acts only while the item is live: it reports viewing time, runs the one-argument resetCard
     * on IO, ends any recording the same way recordVideo does, and stops all stream and decoder
     * threads. needNotify false skips the 100 ms delayed redraw; onDestroyView passes it because
     * the pages are going away.
     */
    private fun resetCard(item: CameraItem, position: Int, needNotify: Boolean = true) {
        if (item.isPlayLive) {
            //统计使用时长
            if (startTime > 0) {
                sendPlayTime(item.deviceId, startTime, System.currentTimeMillis())
                startTime = 0L
            }

            //需要重置
            Timber.e("在直播----------需要重置设备卡片-------->${Gson().toJson(item)}")
            lifecycleScope.launch(Dispatchers.IO) {
                resetCard(item)
            }
            // The binding can be null for an off-screen page; then only the item fields change and
            // the delayed redraw, when requested, shows the stopped card.
            val itemBinding = getItemBinding(position)
            if (item.isRecording) {
                item.isRecording = false
                recordTime = 0
                recordTimeView = null
                recordTimeViewFull = null
                itemBinding?.let {
                    it.tvMenuRecord.text = resources.getString(R.string.nidcam_record)
                    it.vRecording.visibility = View.GONE
                    it.ivRecord.isSelected = false
                    it.stvRecordTime.text = "00:00"
                    it.stvRecordTime.visibility = View.GONE
                }

                h265DecodeThread?.setMp4Merge(null)
                aacDecodeThread?.setMp4Merge(null)
                mp4Merge?.merge(object : CommonCallBack() {
                    override fun onComplete() {
                        super.onComplete()
                        activity?.runOnUiThread {
                            ResetCardCompleteTask(this@NidcamCameraFragment).run()
                        }
                    }
                })
            }
            itemBinding?.let {
                //切屏 手机灭屏 设备在充电的情况 需要退出全屏模式
                val powerManager =
                    Env.application.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                // Full screen is left here only when the screen is off; with the screen on, the
                // card stays in the content view.
                if (it.item?.chargeStatus == true && !powerManager.isScreenOn) {
                    exitFullScreen(it, false)
                }
                it.flPlayerNormal.visibility = View.GONE
                //将充电标识显示
                it.ivBatteryCharge.visibility =
                    if (item.cameraLiveInfo?.chargeStatus == 1 || item.cameraLiveInfo?.chargeStatus == 2) View.VISIBLE else View.GONE
            }
            // The card is left as connected but not playing, status 1, and Config.playVideo true,
            // so no bound card keeps the waiting-for-video panel.
            item.p2pStatus = 1
            item.isPlayLive = false
            Config.playVideo = true
            stopCameraLive()
            if (needNotify) {
                getBinding().viewpager.postDelayed({
                    cameraAdapter.notifyItemChanged(position)
                }, 100) //延迟刷新卡片
            }
        }

    }

    /**
     * 根据设备ID跳转到设备分享页面
     * @param did 设备ID
     */
    private fun routeShareByDeviceId(did: String) {
        // Opens the share page of one camera by id. If the list is still empty, as when a push
        // arrives before the cameras have loaded, it tries once more after 600 ms; an unknown id
        // does nothing either time.
        Timber.e("routeShareByDeviceId() did:" + did)

        if (CollectionUtils.isNotEmpty(cameraAdapter.items)) {
            val let = cameraAdapter.items.find {
                it.deviceId == did
            }
            let?.let {
                Router.of("nidcam/share").extras(bundleOf("cameraItem" to let)).go(requireContext())
            }
        } else {
            getBinding().root.postDelayed({
                Timber.e("routeShareByDeviceId() postDelayed() did:" + did)
                if (CollectionUtils.isNotEmpty(cameraAdapter.items)) {
                    val let = cameraAdapter.items.find {
                        it.deviceId == did
                    }
                    let?.let {
                        Router.of("nidcam/share").extras(bundleOf("cameraItem" to let))
                            .go(requireContext())
                    }
                }
            }, 600)
        }
    }

    private fun screenShot(itemBinding: ItemCameraNidcamBinding, isRecordVideoCover: Boolean) {
        itemBinding.item?.cameraLiveInfo?.let {
            // The bitmap size follows liveSize: 1 gives 848x480, 2 gives 1280x720, 3 gives
            // 1920x1080, and any other value 1280x720. A card without live info, or a TextureView
            // that returns no bitmap, saves nothing.
            val bitmap = when (it.liveSize) {
                1 -> itemBinding.svVideo.getBitmap(848, 480)
                2 -> itemBinding.svVideo.getBitmap(1280, 720)
                3 -> itemBinding.svVideo.getBitmap(1920, 1080)
                else -> {
                    itemBinding.svVideo.getBitmap(1280, 720)
                }
            }
            bitmap?.let {
                val path = FileUtilsAndroid29.saveBitmap(
                    it,
                    System.currentTimeMillis().toString(),
                    FileUtilsAndroid29.hibirdRecordPath
                )
                // A recording cover only records its path; a normal shot is also added to the
                // gallery and confirmed with a toast.
                if (isRecordVideoCover) {
                    mRecordVideoCoverPath = path!!
                } else {
                    mViewModel.insertGallery(
                        path!!, path, false
                    )
                    showToast(
                        getBinding().root.context,
                        resources.getString(R.string.nidcam_screenshot_succ)
                    )
                }
                Timber.e("直播页面--保存的图片地址：$path")
            }
        }

    }

    /**
     * 发送播放时长
     */
    private fun sendPlayTime(did: String?, sTime: Long, eTime: Long) {
        Timber.e(
            "直播页面开始时间：$sTime" + ",结束时间:" + eTime + "===" + DateUtil.stampToDate("$sTime") + "===" + DateUtil.stampToDate(
                "$eTime"
            )
        )
        // Duration is whole seconds, truncated: 95400 ms gives 95. The device id must parse as an
        // Int, and both times go out as date strings from DateUtil.stampToDate.
        val duration = ((eTime - sTime) / 1000).toInt()
        val data = DeviceLiveRequest(
            did!!.toInt(),
            duration,
            DateUtil.stampToDate("$sTime"),
            DateUtil.stampToDate("$eTime"),
            2
        )
        val str = Gson().toJson(data)
        API.get(null, DeviceService::class.java).modifyDevLive(RequetBodyUtil.getBody(str))
            .asResult {
                //好像是统计播放时长
                startTime = 0L
            }
    }

    /**
     * Switches tabs. The own tab reloads cameras, with a progress indicator only when not
     * triggered by a click; the joined tab reloads the joined list and stops the current page's
     * live by clicking its llStopLive.
     */
    private fun setCameraType(type: Int, isClick: Boolean) {
        currentCameraType = type
        getBinding().listMyCamera.visibility =
            if (currentCameraType == 1) View.VISIBLE else View.GONE
        getBinding().listJoinCamera.visibility =
            if (currentCameraType == 2) View.VISIBLE else View.GONE
        when (type) {
            1 -> {
                //自己的设备
                getBinding().tvMyCamera.text =
                    resources.getString(R.string.tab_mine) + "(" + cameraAdapter.items.size + ")"
                if (!isClick) {
                    getMyCamera(true)
                } else {
                    getMyCamera()
                }
            }

            2 -> {
                //分享的设备
                getBinding().tvShareCamera.text =
                    resources.getString(R.string.tab_joined) + "(" + shareAdapter.items.size + ")"
                getJoinedCamera()
                // performClick goes through the llStopLive handler, so a card that is recording
                // keeps streaming and recording after the switch.
                currentItemBinding = getItemBinding(getBinding().viewpager.currentItem)
                currentItemBinding?.llStopLive?.performClick()
                //隐藏无设备提示
                getBinding().llNoDevices.visibility = View.GONE
            }
        }
    }

    /**
     * Runs when the first frame is drawn after startLive: setting Config.playVideo true stops
     * onSurfaceTextureUpdated from calling this again, and startTime begins the viewing time that
     * resetCard reports.
     */
    private fun setLivePlay(itemBinding: ItemCameraNidcamBinding?) {
        Config.playVideo = true
        startTime = System.currentTimeMillis()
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
        // Null or values outside 1 to 3 leave both the icons and the size buttons unchanged;
        // otherwise exactly one size button per orientation is selected.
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

    /**
     * Failures are only logged, so the rebuild in getMyCamera goes on whether or not the device
     * accepted the zone.
     */
    private fun setTimeZone(did: String, timeZone: String) {
        val deviceService = API.get(null, DeviceService::class.java)
        deviceService.modifyDeviceTimeZone(did, timeZone).asResult { result ->
            result.takeIf { !it.isSuccess }?.let {
                Timber.e(it.toString())
            }
        }
    }

    /**
     * Both strings are hours with minutes, such as "0800", read as numbers and compared with the
     * current hour times 100. For "0800" to "1800", 9 o'clock gives 900, inside, and 18 gives
     * 1800, outside. When start is greater than end the window wraps midnight: for "2200" to
     * "0600", 23 o'clock gives 2300 > 2199 and 3 o'clock gives 301 < 600, both inside, while 12
     * o'clock is outside. Equal bounds such as "1200" to "1200" are never inside.
     */
    fun isTimeInRange(startTimeStr: String, endTimeStr: String): Boolean {
        val calendar = Calendar.getInstance()
        val currentHour24 = calendar.get(Calendar.HOUR_OF_DAY)
        val startHour24 = startTimeStr.toInt()
        val endHour24 = endTimeStr.toInt()
        Timber.e("Current hour (24-hour format): ${currentHour24},${startHour24},${endHour24}")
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
        // Wi-Fi levels 0 to 3 have their own icons; any other value, including negatives, shows
        // the full-signal icon.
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

        // Each icon covers ten percent, 1 to 10 through 91 to 100; 0, negatives and values above
        // 100 show the empty icon, while the text always shows the raw number, for example "105%".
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
        // Reuses the decoders when they exist and always replaces the stream threads. The video
        // decoder is reconfigured only when the card has a texture that differs from the one it
        // already draws into, so switching cards moves the picture. Any exception, for example a
        // null session model at the !!, is printed, and the decoders set up before it stay in
        // place.
        try {
            Timber.e("startCameraLive()")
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

            // The AAC decoder is configured once at creation, and start is called on both
            // branches.
            if (aacDecodeThread == null) {
                aacDecodeThread = NewAACDecodeThread().apply {
                    configureAACMediaCodec()
                }
                aacDecodeThread?.start()
            } else {
                aacDecodeThread?.start()
            }

            // The old stream threads are paused and dropped before new ones are built, so frames
            // from a previous session stop reaching the decoders.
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
                    // Callbacks run on the stream threads; both add their byte counts under the
                    // same fragment monitor before handing the frame to the matching decoder.
                    synchronized(this@NidcamCameraFragment) { readDataSize += videoData.size }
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
                    synchronized(this@NidcamCameraFragment) { readDataSize += audioData.size }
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
     * Pauses and drops all four threads; the next startCameraLive builds a new decoder set, so
     * settings such as mute on the old AAC decoder are lost.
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

    /**
     * Tears down in order: every live card is reset without a redraw, the foreground/background
     * observer is disposed, the decoders are stopped, interrupted and released, and viewing time
     * is sent when startTime is still set.
     */
    override fun onDestroyView() {
        Timber.e("设备列表页面销毁了-------------------------")
        // resetCard already reports and clears startTime for a card that was live, so the later
        // check here sends time only when no card's reset did.
        cameraAdapter.items.forEachIndexed { index, item -> resetCard(item, index, false) }
        frontBackgroundHandle?.dispose()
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
        if (startTime > 0) {
            sendPlayTime(
                cameraAdapter.items[binding.viewpager.currentItem].deviceId,
                startTime,
                System.currentTimeMillis()
            )
        }
        super.onDestroyView()
    }

    /**
     * Hiding resets the current card and stops streaming; showing again clears the full-screen
     * debounce, reloads the current preview and checks the current camera's connection again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Timber.e("当前设备列表页面---------------${hidden}")
        if (hidden) {
            if (cameraAdapter.items.isNotEmpty()) {
                resetCard(
                    cameraAdapter.items[binding.viewpager.currentItem],
                    binding.viewpager.currentItem
                )
            }
            stopCameraLive()
        } else {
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
        // A card left in full screen (chargeStatus true) gets live restarted 800 ms after resume;
        // the delay leaves time for the view to attach again before onResumeLive checks isAdded.
        if (cameraAdapter.items.isNotEmpty() && cameraAdapter.items[binding.viewpager.currentItem].chargeStatus) {
            getItemBinding(binding.viewpager.currentItem)?.apply {
                binding.root.postDelayed({
                    onResumeLive(this@NidcamCameraFragment, this)
                }, 800)
            }

        }
    }

    /**
     * Wires the adapters, push navigation, LiveBus observers, tab and page callbacks, and a
     * once-a-second loop, then loads the own cameras with a progress indicator and the joined
     * list.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onSetupUI() {
        /*状态栏适配*/
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        /*
         * 相机视图适配器
         * */
        binding.viewpager.let {
            it.adapter = cameraAdapter
            it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
        /*
         * 分享设备视图适配器
         * */
        binding.listJoinCamera.adapter = shareAdapter

        /*消息推送跳转管理*/
        with(UserData) {
            pushCameraData.observe(this@NidcamCameraFragment) {
                it?.let {
                    Timber.e("pushCameraData ${it.jumpPath}")
                    // The push path is URL-decoded first. A path with "camera/share?did=" opens
                    // the own tab and that camera's share page, other "camera/share" paths open
                    // the joined tab, and any other path with "camera" opens the own tab.
                    val jumpPath = URLDecoder.decode(it.jumpPath, "UTF-8")
                    Timber.e("jumpPath is  $jumpPath")
                    if (jumpPath.contains("camera/share")) {
                        if (jumpPath.contains("camera/share?did=")) {
                            switchCameraTab(1)
                            // Splitting on "=" takes the text after the first "=":
                            // "camera/share?did=123" gives "123".
                            val split = jumpPath.split("=")
                            routeShareByDeviceId(split[1])

                        } else {
                            switchCameraTab(2)
                        }
                    } else if (jumpPath.contains("camera")) {
                        switchCameraTab(1)
                    }
                    // Posting null marks the push handled, so the observer does not act on it
                    // again.
                    UserData.pushCameraData.postValue(null)
                }
            }
        }
        /*
         * 刷新设备列表
         * */
        LiveBus.with(RefreshCameraEvent::class.java).observe(this) { refreshCameraList(isRefresh = true) }
        /*
         * 删除设备列表
         * */
        LiveBus.with(RemoveCameraEvent::class.java).observe(viewLifecycleOwner) { refreshCameraList(isRefresh = false) }
        /*
         * 更新设备名称
         * */
        LiveBus.with(UpdateCameraEvent::class.java).observe(this) { it ->
            if (!TextUtils.isEmpty(it.data)) {
                // The new name goes to whichever page is current and bound, not to the camera the
                // event came from; it is cut the same way as in the binder.
                getItemBinding(binding.viewpager.currentItem)?.let { binding ->
                    binding.item?.deviceName = it.data
                    binding.tvDeviceName.text =
                        if (it.data.length > 15) it.data.substring(0, 14) + "..." else it.data
                }
            }
        }
        /*
         * 更新分享设备
         * */
        LiveBus.with(UpdateHibirdCameraEvent::class.java).observe(viewLifecycleOwner) {
            // Clears the pending request count of the camera with this id; no redraw follows.
            if (cameraAdapter.items.isEmpty()) return@observe
            var cameraIndex =
                cameraAdapter.items.indexOfFirst { item2 -> item2.deviceId == it.deviceId }
            if (cameraIndex != -1) {
                cameraAdapter.items[cameraIndex].applyNum = 0
            }
        }
        /*
         * 刷新视图
         * */
        LiveBus.with(RefreshSurfaceEvent::class.java).observe(this) {
            // The current page is redrawn, and with needLive the stream restarts on its camera
            // through clickLivePlay.
            cameraAdapter.notifyItemChanged(binding.viewpager.currentItem)
            Timber.e("直播页面---------------出了问题需要刷新并重试直播：${it.needLive}")
            if (it.needLive) {
                getItemBinding(binding.viewpager.currentItem)?.let { binding ->
                    clickLivePlay(binding, cameraAdapter.items[this@NidcamCameraFragment.binding.viewpager.currentItem].syP2p!!)
                }
            }
        }
        /*
         * 刷新用户数据
         * */
        with(UserData) {
            userInfo.value?.let {
                binding.item = it
            }

        }
        LiveBus.with(UpdateUserInfoEvent::class.java).observe(this) {
            binding.item = it.info
        }
        /*
         * OTA升级
         * */
        LiveBus.with(RefreshCameraOTAEvent::class.java).observe(this) {
            // The update badge follows otaFlag on a bound page at once, and the stored flag covers
            // later binds.
            if (cameraAdapter.items.isEmpty()) return@observe
            var cameraIndex =
                cameraAdapter.items.indexOfFirst { item2 -> item2.deviceId == it.did }
            if (cameraIndex != -1) {
                getItemBinding(cameraIndex)?.let { binding ->
                    binding.ivSoftwareUpdate.visibility =
                        if (it.otaFlag == 1) View.VISIBLE else View.GONE
                }
                cameraAdapter.items[cameraIndex].upgradedFlag = it.otaFlag
            }
        }
        /*
         * 刷新预览图
         * */
        LiveBus.with(RefreshHibirdEvent::class.java).observe(this) {
            getImgPreview(it.deviceId)
        }
        /*
         * 刷新Layout记录唯一性
         * */
        LiveBus.with(SwipeRefreshEvent::class.java).observe(this) {
            if (it.layout != mSwipeLayout) {
                mSwipeLayout?.close(true)
                mSwipeLayout = it.layout
            }
        }

        /*
         * 刷新设备上线状态
         * */
        LiveBus.with(RefreshHibirdCameraEvent::class.java).observe(this) {
            // Matches the camera by the P2P model's syDid and always takes the event's session
            // model. Type -1 marks it disabled and type 2 connecting; each acts only when the
            // status changes, clears light and sound flags and ends playLive. Type 1 marks it
            // online.
            if (cameraAdapter.items.isEmpty()) {
                return@observe
            }
            var cameraIndex =
                cameraAdapter.items.indexOfFirst { item2 -> item2.syP2p?.syDid == it.model.syDid }
            Timber.e("刷新设备卡片状态 cameraIndex is ${cameraIndex} type is ${it.type}")
            if (cameraIndex != -1) {
                cameraAdapter.items[cameraIndex].syP2p!!.also { p2p ->
                    p2p.mSessionModel = it.model.mSessionModel
                    when (it.type) {
                        //禁用
                        -1 -> {
                            if (cameraAdapter.items[cameraIndex].p2pStatus != -1) {
                                cameraAdapter.items[cameraIndex].p2pStatus = -1
                                cameraAdapter.items[cameraIndex].playLive = false
                                cameraAdapter.items[cameraIndex].cameraLiveInfo?.playBirdSound = 0
                                cameraAdapter.items[cameraIndex].cameraLiveInfo?.playAlertSound = 0
                                cameraAdapter.items[cameraIndex].cameraLiveInfo?.lightOn = 0
                                getItemBinding(cameraIndex)?.let { binding ->
                                    binding.ivPlayBackground.visibility = View.VISIBLE
                                    binding.llLiveConnect.visibility = View.GONE
                                    binding.llAliveConnect.visibility = View.GONE
                                    binding.flCameraOffline.visibility = View.VISIBLE
                                    binding.llCameraOnline.visibility = View.GONE
                                }
                            }
                        }
                        //离线
                        2 -> {
                            if (cameraAdapter.items[cameraIndex].p2pStatus != 0) {
                                cameraAdapter.items[cameraIndex].p2pStatus = 0
                                cameraAdapter.items[cameraIndex].playLive = false
                                cameraAdapter.items[cameraIndex].cameraLiveInfo?.playBirdSound = 0
                                cameraAdapter.items[cameraIndex].cameraLiveInfo?.playAlertSound = 0
                                cameraAdapter.items[cameraIndex].cameraLiveInfo?.lightOn = 0
                                getItemBinding(cameraIndex)?.let { binding ->
                                    if (binding.item?.chargeStatus == true){
                                        // A card in full screen leaves it before the connecting
                                        // panel shows, without the click debounce.
                                        exitFullScreen(binding,false)
                                    }
                                    binding.ivPlayBackground.visibility = View.VISIBLE
                                    binding.llLiveConnect.visibility = View.GONE
                                    binding.llAliveConnect.visibility = View.VISIBLE
                                    binding.flCameraOffline.visibility = View.GONE
                                    binding.llCameraOnline.visibility = View.GONE
                                }
                                binding.viewpager.post {
                                    activity?.runOnUiThread {
                                        NotifyCurrentItemTask(this@NidcamCameraFragment).run()
                                    }
                                }
                            }
                        }
                        //在线
                        1 -> {
                            cameraAdapter.items[cameraIndex].p2pStatus = 1
                            getItemBinding(cameraIndex)?.let { binding ->
                                if (binding.flCameraOffline.visibility == View.VISIBLE || binding.llAliveConnect.visibility == View.VISIBLE) {
                                    binding.ivPlayBackground.visibility = View.VISIBLE
                                    binding.llLiveConnect.visibility = View.GONE
                                    binding.llAliveConnect.visibility = View.GONE
                                    binding.flCameraOffline.visibility = View.GONE
                                    binding.llCameraOnline.visibility = View.VISIBLE
                                } else if (binding.llLiveConnect.visibility == View.VISIBLE || !Config.isPlayVideo) {
                                    // Type 1 on a card that was waiting for video, or while
                                    // Config.isPlayVideo is false, starts live straight away; a
                                    // card showing offline or connecting only gets its online
                                    // button.
                                    binding.llAliveConnect.visibility = View.GONE
                                    binding.flCameraOffline.visibility = View.GONE
                                    binding.llCameraOnline.visibility = View.GONE
                                    clickLivePlay(binding, cameraAdapter.items[cameraIndex].syP2p!!)
                                }
                            }
                        }
                    }
                }
            }
        }
        /*
         * 刷新设备网络状态
         * */
        LiveBus.with(RefreshHibirdCameraNetworkEvent::class.java).observe(this) {
            // The event handling runs inside RefreshHibirdCameraTask on the UI thread.
            Timber.e("RefreshHibirdCameraNetworkEvent----------------->status ${it.status}")
            activity?.runOnUiThread {
                RefreshHibirdCameraTask(this@NidcamCameraFragment, it).run()
            }
        }
        /*刷新设备WiFi信息*/
        LiveBus.with(RefreshWifiEvent::class.java).observe(this) {
            // Only the stored Wi-Fi name changes; the row shows it on its next bind.
            val item = cameraAdapter.items.find { item -> item.deviceId == it.did }
            if (item != null) item.wifiInfo = it.wifiInfo
        }
        /*刷新设备休眠状态
       *
       * */
        LiveBus.with(RefreshCameraSleepEvent::class.java).observe(this) {
            Timber.e("工作区间：--------${it.workTime}")
            var cameraIndex =
                cameraAdapter.items.indexOfFirst { item2 -> item2.deviceId == it.did.toString() }
            // Sleep is worked out as in getMyCamera except that "1200-1200" goes through
            // isTimeInRange, which also gives sleeping; "0000-0000" stays awake. The row is
            // redrawn so the sleep overlay and wake time update.
            if (cameraIndex != -1) {
                cameraAdapter.items[cameraIndex].workTime = it.workTime
                cameraAdapter.items[cameraIndex].isSleep =
                    if (it.workTime != "0000-0000") !isTimeInRange(
                        it.workTime.split("-")[0],
                        it.workTime.split("-")[1]
                    ) else false
                cameraAdapter.notifyItemChanged(cameraIndex)
            }
        }
        /*
        * 设备回调消息
        * */
        LiveBus.with(ReadControlDataEvent::class.java).observeSticky(this) {
            // Sticky observation delivers the last control message as soon as the observer is
            // registered. Messages are matched to cameras by device id; other commands change only
            // stored live info and redraw nothing.
            Timber.e("WFPPCS" + "----设备列表页面指令data:" + SFByteUtils.toHexStringForLog(it.data))
            val cameraIndex =
                cameraAdapter.items.indexOfFirst { item2 -> item2.deviceId == it.deviceId.toString() }
            if (cameraIndex != -1) {
                OriginalData(it.data).let { originalData ->
                    if (originalData.bodyBytes != null) {
                        // The parsed camera info replaces the old live info but keeps its bird and
                        // alarm sound values; a failed parse ends handling for this message.
                        if (originalData.cmdByte == 1.toByte()) {
                            val info =
                                CameraResponseUtils.parseCameraInfo(originalData.bodyBytes!!)
                                    ?: return@observeSticky
                            cameraAdapter.items[cameraIndex].wifiInfo = info.wifiSSid
                            if (cameraAdapter.items[cameraIndex].cameraLiveInfo != null) {
                                info.playBirdSound =
                                    cameraAdapter.items[cameraIndex].cameraLiveInfo!!.playBirdSound
                                info.playAlertSound =
                                    cameraAdapter.items[cameraIndex].cameraLiveInfo!!.playAlertSound
                            }
                            cameraAdapter.items[cameraIndex].cameraLiveInfo = info
                            // Receiving camera info proves the link, so the status becomes 1 and a
                            // card showing offline or connecting switches to the online button.
                            if (cameraAdapter.items[cameraIndex].p2pStatus != 1) {
                                cameraAdapter.items[cameraIndex].p2pStatus = 1
                            }
                            getItemBinding(cameraIndex)?.let { binding ->
                                binding.item?.let { item ->
                                    item.p2pStatus = 1
                                }
                                if (binding.llAliveConnect.visibility == View.VISIBLE||binding.flCameraOffline.visibility == View.VISIBLE) {
                                    binding.flCameraOffline.visibility = View.GONE
                                    binding.llAliveConnect.visibility = View.GONE
                                    binding.llLiveConnect.visibility = View.GONE
                                    binding.ivPlayBackground.visibility = View.VISIBLE
                                    binding.llCameraOnline.visibility = View.VISIBLE
                                }
                                if (!cameraAdapter.items[cameraIndex].isSleep) binding.llBatteryInfo.visibility =
                                    View.VISIBLE
                                binding.ivBatteryCharge.visibility =
                                    if (info.chargeStatus == 1 || info.chargeStatus == 2) View.VISIBLE else View.GONE
                                setWifiAndBattery(
                                    binding.ivWifiLevel,
                                    info.signalLevel,
                                    binding.tvBattery,
                                    binding.ivBattery,
                                    info.batteryPercent
                                )
                                binding.btnNoSd.visibility =
                                    if (info.sdStatus == 0) View.GONE else View.VISIBLE
                                // K6 cameras get full-alpha talk once info arrives, even if the
                                // binder dimmed it.
                                binding.item?.let { item ->
                                    if (item.seriesType == "K6") binding.btnTalk.alpha =
                                        1f
                                }

                            }
                        } else if (originalData.cmdByte == 57.toByte()) {
                            // For these commands the value is the second body byte, so the body
                            // must have at least two bytes.
                            cameraAdapter.items[cameraIndex].cameraLiveInfo?.apply {
                                lightOn = originalData.bodyBytes!![1].toInt()
                            }
                        } else if (originalData.cmdByte == 55.toByte()) {
                            cameraAdapter.items[cameraIndex].cameraLiveInfo?.apply {
                                playAlertSound = originalData.bodyBytes!![1].toInt()
                            }
                        } else if (originalData.cmdByte == 56.toByte()) {
                            cameraAdapter.items[cameraIndex].cameraLiveInfo?.apply {
                                playBirdSound = originalData.bodyBytes!![1].toInt()
                            }
                        } else if (originalData.cmdByte == 59.toByte()) {
                            cameraAdapter.items[cameraIndex].cameraLiveInfo?.apply {
                                playTalkSound = originalData.bodyBytes!![1].toInt()
                            }
                        }
                    }
                }
            }
        }
        /*
        * 监听app前后台切换
        * */
        frontBackgroundHandle = LiveBus.with(FrontBackgroundSwitchEvent::class.java).observeDisposable {
            // Type 1 puts the current card back to connecting and reconnects it; the redraw is
            // posted so it runs after the view changes above.
            if (it.type == 1) {
                if (cameraAdapter.items.isNullOrEmpty()) return@observeDisposable
                try {
                    getItemBinding(binding.viewpager.currentItem)?.let { binding ->
                        binding.item?.p2pStatus=0
                        binding.item?.playLive=false
                        binding.ivPlayBackground.visibility = View.VISIBLE
                        binding.llAliveConnect.visibility = View.VISIBLE
                        binding.llLiveConnect.visibility = View.GONE
                        binding.flCameraOffline.visibility = View.GONE
                        binding.llCameraOnline.visibility = View.GONE

                    }
                    cameraAdapter.items[binding.viewpager.currentItem].p2pStatus = 0
                    cameraAdapter.items[binding.viewpager.currentItem].playLive = false
                    binding.viewpager.post {
                        cameraAdapter.notifyItemChanged(binding.viewpager.currentItem)
                    }
                    connectCamera(cameraAdapter.items[binding.viewpager.currentItem], binding.viewpager.currentItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (it.type == 2) {
                // Type 2 resets the current card and then closes all P2P connections in a new IO
                // scope.
                if (!cameraAdapter.items.isEmpty()) {
                    disconnectCamera(cameraAdapter.items[binding.viewpager.currentItem], binding.viewpager.currentItem)
                }

                CoroutineScope(Dispatchers.IO).launch { closeAllP2pConnections() }
            }
        }
        /* --------------------------------------------------------------
       |                          页面交互点击                             |
       --------------------------------------------------------------- */
        /*切换我的设备展示列表*/
        setCameraType(1, false)
        /*刷新分享设备列表*/
        getJoinedCamera()
        /*添加设备*/
        binding.btnAdd.click(action = AddCameraTypeClick)
        /*帮助*/
        binding.btnFaq.click(action = FaqAction)
        /*点击切换我的设备展示列表*/
        binding.llMyCamera.click {
            binding.tvMyCamera.let { it.setTextColor(it.resources.getColor(R.color.primary_bg_blue)) }
            binding.tvShareCamera.let { it.setTextColor(it.resources.getColor(R.color.text_color_three)) }
            binding.stvMy.visibility = View.VISIBLE
            binding.stvJoined.visibility = View.INVISIBLE
            // Opening the own tab reloads the list and resets the current card right away, before
            // the reload answers.
            switchCameraTab(1)
            if (!cameraAdapter.items.isEmpty()) {
                disconnectCamera(cameraAdapter.items[binding.viewpager.currentItem], binding.viewpager.currentItem)
            }
        }
        /*点击切换我的分享设备列表*/
        binding.llShareCamera.click {
            binding.tvShareCamera.let { it.setTextColor(it.resources.getColor(R.color.primary_bg_blue)) }
            binding.tvMyCamera.let { it.setTextColor(it.resources.getColor(R.color.text_color_three)) }
            binding.stvJoined.visibility = View.VISIBLE
            binding.stvMy.visibility = View.INVISIBLE
            switchCameraTab(2)
        }
        /*加载失败*/
        binding.btnLoad.click {
            // Retry after a failed load rebuilds the list rather than merging.
            binding.llReload.visibility = View.GONE
            refreshCameraList(true)
        }

        /*摄像头视图页切换*/
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                Timber.e("页面滑动状态---- onPageScrollStateChanged  ---$state")
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                Timber.e("页面当前滑动---- onPageScrolled  ---$position --------$positionOffset ------$positionOffsetPixels")
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Timber.e("页面当前选择---- onPageSelected  ---${position} ---")
                // Each newly selected page gets the view model, a connection check, a preview
                // reload, a battery check and the indicator dot. The first selection only
                // schedules a redraw, and later ones reset the card being left.
                if (cameraAdapter.items.isEmpty()) return
                try {
                    mViewModel.initViewModel(requireContext(), cameraAdapter.items[position])
                    connectCamera(cameraAdapter.items[position],position)
                    getImgPreview(cameraAdapter.items[position].deviceId)
                    getBatteryDown(position, cameraAdapter.items[position])
                    setSelectView(position)
                    if (currentSelect != position) {
                        if (currentSelect == -1) {
                            Timber.e("----------------------------页面初始化-------------------------")
                            binding.viewpager.postDelayed({
                                cameraAdapter.notifyItemChanged(position)
                            }, 100)
                        } else if (cameraAdapter.items.size >= currentSelect + 1) {
                            disconnectCamera(cameraAdapter.items[currentSelect], currentSelect)
                        }
                        currentSelect = position
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })

        // Runs while the fragment's lifecycle lasts, updating the current page's speed and, while
        // it records, the timer views every second.
        lifecycleScope.launch {
            delay(1000)
            while (true) {
                if (cameraAdapter.items.isNotEmpty()) {
                    try {
                        // Speed is bytes per millisecond rounded to one decimal: 300000 bytes over
                        // 6000 ms gives 50.0. A zero or negative interval gives a value BigDecimal
                        // rejects, and the catch skips that tick.
                        cameraAdapter.items[binding.viewpager.currentItem].speed =
                            BigDecimal(readDataSize * 1.0 / (System.currentTimeMillis() - startLiveTime)).setScale(
                                1,
                                BigDecimal.ROUND_HALF_UP
                            ).toDouble()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (cameraAdapter.items[binding.viewpager.currentItem].isRecording) {
                        recordTime++
                        recordTimeView?.let {
                            // Minutes and seconds of recordTime: 125 gives "02:05"; whole hours
                            // are not shown, so 3725 also gives "02:05".
                            it.text = String.format("%02d:%02d", recordTime / 60 % 60, recordTime % 60)
                        }
                        recordTimeViewFull?.let {
                            it.text = String.format("%02d:%02d", recordTime / 60 % 60, recordTime % 60)
                        }
                    }
                }
                //每秒更新一次速率
                delay(1000)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Timber.e("当前设备列表不可见了-----------onStop---------->")
        if (cameraAdapter.items.isNotEmpty()) {
            val item = cameraAdapter.items[binding.viewpager.currentItem] as CameraItem
            val itemBinding =
                getItemBinding(binding.viewpager.currentItem)
            // Only a card not in full screen that is still waiting for video is fixed here:
            // callbacks queued on llCameraOnline's handler are cleared, and the card shows online
            // when the SDK still has its model, otherwise connecting.
            if (itemBinding != null && !item.chargeStatus) { //未充电的设备
                if (itemBinding.llLiveConnect.isVisible) {  //直播正在连接时
                    itemBinding.llCameraOnline.handler.removeCallbacksAndMessages(null)
                    itemBinding.llLiveConnect.isVisible = false
                    if (SFP2PSDK.getPPCSModel(itemBinding.item!!.syP2p) != null) {
                        itemBinding.llCameraOnline.isVisible = true
                        itemBinding.llLiveConnect.isVisible = false
                        itemBinding.llAliveConnect.isVisible = false
                        Timber.e("正在执行直播连接中，中断并设置为在线----------onStop-------->")
                    } else {
                        itemBinding.llCameraOnline.isVisible = false
                        itemBinding.llLiveConnect.isVisible = false
                        itemBinding.llAliveConnect.isVisible = true
                        Timber.e("正在执行直播连接中，中断并设置为连接中----------onStop-------->")
                    }
                }
            }
            // The current card is reset in every case, so live stops whenever the fragment stops.
            resetCard(cameraAdapter.items[binding.viewpager.currentItem], binding.viewpager.currentItem)
        }
    }


    /**
     * A texture that comes back, as when the player card is moved or the page is rebound, is given
     * to a running video decoder; with no decoder, startCameraLive sets the surface later.
     */
    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        Timber.e("WFPPCS----------当前texture 处于可用状态 $texture =======${h265DecodeThread}")
        if (h265DecodeThread != null) {
            val surface = Surface(texture)
            h265DecodeThread?.configureSurface(
                surface,
                texture
            )
        }

    }


    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {

    }

    /**
     * Returning false means the TextureView does not release the SurfaceTexture itself after this
     * call.
     */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        return false
    }

    /**
     * Called on each drawn frame; the first frame after startLive, while Config.isPlayVideo is
     * false and the SDK has the page's model, switches the card to live.
     */
    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        currentItemBinding =
            getItemBinding(binding.viewpager.currentItem)
        if (currentItemBinding != null && SFP2PSDK.getPPCSModel(currentItemBinding?.item?.syP2p) != null && !Config.isPlayVideo) {
            setLivePlay(currentItemBinding!!)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun setItemClick(itemBinding: ItemCameraNidcamBinding, v: View) {

        when (v.id) {

        }
    }

    private fun setSelectView(position: Int) {
        // Only the dot whose index equals the position is selected.
        binding.llIndicate.forEachChild(SelectViewAction(position))
    }

    /**
     * Light, alarm and bird sound go out as P2P 57/55/56, talk as the 0x3b header followed by the
     * recorded audio; as in CameraFragment.showPlayTalkDialog, nothing is sent without a P2P model.
     */
    private fun showPlayTalkDialog(v: View, itemBinding: ItemCameraNidcamBinding) {
        val camera = itemBinding.item ?: return
        PlayTalkDialog(
            v.context,
            camera,
            camera.seriesType,
            if (camera.p2pStatus >= 1) 1 else 0,
            onAction = { type, value ->
                camera.syP2p?.let { p ->
                    lifecycleScope.launch(Dispatchers.IO) { sendPlayTalkCommand(p, type, value) }
                }
            },
            onTalk = { isOpen, header, talkData ->
                camera.syP2p?.let { p ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Talk data is sent only after the 0x3b header write returns a positive
                        // count and when isOpen is set with data present; the toast appears only
                        // when both writes succeed.
                        val ret = SFP2PSDK.writeDataFinal(p, 0x3b.toByte(), header)
                        if (ret > 0 && isOpen && talkData != null && SFP2PSDK.writeDataFinal(p, talkData) > 0) {
                            activity?.runOnUiThread {
                                showToast(v.context, resources.getString(R.string.hibird_talk_playing))
                            }
                        }
                    }
                }
            }
        ).show()
    }

    /**
     * When this returns true the tap is ignored: every control that changes playback, or leaves
     * for another screen, begins with this check, so nothing disturbs a running recording.
     */
    private fun ItemCameraNidcamBinding.checkRecoredStatus(): Boolean = item?.isRecording == true

    /**
     * The resolution icons open the size choice of their orientation while live plays, as in
     * LiveActivity.
     */
    private fun ItemCameraNidcamBinding.changePlayViewResolutionV() {
        if (item?.isPlayLive == true) llResolutionNormal.visibility = View.VISIBLE
    }

    private fun ItemCameraNidcamBinding.changePlayViewResolutionH() {
        if (item?.isPlayLive == true) llResolutionFull.visibility = View.VISIBLE
    }

    /**
     * Shows the connecting panel until the first frame arrives (onSurfaceTextureUpdated then calls
     * setLivePlay) and starts live on this card's P2P model.
     */
    private fun ItemCameraNidcamBinding.startLive() {
        val model = item?.syP2p ?: return
        Config.playVideo = false
        llCameraOnline.visibility = View.GONE
        llLiveConnect.visibility = View.VISIBLE
        currentItemBinding = this
        clickLivePlay(this, model)
    }

    /**
     * Stops live on this card through resetCard (P2P 0x35, recording saved, card redrawn).
     */
    private fun ItemCameraNidcamBinding.stopLive(context: Context?) {
        val camera = item ?: return
        val position = cameraAdapter.items.indexOf(camera)
        Timber.e("stopLive() $position")
        if (position != -1) resetCard(camera, position, true)
    }

    /**
     * Sends the live size (1 = 480p, 2 = 720p, 3 = 1080p) as P2P 54, as LiveActivity does; the
     * resolution icons follow only when the device accepted it.
     */
    private fun sendLiveSize(itemBinding: ItemCameraNidcamBinding, size: Int) {
        itemBinding.llResolutionNormal.visibility = View.GONE
        itemBinding.llResolutionFull.visibility = View.GONE
        val camera = itemBinding.item ?: return
        val model = camera.syP2p ?: return
        // The write runs on IO; liveSize and the icons change only on a positive result, and
        // runOnUiThread moves the icon update back to the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = SFP2PSDK.writeDataFinal(model, 54.toByte(), byteArrayOf(size.toByte()))
            Timber.e("WFPPCS---设置直播分辨率 $size")
            if (result > 0) {
                camera.cameraLiveInfo?.liveSize = size
                activity?.runOnUiThread { setLiveSize(itemBinding, size) }
            }
        }
    }

    /**
     * Reloads my cameras; isRefresh rebuilds the list, otherwise the current items are kept.
     */
    private fun refreshCameraList(isRefresh: Boolean) {
        getMyCamera(needProgres = false, needResetPos = isRefresh)
    }

    private fun switchCameraTab(type: Int) {
        setCameraType(type, true)
    }

    private fun connectCamera(item: CameraItem, position: Int) {
        doP2pOpr(item, position, false)
    }

    private fun disconnectCamera(item: CameraItem, position: Int) {
        resetCard(item, position, true)
    }

    /**
     * Does for the first page what onPageSelected does when the page changes.
     */
    private fun selectCamera(item: CameraItem, position: Int) {
        mViewModel.initViewModel(requireContext(), item)
        connectCamera(item, position)
        getImgPreview(item.deviceId)
        getBatteryDown(position, item)
        setSelectView(position)
    }

    /**
     * Checks the connection of the camera on the current page again.
     */
    private fun refreshDevices() {
        // Only the own tab reconnects, and the current page index is checked against the list size
        // first.
        if (cameraAdapter.items.isEmpty() || currentCameraType != 1) return
        val position = binding.viewpager.currentItem
        if (position < cameraAdapter.items.size) connectCamera(cameraAdapter.items[position], position)
    }

    /**
     * Starts live again on the card that was in full screen when the fragment stopped.
     */
    private fun onResumeLive(f: NidcamCameraFragment, itemBinding: ItemCameraNidcamBinding) {
        val model = itemBinding.item?.syP2p ?: return
        // isAdded guards the 800 ms delay from onResume, and live restarts only when the SDK still
        // has this camera's model.
        if (f.isAdded && SFP2PSDK.getPPCSModel(model) != null) f.clickLivePlay(itemBinding, model)
    }
}

/** recordVideo, resetCard, routeShareByDeviceId, screenShot and setCameraType read the binding as getBinding(). */
private fun NidcamCameraFragment.getBinding() = binding
