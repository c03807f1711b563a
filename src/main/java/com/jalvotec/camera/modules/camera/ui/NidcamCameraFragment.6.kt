package com.jalvotec.camera.modules.camera.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.p2p.model.OriginalData
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.ShareCameraItem
import com.jalvotec.camera.modules.camera.databinding.FragmentCameraNidcamBinding
import com.jalvotec.camera.modules.camera.event.RefreshCameraOTAEvent
import com.jalvotec.camera.modules.camera.event.RefreshCameraSleepEvent
import com.jalvotec.camera.modules.camera.event.RefreshWifiEvent
import com.jalvotec.camera.modules.camera.event.SwipeRefreshEvent
import com.jalvotec.camera.modules.camera.util.CameraResponseUtils
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingFragment
import com.jalvotec.commonsdk.Config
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
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.util.SFByteUtils
import ezy.extension.format
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import java.math.BigDecimal
import java.net.URLDecoder
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shows the user's cameras in a horizontal pager and shared devices in a list. Bus events update
 * the adapter items and the views of bound pages.
 */
class NidcamCameraFragment : BindingFragment<FragmentCameraNidcamBinding>(), TextureView.SurfaceTextureListener {

    /**
     * The swipe row that is currently tracked, so it can be closed when another opens.
     */
    private var mSwipeLayout: SwipeRevealLayout? = null
    /**
     * readDataSize and startLiveTime are the inputs of the speed shown for the current camera.
     */
    var readDataSize = 0
    /**
     * Seconds elapsed in the current recording.
     */
    private var recordTime = 0L
    private var recordTimeView: TextView? = null
    private var recordTimeViewFull: TextView? = null
    var startLiveTime = 0L
    /**
     * Index of the page last handled by onPageSelected; -1 is treated as no page yet.
     */
    private var currentSelect = 0//当前选中
    lateinit var cameraAdapter: SingleTypeAdapter<CameraItem, BindingHolder>
    private lateinit var shareAdapter: SingleTypeAdapter<ShareCameraItem, BindingHolder>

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
            // Both adapters are lateinit and must be assigned before onSetupUI runs, or this
            // access throws.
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
                    val jumpPath = URLDecoder.decode(it.jumpPath, "UTF-8")
                    Timber.e("jumpPath is  $jumpPath")
                    // "camera/share" has to be tested before "camera", because every share path
                    // also contains "camera" and would otherwise open tab 1.
                    if (jumpPath.contains("camera/share")) {
                        if (jumpPath.contains("camera/share?did=")) {
                            switchCameraTab(1)
                            // split[1] is the text between the first and second "=", so
                            // "camera/share?did=ABC" routes to "ABC" and anything after a further
                            // "=" is dropped.
                            val split = jumpPath.split("=")
                            routeShareByDeviceId(split[1])

                        } else {
                            switchCameraTab(2)
                        }
                    } else if (jumpPath.contains("camera")) {
                        switchCameraTab(1)
                    }
                    // Clearing the value keeps the same push from being handled again when the
                    // observer becomes active once more; the null is skipped by the let above.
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
        LiveBus.with(RemoveCameraEvent::class.java).observeForever { refreshCameraList(isRefresh = false) }
        /*
         * 更新设备名称
         * */
        LiveBus.with(UpdateCameraEvent::class.java).observe(this) { it ->
            if (!TextUtils.isEmpty(it.data)) {
                getItemBinding(binding.viewpager.currentItem)?.let { binding ->
                    binding.item?.deviceName = it.data
                    // Names longer than 15 characters become the first 14 plus "..."; a name of
                    // exactly 15 is shown whole.
                    binding.tvDeviceName.text =
                        if (it.data.length > 15) it.data.substring(0, 14) + "..." else it.data
                }
            }
        }
        /*
         * 更新分享设备
         * */
        LiveBus.with(UpdateHibirdCameraEvent::class.java).observeForever {
            if (cameraAdapter.items.isEmpty()) return@observeForever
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
            // The current page is rebound first; with needLive, playback restarts on it, which
            // requires syP2p to be non-null.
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
            if (cameraAdapter.items.isEmpty()) return@observe
            var cameraIndex =
                cameraAdapter.items.indexOfFirst { item2 -> item2.deviceId == it.did }
            if (cameraIndex != -1) {
                // The binding is null for a page that is not bound, but upgradedFlag is still
                // stored on the item below.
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
            // Only one swipe row stays tracked: the previous one is closed when a different layout
            // reports in.
            if (it.layout != mSwipeLayout) {
                mSwipeLayout?.close(true)
                mSwipeLayout = it.layout
            }
        }

        /*
         * 刷新设备上线状态
         * */
        LiveBus.with(RefreshHibirdCameraEvent::class.java).observe(this) {
            if (cameraAdapter.items.isEmpty()) {
                return@observe
            }
            var cameraIndex =
                cameraAdapter.items.indexOfFirst { item2 -> item2.syP2p?.syDid == it.model.syDid }
            Timber.e("刷新设备卡片状态 cameraIndex is ${cameraIndex} type is ${it.type}")
            if (cameraIndex != -1) {
                cameraAdapter.items[cameraIndex].syP2p!!.let { p2p ->
                    p2p.mSessionModel = it.model.mSessionModel
                    when (it.type) {
                        //禁用
                        -1 -> {
                            // The event type and the stored status differ: type -1 stores -1, type
                            // 2 (offline) stores 0, and type 1 stores 1. The guard makes a
                            // repeated -1 or 2 event a no-op, while type 1 always runs.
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
            Timber.e("RefreshHibirdCameraNetworkEvent----------------->status ${it.status}")
            activity?.runOnUiThread {
            }
        }
        /*刷新设备WiFi信息*/
        LiveBus.with(RefreshWifiEvent::class.java).observe(this) {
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
            if (cameraIndex != -1) {
                cameraAdapter.items[cameraIndex].workTime = it.workTime
                // "0000-0000" means no working range, so the camera is never asleep. Otherwise it
                // is asleep when the current time is outside the start and end split at "-"; a
                // value without "-" throws at index 1.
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
            Timber.e("WFPPCS" + "----设备列表页面指令data:" + SFByteUtils.toHexStringForLog(it.data))
            val cameraIndex =
                cameraAdapter.items.indexOfFirst { item2 -> item2.deviceId == it.deviceId.toString() }
            if (cameraIndex != -1) {
                OriginalData(it.data).let { originalData ->
                    if (originalData.bodyBytes != null) {
                        if (originalData.cmdByte == 1.toByte()) {
                            val info =
                                CameraResponseUtils.parseCameraInfo(originalData.bodyBytes!!)
                                    ?: return@observeSticky
                            cameraAdapter.items[cameraIndex].wifiInfo = info.wifiSSid
                            // Only the bird and alert sound flags are carried over into the new
                            // info before it replaces the old object; lightOn and playTalkSound
                            // come from the parsed reply.
                            if (cameraAdapter.items[cameraIndex].cameraLiveInfo != null) {
                                info.playBirdSound =
                                    cameraAdapter.items[cameraIndex].cameraLiveInfo!!.playBirdSound
                                info.playAlertSound =
                                    cameraAdapter.items[cameraIndex].cameraLiveInfo!!.playAlertSound
                            }
                            cameraAdapter.items[cameraIndex].cameraLiveInfo = info
                            // Any parsed info reply marks the device as online.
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
                                // The battery row is only made visible here, never hidden, and
                                // only for a camera that is not asleep.
                                if (!cameraAdapter.items[cameraIndex].isSleep) binding.llBatteryInfo.visibility =
                                    View.VISIBLE
                                // Charge status 1 or 2 shows the charging icon.
                                binding.ivBatteryCharge.visibility =
                                    if (info.chargeStatus == 1 || info.chargeStatus == 2) View.VISIBLE else View.GONE
                                setWifiAndBattery(
                                    binding.ivWifiLevel,
                                    info.signalLevel,
                                    binding.tvBattery,
                                    binding.ivBattery,
                                    info.batteryPercent
                                )
                                // An sdStatus of 0 hides the no-SD button; any other value shows
                                // it.
                                binding.btnNoSd.visibility =
                                    if (info.sdStatus == 0) View.GONE else View.VISIBLE
                                binding.item?.let { item ->
                                    if (item.seriesType == "K6") binding.btnTalk.alpha =
                                        1f
                                }

                            }
                        } else if (originalData.cmdByte == 57.toByte()) {
                            // Commands 57, 55, 56 and 59 each store body byte 1 into one flag. The
                            // body must hold at least two bytes, and the value is dropped when
                            // cameraLiveInfo is null.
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
        LiveBus.with(FrontBackgroundSwitchEvent::class.java).observeForever {
            // Type 1 resets the current card to the reconnect panel and connects again; type 2
            // disconnects the current camera.
            if (it.type == 1) {
                if (cameraAdapter.items.isNullOrEmpty()) return@observeForever
                // The try catches failures such as currentItem falling outside the item list.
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
                    // The item model is reset as well, so the state holds even when no binding was
                    // found. The refresh is posted so it runs after the current frame.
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
                if (!cameraAdapter.items.isEmpty()) {
                    disconnectCamera(cameraAdapter.items[binding.viewpager.currentItem], binding.viewpager.currentItem)
                }

                CoroutineScope(Dispatchers.IO).launch { }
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
        binding.btnAdd.click { }
        /*帮助*/
        binding.btnFaq.click { }
        /*点击切换我的设备展示列表*/
        binding.llMyCamera.click {
            binding.tvMyCamera.let { it.setTextColor(it.resources.getColor(R.color.primary_bg_blue)) }
            binding.tvShareCamera.let { it.setTextColor(it.resources.getColor(R.color.text_color_three)) }
            binding.stvMy.visibility = View.VISIBLE
            binding.stvJoined.visibility = View.INVISIBLE
            switchCameraTab(1)
            // Switching to the my-devices tab disconnects the camera on the current page.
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
                // Page callbacks can fire before any items exist; indexing would throw then.
                if (cameraAdapter.items.isEmpty()) return
                try {
                    // The view model is set up with the selected item before that camera is
                    // connected.
                    mViewModel.initViewModel(requireContext(), cameraAdapter.items[position])
                    connectCamera(cameraAdapter.items[position],position)
                    getImgPreview(cameraAdapter.items[position].deviceId)
                    getBatteryDown(position, cameraAdapter.items[position])
                    setSelectView(position)
                    if (currentSelect != position) {
                        // A currentSelect of -1 is handled as first load: the page is refreshed
                        // 100 ms later and no previous camera is disconnected.
                        if (currentSelect == -1) {
                            Timber.e("----------------------------页面初始化-------------------------")
                            binding.viewpager.postDelayed({
                                cameraAdapter.notifyItemChanged(position)
                            }, 100)
                        } else if (cameraAdapter.items.size >= currentSelect + 1) {
                            disconnectCamera(cameraAdapter.items[currentSelect], currentSelect)
                        }
                        // currentSelect moves only after the previous camera has been handed to
                        // disconnectCamera.
                        currentSelect = position
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })

        // The loop runs in lifecycleScope, so it stops when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            delay(1000)
            while (true) {
                if (cameraAdapter.items.isNotEmpty()) {
                    try {
                        // Every second the speed is readDataSize divided by the milliseconds since
                        // startLiveTime, rounded half-up to one decimal; for example 500000 over
                        // 2000 ms gives 250.0. If no time has passed the division gives Infinity
                        // or NaN, BigDecimal throws NumberFormatException, and the catch skips
                        // that tick.
                        cameraAdapter.items[binding.viewpager.currentItem].speed =
                            BigDecimal(readDataSize * 1.0 / (System.currentTimeMillis() - startLiveTime)).setScale(
                                1,
                                BigDecimal.ROUND_HALF_UP
                            ).toDouble()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (cameraAdapter.items[binding.viewpager.currentItem].isRecording) {
                        // recordTime counts seconds while the current item records; 75 seconds is
                        // shown as "01:15".
                        recordTime++
                        recordTimeView?.let {
                            it.text = Date(recordTime * 1000).format("mm:ss").toString()
                        }
                        recordTimeViewFull?.let {
                            it.text = Date(recordTime * 1000).format("mm:ss").toString()
                        }
                    }
                }
                //每秒更新一次速率
                delay(1000)
            }
        }
    }
}
