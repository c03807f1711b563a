/*
 * Shows the user's own cameras and the cameras shared with them as two tabbed lists, each fed by
 * its own SingleTypeAdapter and filled from DeviceService calls. Owned cameras are loaded by
 * getMyCamera, which sets the time zone of each camera it adds and may start a P2P check for it.
 * Replies and status changes then arrive as LiveBus events, which change the matching CameraItem
 * in place and notify the adapter. The card binder recomputes sleep from workTime on every bind,
 * and it shows the full status layout only once the camera has Wi-Fi info and a sync timestamp.
 * currentCameraType decides which list is visible, and playTalkDialog is read back before a
 * camera's P2P connection is closed.
 */
package com.jalvotec.camera.modules.camera.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.p2p.SFP2PSDK
import com.p2p.model.OriginalData
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.ShareCameraItem
import com.jalvotec.camera.modules.camera.databinding.FragmentCameraBinding
import com.jalvotec.camera.modules.camera.databinding.ItemCameraBinding
import com.jalvotec.camera.modules.camera.databinding.ItemShareCameraNidcamBinding
import com.jalvotec.camera.modules.camera.dialog.PlayTalkDialog
import com.jalvotec.camera.modules.camera.event.RefreshCameraOTAEvent
import com.jalvotec.camera.modules.camera.event.RefreshCameraSleepEvent
import com.jalvotec.camera.modules.camera.event.RefreshWifiEvent
import com.jalvotec.camera.modules.camera.event.SwipeRefreshEvent
import com.jalvotec.camera.modules.camera.util.CameraResponseUtils
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingFragment
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.event.FrontBackgroundSwitchEvent
import com.jalvotec.commonsdk.event.ReadControlDataEvent
import com.jalvotec.commonsdk.event.RefreshCameraEvent
import com.jalvotec.commonsdk.event.RefreshHibirdCameraEvent
import com.jalvotec.commonsdk.event.RefreshHibirdCameraNetworkEvent
import com.jalvotec.commonsdk.event.RefreshShareCameraEvent
import com.jalvotec.commonsdk.event.RemoveCameraEvent
import com.jalvotec.commonsdk.event.SelectCameraEvent
import com.jalvotec.commonsdk.event.UpdateCameraEvent
import com.jalvotec.commonsdk.event.UpdateHibirdCameraEvent
import com.jalvotec.commonsdk.event.UpdateUserInfoEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.SFByteUtils
import ezy.arch.router.Router
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.net.URLDecoder
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * All observers, click handlers and first loads are registered in onSetupUI; the other methods are
 * called from there, from the card binders, or from the click action objects that receive this
 * fragment.
 */
class CameraFragment : BindingFragment<FragmentCameraBinding>(com.jalvotec.camera.modules.camera.R.layout.fragment_camera) {

    /**
     * Selected tab: 1 shows listMyCamera, 2 shows listJoinCamera; setCameraType writes it and
     * getMyCamera reads it to decide whether the list or the reload row becomes visible.
     */
    private var currentCameraType = 1

    /**
     * The swipe row currently open in the joined list; the SwipeRefreshEvent observer closes it
     * when a different row, or null, is announced and then stores the new one.
     */
    private var mSwipeLayout: SwipeRevealLayout? = null


    /**
     * Last dialog opened by showPlayTalkDialog; the command-1 reply handler checks whether it is
     * still showing for the same device before closing that camera's P2P connection.
     */
    var playTalkDialog: PlayTalkDialog? = null

