/*
 * Walks the user through putting a camera on Wi-Fi over Bluetooth LE, showing one panel per step
 * through setCurrentStep. After the permission and Wi-Fi input steps, either a BLE scan finds a
 * new device, or a camera passed in through the intent is connected directly. For a new device, a
 * read command returns its device code, which is checked and bound on the server before
 * reconnecting. The Wi-Fi string is then written to the device, and a five-second loop polls the
 * server until the reported wifiCode equals codeStr or about a minute passes. BLE replies arrive
 * through LiveBus BleCmdParseEvent and the shared bleStateCallback, so step, codeStr, syP2p,
 * mBleName and the startCountTime/useTime pair are shared by all of these paths.
 */
package com.jalvotec.camera.modules.camera.ui

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.ixreno.BleManagerHelper
import com.ixreno.BleStateCallBack
import com.ixreno.BluetoothStateMonitor
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.exception.BleException
import com.p2p.model.PPCSModel
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.AddCameraRequest
import com.jalvotec.camera.modules.camera.data.BindCameraInfo
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.DeviceNetworkStatus
import com.jalvotec.camera.modules.camera.data.ScanBleDevice
import com.jalvotec.camera.modules.camera.databinding.ItemFoundDeviceBinding
import com.jalvotec.camera.modules.camera.dialog.ConfigNetTipDialog
import com.jalvotec.camera.modules.camera.dialog.HibirdNetworkDialog
import com.jalvotec.camera.modules.camera.dialog.HibirdNetworkTipsDialog
import com.jalvotec.camera.modules.camera.handler.BleScanManager
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.dynamic.DynamicExt
import com.jalvotec.commonsdk.event.BleCmdParseEvent
import com.jalvotec.commonsdk.event.RefreshCameraEvent
import com.jalvotec.commonsdk.event.RefreshHibirdCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.setHtml
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.ByteUtil
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.LogFileUtil
import com.jalvotec.commonsdk.util.WifiUtils
import com.jalvotec.camera.modules.camera.databinding.ActivityK6NetworkConfigBinding
import ezy.arch.router.Router
import ezy.handy.preference.PreferenceString
import ezy.ui.dialog.DialogUtil
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.TimeZone

/**
 * Single-screen wizard: every step lives in the same layout, and only the panel that matches the
 * current step constant is visible.
 */
class K6NetworkConfigActivity : BindingActivity<ActivityK6NetworkConfigBinding>(R.layout.activity_k6_network_config) {
    /**
     * Devices found by the current scan, in discovery order; startBleScan empties it and the
     * adapter's items are rebuilt from it after each addition.
     */
    private val mDeviceList = mutableListOf<ScanBleDevice>()
    private lateinit var bluetoothMonitor: BluetoothStateMonitor
    private var loadingDialog: Dialog? = null
    /**
     * Device the user will configure: set from the "scanItem" extra, from the first scan hit, or
     * from selectItem when a row is tapped.
     */
    internal var selectBleDevice: ScanBleDevice? = null
    /**
     * Camera passed in as the "cameraItem" extra or found by getMyCamera; when it or cameraInfo is
     * non-null, the flow connects straight to its BLE name instead of scanning.
     */
    internal var cameraItem: CameraItem? = null
    /**
     * Current step constant; onBackPressed and the Bluetooth-off monitor branch on it, so it must
     * only change through setCurrentStep.
     */
    private var step: Int = 0
    /**
     * True only when a back press left the found or not-found panel while the scanner was still
     * running; consumed in onScanFinished.
     */
    private var userTurnOff: Boolean = false
    /**
     * Persisted copy of the last entered SSID and password, restored into the inputs in onSetupUI;
     * the values actually sent to the device are inputWifiSSID and inputWifiPWD.
     */
    internal var wifiSSID: String by PreferenceString("", "wifiSSID", true)
    internal var wifiPWD: String by PreferenceString("", "wifiPWD", true)
    private var networkDialog: HibirdNetworkDialog? = null
    /**
     * Server result of deviceBind; once it is set, the next onNotifySuccess sends the Wi-Fi info
     * instead of asking the device for its code.
     */
    internal var cameraInfo: BindCameraInfo? = null
    internal var inputWifiSSID = ""
    internal var inputWifiPWD = ""
    internal lateinit var wifiUtils: WifiUtils

    /**
     * Step ids in wizard order; each id from 0 to 9 is tested against its own panel in
     * setCurrentStep.
     */
    companion object {
        const val STEP_PREPARE = 0
        const val STEP_INPUT_WIFI = 1
        const val STEP_GREEN_LIGHT_BLINK = 2
        const val STEP_BLE_SCAN = 3
        const val STEP_BLE_SCAN_SUCC = 4
        const val STEP_BLE_SCAN_FAIL = 5
        const val STEP_CONFIG_NETWORK = 6
        const val STEP_CONFIG_SUCCESS_RESULT = 7
        const val STEP_CONFIG_SUCCESS_SIGNAL = 8
        const val STEP_CONFIG_FAIL = 9
    }

    /**
     * Camera P2P model taken from cameraInfo or cameraItem; its did is the id polled in
     * getDeviceStatus and it is posted in the refresh events.
     */
    private var syP2p: PPCSModel? = null
    /**
     * Code appended as the "C:" field of the Wi-Fi string; a status is only accepted as success
     * when the server's wifiCode equals it. It is set once in onSetupUI, so retries on the same
     * screen reuse it.
     */
    private var codeStr: String = ""
    /**
     * Seconds counted by the polling loop since the Wi-Fi string was written, in steps of 5; past
     * 60 the attempt counts as timed out.
     */
    private var useTime: Int = 0

    internal var mBleName = ""
    private var mDeviceName: String = ""
    private var mWifiInfo: String = ""

    /**
     * Set by cancelBleScan and cleared by checkBlePermissions; when a scan ends empty, this keeps
     * the not-found panel from appearing after a deliberate cancel.
     */
    private var isCancelScan: Boolean = false

    /**
     * Turns the five-second polling loop in onSetupUI on or off; every success or failure path
     * clears it.
     */
    private var startCountTime: Boolean = false

