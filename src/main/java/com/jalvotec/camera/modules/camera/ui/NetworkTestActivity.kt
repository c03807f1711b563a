/*
 * Shows a camera's Wi-Fi connection and runs a network speed test over its P2P link, with a button
 * to open the network setup flow. onSetupUI reads the CameraItem from the intent, connects or
 * queries the device on an IO coroutine, and registers three LiveBus observers. Commands go out
 * through SFP2PSDK.writeDataFinal, and the replies come back as ReadControlDataEvent. The offLine
 * flag is shared by setWifiInfo, the click handlers and the observers; it is -1 until a connection
 * or a command-1 reply marks the device online. The UI panels toggle between a "testing" layout
 * and a result layout.
 */
package com.jalvotec.camera.modules.camera.ui

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.p2p.SFP2PSDK
import com.p2p.model.OriginalData
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.databinding.ActivityNetworkTestBinding
import com.jalvotec.camera.modules.camera.util.CameraResponseUtils
import com.jalvotec.camera.modules.camera.util.ProductCodeUtil
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.ReadControlDataEvent
import com.jalvotec.commonsdk.event.RefreshHibirdCameraEvent
import com.jalvotec.commonsdk.event.RefreshHibirdCameraNetworkEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.util.SFByteUtils
import ezy.arch.router.Router
import ezy.ui.systemui.StatusBar
import ezy.ui.systemui.SystemUI
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class NetworkTestActivity : BindingActivity<ActivityNetworkTestBinding>(com.jalvotec.camera.modules.camera.R.layout.activity_network_test) {

    /**
     * Set only in onSetupUI from the "cameraItem" extra. The activity finishes when it is null, so
     * every later use dereferences it with !!.
     */
    var cameraItem: CameraItem? = null

    /**
     *   控制器在线 -1离线 1在线
     */
    private var offLine = -1

    /**
     * Rebuilds the network panel from cameraItem and offLine, so call it again after either one
     * changes. A null wifiInfo makes TextUtils.isEmpty true, which hides llNetworkInfo even though
     * the name text is set to "null".
     */
    private fun setWifiInfo(cameraItem: CameraItem) {
        binding.btnChange.text = resources.getString(R.string.hibird_switch_network_btn)
        binding.tvWifiName.text = cameraItem.wifiInfo.toString()
        binding.llNetworkInfo.visibility = if (TextUtils.isEmpty(cameraItem.wifiInfo)) View.GONE else View.VISIBLE

        // Any value other than -1 counts as online. When offline, the disconnected icon and empty
        // status text are shown no matter what cameraLiveInfo holds.
        if (offLine != -1) {
            binding.tvNetworkStatus.text = resources.getString(R.string.hibird_wifi_connected)
            if (cameraItem.cameraLiveInfo == null) {
                binding.ivNetworkStatus.setImageResource(R.drawable.xxhdpi_set_icon_wifi_dis)
            } else {
                binding.ivNetworkStatus.setImageResource(
                        when (cameraItem.cameraLiveInfo!!.signalLevel) {
                            1 -> R.drawable.xxhdpi_camera_icon_wifi_1
                            2 -> R.drawable.xxhdpi_camera_icon_wifi_2
                            3 -> R.drawable.xxhdpi_camera_icon_wifi_3
                            4 -> R.drawable.xxhdpi_camera_icon_wifi_4
                            else -> R.drawable.xxhdpi_set_icon_wifi_dis
                        }
                )
            }
        } else {
            binding.ivNetworkStatus.setImageResource(R.drawable.xxhdpi_set_icon_wifi_dis)
            binding.tvNetworkStatus.text = ""
        }
    }


    private fun setupClick() {
        // When online, this shows the testing panel and sends command 5. When offline, it shows
        // the "unavailable" result at once and sends nothing.
        binding.switcherNetwork.click(3000) {
            if (offLine != -1) {
                binding.llNetworkStatus.visibility = View.GONE
                binding.llTestNetwork.visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.IO) {
                    // 5: network speed test
                    val result = SFP2PSDK.writeDataFinal(cameraItem!!.syP2p!!, 5, null)
                    // Only a failed write (result <= 0) is handled here, by restoring the status
                    // panel as unavailable. A successful write leaves the testing panel visible
                    // until the command-5 reply arrives in the ReadControlDataEvent observer.
                    if (result <= 0) {
                        runOnUiThread {
                            binding.llTestNetwork.visibility = View.GONE
                            binding.llNetworkStatus.visibility = View.VISIBLE
                            binding.tvNetworkAvailable.text = resources.getString(R.string.hibird_wifi_network) + "：" + resources.getString(R.string.hibird_wifi_unavailable)
                            binding.tvNetworkSpeed.text = ""
                        }
                    }
                }
            } else {
                binding.llNetworkStatus.visibility = View.VISIBLE
                binding.tvNetworkAvailable.text = resources.getString(R.string.hibird_wifi_network) + "：" + resources.getString(R.string.hibird_wifi_unavailable)
                binding.tvNetworkSpeed.text = ""
            }
        }

        binding.btnChange.click {
            // Routing depends on seriesType. BLE series and "K6" both get the whole CameraItem,
            // each on its own route. Every other series goes to the generic config route with only
            // syP2p.
            if (ProductCodeUtil.isBleDevice(cameraItem!!.seriesType)) {
                Router.of("network/config/ble")
                        .extras(bundleOf("cameraItem" to cameraItem))
                        .go(it.context)
            } else if ("K6" == cameraItem!!.seriesType){
                Router.of("network/config/k6")
                        .extras(bundleOf("cameraItem" to cameraItem))
                        .go(it.context)
            }else{
                Router.of("network/config")
                        .extras(bundleOf("syP2p" to cameraItem?.syP2p))
                        .go(it.context)
            }
        }
    }

    override fun onSetupUI() {
        // The status bar is made translucent, and llTop is pushed down by the stored status bar
        // height when one is known.
        val bar = SystemUI.statusBar(this).translucent() as StatusBar
        bar.color(Color.TRANSPARENT)
        bar.dark(true)
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click {
            finish()
        }

        // This must run before setupClick and the observers, because they all dereference
        // cameraItem with !!.
        cameraItem = intent.getSerializableExtra("cameraItem") as CameraItem?
        if (cameraItem == null) {
            finish()
            return
        }
        setupClick()
        // 连接及设备状态
        lifecycleScope.launch(Dispatchers.IO) {

            // With a non-zero p2pStatus and no PPCS model, a connection is started with
            // connectTimes = 15, and the online state is left to the refresh event. If a model
            // already exists, the device is treated as connected right away. If p2pStatus is 0 and
            // there is no model, nothing is sent here.
            if (cameraItem!!.p2pStatus!=0 && SFP2PSDK.getPPCSModel(cameraItem!!.syP2p)==null
            ) {
                SFP2PSDK.connect(cameraItem!!.syP2p!!, connectTimes = 15)
            } else if (SFP2PSDK.getPPCSModel(cameraItem!!.syP2p)!=null) {
                // Command 1 is requested only when no live info is cached. Its reply fills
                // wifiInfo and cameraLiveInfo through the cmd-1 branch below.
                if (cameraItem!!.cameraLiveInfo == null) {
                    SFP2PSDK.writeDataFinal(
                            cameraItem!!.syP2p!!,
                            1,
                            null)
                }
                // The coroutine runs on Dispatchers.IO, so the views and offLine are updated on
                // the UI thread.
                runOnUiThread {
                    offLine = 1
                    binding.llConnect.visibility = View.GONE
                    setWifiInfo(cameraItem!!)
                }
            }
        }

        LiveBus.with(RefreshHibirdCameraEvent::class.java)
                .observe(this) {
                    // Events for other devices are ignored by comparing syDid. A matching event
                    // always hides llConnect and ends with setWifiInfo.
                    if (cameraItem!!.syP2p?.syDid == it.model.syDid) {
                        binding.llConnect.visibility = View.GONE
                        when (it.type) {
                            -1 -> {
                                // Going offline while a test is running stops it by showing the
                                // unavailable result instead of the testing panel.
                                offLine = -1
                                if (binding.llTestNetwork.visibility == View.VISIBLE) {
                                    binding.llTestNetwork.visibility = View.GONE
                                    binding.llNetworkStatus.visibility = View.VISIBLE
                                    binding.tvNetworkAvailable.text = resources.getString(R.string.hibird_wifi_network) + "：" + resources.getString(R.string.hibird_wifi_unavailable)
                                    binding.tvNetworkSpeed.text = ""
                                }

                            }
                            else -> {
                                // Any type other than -1 means online. If the testing panel is
                                // still visible, command 5 is sent again so the pending test gets
                                // a reply.
                                offLine = 1
                                if (binding.llTestNetwork.visibility == View.VISIBLE) {
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        SFP2PSDK.writeDataFinal(
                                                cameraItem!!.syP2p!!,
                                                5,
                                                null
                                        )
                                    }
                                }
                            }
                        }
                        setWifiInfo(cameraItem!!)
                    }
                }

        LiveBus.with(RefreshHibirdCameraNetworkEvent::class.java)
                .observe(this) {
                    // For this device, status -13 drops the P2P device and reconnects it with
                    // arguments 2 and 10 on an IO coroutine.
                    if (it.deviceId == cameraItem!!.deviceId && it.status == -13) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            SFP2PSDK.removeDevice(cameraItem!!.syP2p!!)
                            SFP2PSDK.connect(cameraItem!!.syP2p!!, 2, 10)
                        }
                    }
                }


        LiveBus.with(ReadControlDataEvent::class.java)
                .observe(this) {
                    Timber.e("WFPPCS----测速页面指令data:" + SFByteUtils.toHexStringForLog(it.data))
                    // The event's deviceId is converted to a string before it is compared with
                    // cameraItem.deviceId.
                    if (cameraItem!!.deviceId == it.deviceId.toString()) {
                        val data = OriginalData(it.data)
                        val realData = data.bodyBytes
                        if (realData != null) {
                            // A command-2 reply is answered by requesting command 1 again. Replies
                            // with a null body are skipped.
                            if (data.cmdByte == 2.toByte()) {
                                SFP2PSDK.writeDataFinal(
                                        cameraItem!!.syP2p!!,
                                        1,
                                        null)
                            } else {
                                when (data.cmdByte) {
                                    1.toByte() -> {
                                        //在线
                                        offLine = 1
                                        // The parsed info replaces both wifiInfo (from wifiSSid)
                                        // and cameraLiveInfo, and marks the device online before
                                        // the panel is redrawn.
                                        val cameraLiveInfo = CameraResponseUtils.parseCameraInfo(realData)
                                        cameraItem!!.wifiInfo = cameraLiveInfo.wifiSSid
                                        cameraItem!!.cameraLiveInfo = cameraLiveInfo
                                        setWifiInfo(cameraItem!!)
                                    }
                                    5.toByte() -> {
                                        binding.llTestNetwork.visibility = View.GONE
                                        binding.llNetworkStatus.visibility = View.VISIBLE

                                        // Byte 0 is a status byte: any non-zero value is shown as
                                        // network unavailable with no speed.
                                        if (realData[0].toInt() != 0) {
                                            binding.tvNetworkAvailable.text = resources.getString(R.string.hibird_wifi_network) + "：" + resources.getString(R.string.hibird_wifi_unavailable)
                                            binding.tvNetworkSpeed.text = ""
                                        } else {
                                            // Bytes 1 to 4 form the speed integer, which is
                                            // divided by 1024 and shown with two decimals. For
                                            // example, a value of 2048 displays "2.00KB/S".
                                            val speed = SFByteUtils.bytesToInt2(byteArrayOf(realData[1], realData[2], realData[3], realData[4]))
                                            val df = DecimalFormat("0.00")
                                            binding.tvNetworkAvailable.text = resources.getString(R.string.hibird_wifi_network) + "：" + resources.getString(R.string.hibird_wifi_available)
                                            binding.tvNetworkSpeed.text = resources.getString(R.string.hibird_wifi_speed) + "：" + df.format(speed.toDouble() / (1024.toDouble())) + "KB/S"
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
    }

}