    /**
     * Adapter for owned cameras; its items list holds the CameraItem objects that the event
     * observers look up by deviceId or syDid, change in place and then notify by index.
     */
    internal val cameraAdapter = SingleTypeAdapter<CameraItem, BindingHolder>(
        ItemType.of(
            BindingHolder::class.java,
            com.jalvotec.camera.modules.camera.R.layout.item_camera,
            CameraItem::class.java,
            0L,
            object : ItemHolderBinder<CameraItem, BindingHolder> {
                // Rebuilds the card from the item's current fields on each bind; the events only
                // change fields and notify, so all display decisions for owned cameras are made
                // here.
                override fun bind(holder: BindingHolder, item: CameraItem) {
                    holder.binding?.setVariable(BR.item, item)
                    val itemBinding = holder.binding as? ItemCameraBinding
                    if (itemBinding != null) {
                        itemBinding.item = item
                        // Cards of the K8 series hide the tool button with INVISIBLE, so the
                        // button keeps its space in the layout.
                        itemBinding.btnTool.visibility = if (item.seriesType == "K8") View.INVISIBLE else View.VISIBLE
                        // Sleep is recomputed from the HHMM-HHMM work window: "0000-0000" never
                        // sleeps, "1200-1200" always sleeps, and any other window sleeps when the
                        // current hour falls outside it; e.g. "0800-2000" at 21:10 makes
                        // isTimeInRange false, so isSleep is true. A null workTime means awake.
                        item.isSleep =
                            (item.workTime != null && item.workTime != "0000-0000" && (item.workTime == "1200-1200" || !isTimeInRange(
                                item.workTime!!.split("-")[0],
                                item.workTime!!.split("-")[1]
                            )))
                        // Each click handler is an action object holding this item and is set
                        // again on every bind, so a recycled holder gets handlers for the camera
                        // it now shows.
                        itemBinding.btnSetting.click(click = OpenCameraSettingAction(item))
                        itemBinding.btnShare.click(click = ShareCameraAction(item))
                        itemBinding.btnAlbum.click(click = CaptureCameraAction(item))
                        itemBinding.tvDeviceName.click(click = UpdateCameraNameAction(item))
                        // Only this button passes 2000L to click; the play-talk action also
                        // receives the fragment.
                        itemBinding.btnTool.click(2000L, ShowPlayTalkAction(this@CameraFragment, item))
                        itemBinding.slDeviceImage.click(click = LiveCameraAction(itemBinding, item))
                        // checkData marks a refresh in progress: the refresh icon spins until the
                        // command-1 reply handler in onSetupUI clears the flag and notifies, and
                        // the next bind then clears the animation.
                        if (item.checkData) {
                            itemBinding.btnRefresh.startAnimation(
                                AnimationUtils.loadAnimation(
                                    itemBinding.btnRefresh.context,
                                    com.jalvotec.camera.modules.camera.R.anim.rotate_clockwise
                                )
                            )
                        } else {
                            itemBinding.btnRefresh.clearAnimation()
                        }
                        // The refresh action receives the fragment as well as the item, as do the
                        // play-talk and preview actions.
                        itemBinding.btnRefresh.click(click = RefreshCameraAction(item, this@CameraFragment))

                        // Names longer than 15 characters are cut to 14 plus "...": a 20-character
                        // name shows as 17 characters, while a 15-character name is shown whole.
                        itemBinding.tvDeviceName.text =
                            if (item.deviceName.length > 15) item.deviceName.substring(0, 14) + "..." else item.deviceName
                        // The full status layout needs Wi-Fi info and a nonzero synchTimeStamp,
                        // which the command-1 reply sets; otherwise the placeholder branch below
                        // blanks all figures.
                        if (item.wifiInfo != null && item.wifiInfo?.length != 0 && item.synchTimeStamp != 0L) {
                            itemBinding.slLivePlay.visibility = if (item.isSleep) View.GONE else View.VISIBLE
                            itemBinding.llSleepMode.visibility = if (item.isSleep) View.VISIBLE else View.GONE
                            itemBinding.tvStatusTips.visibility = if (item.isSleep) View.VISIBLE else View.GONE
                            // Sleeping cards grey out the last-update, battery and SD texts.
                            itemBinding.tvLastUpdate.setTextColor(resources.getColor(if (item.isSleep) R.color.text_color_hint else R.color.text_color_one))
                            itemBinding.tvBattery.setTextColor(resources.getColor(if (item.isSleep) R.color.text_color_hint else R.color.text_color_one))
                            itemBinding.tvSdCard.setTextColor(resources.getColor(if (item.isSleep) R.color.text_color_hint else R.color.text_color_one))
                            itemBinding.btnRefresh.setImageResource(
                                if (item.isSleep) R.drawable.xxhdpi_camera_icon_refresh_dis
                                else
                                    R.drawable.xxhdpi_camera_icon_refresh_nor
                            )
                            // The tag mirrors the refresh drawable, so code holding only the view
                            // can tell the enabled state from the disabled one.
                            itemBinding.btnRefresh.tag =
                                if (item.isSleep) R.drawable.xxhdpi_camera_icon_refresh_dis
                                else
                                    R.drawable.xxhdpi_camera_icon_refresh_nor
                            // The prefix string plus the last sync time, formatted with the user's
                            // chosen date format.
                            itemBinding.tvLastUpdate.text =
                                resources.getString(R.string.last_update) + DateUtil.getTimeFormatLong(
                                    Date(item.synchTimeStamp),
                                    UserData.value.dateFormat
                                )
                            // Sleeping camera: the status row and tips end hidden, and icons
                            // switch to their disabled versions. The battery and SD figures are
                            // still printed from the last known values, and the charge mark is
                            // hidden.
                            if (item.isSleep) {
                                itemBinding.llStatus.visibility = View.GONE
                                itemBinding.tvStatusTips.visibility = View.GONE
                                itemBinding.ivBattery.setImageResource(R.drawable.xxhdpi_camera_icon_battery_dis)
                                itemBinding.btnNoSd.setImageResource(R.drawable.xxhdpi_camera_icon_sd_dis)
                                itemBinding.ivWifiLevel.setImageResource(R.drawable.xxhdpi_camera_icon_wifi_dis)
                                itemBinding.tvBattery.text = "${item.battery}%"
                                // sdcapacity and sdfree are treated as MB. Used space under 1024
                                // is shown in MB, otherwise in GB with two decimals: capacity
                                // 30000 with free 29500 gives "500MB/29.30GB", and free 25000
                                // gives used 5000, which shows as "4.88GB/29.30GB".
                                itemBinding.tvSdCard.text = if (item.sdcapacity - item.sdfree < 1024) "${item.sdcapacity - item.sdfree}MB/${"%.2fGB".format(item.sdcapacity / 1024.0)}" else "${"%.2fGB".format((item.sdcapacity - item.sdfree) / 1024.0)}/${"%.2fGB".format(item.sdcapacity / 1024.0)}"
                                itemBinding.ivBatteryCharge.visibility = View.GONE
                            } else {
                                // Awake camera: signal, battery, SD and charge state are shown
                                // from the last reply.
                                itemBinding.tvStatusTips.visibility = View.VISIBLE
                                // Wifi, Battery
                                setWifiAndBattery(
                                    itemBinding.ivWifiLevel,
                                    item.signalStrength,
                                    itemBinding.tvBattery,
                                    itemBinding.ivBattery,
                                    item.battery
                                )
                                // Signal levels 1 and 2 add the weak-network text; level 0, or 3
                                // and above, leaves it empty.
                                itemBinding.tvWifi.text =
                                    if (item.signalStrength == 1 || item.signalStrength == 2) resources.getString(
                                        R.string.camera_network_weak
                                    ) else ""
                                // Free space under 100 switches to the nearly-full SD icon.
                                itemBinding.btnNoSd.setImageResource(
                                    if (item.sdfree < 100) R.drawable.xxhdpi_camera_icon_sd_100
                                    else
                                        R.drawable.xxhdpi_camera_icon_sd_nor
                                )
                                itemBinding.tvSdCard.text =
                                    if (item.sdcapacity - item.sdfree < 1024) "${item.sdcapacity - item.sdfree}MB/${"%.2fGB".format(item.sdcapacity / 1024.0)}" else "${"%.2fGB".format((item.sdcapacity - item.sdfree) / 1024.0)}/${"%.2fGB".format(item.sdcapacity / 1024.0)}"
                                itemBinding.ivBatteryCharge.visibility =
                                    if (item.chargeStatus) View.VISIBLE else View.GONE

                                // 离线、在线
                                if (item.p2pStatus == -1) {
                                    // p2pStatus -1 shows the red offline badge and any positive
                                    // value shows the green online badge; 0 changes neither the
                                    // status row nor its texts.
                                    itemBinding.llStatus.visibility = View.VISIBLE
                                    itemBinding.ivDeviceStatu.setImageResource(R.drawable.xxhdpi_camera_icon_offline_nor)
                                    itemBinding.tvDeviceStadus.text = resources.getString(R.string.public_offline)
                                    itemBinding.tvDeviceStadus.setTextColor(Color.parseColor("#FF3141"))
                                } else if (item.p2pStatus > 0) {
                                    itemBinding.llStatus.visibility = View.VISIBLE
                                    itemBinding.ivDeviceStatu.setImageResource(R.drawable.xxhdpi_camera_icon_online_default)
                                    itemBinding.tvDeviceStadus.text = resources.getString(R.string.public_online)
                                    itemBinding.tvDeviceStadus.setTextColor(Color.parseColor("#3AC976"))
                                }
                            }
                            // A preview load is launched on IO in lifecycleScope for each bind of
                            // a synced card. It receives the image and tips views captured here
                            // and a reference box that starts empty.
                            var bitMapDeferred : Bitmap? = null
                            val ivImage = itemBinding.ivImage
                            val tvStatusTips = itemBinding.tvStatusTips
                            lifecycleScope.launch(Dispatchers.IO) {
                                LoadPreviewBitmapAction(item, Ref.ObjectRef<Bitmap?>().apply { element = bitMapDeferred }, tvStatusTips, ivImage, this@CameraFragment)(this)
                            }
                        } else {
                            // Placeholder for cameras that have never synced or have no Wi-Fi: the
                            // status row is hidden, the live-play area is shown, all figures are
                            // blanked and all icons are disabled.
                            itemBinding.llStatus.visibility = View.GONE
                            itemBinding.slLivePlay.visibility = View.VISIBLE
                            itemBinding.llSleepMode.visibility = View.GONE
                            itemBinding.tvStatusTips.visibility = View.VISIBLE
                            itemBinding.ivBatteryCharge.visibility = View.GONE
                            itemBinding.tvBattery.text = ""
                            itemBinding.tvSdCard.text = ""
                            itemBinding.tvWifi.text = ""
                            itemBinding.ivBattery.setImageResource(R.drawable.xxhdpi_camera_icon_battery_dis)
                            itemBinding.btnNoSd.setImageResource(R.drawable.xxhdpi_camera_icon_sd_dis)
                            itemBinding.ivWifiLevel.setImageResource(R.drawable.xxhdpi_camera_icon_wifi_dis)
                            itemBinding.tvLastUpdate.setTextColor(resources.getColor(R.color.text_color_hint))
                            itemBinding.tvLastUpdate.text = resources.getString(R.string.last_update)
                            // With Wi-Fi info, the tip invites a tap and refresh is enabled;
                            // without it, the tip says there is no Wi-Fi and refresh shows as
                            // disabled, with the tag again mirroring the drawable.
                            if (item.wifiInfo != null && item.wifiInfo?.length != 0) {
                                itemBinding.tvStatusTips.text = resources.getString(R.string.tap_to_see)
                                itemBinding.btnRefresh.setImageResource(R.drawable.xxhdpi_camera_icon_refresh_nor)
                                itemBinding.btnRefresh.tag = R.drawable.xxhdpi_camera_icon_refresh_nor
                            } else {
                                itemBinding.tvStatusTips.text = resources.getString(R.string.camera_no_wifi)
                                itemBinding.btnRefresh.setImageResource(R.drawable.xxhdpi_camera_icon_refresh_dis)
                                itemBinding.btnRefresh.tag = R.drawable.xxhdpi_camera_icon_refresh_dis
                            }
                            // The default player background replaces any preview left over from
                            // the card this holder showed before.
                            itemBinding.ivImage.setImageResource(R.drawable.xxhdpi_player_bg_default)
                        }
                    }

                    // Applies pending data-binding changes now, so the card shows this item's
                    // values in this pass rather than on the next frame.
                    holder.binding?.executePendingBindings()
                }
            })
    )