    /**
     * Playback position of the looping help video, saved in onPause and restored in onResume.
     */
    private var currentPos: Int = 0

    /**
     * Adapter for the horizontal list of found devices; startBleScan and selectItem replace its
     * items and refresh it.
     */
    private val deviceAdapter = SingleTypeAdapter<ScanBleDevice, BindingHolder>(
        ItemType.of(
            BindingHolder::class.java,
            R.layout.item_found_device,
            ScanBleDevice::class.java,
            0L,
            object : ItemHolderBinder<ScanBleDevice, BindingHolder> {
                // Each row shows one fixed device image and forwards taps on the container to
                // DeviceItemClickAction with that row's item.
                override fun bind(holder: BindingHolder, item: ScanBleDevice) {
                    val itemBinding = holder.binding as? ItemFoundDeviceBinding
                    if (itemBinding != null) {
                        itemBinding.item = item
                        itemBinding.ivDeviceImage.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_add_img_step3_k6)
                        itemBinding.llContain.click(click = DeviceItemClickAction(this@K6NetworkConfigActivity, item))
                        // Applies the binding at once, so the row shows the new item before it is
                        // laid out.
                        itemBinding.executePendingBindings()
                    }
                }
            }
        )
    )


    /**
     * Runs the BLE permission check and reports through onAction: true means the flow must stop
     * (BLE unsupported, Bluetooth off or permission denied), false means it may go on. Every stop
     * case also shows a dialog.
     */
    private fun checkBlePermissions(onAction: ((isCancel: Boolean) -> Unit)?) {
        // Clears the cancel flag before each new attempt, so a scan started after this can show
        // the not-found panel again.
        isCancelScan = false
        BleManagerHelper.checkBlePermissions({
            if (!BleManager.getInstance().isSupportBle) {
                ConfigNetTipDialog(
                    this@K6NetworkConfigActivity,
                    resources.getString(com.jalvotec.commonres.R.string.ble_not_available_title),
                    resources.getString(com.jalvotec.commonres.R.string.ble_not_available_desc),
                    null,
                    resources.getString(com.jalvotec.commonres.R.string.public_ok),
                    null,
                    false,
                    {},
                    {}
                ).show()
                // No Bluetooth LE hardware: an acknowledge-only dialog, and the caller is told to
                // stop.
                onAction?.invoke(true)
            } else {
                if (!BleManager.getInstance().isBlueEnable) {
                    ConfigNetTipDialog(
                        this@K6NetworkConfigActivity,
                        resources.getString(com.jalvotec.commonres.R.string.ble_off_title),
                        resources.getString(com.jalvotec.commonres.R.string.ble_off_desc),
                        resources.getString(com.jalvotec.commonres.R.string.public_cancel),
                        resources.getString(com.jalvotec.commonres.R.string.public_ok),
                        null,
                        false,
                        {},
                        OpenBluetoothSettingsAction(this@K6NetworkConfigActivity)
                    ).show()
                    // Bluetooth is off: the dialog's confirm button opens the Bluetooth settings
                    // through OpenBluetoothSettingsAction.
                    onAction?.invoke(true)
                } else {
                    onAction?.invoke(false)
                }
            }
        }, {
            ConfigNetTipDialog(
                this@K6NetworkConfigActivity,
                resources.getString(com.jalvotec.commonres.R.string.ble_no_permission_title),
                if (Build.VERSION.SDK_INT >= 31) {
                    resources.getString(com.jalvotec.commonres.R.string.ble_no_permission_desc)
                } else {
                    resources.getString(com.jalvotec.commonres.R.string.location_permission_content)
                },
                resources.getString(com.jalvotec.commonres.R.string.public_cancel),
                resources.getString(com.jalvotec.commonres.R.string.hibird_premission_enable),
                null,
                false,
                EmptyBlePermissionAction,
                OpenAppSettingsFromBleAction(this@K6NetworkConfigActivity)
            ).show()
            onAction?.invoke(true)
        })
    }


    /**
     * Reports whether system location is on: from API 28 (P) it asks LocationManager, and below
     * that it reads Settings.Secure.LOCATION_MODE, treating a missing value as off.
     */
    fun isLocationEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (context.getSystemService(LOCATION_SERVICE) as LocationManager).isLocationEnabled
        } else {
            val mode = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
            mode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    /**
     * Makes sure location is on and the Wi-Fi state and fine-location permissions are granted; the
     * callback gets true on any failure. Called without a callback from onSetupUI only to prompt
     * early.
     */
    private fun checkNetworkPermission(onAction: ((isCancel: Boolean) -> Unit)? = null) {
        if (isLocationEnabled(this)) {
            PermissionUtils.permission(
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .callback(object : PermissionUtils.SingleCallback {
                    override fun callback(
                        isAllGranted: Boolean,
                        granted: MutableList<String>,
                        deniedForever: MutableList<String>,
                        denied: MutableList<String>
                    ) {
                        if (isAllGranted) {
                            onAction?.invoke(false)
                        } else {
                            // The caller is told to stop before the dialog opens, and the dialog's
                            // confirm action sends the user to the app's settings page.
                            onAction?.invoke(true)
                            ConfigNetTipDialog(
                                this@K6NetworkConfigActivity,
                                resources.getString(com.jalvotec.commonres.R.string.location_permission_title),
                                resources.getString(com.jalvotec.commonres.R.string.location_permission_content),
                                resources.getString(com.jalvotec.commonres.R.string.public_cancel),
                                resources.getString(com.jalvotec.commonres.R.string.hibird_premission_enable),
                                null,
                                false,
                                {},
                                OpenAppSettingsFromNetworkAction(this@K6NetworkConfigActivity)
                            ).show()
                        }
                    }
                }).request()
        } else {
            // Location is off: no permission request is made; the dialog's confirm action opens
            // the system location settings instead.
            onAction?.invoke(true)
            ConfigNetTipDialog(
                this@K6NetworkConfigActivity,
                resources.getString(com.jalvotec.commonres.R.string.location_permission_title),
                resources.getString(com.jalvotec.commonres.R.string.location_permission_content),
                resources.getString(com.jalvotec.commonres.R.string.public_cancel),
                resources.getString(com.jalvotec.commonres.R.string.hibird_premission_enable),
                null,
                false,
                {},
                {
                    val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(locationIntent)
                }
            ).show()
        }
    }

    /**
     * Callback shared with BleManagerHelper, added in onSetupUI and removed in onDestroy; it
     * carries each connect attempt from name scan through notify setup.
     */
    private val bleStateCallback = object : BleStateCallBack {
        override fun onStartConnect() {
        }

        override fun onConnectFail(
            bleDevice: BleDevice,
            exception: BleException
        ) {
            // Any connect failure ends in the fail panel with the BLE troubleshooting text.
            loadingDialog?.dismiss()
            showBleConnectFailDialog()
        }


        override fun onConnectSuccess(
            bleDevice: BleDevice,
            gatt: BluetoothGatt,
            status: Int
        ) {
        }


        override fun onDisConnected(
            isActiveDisConnected: Boolean,
            device: BleDevice,
            gatt: BluetoothGatt,
            status: Int
        ) {
        }


        // Result of scanByBleName from connectDevice: the first matching device is connected by
        // MAC address; an empty result closes the spinner and shows the failure panel.
        override fun onScanFinished(scanResultList: List<BleDevice>?) {
            if (CollectionUtils.isNotEmpty(scanResultList)) {
                BleManagerHelper.connectDeviceByMacAddress(scanResultList!![0].mac)
            } else {
                loadingDialog?.dismiss()
                showBleConnectFailDialog()
            }
        }

        // Runs once notifications are on. With no camera known yet, the device is asked for its
        // code (command 0x32, empty payload), and the reply comes back as a BleCmdParseEvent.
        // Otherwise the Wi-Fi info is sent right away.
        override fun onNotifySuccess(bleDevice: BleDevice) {
            if (cameraInfo == null && cameraItem == null) {
                BleManagerHelper.writeBleDate(
                    bleDevice,
                    BleManagerHelper.getWriteCommand(0x32.toByte(), byteArrayOf())
                )
            } else {
                loadingDialog?.dismiss()
                // The name is taken from the connected device so that sendWifiInfo's connection
                // check and device lookup find it.
                mBleName = bleDevice.name
                sendWifiInfo()
            }
        }

        override fun onNotifyFailure(exception: BleException?) {
            loadingDialog?.dismiss()
        }


        override fun onReadSuccess(bleDevice: BleDevice, data: ByteArray?) {
        }
    }

    /**
     * Starts configuration once the user confirms the blink step. It builds the Wi-Fi string, then
     * either scans for new devices or connects straight to a known camera's BLE name. Example:
     * SSID "home", password "abc", codeStr "123" gives "WIFI:S:home;P:abc;T:WPA;C:123".
     */
    private fun disOpr() {
        mWifiInfo = "WIFI:S:${inputWifiSSID};P:${inputWifiPWD};T:WPA;"

        // Fallback only: onSetupUI already fills codeStr, so this matters only if it has been
        // emptied.
        if (codeStr.isEmpty()) {
            codeStr = System.currentTimeMillis().toString()
        }
        mWifiInfo = "${mWifiInfo}C:${codeStr}"

        // the password is masked so it never reaches the log file
        LogFileUtil.d("BLE", "mWifiInfo is WIFI:S:${inputWifiSSID};P:***;T:WPA;C:${codeStr}")
        checkBlePermissions {
            if (!it) {
                // No camera is known yet, so the user picks from a scan limited by the "K6-" name
                // rule.
                if (cameraItem == null && cameraInfo == null) {
                    binding.ivSearch.load(com.jalvotec.commonres.R.drawable.ble_search)
                    setCurrentStep(STEP_BLE_SCAN)
                    BleManagerHelper.setScanRule(arrayOf("K6-"))
                    startBleScan()
                } else {
                    // Known camera: the progress bar is reset to 0 before connecting, so the later
                    // animations start from the beginning.
                    binding.progressStepConfigNetwork.progress = 0
                    binding.tvProgressStepConfigNetwork.text = "0"
                    setCurrentStep(STEP_CONFIG_NETWORK)
                    connectDevice(mBleName)
                }
            }
        }
    }

    /**
     * Writes the Wi-Fi string to the connected device. If the device is not connected,
     * connectDevice is called, and it comes back here through the callback once notifications are
     * set up.
     */
    private fun sendWifiInfo() {
        if (BleManagerHelper.isConnectedByBleName(mBleName)) {
            with(DynamicExt) { binding.tvStepConfigNetworkDesc.setTextByKeyReplaceXXXAndYYY(
                resources.getString(com.jalvotec.commonres.R.string.camera_config_assignwifidesc),
                inputWifiSSID,
                mDeviceName
            ) }
            setCurrentStep(STEP_CONFIG_NETWORK)
            // A purely visual progress run to 90 percent while the write is in flight; the real
            // outcome comes later from the device reply or the server poll.
            startMockProgress()
            // The string is rebuilt here because this path can be reached from onNotifySuccess
            // without disOpr having run for the current input.
            mWifiInfo = "WIFI:S:${inputWifiSSID};P:${inputWifiPWD};T:WPA;"

            if (codeStr.isEmpty()) {
                codeStr = System.currentTimeMillis().toString()
            }

            mWifiInfo = "${mWifiInfo}C:${codeStr}"

            // the password is masked so it never reaches the log file
            LogFileUtil.d("BLE", "mWifiInfo is WIFI:S:${inputWifiSSID};P:***;T:WPA;C:${codeStr}")

            // Command 0x31 carries the Wi-Fi string; if no device object is found by name, nothing
            // is written and no polling starts.
            val infos = BleManagerHelper.getWriteCommand(0x31.toByte(), mWifiInfo)
            val bleDevice = BleManagerHelper.getBleDeviceByBleName(mBleName)

            bleDevice?.let {
                BleManagerHelper.writeBleDate(it, infos) {
                    // Write completed: the bar moves on toward 95, the 60-second window starts
                    // from zero and the server is polled once at once; the loop in onSetupUI
                    // repeats the poll every 5 s.
                    startCameraSuccessProgress()
                    startCountTime = true
                    useTime = 0
                    getDeviceStatus(syP2p?.did.toString())
                }
            }
        } else {
            connectDevice(mBleName)
        }
    }

    /**
     * The single progress animation; each of the two progress methods stores its coroutine here.
     */
    private var job: Job? = null

    /**
     * Cancels only a scan that is running, and only then marks it as cancelled, so the empty
     * result that follows is not shown as a failure. Errors from the BLE library are logged and
     * swallowed.
     */
    internal fun cancelBleScan() {
        try {
            if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                BleManager.getInstance().cancelScan();
                isCancelScan = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Cancels the current animation and counts the bar from its present value up to 95 in steps of
     * 50 ms. Example: from 90 it shows 90 through 95, about 0.3 s. A bar already above 95 is left
     * as is.
     */
    private fun startCameraSuccessProgress() {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            var current = binding.progressStepConfigNetwork.progress
            if ((current) > 95) {
                return@launch
            }
            while (true) {
                binding.progressStepConfigNetwork.progress = current
                binding.tvProgressStepConfigNetwork.text = current.toString()
                delay(50)
                current++
                if (current > 95) {
                    break
                }
            }
        }
    }

    /**
     * Counts from 0 to 90 every 25 ms (about 2.3 s). Because it replaces job, a later
     * startCameraSuccessProgress cancels this run and carries on from the bar's current value.
     */
    private fun startMockProgress() {
        job = GlobalScope.launch(Dispatchers.Main) {
            var current = 0
            while (true) {
                binding.progressStepConfigNetwork.progress = current
                binding.tvProgressStepConfigNetwork.text = current.toString()
                delay(25)
                current++
                if (current > 90) {
                    break
                }
            }
        }
    }

    /**
     * Wires every button and text field; called once from onSetupUI after the first
     * setCurrentStep.
     */
    private fun setupClick() {
        // From the prepare panel to Wi-Fi input, but only after location and Wi-Fi permissions
        // pass.
        binding.btnNext1.click {
            checkNetworkPermission {
                if (!it) {
                    setCurrentStep(STEP_INPUT_WIFI)
                }
            }
        }
        binding.btnNextInputWifi.click {
            // The entered values are both saved to preferences and copied into the fields that
            // build the payload.
            wifiSSID = binding.etInputWifi.stringValue()
            wifiPWD = binding.etInputPassword.stringValue()
            inputWifiSSID = binding.etInputWifi.stringValue()
            inputWifiPWD = binding.etInputPassword.stringValue()
            // A device passed in as "scanItem" skips the green-light and scan steps and connects
            // directly.
            // The blink step counts as confirmed and any scan is stopped before connecting.
            if (selectBleDevice != null) {
                checkBlePermissions(ConnectAfterBlinkAction(this))
            } else {
                setCurrentStep(STEP_GREEN_LIGHT_BLINK)
                binding.btnGreenLightBlink.isSelected = false
            }
        }
        // Confirm on the blink panel. Unticked, a tips dialog runs disOpr after a network
        // permission check. Ticked, the known camera's P2P model, BLE name and display name are
        // copied first, so disOpr connects straight to it.
        binding.btnNext4.click {
            if (!binding.btnGreenLightBlink.isSelected) {
                HibirdNetworkTipsDialog(
                    it.context,
                    2
                ).setAcionRes {
                    checkNetworkPermission {
                        if (!it) {
                            disOpr()
                        }
                    }
                }.show()
            } else {
                // cameraInfo (set by a bind on this screen) takes priority over cameraItem passed
                // in.
                if (cameraInfo != null) {
                    syP2p = cameraInfo!!.syP2p
                    mBleName = cameraInfo!!.bleName
                    mDeviceName = cameraInfo!!.deviceName
                } else if (cameraItem != null) {
                    syP2p = cameraItem!!.syP2p
                    mBleName = cameraItem!!.bleName
                    mDeviceName = cameraItem!!.deviceName
                }
                disOpr()
            }
        }
        binding.btnSearchAgain.click {
            // Back to the scan step with the "K6-" rule, then a fresh scan.
            checkBlePermissions(BleScanStartAction(this))
        }
        binding.btnConfigIt.click {
            // Stops the scan, then connects to the chosen device; with none chosen, nothing happens.
            checkBlePermissions(BleDeviceConnectAction(this))
        }
        // Drops all BLE connections and starts the wizard over at the prepare panel; the input
        // fields keep their text.
        binding.btnTryAgain.click {
            BleManagerHelper.disConnectAllDevice()
            setCurrentStep(STEP_PREPARE)
        }

        binding.btnSelect.click { v ->
            checkNetworkPermission {
                if (!it) {
                    val netWorkDialog = HibirdNetworkDialog(this@K6NetworkConfigActivity)
                    networkDialog = netWorkDialog
                    netWorkDialog.setSelectWifi()
                    netWorkDialog.setAcionRes { state, name, pwd ->
                        if (state) {
                            binding.etInputWifi.setText(name)
                            binding.etInputPassword.setText(pwd)
                            netWorkDialog.dismiss()
                        } else {
                            // No saved Wi-Fi: the nearby networks are offered below the button.
                            WifiSelectToggleAction(this@K6NetworkConfigActivity, v)(true)
                        }
                    }
                    netWorkDialog.show()
                }
            }
        }

        // Toggles the password between masked and plain text, comparing with the shared
        // PasswordTransformationMethod instance and swapping the eye icon to match.
        binding.btnPasswordState.click {
            if (binding.etInputPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                binding.etInputPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.btnPasswordState.setImageResource(com.jalvotec.commonres.R.drawable.icon_input_password_visible)
            } else {
                binding.etInputPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.btnPasswordState.setImageResource(com.jalvotec.commonres.R.drawable.icon_input_password_normal)
            }
        }

        // Same toggle for the confirm-password field.
        binding.btnPasswordStateConfirm.click {
            if (binding.etInputPasswordConfirm.transformationMethod == PasswordTransformationMethod.getInstance()) {
                binding.etInputPasswordConfirm.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.btnPasswordStateConfirm.setImageResource(com.jalvotec.commonres.R.drawable.icon_input_password_visible)
            } else {
                binding.etInputPasswordConfirm.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.btnPasswordStateConfirm.setImageResource(com.jalvotec.commonres.R.drawable.icon_input_password_normal)
            }
        }

        binding.etInputWifi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Re-evaluates whether Next can be pressed on each SSID change.
            override fun afterTextChanged(p0: Editable) {
                enableWifiButton()
            }
        })
        binding.etInputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Caps the password at 63 characters, the longest WPA passphrase. Example: pasting 70
            // characters keeps the first 63, moves the cursor to the end and shows a toast. The
            // setText call fires this watcher again, but at 63 characters it passes.
            override fun afterTextChanged(tempStr: Editable) {
                val count = binding.etInputPassword.stringValue()
                if (count.length > 63) {
                    binding.etInputPassword.setText(count.substring(0, 63))
                    binding.etInputPassword.setSelection(63)
                    showToast(resources.getString(com.jalvotec.commonres.R.string.text_max_input));
                }
                enableWifiButton()
            }
        })
        // The whole row toggles the blink checkbox; btnNext4 reads its selected state.
        binding.llGreenLightBlink.click {
            binding.btnGreenLightBlink.isSelected = !binding.btnGreenLightBlink.isSelected
        }

        // Opens the product help page in a browser; a missing browser is caught and only logged.
        binding.btnHelpClick.click {
            try {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://support.example/knowledge-base/product-manual-k6/")
                    )
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                it.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnHelp.click {
            try {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://support.example/knowledge-base/product-manual-k6/")
                    )
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                it.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.slNoLightBlink.click {
            try {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://support.example/knowledge-base/product-manual-k6/")
                    )
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                it.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Finishing from the success panel: posts a refresh with the P2P model and the SSID, then
        // returns to the camera index route, clearing screens above it, and closes this one.
        binding.btnStart.click {
            LiveBus.with(RefreshHibirdCameraEvent::class.java).postValue(
                RefreshHibirdCameraEvent(
                    syP2p!!,
                    1,
                    inputWifiSSID
                )
            )
            Router.of("camera/nidcam/index")
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .go(this)
            finish()
        }

        // Same as btnStart but without the SSID in the event.
        binding.btnNextSuccessSignal.click {
            LiveBus.with(RefreshHibirdCameraEvent::class.java).postValue(
                RefreshHibirdCameraEvent(
                    syP2p!!,
                    1
                )
            )
            Router.of("camera/nidcam/index")
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .go(this)
            finish()
        }

        // Sends the user back to Wi-Fi input to try other network details.
        binding.btnNoSuccessSignal.click {
            setCurrentStep(STEP_INPUT_WIFI)
        }
        // Underlines the guide link by adding the paint flag while keeping the existing flags.
        binding.btnViewGuide.paintFlags =
            binding.btnViewGuide.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.btnViewGuide.click {
            try {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://files.example/file/Acme_Pro_Installation_Tutorial.mp4")
                    )
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnViewIt.click(click = OpenYoutubePlaylistClick)

        binding.btnContactUs.click(click = OpenContactPageClick)
    }

    /**
     * One poll of the server status for the given did. Only a successful reply whose wifiCode
     * equals codeStr ends the wait; anything else is ignored until the next loop tick or the
     * 60-second timeout.
     */
    private fun getDeviceStatus(did: String, showDialog: Boolean = false) {
        API.get(null, DeviceService::class.java)
            .getDeviceStatus(did)
            .asResult {
                if (!it.isSuccess) {
                    return@asResult
                }
                if (it.data != null) {
                    if (it.data.wifiCode == codeStr) {
                        configNetSuccess(it.data)
                        // Stopping the counter here keeps the loop from later raising a timeout
                        // over the success panel.
                        startCountTime = false
                        useTime = 0
                    }
                }

            }
    }

    /**
     * Used when bind check reports error 20019. Loads the user's cameras (typeId 2) and keeps the
     * one whose deviceId matches; with duplicates the last one wins. It then reruns the
     * blink-confirm button so the flow continues with that camera.
     */
    private fun getMyCamera(deviceId: String) {
        API.get(null, DeviceService::class.java)
            .getMyDeviceList(typeId = 2)
            .asResult(this, dialog = false, onStart = {

            }, {
                // On a network failure only a toast is shown and the spinner is closed; the step
                // stays unchanged.
                showToast(resources.getString(com.jalvotec.commonres.R.string.phone_signal_weak))
                loadingDialog?.dismiss()
            }, {
                loadingDialog?.dismiss()
                if (it.isSuccess) {
                    it.data.forEach {
                        if (it.deviceId == deviceId) {
                            cameraItem = it
                        }
                    }
                    // If no device matched, cameraItem keeps its earlier value and the click goes
                    // on with whatever is already set.
                    binding.btnNext4.performClick()
                }
            })
    }

    /**
     * Loads the BLE-specific troubleshooting text before showing the fail panel, so the panel
     * never shows a stale message.
     */
    private fun showBleConnectFailDialog() {
        binding.tvErrorContent.setHtml(resources.getString(com.jalvotec.commonres.R.string.config_network_blefailed_trydolist))
        setCurrentStep(STEP_CONFIG_FAIL)
    }

    /**
     * Success comes only from a matching server status; all BLE links are dropped after the result
     * panel is shown.
     */
    private fun configNetSuccess(deviceNetworkStatus: DeviceNetworkStatus) {
        setCurrentStep(STEP_CONFIG_SUCCESS_RESULT)
        BleManagerHelper.disConnectAllDevice()
    }

    /**
     * Asks the server whether the code read from the device can be bound. On success the device is
     * bound; on error 20019 its did is looked up among the user's cameras; other errors drop BLE
     * and show the mapped message.
     */
    private fun deviceBindCheck(deviceCodeString: String) {
        API.get(null, DeviceService::class.java)
            .deviceBindCheckV2(deviceCodeString, 0, "K6")
            .asResult(this, dialog = false, onStart = {
            }, {
                showToast(resources.getString(com.jalvotec.commonres.R.string.phone_signal_weak))
                loadingDialog?.dismiss()
            }, {
                if (it.isSuccess) {
                    val deviceName = selectBleDevice?.name
                    LogFileUtil.d("AddCameraBle", "deviceBindCheck() is Success：" + deviceName)
                    if (!TextUtils.isEmpty(deviceName)) {
                        // The display name is a fixed prefix plus the last six characters of the
                        // BLE name. Example: "K6-12AB34CD" gives the suffix "AB34CD". With no
                        // selected device name, nothing is bound and the flow stops here.
                        deviceBind(
                            deviceCodeString,
                            "Acme-${deviceName!!.takeLast(6)}",
                            "1",
                            deviceName
                        )
                    }
                } else {
                    if (it.errCode == 20019) {
                        getMyCamera(it.data.did.toString())
                    } else {
                        loadingDialog?.dismiss()
                        BleManagerHelper.disConnectAllDevice()
                        showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                    }
                    LogFileUtil.d(
                        "AddCameraBle",
                        "deviceBindCheck() is error errCode is " + it.errCode
                    )
                }
            })
    }

    /**
     * Binds the device to the account with the phone's GMT offset and time-zone id. On success it
     * stores the result as cameraInfo, refreshes camera lists, and reconnects by BLE name. Because
     * cameraInfo is now set, onNotifySuccess then sends the Wi-Fi info.
     */
    private fun deviceBind(deviceCodeInfomation: String, name: String, tag: String, bleName: String) {
        API.get(null, DeviceService::class.java).deviceBind(
            AddCameraRequest(
                deviceCodeInfomation, name,
                "", DateUtil.getOffsetGMT().toString(),
                TimeZone.getDefault().id, typeId = 2,
                bleName = bleName
            )
        )
            .asResult(this, dialog = false, onStart = {

            }, {
                loadingDialog?.dismiss()
                showToast(resources.getString(com.jalvotec.commonres.R.string.phone_signal_weak))
            }, {
                loadingDialog?.dismiss()

                if (it.isSuccess) {
                    // The chosen display name and BLE name are written onto the returned data
                    // before it becomes cameraInfo.
                    it.data.deviceName = name
                    LiveBus.with(RefreshCameraEvent::class.java).postValue(RefreshCameraEvent())
                    Router.of("get/global/device")
                        .go(this)
                    BleScanManager.getDeviceList()
                    it.data.bleName = bleName
                    cameraInfo = it.data
                    LogFileUtil.d(
                        "AddCameraBle",
                        "deviceBind() is Success"
                    )
                    syP2p = cameraInfo!!.syP2p
                    mBleName = bleName
                    mDeviceName = cameraInfo!!.deviceName
                    // Resets the progress bar before the configuring panel shows, like the
                    // known-camera path in disOpr.
                    binding.progressStepConfigNetwork.progress = 0
                    binding.tvProgressStepConfigNetwork.text = "0"
                    setCurrentStep(STEP_CONFIG_NETWORK)
                    connectDevice(mBleName)
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                    LogFileUtil.d(
                        "AddCameraBle",
                        "deviceBind() is error errCode is " + it.errCode
                    )
                }
            })
    }

    /**
     * Next is enabled only when the SSID is non-empty; an empty password is allowed.
     */
    private fun enableWifiButton() {
        binding.btnNextInputWifi.isEnabled =
            binding.etInputWifi.stringValue().isNotEmpty()
    }

    /**
     * If the named device is already connected, the Wi-Fi info is sent at once. Otherwise a
     * spinner is shown and a scan by name starts, which goes on in bleStateCallback.onScanFinished
     * and onNotifySuccess. An empty name stops with a toast.
     */
    internal fun connectDevice(bleName: String) {
        Timber.e("connectDevice()->bleName is $bleName")
        if (StringUtils.isEmpty(bleName)) {
            showToast("ble bleName is empty")
        } else {
            if (BleManagerHelper.isConnectedByBleName(bleName)) {
                Timber.e("connectDevice()->bleName is $bleName is isConnected()")
                sendWifiInfo()
            } else {
                loadingDialog = DialogUtil.showSpinning(
                    this@K6NetworkConfigActivity
                )
                BleManagerHelper.scanByBleName(bleName)
            }
        }
    }

    /**
     * Starts an unfiltered-by-name scan (the rule is set by the caller) and shows the found panel
     * as soon as one device appears.
     */
    internal fun startBleScan() {
        mDeviceList.clear()
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                Timber.e("startScan()->onScanStarted() success is ------{$success}")
                // A scan that could not start goes straight to the not-found panel.
                if (!success) {
                    setCurrentStep(STEP_BLE_SCAN_FAIL)
                }
            }

            override fun onLeScan(bleDevice: BleDevice) {

            }

            override fun onScanning(bleDevice: BleDevice) {
                Timber.e("startScan()->onScanning() bleDevice is ------mac is {${bleDevice.mac}} name is {${bleDevice.name}}")
                val name = bleDevice.name;

                // skip devices already listed; a nameless device counts as listed once the list has entries
                if (
                    !mDeviceList.any { it.mac == bleDevice.mac || name.isNullOrEmpty() }
                ) {
                    // The first device found becomes the default selection and is marked selected;
                    // later devices are only appended.
                    if (mDeviceList.isNotEmpty()) {
                        mDeviceList.add(ScanBleDevice(bleDevice.name, bleDevice.mac))
                    } else {
                        selectBleDevice =
                            ScanBleDevice(bleDevice.name, bleDevice.mac)
                        selectBleDevice!!.isSelected = mDeviceList.isEmpty()
                        mDeviceList.add(selectBleDevice!!)
                    }
                    // The adapter list is rebuilt from mDeviceList on every new device, so both
                    // stay in the same order.
                    deviceAdapter.items.clear()
                    deviceAdapter.items.addAll(mDeviceList)
                    deviceAdapter.notifyDataSetChanged()
                    // The count string's "xxx" placeholder is replaced by the number of devices,
                    // e.g. "xxx" becomes "3" after three devices.
                    binding.tvCameraNums.text =
                        resources.getString(com.jalvotec.commonres.R.string.camera_found)
                            .replace("xxx", deviceAdapter.items.size.toString())
                }
                if (CollectionUtils.isNotEmpty(mDeviceList)) {
                    setCurrentStep(STEP_BLE_SCAN_SUCC)
                }
            }

            // userTurnOff is set by a back press from the found or not-found step while a scan still
            // runs. When that scan finishes, the flag is consumed and the green-light step is kept
            // instead of the result panel.
            override fun onScanFinished(scanResultList: List<BleDevice>) {
                Timber.e("startScan()->onScanFinished() mDeviceList is ------{${mDeviceList.size}}")
                if (CollectionUtils.isNotEmpty(mDeviceList)) {
                    if (userTurnOff) {
                        userTurnOff = false
                        setCurrentStep(STEP_GREEN_LIGHT_BLINK)
                    } else {
                        setCurrentStep(STEP_BLE_SCAN_SUCC)
                    }
                } else {
                    // An empty result shows the not-found panel unless the scan was cancelled
                    // through cancelBleScan.
                    if (!isCancelScan) {
                        setCurrentStep(STEP_BLE_SCAN_FAIL)
                    }
                }
            }
        })
    }

    /**
     * Marks only the item equal to the tapped one as selected, refreshes the list and remembers
     * the choice for btnConfigIt.
     */
    internal fun selectItem(item: ScanBleDevice) {
        deviceAdapter.items.forEach {
            it.selected = it == item
        }
        deviceAdapter.notifyDataSetChanged()
        selectBleDevice = item
    }

    /**
     * The only place that changes step. Each panel is visible for exactly one step constant, and
     * both help buttons show only on the blink, found-device and configuring steps. An id outside
     * 0 to 9 hides every panel.
     */
    internal fun setCurrentStep(cStep: Int) {
        step = cStep
        binding.llStep1.visibility = if (cStep == STEP_PREPARE) View.VISIBLE else View.GONE
        binding.llStep2.visibility = if (cStep == STEP_INPUT_WIFI) View.VISIBLE else View.GONE
        binding.llStep4.visibility = if (cStep == STEP_GREEN_LIGHT_BLINK) View.VISIBLE else View.GONE
        binding.llSearch.visibility = if (cStep == STEP_BLE_SCAN) View.VISIBLE else View.GONE
        binding.llFoundDevice.visibility =
            if (cStep == STEP_BLE_SCAN_SUCC) View.VISIBLE else View.GONE
        binding.llNoFoundDevice.visibility =
            if (cStep == STEP_BLE_SCAN_FAIL) View.VISIBLE else View.GONE
        binding.llStepConfigNetwork.visibility =
            if (cStep == STEP_CONFIG_NETWORK) View.VISIBLE else View.GONE
        binding.llSucc.visibility =
            if (cStep == STEP_CONFIG_SUCCESS_RESULT) View.VISIBLE else View.GONE
        binding.llStepSuccessSignal.visibility =
            if (cStep == STEP_CONFIG_SUCCESS_SIGNAL) View.VISIBLE else View.GONE
        binding.llStepFail.visibility = if (cStep == STEP_CONFIG_FAIL) View.VISIBLE else View.GONE
        binding.btnHelpClick.visibility =
            if (cStep == STEP_GREEN_LIGHT_BLINK || cStep == STEP_BLE_SCAN_SUCC || cStep == STEP_CONFIG_NETWORK) View.VISIBLE else View.GONE
        binding.btnHelp.visibility =
            if (cStep == STEP_GREEN_LIGHT_BLINK || cStep == STEP_BLE_SCAN_SUCC || cStep == STEP_CONFIG_NETWORK) View.VISIBLE else View.GONE
        Timber.e("当前步数--------------->$step")
    }

    /**
     * Back leaves the screen from the prepare, result and fail panels; on the other steps it moves
     * one step back, and on the configuring panel it does nothing.
     */
    override fun onBackPressed() {
        when (step) {
            STEP_PREPARE, STEP_CONFIG_SUCCESS_RESULT, STEP_CONFIG_SUCCESS_SIGNAL, STEP_CONFIG_FAIL -> {
                super.onBackPressed()
            }
            STEP_INPUT_WIFI -> {
                setCurrentStep(STEP_PREPARE)
            }
            STEP_GREEN_LIGHT_BLINK -> {
                setCurrentStep(STEP_INPUT_WIFI)
            }
            STEP_BLE_SCAN -> {
                cancelBleScan()
                setCurrentStep(STEP_GREEN_LIGHT_BLINK)
            }
            STEP_BLE_SCAN_SUCC, STEP_BLE_SCAN_FAIL -> {
                // Records whether the scanner was still running, because cancelBleScan below
                // changes that state before onScanFinished reads the flag.
                userTurnOff = BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING
                cancelBleScan()
                setCurrentStep(STEP_GREEN_LIGHT_BLINK)
            }
        }
    }

    /**
     * Teardown happens before super.onDestroy: the Bluetooth monitor is unregistered, the shared
     * callback removed, every link dropped and the video released. Errors are only logged, so
     * super is always reached.
     */
    override fun onDestroy() {
        try {
            bluetoothMonitor.unregister()
            BleManagerHelper.removeBleCallBackList(bleStateCallback)
            BleManagerHelper.disConnectAllDevice()
            Timber.e("K6配网退出页面断开------------------")

            binding.vVideo.stopPlayback()
            binding.vVideo.suspend()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Saved here because the video view loses its place while paused.
        currentPos = binding.vVideo.currentPosition
    }

    override fun onResume() {
        super.onResume()
        binding.vVideo.seekTo(currentPos)
        binding.vVideo.start()
    }

    /**
     * Reads the intent extras, sets up the panels and listeners, and subscribes to BLE replies. It
     * starts the polling loop, clears any BLE state left by earlier screens, and registers this
     * screen's callback and the Bluetooth-off watcher.
     */
    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().color(Color.TRANSPARENT).dark(true)
        cameraItem = intent.getSerializableExtra("cameraItem") as CameraItem?
        selectBleDevice = intent.getSerializableExtra("scanItem") as ScanBleDevice?
        binding.toolbar.navigationAsBackButton(this)
        wifiUtils = WifiUtils(this)
        // One code per screen instance; it goes into the Wi-Fi string and is compared with the
        // server's wifiCode.
        codeStr = System.currentTimeMillis().toString()

        // Moves the toolbar and top panels below the status bar height, if it is known.
        Config.statusBarHeight.value?.also {
            binding.toolbar.marginTop(it)
            binding.llStep2.marginTop(it)
            binding.flTop.marginTop(it)
        }

        // Shows the initial prepare panel before the listeners are attached.
        setCurrentStep(step)
        setupClick()
        LiveBus.with(BleCmdParseEvent::class.java)
            .observe(this) {
                // 0x34 is the device's result for the Wi-Fi write; all links are dropped first.
                // "00" only moves the bar toward 95, and the server poll decides success. Any
                // other value stops polling and shows a matching message, with unlisted values
                // falling back to the same text as "01".
                if (it.cmd == 0x34) {
                    BleManagerHelper.disConnectAllDevice()
                    LogFileUtil.d("BLE", "parseBleData() config network result it.valueHexStr is ${it.valueHexStr}")
                    if (it.valueHexStr != "00") {
                        LogFileUtil.d("BLE", "parseBleData() config network fail")
                        startCountTime = false
                        val tempErrorStr = when (it.valueHexStr) {
                            "01" -> {
                                resources.getString(com.jalvotec.commonres.R.string.config_network_timeout_trydolist)
                            }
                            "02" -> {
                                resources.getString(com.jalvotec.commonres.R.string.config_network_notfound_trydolist)
                            }
                            "03" -> {
                                resources.getString(com.jalvotec.commonres.R.string.config_network_notfound_trydolist)
                            }
                            "04" -> {
                                resources.getString(com.jalvotec.commonres.R.string.config_network_pwderror_trydolist)
                            }
                            "05" -> {
                                resources.getString(com.jalvotec.commonres.R.string.config_network_signalweak_trydolist)
                            }
                            "06" -> {
                                resources.getString(com.jalvotec.commonres.R.string.config_network_failed_trydolist)
                            }
                            else -> {
                                resources.getString(com.jalvotec.commonres.R.string.config_network_timeout_trydolist)
                            }
                        }
                        binding.tvErrorContent.setHtml(tempErrorStr)
                        setCurrentStep(STEP_CONFIG_FAIL)
                    } else {
                        LogFileUtil.d("BLE", "parseBleData() config network success")
                        startCameraSuccessProgress()
                    }
                } else if (it.cmd == 0x32) {
                    Timber.e("parseBleData() real--> deviceCodeString  is ${it.valueHexStr}")
                    val deviceCodeString = ByteUtil.hexToAscii(it.valueHexStr)
                    LogFileUtil.d("AddCameraBle", "deviceCodeString is $deviceCodeString")
                    deviceBindCheck(deviceCodeString)
                }
            }


        // Polling loop tied to the activity lifecycle; it does nothing unless startCountTime is
        // set. Trace: after the write, ticks at useTime 5 through 60 each poll the server (12
        // polls plus the first one in sendWifiInfo), and the tick that reaches 65 shows the
        // timeout failure.
        lifecycleScope.launch {
            while (true) {
                delay(5 * 1000)
                if (startCountTime) {
                    useTime += 5
                    if (useTime > 60) {
                        startCountTime = false
                        binding.tvErrorContent.setHtml(resources.getString(com.jalvotec.commonres.R.string.config_network_timeout_trydolist))
                        setCurrentStep(STEP_CONFIG_FAIL)
                    } else {
                        getDeviceStatus(syP2p?.did.toString())
                    }
                }
            }
        }




        // Horizontal device strip; the snap helper keeps one card centred.
        binding.rvDevices.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // 使其支持滚动到中心
        LinearSnapHelper().attachToRecyclerView(binding.rvDevices)
        binding.rvDevices.adapter = deviceAdapter

        // Restores the last saved SSID and password into both the fields and the payload values,
        // so a return visit can press Next at once.
        binding.etInputWifi.setText(wifiSSID)
        binding.etInputPassword.setText(wifiPWD)
        inputWifiSSID = wifiSSID
        inputWifiPWD = wifiPWD

        binding.vVideo.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + R.raw.k6_green_light))
        // Restarts the green-light video on completion so it loops for as long as the screen is
        // shown.
        binding.vVideo.setOnCompletionListener {
            binding.vVideo.start()
        }
        binding.vVideo.start()

        // Drops any link, connect callbacks and running scan left from an earlier screen before
        // this screen's callback is added below.
        try {
            BleManagerHelper.disConnectAllDevice()
            BleManagerHelper.clearConnectCallBackList()
            if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                BleManager.getInstance().cancelScan();
            }
            Timber.e("K6配网进页面主动断开------------------")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        BleManagerHelper.addBleCallBackList(bleStateCallback)
        // Prompts for location and Wi-Fi permissions up front; the result is not used here.
        checkNetworkPermission()
        // If Bluetooth turns off during the configuring step, polling stops and the BLE failure
        // panel shows; a state change on other steps is ignored.
        bluetoothMonitor = BluetoothStateMonitor(this) {
            if (it == BluetoothAdapter.STATE_OFF && step == STEP_CONFIG_NETWORK) {
                try {
                    startCountTime = false
                    loadingDialog?.dismiss()
                    showBleConnectFailDialog()
                    cancelBleScan()
                    BleManagerHelper.disConnectAllDevice()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        bluetoothMonitor.register()
        binding.tvConfigStep1.setHtml(resources.getString(com.jalvotec.commonres.R.string.config_network_content1))
        binding.tvDoubleClick.setHtml(resources.getString(com.jalvotec.commonres.R.string.double_click_desc))
    }
}