    /**
     * Starts a P2P check only for a camera that has Wi-Fi info, is not sleeping, has a syP2p and
     * still has p2pStatus 0; cameras marked 1 or -1 are skipped. With needDeInit, the device is
     * first removed from SFP2PSDK, but the calls in this class use the default false.
     */
    private fun doP2pOpr(item: CameraItem, needDeInit: Boolean = false) {
        if (item.wifiInfo != null && item.wifiInfo?.length != 0 && !item.isSleep) { // 睡眠模式的设备不去请求P2P了
            Timber.e("WFPPCS_需要处理P2P设备信息------------:" + item.p2pStatus + "-----是否刷新:" + needDeInit)
            if (needDeInit) {
                SFP2PSDK.removeDevice(item.syP2p!!)
            }
            if (item.syP2p != null && item.p2pStatus == 0) {
                lifecycleScope.launch(Dispatchers.IO) {
                    P2pOprAction(item, this@CameraFragment)(this)
                }
            }
        }
    }

    /**
     * Back in the foreground: the P2P status of every awake camera with Wi-Fi is checked again
     * (P2pOprAction, up to three checks each), and its card redrawn.
     */
    private suspend fun refreshOnForeground() = coroutineScope {
        // The list is copied before filtering, so the IO loop walks a snapshot while observers may
        // change cameraAdapter.items on the main thread. Unlike doP2pOpr, this filter does not
        // check p2pStatus.
        val cameras = cameraAdapter.items.toList()
            .filter { it.syP2p != null && it.wifiInfo.isNotEmpty() && !it.isSleep }
        withContext(Dispatchers.IO) {
            // The checks run one after another on IO inside this coroutineScope, so
            // refreshOnForeground returns only after the last camera's check finishes.
            cameras.forEach { P2pOprAction(it, this@CameraFragment)(this) }
        }
    }

    /**
     * Does nothing for a camera without syP2p; otherwise it runs getCameraInfomationBlock on IO in
     * lifecycleScope.
     */
    internal fun getCameraInfomation(camera: CameraItem) {
        if(camera.syP2p!=null){
            lifecycleScope.launch(Dispatchers.IO) {
                getCameraInfomationBlock(camera, this@CameraFragment)
            }
        }
    }

    // 获取列表中指定位置卡片的 binding
    private fun getItemBinding(position: Int): ItemCameraBinding? {
        // The first child of viewpager is cast to the RecyclerView that holds the cards. The
        // result is null when no laid-out holder exists for that position or when the holder's
        // binding is not an owned-camera card.
        val recyclerView = binding.viewpager[0] as RecyclerView
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        return (holder as BindingHolder?)?.binding as? ItemCameraBinding
    }


    /**
     * Adapter for joined cameras; getJoinedCamera replaces its whole item list on each successful
     * load.
     */
    private val shareAdapter = SingleTypeAdapter<ShareCameraItem, BindingHolder>(
        ItemType.of(
            BindingHolder::class.java,
            com.jalvotec.camera.modules.camera.R.layout.item_share_camera_nidcam,
            ShareCameraItem::class.java,
            0L,
            object : ItemHolderBinder<ShareCameraItem, BindingHolder> {
                // Signal and battery use the same mapping as the owned cards; both images are
                // loaded from item fields with load.
                override fun bind(holder: BindingHolder, item: ShareCameraItem) {
                    holder.binding?.setVariable(BR.item, item)
                    val ib = holder.binding as? ItemShareCameraNidcamBinding
                    if (ib != null) {
                        ib.item = item
                        setWifiAndBattery(ib.ivWifiLevel, item.signalStrength, ib.tvBattery, ib.ivBattery, item.battery)
                        ib.civLastImage.load(item.latestUrl)
                        ib.ivCamera.load(item.image)
                        ib.btnLeaveCamera.click(click = LeaveSharedCameraClick(this@CameraFragment, item))
                        // An opened row is announced (SwipeRefreshEvent) so the one open before closes.
                        ib.swipeLayout.setSwipeListener(ShareSwipeListener())
                        // The leave and content click actions carry the item; the leave action
                        // also receives the fragment.
                        ib.slContent.click(click = ShareCaptureClick(item))
                    }
                    holder.binding?.executePendingBindings()
                }
            })
    )


    /**
     * Replaces the joined list with the server's list and updates the tab count, e.g. "(3)" for
     * three cameras. A failed response leaves both the list and the count untouched, while a null
     * or empty list empties it.
     */
    private fun getJoinedCamera() {

        asResult(API.get<DeviceService>().getJoinDevList(), onSuccess = {
            if (!it.isSuccess) return@asResult
            shareAdapter.items.clear()
            it.data?.let { list ->
                if (list.isNotEmpty()) {
                    shareAdapter.items.addAll(list)
                }

            }
            shareAdapter.notifyDataSetChanged()
            binding.tvShareCamera.text =
                resources.getString(R.string.tab_joined) + "(" + shareAdapter.items.size + ")"
        })
    }

    /**
     * needProgres is handed to asResult together with the fragment. needResetPos forces a full
     * rebuild; without it, a full rebuild happens only while the list is empty.
     */
    private fun getMyCamera(needProgres: Boolean = false, needResetPos: Boolean = false) {
        asResult(API.get<DeviceService>().getMyDeviceList(2), this, needProgres, onError = {
            binding.llReload.visibility = View.VISIBLE
            binding.listMyCamera.visibility = View.GONE
        }, onSuccess = {
            if (it.isSuccess) {
                // Empty server list: myCameraNum is posted as -1 and the cards are cleared;
                // listMyCamera keeps its current visibility.
                if (it.data.isNullOrEmpty()) {
                    binding.llReload.visibility = View.GONE
                    UserData.myCameraNum.postValue(-1)
                    cameraAdapter.items.clear()
                    cameraAdapter.notifyDataSetChanged()
                } else {
                    binding.llReload.visibility = View.GONE
                    binding.listMyCamera.visibility =
                        if (currentCameraType == 1) View.VISIBLE else View.GONE
                    val myNewCamerList = it.data!!
                    // Full rebuild, in server order: the count is posted, and every camera gets
                    // the phone's default time zone sent, sleep computed and a P2P check
                    // attempted.
                    if (cameraAdapter.items.isEmpty() || needResetPos) {
                        UserData.myCameraNum.postValue(myNewCamerList.size)
                        binding.llReload.visibility = View.GONE
                        cameraAdapter.items.clear()
                        myNewCamerList.forEach { camera ->
                            setTimeZone(camera.deviceId, TimeZone.getDefault().id)
                            if (camera.workTime != null) {
                                // Same rule as in bind, except that a null workTime leaves isSleep
                                // as it arrived. Computing it before doP2pOpr matters, because
                                // sleeping cameras get no P2P check.
                                camera.isSleep = (camera.workTime != "0000-0000"
                                        && (camera.workTime == "1200-1200" || !isTimeInRange(
                                    camera.workTime!!.split("-")[0],
                                    camera.workTime!!.split("-")[1]
                                )))
                            }
                            doP2pOpr(camera)
                            cameraAdapter.items.add(camera)


                        }
                        // One dataset notification after the whole list is built.
                        cameraAdapter.notifyDataSetChanged()
                    } else {
                        // Incremental update: cameras the server no longer returns are removed,
                        // and new ones are set up as above and appended. Cameras already listed
                        // keep their in-memory status, battery and SD values, and their server
                        // copies are dropped. Old [A,B,C] with new [C,D] gives [C,D].
                        val deviceIds = myNewCamerList.map { it.deviceId }.toSet()
                        cameraAdapter.items.removeAll { it.deviceId !in deviceIds }
                        val oldCamerList = cameraAdapter.items.map { it.deviceId }
                        val oldCamerSet = oldCamerList.toSet()
                        myNewCamerList.forEach { camera ->
                            if (!oldCamerSet.contains(camera.deviceId)) {
                                setTimeZone(camera.deviceId, TimeZone.getDefault().id)
                                if (camera.workTime != null) {
                                    camera.isSleep = (camera.workTime != "0000-0000"
                                            && (camera.workTime == "1200-1200" || !isTimeInRange(
                                        camera.workTime!!.split("-")[0],
                                        camera.workTime!!.split("-")[1]
                                    )))
                                }
                                cameraAdapter.items.add(camera)
                                doP2pOpr(camera)
                            }
                        }
                        cameraAdapter.notifyDataSetChanged()
                    }
                }
                // The tab label shows the count after either path, e.g. "(2)".
                binding.tvMyCamera.text =
                    resources.getString(R.string.tab_mine) + "(" + cameraAdapter.items.size + ")"
            } else {
                // Error code 7 returns without showing the reload row; any other failed response
                // shows it while the owned tab is selected.
                if (it.errCode == 7) return@asResult

                binding.llReload.visibility =
                    if (currentCameraType == 1) View.VISIBLE else View.GONE
            }

        })
    }

    /**
     * Leaves a shared camera by its shareId. On success, the joined list is reloaded and a
     * SwipeRefreshEvent with no layout is posted, so the observer closes the open row and forgets
     * it; on failure, the error code becomes a toast.
     */
    internal fun outShareDevice(shareId: String) {
        asResult(
            API.get<DeviceService>().outShareDevice(shareId),
            this,
            isMainThread = true,
            onSuccess = {
                if (it.isSuccess) {
                    getJoinedCamera()
                    val event = SwipeRefreshEvent(null)
                    LiveBus.with(SwipeRefreshEvent::class.java).postValue(event)
                } else {
                    binding.root.context.showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            })
    }

    /**
     * Opens the share screen for the owned camera with this deviceId. While the list is still
     * empty, it tries once more after 600 ms and does nothing if the list is still empty; an
     * unknown id does nothing in either case.
     */
    private fun routeShareByDeviceId(did: String) {
        Timber.e("routeShareByDeviceId() did:" + did)
        if (CollectionUtils.isNotEmpty(cameraAdapter.items)) {
            val first = cameraAdapter.items.find { it.deviceId == did }
            first?.let {
                Router.of("nidcam/share").extras(
                    bundleOf("cameraItem" to first)
                ).go(requireContext())
            }
        } else {
            binding.root.postDelayed({
                Timber.e("routeShareByDeviceId() postDelayed() did:" + did)
                if (CollectionUtils.isNotEmpty(cameraAdapter.items)) {
                    val first = cameraAdapter.items.find { it.deviceId == did }
                    first?.let {
                        Router.of("nidcam/share").extras(
                            bundleOf("cameraItem" to first)
                        ).go(requireContext())
                    }
                }
            }, 600)
        }
    }

    /**
     * Stores the tab, switches list visibility and reloads that tab. For type 1, isClick false
     * loads with progress and true loads without it; type 2 always reloads the joined list; any
     * other value only hides both lists.
     */
    private fun setCameraType(type: Int, isClick: Boolean = true) {
        currentCameraType = type
        binding.listMyCamera.visibility = if (currentCameraType == 1) View.VISIBLE else View.GONE
        binding.listJoinCamera.visibility =
            if (currentCameraType == 2) View.VISIBLE else View.GONE
        when (type) {
            1 -> {
                binding.tvMyCamera.text =
                    resources.getString(R.string.tab_mine) + "(" + cameraAdapter.items.size + ")"
                if (!isClick) getMyCamera(true) else getMyCamera(needResetPos = false)
            }

            2 -> {
                binding.tvShareCamera.text =
                    resources.getString(R.string.tab_joined) + "(" + shareAdapter.items.size + ")"
                getJoinedCamera()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onSetupUI() {
        // The top bar is pushed down by the status bar height, when that height is known.
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.viewpager.adapter = cameraAdapter
        binding.listJoinCamera.adapter = shareAdapter


        // Consumes a pending push jump once, matching the URL-decoded path in order:
        // "camera/share?did=" selects the owned tab and opens that camera's share screen, any
        // other "camera/share" selects the joined tab, and any other path containing "camera"
        // selects the owned tab. Posting null clears it, and let skips that null.
        UserData.pushCameraData.observe(this){
            it?.let {
                Timber.e("pushCameraData "+it.jumpPath)
                val jumpPath = URLDecoder.decode(it.jumpPath, "UTF-8")
                Timber.e("jumpPath is  "+jumpPath)
                if(jumpPath.contains("camera/share")){
                    if(jumpPath.contains("camera/share?did=")){
                        // The part after the first "=" is taken, up to any later "=":
                        // "camera/share?did=ABC" gives "ABC".
                        val did = jumpPath.split("=")[1]
                        setCameraType(1,false)
                        routeShareByDeviceId(did)
                    }else{
                        setCameraType(2,false)
                    }
                }else if(jumpPath.contains("camera")){
                    setCameraType(1,false)
                }
                UserData.pushCameraData.postValue(null)
            }
        }


        // RefreshCameraEvent forces a full rebuild, which re-runs time zone and P2P setup for
        // every camera; RemoveCameraEvent only takes the incremental path, which drops cameras the
        // server no longer lists.
        LiveBus.with(RefreshCameraEvent::class.java).observe(this) {
            getMyCamera(false, true)
        }
        LiveBus.with(RemoveCameraEvent::class.java).observe(viewLifecycleOwner) {
            getMyCamera(false,false)
        }


        // Renames the matching card in place; empty or null names and unknown ids are ignored.
        LiveBus.with(UpdateCameraEvent::class.java).observe(this) {
            if (it.data?.isNotEmpty() == true) {
                if (cameraAdapter.items.isEmpty()) return@observe
                val index = cameraAdapter.items.indexOfFirst { c -> c.deviceId == it.deviceId }
                if (index != -1) {
                    cameraAdapter.items[index].deviceName = it.data!!
                    cameraAdapter.notifyItemChanged(index)
                }
            }
        }
        // Clears applyNum of the matching camera; the whole list is notified even when no camera
        // matches.
        LiveBus.with(UpdateHibirdCameraEvent::class.java).observe(viewLifecycleOwner) {
            if (cameraAdapter.items.isEmpty()) return@observe
            val index = cameraAdapter.items.indexOfFirst { c -> c.deviceId == it.deviceId }
            if (index != -1) {
                cameraAdapter.items[index].applyNum = 0
            }
            cameraAdapter.notifyDataSetChanged()
        }

        // binding.item holds the user info: it is set now if already loaded, and again on each
        // UpdateUserInfoEvent.
        if(UserData.userInfo.value!=null){
            binding.item = UserData.userInfo.value
        }

        LiveBus.with(UpdateUserInfoEvent::class.java).observe(this){
            binding.item = it.info
        }

        // Stores the OTA flag on the matching card and redraws only that card.
        LiveBus.with(RefreshCameraOTAEvent::class.java).observe(this){
            if (cameraAdapter.items.isEmpty()) return@observe
            val index = cameraAdapter.items.indexOfFirst { c -> c.deviceId == it.did }
            if (index != -1) {
                cameraAdapter.items[index].upgradedFlag = it.otaFlag
                cameraAdapter.notifyItemChanged(index)
            }
        }
        // Posted when a joined camera was left from its own screen.
        LiveBus.with(RefreshShareCameraEvent::class.java).observe(this) {
            getJoinedCamera()
        }
        // The home screen asks for one camera (push or deep link): the owned list shows it.
        LiveBus.with(SelectCameraEvent::class.java).observe(this) { event ->
            val index = cameraAdapter.items.indexOfFirst { c -> c.deviceId == event.devid }
            // Unknown ids are ignored. When the joined tab is shown, clicking the owned tab runs
            // its handler first, which restyles the tabs and reloads owned cameras; then the list
            // scrolls to the card.
            if (index != -1) {
                if (currentCameraType != 1) binding.llMyCamera.performClick()
                binding.viewpager.scrollToPosition(index)
            }
        }
        // Keeps at most one open swipe row: a different layout, or null, closes the stored row
        // with animation and takes its place, while the same layout again does nothing.
        LiveBus.with(SwipeRefreshEvent::class.java).observe(this) { event ->
            if (event.layout != mSwipeLayout) {
                mSwipeLayout?.close(true)
                mSwipeLayout = event.layout
            }
        }
        LiveBus.with(RefreshHibirdCameraEvent::class.java).observe(this) { event ->
            if (cameraAdapter.items.isEmpty()) return@observe
            val cameraIndex =
                cameraAdapter.items.indexOfFirst { c -> c.syP2p?.syDid == event.model.syDid }
            Timber.e("刷新设备卡片状态 cameraIndex is " + cameraIndex + " type is " + event.type)
            // Cards are matched by syDid rather than deviceId. Only type 1 marks the camera online
            // and redraws it; other types change the fields without notifying, so the card shows
            // them at its next bind.
            if (cameraIndex != -1) {
                cameraAdapter.items[cameraIndex].syP2p!!.mSessionModel = event.model.mSessionModel
                // The network-config screens report the camera's new Wi-Fi here.
                if (event.wifiInfo.isNotEmpty()) cameraAdapter.items[cameraIndex].wifiInfo = event.wifiInfo
                if (event.type == 1) {
                    cameraAdapter.items[cameraIndex].p2pStatus = 1
                    cameraAdapter.notifyItemChanged(cameraIndex)
                }
            }
        }

        LiveBus.with(RefreshHibirdCameraNetworkEvent::class.java)
            .observe(this) { event ->
                Timber.e(
                    "RefreshHibirdCameraNetworkEvent----------------->status " + event.status
                )
                // The event is handled by CameraNetworkRefreshTask on the UI thread through the
                // activity; nothing runs while the fragment has no activity.
                activity?.runOnUiThread(CameraNetworkRefreshTask(this, event))
            }
        LiveBus.with(RefreshWifiEvent::class.java).observe(this) { event ->
            val camera = cameraAdapter.items.find { it.deviceId == event.did }
            if (camera != null) {
                // Wi-Fi info is updated without a notify; the next bind of that card uses it.
                camera.wifiInfo = event.wifiInfo
            }
        }
        LiveBus.with(RefreshCameraSleepEvent::class.java).observe(this) { info ->
            Timber.e("工作区间：--------${info.workTime}")
            val cameraIndex =
                cameraAdapter.items.indexOfFirst { c -> c.deviceId == info.did.toString() }
            // "1200-1200" also means sleep here: start equals end, so the same-day test in
            // isTimeInRange is never true.
            if (cameraIndex != -1) {
                cameraAdapter.items[cameraIndex].workTime = info.workTime
                cameraAdapter.items[cameraIndex].isSleep =
                    (info.workTime != "0000-0000" && !isTimeInRange(
                        info.workTime!!.split("-")[0],
                        info.workTime!!.split("-")[1]
                    ))
                cameraAdapter.notifyItemChanged(cameraIndex)
            }
        }
        LiveBus.with(ReadControlDataEvent::class.java).observeSticky(this) { e ->
            Timber.e("WFPPCS----设备列表页面指令data:" + SFByteUtils.toHexStringForLog(e.data) + "")
             val cameraIndex = cameraAdapter.items.indexOfFirst { c -> c.deviceId ==e.deviceId.toString() }
            // Raw P2P reply frames are matched to a card by deviceId, and the command byte picks
            // what to update. Frames for unknown devices, frames without a body and other commands
            // are ignored.
            if (cameraIndex != -1) {
                val originData = OriginalData(e.data)
                val body = originData.bodyBytes
                if(body==null)return@observeSticky
                when (originData.cmdByte.toInt()) {
                    // Commands 57 and 59 carry the new light and talk-sound value in body[1]. They
                    // change only cameraLiveInfo, without a redraw, and do nothing before any live
                    // info exists.
                    57 -> {
                        val cameraLiveInfo = cameraAdapter.items[cameraIndex].cameraLiveInfo
                        cameraLiveInfo?.lightOn = body[1].toInt()
                    }
                    59 -> {
                        val cameraLiveInfo = cameraAdapter.items[cameraIndex].cameraLiveInfo
                        cameraLiveInfo?.playTalkSound = body[1].toInt()
                    }
                    // Command 1 is the full device-info reply. It marks the camera online, copies
                    // battery, Wi-Fi, SD, signal and charge state, and stamps synchTimeStamp with
                    // the current time, which moves the card from the placeholder to the full
                    // status layout. A null parse result stops here.
                    1 -> {
                        // 解析设备信息回复的内容
                        val info = CameraResponseUtils.parseCameraInfo(body)
                        if(info==null)return@observeSticky
                        cameraAdapter.items[cameraIndex].wifiInfo = info.wifiSSid
                        cameraAdapter.items[cameraIndex].cameraLiveInfo = info
                        if(cameraAdapter.items[cameraIndex].p2pStatus!=1){
                            cameraAdapter.items[cameraIndex].p2pStatus = 1
                        }
                        val item = cameraAdapter.items[cameraIndex]
                        item.battery = info.batteryPercent
                        item.wifiInfo = info.wifiSSid
                        item.sdfree = info.sdFree
                        item.sdcapacity = info.sdTotalSize
                        item.signalStrength = info.signalLevel
                        item.cameraLiveInfo = info
                        item.synchTimeStamp = System.currentTimeMillis()
                        item.chargeStatus = info.chargeStatus != 0
                        // When a refresh was pending, the flag is cleared to stop the spinner. The
                        // connection is closed unless the play-talk dialog is showing for this
                        // same camera.
                        if (item.checkData) {
                            item.checkData = false
                            // 只有非对讲设备或者 对讲设备为空的时候才关闭连接
                            val dialog = playTalkDialog
                            if (dialog == null || !dialog.isShowing || (dialog.cameraItem?.deviceId) != item.deviceId) {
                                SFP2PSDK.closeConnect(item.syP2p)
                            }
                        }
                        cameraAdapter.notifyItemChanged(cameraIndex)

                    }
                }
            }
        }
        // Type 2 re-checks P2P for awake cameras with Wi-Fi; type 1 has no effect beyond its early
        // return.
        LiveBus.with(FrontBackgroundSwitchEvent::class.java).observe(viewLifecycleOwner) { event ->
            when (event.type) {
                1 -> {
                    if (cameraAdapter.items.isEmpty()) return@observe
                }

                2 -> {
                    // The foreground refresh runs in lifecycleScope; the list is copied on the
                    // main thread and the P2P checks run on IO.
                    lifecycleScope.launch {
                        refreshOnForeground()
                    }
                }
            }
        }

        // The owned tab is selected first, with a progress load, and the joined list is loaded
        // too, so both tab counts get filled.
        setCameraType(1, isClick = false)
        getJoinedCamera()

        binding.btnAdd.click(click = AddCameraTypeAction)

        binding.slAddMore.click(click = AddCameraTypeSecondClick)
        binding.btnFaq.click(click = HibirdFaqClick)
        // The tab handlers restyle the labels and indicators, then call setCameraType with isClick
        // true, which reloads without progress.
        binding.llMyCamera.click {
            binding.tvMyCamera.setTextColor(resources.getColor(R.color.text_color_one))
            binding.tvShareCamera.setTextColor(resources.getColor(R.color.text_color_three))
            binding.stvMy.visibility =View.VISIBLE
            binding.stvJoined.visibility =View.INVISIBLE
            setCameraType(1, isClick = true)
        }
        binding.llShareCamera.click {
            binding.tvShareCamera.setTextColor(resources.getColor(R.color.text_color_one))
            binding.tvMyCamera.setTextColor(resources.getColor(R.color.text_color_three))
            binding.stvJoined.visibility =View.VISIBLE
            binding.stvMy.visibility =View.INVISIBLE
            setCameraType(2, isClick = true)
        }

        // The reload row retries the owned list with progress and without reset; an empty list
        // still gets the full rebuild.
        binding.btnLoad.click {
            binding.llReload.visibility = View.GONE
            getMyCamera(true, false)
        }
        lifecycleScope.launch {
            while (true) {
                delay(5000) // 间隔 5 秒执行一次
            }
        }

    }

    /**
     * Sends a time zone id to the server for one device; a successful result goes to
     * SetTimeZoneCallback.
     */
    private fun setTimeZone(did: String, timeZone: String) {
        asResult(
            API.get<DeviceService>().modifyDeviceTimeZone(
                did,
                timeZone
            ), onSuccess = SetTimeZoneCallback
        )
    }

    /**
     * Signal level 0 shows the disabled icon, 1 to 3 show their own icons, and any other value,
     * including negatives, shows the full icon. Battery is printed as a percent and mapped in
     * steps of ten: 95 gives the 100 icon, 45 the 50 icon and 5 the 10 icon, while 0, negatives
     * and values over 100 give the empty icon.
     */
    private fun setWifiAndBattery(
        imageView: ImageView,
        signalStrength: Int,
        textView: TextView,
        imageViewBattery: ImageView,
        battery: Int
    ) {
        imageView.setImageResource(
            when (signalStrength) {
                0 -> R.drawable.xxhdpi_camera_icon_wifi_dis
                1 -> R.drawable.xxhdpi_camera_icon_wifi_1
                2 -> R.drawable.xxhdpi_camera_icon_wifi_2
                3 -> R.drawable.xxhdpi_camera_icon_wifi_3
                else -> R.drawable.xxhdpi_camera_icon_wifi_4
            }
        )
        textView.text = "$battery%"
        imageViewBattery.setImageResource(
            when (battery) {
                in 91..100 -> R.drawable.xxhdpi_camera_icon_battery_100
                in 81..90 -> R.drawable.xxhdpi_camera_icon_battery_90
                in 71..80 -> R.drawable.xxhdpi_camera_icon_battery_80
                in 61..70 -> R.drawable.xxhdpi_camera_icon_battery_70
                in 51..60 -> R.drawable.xxhdpi_camera_icon_battery_60
                in 41..50 -> R.drawable.xxhdpi_camera_icon_battery_50
                in 31..40 -> R.drawable.xxhdpi_camera_icon_battery_40
                in 21..30 -> R.drawable.xxhdpi_camera_icon_battery_30
                in 11..20 -> R.drawable.xxhdpi_camera_icon_battery_20
                in 1..10 -> R.drawable.xxhdpi_camera_icon_battery_10
                else -> R.drawable.xxhdpi_camera_icon_battery_0
            }
        )
    }

    /**
     * Builds the dialog with the camera, its series type and 0, plus start and data callbacks that
     * hold the camera and this fragment; the dialog is kept in playTalkDialog and then shown.
     */
    internal fun showPlayTalkDialog(view: View, camera: CameraItem) {
        playTalkDialog = PlayTalkDialog(
            view.context,
            camera,
            camera.seriesType,
            0,
            PlayTalkStartCallback(camera, this),
            PlayTalkDataCallback(camera, this))
        playTalkDialog?.show()
    }


    /**
     * Only the current hour is used, so 14:45 counts as 1400. A same-day window is true while
     * start ≤ now < end−1, so "0800-2000" holds from 08:00 to 19:59, because 1900 < 1999 but 2000
     * is not. When start > end the window crosses midnight: "2200-0600" is true at 2300 (> 2199)
     * and at 0300 (301 < 600), and false at 1200.
     */
    fun isTimeInRange(startTimeStr: String, endTimeStr: String): Boolean {
        // 获取当前时间
        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY) // 获取当前小时
        val currentTime = currentHour * 100
        // 将传入的时间字符串转换为整数
        val startTime = startTimeStr.toInt()
        val endTime = endTimeStr.toInt()
        Timber.e("Current hour (24-hour format): " + currentHour+","+startTime+","+endTime)

        return if (startTime > endTime) {
            // 如果开始时间大于结束时间（表示跨天的情况）
            currentTime > startTime - 1|| currentTime + 1 < endTime
        } else {
            // 如果开始时间小于结束时间，判断当前时间是否在两者之间
            currentTime >= startTime && currentTime < endTime - 1
        }
    }

    override fun onDestroyView() {
        Timber.e("设备列表页面销毁了-------------------------")
        super.onDestroyView()
    }

    private val logData = java.lang.StringBuilder()

    /**
     * Showing the fragment again runs an incremental reload without progress; hiding it only logs.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Timber.e("当前设备列表页面---------------$hidden")
        if (!hidden) getMyCamera()
    }

    /**
     * onResume and onStop only log; list refreshes come from onHiddenChanged, the tab handlers and
     * the events.
     */
    override fun onResume() {
        super.onResume()
        Timber.e("当前设备列表可见了-----------onResume---------->")
    }


    override fun onStop() {
        super.onStop()
        Timber.e("当前设备列表不可见了-----------onStop---------->")
    }
}
