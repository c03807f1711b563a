/*
 * Walks the user through putting a camera on Wi-Fi over BLE, one panel at a time. The `step` field
 * and setCurrentStep choose the visible panel, and onBackPressed moves it backward. After the
 * Wi-Fi details and the light check, the activity reuses or finds a BLE connection and writes a
 * `WIFI:S:..;P:..;T:WPA;C:<codeStr>` payload with command 0x31. It then polls the server until the
 * reported wifiCode equals codeStr. For a camera not yet bound, a notify success first writes
 * command 0x32; its reply (a BleCmdParseEvent) drives a bind check and a server bind before the
 * payload is sent.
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
import androidx.recyclerview.widget.RecyclerView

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
import com.jalvotec.camera.modules.camera.databinding.ActivityK8NetworkConfigBinding
import com.jalvotec.camera.modules.camera.databinding.ItemFoundDeviceBinding
import com.jalvotec.camera.modules.camera.dialog.ConfigNetTipDialog
import com.jalvotec.camera.modules.camera.dialog.HibirdNetworkDialog
import com.jalvotec.camera.modules.camera.dialog.HibirdNetworkTipsDialog
import com.jalvotec.commonres.R as CommonR
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.dynamic.DynamicExt
import com.jalvotec.commonsdk.event.BleCmdParseEvent
import com.jalvotec.commonsdk.event.RefreshCameraEvent
import com.jalvotec.commonsdk.event.RefreshHibirdCameraEvent
import com.jalvotec.commonsdk.extenstion.click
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

import ezy.arch.router.Router
import ezy.handy.preference.PreferenceString
import ezy.ui.dialog.DialogUtil
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI

import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Extends BindingActivity, so `binding` is the generated binding for activity_k8_network_config,
 * and onSetupUI is where setup happens.
 */
class K8NetworkConfigActivity :
    BindingActivity<ActivityK8NetworkConfigBinding>(R.layout.activity_k8_network_config) {

    /**
     * Each constant names one panel in setCurrentStep. They are only ever compared for equality,
     * so only their distinctness matters, not their order.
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
     * Holds the devices found by the current scan, deduplicated by MAC, and only those with a
     * name. startBleScan clears it, and each new entry is copied into deviceAdapter.
     */
    private val mDeviceList: MutableList<ScanBleDevice> = mutableListOf()

    internal lateinit var wifiUtils: WifiUtils
    private var loadingDialog: Dialog? = null
    private var networkDialog: HibirdNetworkDialog? = null
    /**
     * onSetupUI sets this to the launch time in milliseconds. It is sent as the `C:` field, and a
     * status poll counts as a success only when the server returns the same value. Nothing shown
     * resets it, so every attempt in one activity uses the same code.
     */
    private var codeStr = ""
    /**
     * BLE name used to find the connected BleDevice. It comes from the bound camera, from the
     * notifying device in onNotifySuccess, or from a successful bind.
     */
    internal var mBleName = ""
    private var mDeviceName = ""
    /**
     * Last assembled payload, rebuilt both in btnNext4 and in sendWifiInfo.
     */
    private var mWifiInfo = ""

    /**
     * Drives the 5-second poll loop in onSetupUI. Once sendWifiInfo's write completes, each tick
     * adds 5 to useTime. At 65 (the 13th tick, after 12 status polls) the attempt fails with the
     * timeout text.
     */
    private var startCountTime = false
    private var useTime = 0

    /**
     * Its `did` is the id sent to getDeviceStatus. btnStart and btnNextSuccessSignal dereference
     * it with `!!`.
     */
    internal var syP2p: PPCSModel? = null

    /**
     * Current panel. setCurrentStep writes it and onBackPressed reads it.
     */
    private var step = STEP_PREPARE


    /**
     * Persisted through the PreferenceString delegate so the fields are prefilled on the next
     * visit. The `input*` copies below are the in-memory values actually placed in the payload.
     */
    internal var wifiSSID by PreferenceString("", "wifiSSID", true)
    internal var wifiPWD by PreferenceString("", "wifiPWD", true)
    internal var inputWifiSSID = ""
    internal var inputWifiPWD = ""

    /**
     * Handle to the progress-bar animation coroutine. startCameraSuccessProgress cancels whatever
     * it holds before starting its own.
     */
    private var job: Job? = null

    /**
     * Binds each ScanBleDevice into item_found_device with one fixed camera image for every row.
     */
    private val deviceAdapter: SingleTypeAdapter<ScanBleDevice, BindingHolder> =
        SingleTypeAdapter<ScanBleDevice, BindingHolder>(
            ItemType.of(
                BindingHolder::class.java, R.layout.item_found_device,
                ScanBleDevice::class.java, 0L
            ) { holder, item ->
                val itemFoundDeviceBinding = holder.binding as? ItemFoundDeviceBinding
                itemFoundDeviceBinding?.let {
                    itemFoundDeviceBinding.item = item
                    itemFoundDeviceBinding.ivDeviceImage.setImageResource(CommonR.drawable.xxhdpi_add_img_k8camera_nor)
                    // A fresh listener is built on each bind so the click carries the row's
                    // current item.
                    itemFoundDeviceBinding.llContain.click(click = DeviceItemClickListener(this@K8NetworkConfigActivity, item))
                    itemFoundDeviceBinding.executePendingBindings()
                }
            }
        )

    /**
     * When either of these is non-null, the camera counts as already bound. The flow then skips
     * the 0x32 exchange and only sends Wi-Fi details. cameraItem comes from the intent or
     * getMyCamera; cameraInfo comes from a successful deviceBind.
     */
    internal var cameraInfo: BindCameraInfo? = null
    internal var cameraItem: CameraItem? = null

    /**
     * Set when the user backs out of the result panels while a scan is still running.
     * onScanFinished then returns to the light-check panel instead of reopening the results.
     */
    private var userTurnOff = false

    /**
     * Wires every button and field. onSetupUI calls it once, after the initial setCurrentStep.
     */
    private fun setupClick() {
        binding.btnNext1.click {
            checkNetworkPermission(CurrentStepOnEnable(this))
        }

        // Saves the entries both to preferences and to the in-memory copies. It then clears the
        // light-check box so the user must confirm again on every pass.
        binding.btnNextInputWifi.click {
            wifiSSID = binding.etInputWifi.stringValue()
            wifiPWD = binding.etInputPassword.stringValue()

            inputWifiSSID = binding.etInputWifi.stringValue()
            inputWifiPWD = binding.etInputPassword.stringValue()

            setCurrentStep(STEP_GREEN_LIGHT_BLINK)
            binding.btnGreenLightBlink.isSelected = false

        }

        // Also re-entered through performClick from getMyCamera once a matching cameraItem has
        // been found.
        binding.btnNext4.click { it2 ->
            if (!binding.btnGreenLightBlink.isSelected) {
                HibirdNetworkTipsDialog(it2.context, 2).setAcionRes(GreenLightBlinkSelected(this)).show()
                return@click
            }
            // cameraInfo takes priority over cameraItem as the source of syP2p, BLE name and
            // device name.
            if (cameraInfo != null) {
                cameraInfo?.let {
                    syP2p = it.syP2p
                    mBleName = it.bleName
                    mDeviceName = it.deviceName
                }
            } else if (cameraItem != null) {
                cameraItem?.let {
                    syP2p = it.syP2p
                    mBleName = it.bleName
                    mDeviceName = it.deviceName
                }
            }

            // Worked example: SSID `Home`, password `pass1234` and codeStr `1234567890123` give
            // `WIFI:S:Home;P:pass1234;T:WPA;C:1234567890123`.
            val sb = StringBuilder("WIFI:")

            sb.append("S:${inputWifiSSID};").append("P:${inputWifiPWD};").append("T:WPA;")

            if (codeStr.isEmpty()) {
                codeStr = System.currentTimeMillis().toString()
            }

            sb.append("C:${codeStr}")
            mWifiInfo = sb.toString()
            // The log line replaces the password with `***`.
            LogFileUtil.d("BLE", "mWifiInfo is WIFI:S:${inputWifiSSID};P:***;T:WPA;C:${codeStr}")
            checkBlePermissions { isBlocked ->
                // Connection target, in order: a bound camera's BLE name, then a device picked
                // earlier (intent or scan), and only otherwise a fresh "K8-" scan.
                if (!isBlocked && cameraInfo == null && cameraItem == null && selectBleDevice != null) {
                    connectDevice(selectBleDevice!!.name)
                } else {
                    BleScanOrConnectToggle(this)(isBlocked)
                }
            }

        }

        // Rescans from the not-found panel. The Boolean passed in tells the action whether BLE was
        // blocked.
        binding.btnSearchAgain.click {
            checkBlePermissions(BleScanStartToggle(this))
        }

        binding.btnConfigIt.click {
            // The scan stops before connecting to the picked device.
            checkBlePermissions(BleConnectOnToggle(this))
        }

        // Drops every BLE link so the next attempt starts from a clean connection state.
        binding.btnTryAgain.click {
            BleManagerHelper.disConnectAllDevice()
            setCurrentStep(STEP_PREPARE)
        }

        // Opens the system Wi-Fi settings only when location is on and the Wi-Fi/location
        // permissions are granted.
        binding.btnSelect.click { view ->
            checkNetworkPermission { granted ->
                if (granted) {
                    view.context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }
        }

        // Switches between masked and plain text by comparing against the shared
        // PasswordTransformationMethod instance, and keeps the eye icon in step.
        binding.btnPasswordState.click {
            if (binding.etInputPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                binding.etInputPassword.transformationMethod =
                    (HideReturnsTransformationMethod.getInstance())
                binding.btnPasswordState.setImageResource(CommonR.drawable.icon_input_password_visible)
            } else {
                binding.etInputPassword.transformationMethod =
                    (PasswordTransformationMethod.getInstance())
                binding.btnPasswordState.setImageResource(CommonR.drawable.icon_input_password_normal)
            }
        }

        // Same toggle as above for the confirm field.
        binding.btnPasswordStateConfirm.click {
            if (binding.etInputPasswordConfirm.transformationMethod == PasswordTransformationMethod.getInstance()) {
                binding.etInputPasswordConfirm.transformationMethod =
                    (HideReturnsTransformationMethod.getInstance())
                binding.btnPasswordStateConfirm.setImageResource(CommonR.drawable.icon_input_password_visible)
            } else {
                binding.etInputPasswordConfirm.transformationMethod =
                    (PasswordTransformationMethod.getInstance())
                binding.btnPasswordStateConfirm.setImageResource(CommonR.drawable.icon_input_password_normal)
            }
        }

        // Only the SSID gates the Next button, so an empty password is accepted.
        binding.etInputWifi.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                enableWifiButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        // Caps the password at 63 characters. Pasting 70 keeps the first 63, puts the cursor at
        // the end and shows a toast. The setText call re-enters this method with length 63, so it
        // does not loop.
        binding.etInputPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                val pwdStr = binding.etInputPassword.stringValue()
                if (pwdStr.length > 63) {
                    val inputStr = pwdStr.substring(0, 63)
                    binding.etInputPassword.setText(inputStr)
                    binding.etInputPassword.setSelection(63)
                    showToast(resources.getString(CommonR.string.text_max_input))
                }
                enableWifiButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        // The row toggles the check box; btnNext4 will not proceed until it is selected.
        binding.llGreenLightBlink.click {
            binding.btnGreenLightBlink.isSelected = !binding.btnGreenLightBlink.isSelected
        }

        binding.btnHelpClick.click(click = NetworkConfigHelpClickSecond)

        binding.btnHelp.click(click = NetworkConfigHelpClickFirst)

        binding.slNoLightBlink.click(click = GreenLightDialogClick)

        // Posts the refresh event with the SSID, routes to the camera index with
        // CLEAR_TOP|SINGLE_TOP so an existing instance is reused, and closes this screen.
        binding.btnStart.click {
            LiveBus.with(RefreshHibirdCameraEvent::class.java)
                .postValue(RefreshHibirdCameraEvent(syP2p!!, 1, inputWifiSSID))
            Router.of("camera/nidcam/index")
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .go(this)
            finish()
        }

        // Same exit as btnStart, but the event is posted without the SSID.
        binding.btnNextSuccessSignal.click {
            LiveBus.with(RefreshHibirdCameraEvent::class.java)
                .postValue(RefreshHibirdCameraEvent(syP2p!!, 1))
            Router.of("camera/nidcam/index")
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .go(this)
            finish()
        }

        // Sends the user back to re-enter the Wi-Fi details.
        binding.btnNoSuccessSignal.click {
            setCurrentStep(STEP_INPUT_WIFI)
        }

        // Adds underline to the existing paint flags rather than replacing them.
        binding.btnViewGuide.paintFlags =
            binding.btnViewGuide.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The catch covers devices with no app able to open the link, where startActivity throws.
        binding.btnViewGuide.click {
            try {
                val uri =
                    Uri.parse("https://files.example/file/DIY_Installation_Tutorial.mp4")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.btnViewIt.click(click = YoutubePlaylistClick)
        binding.btnContactUs.click(click = HibirdContactClick)
    }

    /**
     * Called from both text watchers, so the button tracks every edit.
     */
    private fun enableWifiButton() {
        binding.btnNextInputWifi.isEnabled = binding.etInputWifi.stringValue().isNotEmpty()
    }

    /**
     * 检查位置权限 wifi配网需要定位权限
     */
    private fun checkNetworkPermission(onAction: ((Boolean) -> Unit)? = null) {
        // With location services off, the permission request is skipped: the callback gets false
        // at once and a dialog offers the location settings.
        if (isLocationEnabled(this)) {
            PermissionUtils.permission(
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION
            // Granted reports true (and starts the nearby Wi-Fi scan); denied reports false and
            // offers the app settings.
            ).callback(K8NetworkPermissionCallback(onAction, this)).request()

        } else {
            onAction?.invoke(false)
            ConfigNetTipDialog(
                this,
                resources.getString(CommonR.string.location_permission_title),
                resources.getString(CommonR.string.location_permission_content),
                resources.getString(CommonR.string.public_cancel),
                resources.getString(CommonR.string.hibird_premission_enable),
                actionRight = {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
            ).show()

        }
    }

    // 定位服务是否已开启
    fun isLocationEnabled(context: Context): Boolean {
        // API 28+ asks LocationManager directly. Older versions read
        // Settings.Secure.LOCATION_MODE, where 0 is the off mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isLocationEnabled
        }
        return Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, 0) != 0
    }

    /**
     * The Boolean given to onAction means "blocked". It is true when BLE is unsupported, Bluetooth
     * is off or permission is denied, and false only when scanning can proceed.
     */
    private fun checkBlePermissions(onAction: ((Boolean) -> Unit)?) {
        // Cleared on every check so a new scan that finds nothing can show the not-found panel
        // again.
        isCancelScan = false
        BleManagerHelper.checkBlePermissions(
            onGranted = {
                if (!BleManager.getInstance().isSupportBle) {
                    ConfigNetTipDialog(
                        this,
                        resources.getString(CommonR.string.ble_not_available_title),
                        resources.getString(CommonR.string.ble_not_available_desc), null,
                        resources.getString(CommonR.string.public_ok),
                        actionRight = BleCheckNoOpAction
                    ).show()
                    // In each blocked case the dialog is shown first and then the caller is told
                    // `true`, so the caller must not start a scan.
                    onAction?.invoke(true)
                    return@checkBlePermissions
                }
                if (!BleManager.getInstance().isBlueEnable) {
                    //系统蓝牙未打开
                    ConfigNetTipDialog(
                        this,
                        resources.getString(CommonR.string.ble_off_title),
                        resources.getString(CommonR.string.ble_off_desc),
                        resources.getString(CommonR.string.public_cancel),
                        resources.getString(CommonR.string.public_ok),
                        actionRight = K8OpenBluetoothSettingsAction(this)
                    ).show()
                    onAction?.invoke(true)
                    return@checkBlePermissions
                }
                onAction?.invoke(false)
            },
            onDenied = {

                val desc: String
                desc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    resources.getString(CommonR.string.ble_no_permission_desc)
                } else {
                    resources.getString(CommonR.string.location_permission_content)
                }

                ConfigNetTipDialog(
                    this,
                    resources.getString(CommonR.string.ble_no_permission_title),
                    desc,
                    resources.getString(CommonR.string.public_cancel),
                    resources.getString(CommonR.string.hibird_premission_enable),
                    actionRight = OpenAppSettingsAction(this)
                ).show()
                onAction?.invoke(true)
            })


    }

    /**
     * STEP_CONFIG_NETWORK is not handled, so Back does nothing while Wi-Fi is being configured.
     */
    override fun onBackPressed() {
        when (step) {

            STEP_CONFIG_SUCCESS_RESULT, STEP_CONFIG_SUCCESS_SIGNAL, STEP_PREPARE, STEP_CONFIG_FAIL ->
                super.onBackPressed()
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
                // Captured before cancelling, because the cancel leads to onScanFinished. That
                // callback would otherwise switch the panel to the scan results.
                userTurnOff = BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING
                cancelBleScan()
                setCurrentStep(STEP_GREEN_LIGHT_BLINK)
            }
        }
    }

    /**
     * Animates from the bar's current value up to 95 in 50 ms frames. For example, from 90 it
     * shows 90 through 95, six frames over about 300 ms; above 95 it does nothing.
     */
    private fun startCameraSuccessProgress() {

        job?.cancel()

        job = GlobalScope.launch(Dispatchers.Main) {
            var start = binding.progressStepConfigNetwork.progress
            if (start > 95) {
                return@launch
            }
            do {
                binding.progressStepConfigNetwork.progress = start
                binding.tvProgressStepConfigNetwork.text = "$start"
                delay(50)
            } while (start++ < 95)
        }

    }

    /**
     * True only after cancelBleScan stopped a running scan. It keeps an empty onScanFinished from
     * showing the not-found panel.
     */
    private var isCancelScan = false


    /**
     * Shows the failure panel with the BLE-failure tips, not a separate dialog.
     */
    private fun showBleConnectFailDialog() {
        binding.tvErrorContent.setHtml(resources.getString(CommonR.string.config_network_blefailed_trydolist))
        setCurrentStep(STEP_CONFIG_FAIL)
    }

    /**
     * Counts 0 to 90 in 25 ms frames, 91 frames or about 2.3 s, while the payload is being
     * written.
     */
    private fun startMockProgress() {
        job = GlobalScope.launch(Dispatchers.Main) {
            var start = 0
            do {
                binding.progressStepConfigNetwork.progress = start
                binding.tvProgressStepConfigNetwork.text = "$start"
                delay(25)
            } while (start++ < 90)
        }

    }


    /**
     * Each panel compares against one constant, so at most one is visible. A value outside 0..9
     * hides them all. The help buttons appear only on the light-check, scan-result and configuring
     * panels.
     */
    internal fun setCurrentStep(cStep: Int) {
        step = cStep
        binding.llStep1.visibility = if (cStep == STEP_PREPARE) View.VISIBLE else View.GONE
        binding.llStep2.visibility = if (cStep == STEP_INPUT_WIFI) View.VISIBLE else View.GONE
        binding.llStep4.visibility = if (cStep == STEP_GREEN_LIGHT_BLINK) View.VISIBLE else View.GONE
        binding.llSearch.visibility = if (cStep == STEP_BLE_SCAN) View.VISIBLE else View.GONE
        binding.llFoundDevice.visibility = if (cStep == STEP_BLE_SCAN_SUCC) View.VISIBLE else View.GONE
        binding.llNoFoundDevice.visibility = if (cStep == STEP_BLE_SCAN_FAIL) View.VISIBLE else View.GONE
        binding.llStepConfigNetwork.visibility = if (cStep == STEP_CONFIG_NETWORK) View.VISIBLE else View.GONE
        binding.llSucc.visibility = if (cStep == STEP_CONFIG_SUCCESS_RESULT) View.VISIBLE else View.GONE
        binding.llStepSuccessSignal.visibility = if (cStep == STEP_CONFIG_SUCCESS_SIGNAL) View.VISIBLE else View.GONE
        binding.llStepFail.visibility = if (cStep == STEP_CONFIG_FAIL) View.VISIBLE else View.GONE
        binding.btnHelpClick.visibility = if (cStep == STEP_GREEN_LIGHT_BLINK
            || cStep == STEP_BLE_SCAN_SUCC
            || cStep == STEP_CONFIG_NETWORK
        ) View.VISIBLE else View.GONE

        binding.btnHelp.visibility = if (cStep == STEP_GREEN_LIGHT_BLINK
            || cStep == STEP_BLE_SCAN_SUCC
            || cStep == STEP_CONFIG_NETWORK
        ) View.VISIBLE else View.GONE

        Timber.e("当前步数--------------->$step")
    }


    /**
     * Registered in onSetupUI and removed in onDestroy. It receives the helper's connection,
     * notify and name-scan events.
     */
    private val bleStateCallback: BleStateCallBack = object :
        BleStateCallBack {
        override fun onDisConnected(
            isActiveDisConnected: Boolean,
            device: BleDevice,
            gatt: BluetoothGatt,
            status: Int
        ) {
        }

        override fun onStartConnect() {
        }

        // Any connection failure ends the attempt on the failure panel.
        override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
            loadingDialog?.dismiss()
            showBleConnectFailDialog()
        }

        override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
        }

        override fun onNotifyFailure(exception: BleException?) {
            loadingDialog?.dismiss()
        }

        // Unbound camera: write command 0x32 with an empty body. Its reply comes back as
        // BleCmdParseEvent 0x32 in onSetupUI and starts deviceBindCheck. Bound camera: send the
        // Wi-Fi details straight away.
        override fun onNotifySuccess(bleDevice: BleDevice) {
            if (cameraInfo == null && cameraItem == null) {
                BleManagerHelper.writeBleDate(
                    bleDevice, BleManagerHelper.getWriteCommand(0x32, byteArrayOf())
                )
            } else {
                loadingDialog?.dismiss()
                //如果已经有绑定过的摄像头，在此页面只配网
                mBleName = bleDevice.name
                sendWifiInfo()
            }
        }

        override fun onReadSuccess(bleDevice: BleDevice, data: ByteArray?) {
        }

        // Result of the name scan started by connectDevice. The first hit's MAC is connected, and
        // onNotifySuccess later continues the flow; no hit shows the failure panel.
        override fun onScanFinished(scanResultList: List<BleDevice>?) {
            if (CollectionUtils.isNotEmpty(scanResultList)) {
                val bleName = scanResultList!![0].mac
                BleManagerHelper.connectDeviceByMacAddress(bleName)
            } else {
                loadingDialog?.dismiss()
                showBleConnectFailDialog()
            }

        }

    }

    /**
     * Marks the cancel in isCancelScan only when a scan was actually running. Exceptions from the
     * BLE library are only printed.
     */
    internal fun cancelBleScan() {
        try {
            if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                BleManager.getInstance().cancelScan()
                isCancelScan = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Device picked from the scan list, or passed in the intent as `scanItem`. btnNext4 connects
     * to it directly when no bound camera is known.
     */
    internal var selectBleDevice: ScanBleDevice? = null
    /**
     * Clears earlier results, so each scan rebuilds the list from scratch.
     */
    internal fun startBleScan() {
        mDeviceList.clear()
        BleManager.getInstance().scan(object : BleScanCallback() {

            override fun onScanning(bleDevice: BleDevice) {
                Timber.e("startScan()->onScanning() bleDevice is ------mac is {${bleDevice.mac}} name is {${bleDevice.name}}")
                // Skips unnamed devices and MACs already listed. Example: A, then A again, then an
                // unnamed device leaves one entry; a later B makes two.
                var isContain = bleDevice.name.isNullOrEmpty()
                for (scanDevice: ScanBleDevice in mDeviceList) {
                    if (scanDevice.mac == bleDevice.mac || bleDevice.name.isNullOrEmpty()) {
                        isContain = true
                        break
                    }
                }
                if (!isContain) {
                    // The first device found is pre-selected and becomes selectBleDevice, so
                    // Configure works without a tap.
                    if (mDeviceList.isEmpty()) {
                        val device = ScanBleDevice(
                            bleDevice.name,
                            bleDevice.mac
                        )
                        device.isSelected = mDeviceList.isEmpty()
                        selectBleDevice = device

                        mDeviceList.add(selectBleDevice!!)
                    } else {
                        mDeviceList.add(ScanBleDevice(bleDevice.name, bleDevice.mac))
                    }

                    deviceAdapter.items.clear()
                    deviceAdapter.items.addAll(mDeviceList)
                    deviceAdapter.notifyDataSetChanged()

                    // Fills the `xxx` placeholder with the adapter size; for example, three
                    // devices turn `xxx` into `3`.
                    binding.tvCameraNums.setText(
                        resources.getString(CommonR.string.camera_found).replace(
                            "xxx",
                            "${deviceAdapter.items.size}"
                        )
                    )
                }

                // Runs on every callback, including skipped duplicates, so the results panel stays
                // shown once anything is listed.
                if (CollectionUtils.isNotEmpty(mDeviceList)) {
                    setCurrentStep(STEP_BLE_SCAN_SUCC)
                }
                // 显示发现设备的结果
            }

            override fun onScanStarted(success: Boolean) {
                Timber.e("startScan()->onScanStarted() success is ------{$success}")
                // A scan that fails to start goes straight to the not-found panel.
                if (!success) {
                    setCurrentStep(STEP_BLE_SCAN_FAIL)
                }
            }

            override fun onLeScan(bleDevice: BleDevice) {

            }

            // Non-empty results open the results panel, unless the user backed out during the
            // scan. Empty results show not-found unless the scan was cancelled, in which case the
            // step is left as it is.
            override fun onScanFinished(scanResultList: List<BleDevice>) {
                Timber.e("startScan()->onScanFinished() mDeviceList is ------{${mDeviceList.size}}")
                if (CollectionUtils.isNotEmpty(mDeviceList)) {
                    if (userTurnOff) {
                        userTurnOff = false
                        setCurrentStep(STEP_GREEN_LIGHT_BLINK)
                    } else {
                        setCurrentStep(STEP_BLE_SCAN_SUCC)
                    }
                } else if (!isCancelScan) {
                    setCurrentStep(STEP_BLE_SCAN_FAIL)
                }
            }

        })
    }


    /**
     * Uses `==` on ScanBleDevice, so only the matching item ends up selected. The whole list is
     * refreshed.
     */
    internal fun selectItem(item: ScanBleDevice) {
        for (device: ScanBleDevice in deviceAdapter.items) {
            device.isSelected = device == item
        }
        deviceAdapter.notifyDataSetChanged()
        selectBleDevice = item
    }


    /**
     * If the device is already connected, it writes immediately. Otherwise it shows a spinner and
     * scans by name; bleStateCallback then connects, and onNotifySuccess resumes the flow.
     */
    internal fun connectDevice(bleName: String) {
        Timber.e("connectDevice()->bleName is $bleName")
        if (StringUtils.isEmpty(bleName)) {
            showToast("ble bleName is empty")
            return
        }
        if (BleManagerHelper.isConnectedByBleName(bleName)) {
            //已连接直接发送配网指令
            Timber.e("connectDevice()->bleName is $bleName is isConnected()")
            sendWifiInfo()
        } else {
            //未连接去连接后发送
            loadingDialog = DialogUtil.showSpinning(this)
            BleManagerHelper.scanByBleName(bleName)
        }
    }

    /**
     * If the link has dropped, it falls back to connectDevice. That reaches onNotifySuccess again,
     * which returns here once cameraInfo or cameraItem is set.
     */
    private fun sendWifiInfo() {
        if (BleManagerHelper.isConnectedByBleName(mBleName)) {

            // Fills the description's two placeholders with the SSID and the device name.
            with(DynamicExt) { binding.tvStepConfigNetworkDesc.setTextByKeyReplaceXXXAndYYY(
                resources.getString(CommonR.string.camera_config_assignwifidesc),
                inputWifiSSID, mDeviceName
            ) }

            setCurrentStep(STEP_CONFIG_NETWORK)

            startMockProgress()

            var sb = StringBuilder("WIFI:")

            sb.append("S:${inputWifiSSID};").append("P:${inputWifiPWD};").append("T:WPA;")

            if (codeStr.isEmpty()) {
                codeStr = System.currentTimeMillis().toString()
            }

            sb.append("C:${codeStr}")
            mWifiInfo = sb.toString()
            LogFileUtil.d("BLE", "mWifiInfo is WIFI:S:${inputWifiSSID};P:***;T:WPA;C:${codeStr}")


            // Only after the write completes does it run the rest of the flow: push the bar toward
            // 95, reset useTime, start the 5-second polling and run one status query at once. If
            // no device matches mBleName, nothing is written and polling never starts.
            val writeCommand = BleManagerHelper.getWriteCommand(0x31, mWifiInfo)
            val bleDevice = BleManagerHelper.getBleDeviceByBleName(mBleName)
            if (bleDevice != null) {

                BleManagerHelper.writeBleDate(bleDevice, writeCommand) {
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
     * A success counts only when the server's wifiCode equals codeStr, so an older configuration
     * is ignored. Other results wait for the next poll tick.
     */
    private fun getDeviceStatus(did: String, showDialog: Boolean = false) {
        API.get(null, DeviceService::class.java)
            .getDeviceStatus(did)
            .asResult {
                if (it.isSuccess && it.data != null) {
                    if (it.data.wifiCode == codeStr) {
                        configNetSuccess(it.data)
                        startCountTime = false
                        useTime = 0
                    }
                }
            }
    }

    /**
     * Shows the result panel and drops all BLE links, since the camera no longer needs the phone.
     */
    private fun configNetSuccess(deviceNetworkStatus: DeviceNetworkStatus) {
        setCurrentStep(STEP_CONFIG_SUCCESS_RESULT)
        BleManagerHelper.disConnectAllDevice()
    }


    /**
     * Checks the code read over 0x32 against the K8 series. On success it binds with the name
     * `Cam-` plus the last six characters of the BLE name; for example, `CAMERA123456` gives
     * `Cam-123456`. Error 20019 takes the getMyCamera path with the returned did, and any other
     * error disconnects and shows its message.
     */
    private fun deviceBindCheck(codeInfo: String) {
        val apiService = API.get(null, DeviceService::class.java)
        apiService.deviceBindCheckV2(codeInfo, seriesType = "K8")
            .asResult(this, onError = {
                showToast(resources.getString(CommonR.string.phone_signal_weak))
                loadingDialog?.dismiss()

            }) {
                if (it.isSuccess) {
                    LogFileUtil.d(
                        "AddCameraBle", "deviceBindCheck() is Success：${selectBleDevice?.name}"
                    )
                    if (!TextUtils.isEmpty(selectBleDevice?.name)) {
                        deviceBind(codeInfo,"Cam-${selectBleDevice?.name?.takeLast(6)}",  "1",selectBleDevice?.name!!)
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
                        "AddCameraBle", "deviceBindCheck() is error errCode is ${it.errCode}"
                    )
                }
            }
    }


    /**
     * On success, the bound camera becomes cameraInfo, a refresh event is posted and the
     * global-device route is opened. The bar is reset and the camera reconnected. Because
     * cameraInfo is now set, the next notify success sends Wi-Fi details instead of 0x32.
     */
    private fun deviceBind(codeInfo: String, name: String, tag: String, bleName: String) {
        val apiService = API.get(null, DeviceService::class.java)
        apiService.deviceBind(
            AddCameraRequest(
                codeInfo,
                name,
                "",
                DateUtil.getOffsetGMT().toString(),
                TimeZone.getDefault().id, 2, bleName
            )
        ).asResult(this, onError = {
            //绑定失败
            loadingDialog?.dismiss()
            showToast(resources.getString(CommonR.string.phone_signal_weak))


        }) { it ->
            loadingDialog?.dismiss()
            if (it.isSuccess) {
                it.data.deviceName = name
                LiveBus.with(RefreshCameraEvent::class.java).postValue(RefreshCameraEvent())
                Router.of("get/global/device").go(this)
                it.data.apply {
                    this.bleName = bleName
                }
                cameraInfo = it.data
                LogFileUtil.d("AddCameraBle", "deviceBind() is Success")
                syP2p = cameraInfo!!.syP2p
                mBleName = bleName
                mDeviceName = cameraInfo!!.deviceName
                binding.progressStepConfigNetwork.progress = 0
                binding.tvProgressStepConfigNetwork.text = "0"
                setCurrentStep(STEP_CONFIG_NETWORK)
                //连接设备
                connectDevice(mBleName)
            } else {

                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                LogFileUtil.d(
                    "AddCameraBle", "deviceBind() is error errCode is ${it.errCode}"
                )
            }
        }
    }


    /**
     * Finds the listed camera whose deviceId equals the id from the bind check and stores it as
     * cameraItem. It then replays btnNext4 so only Wi-Fi is configured. If no id matches,
     * cameraItem keeps its earlier value.
     */
    private fun getMyCamera(deviceId: String) {
        API.get(null, DeviceService::class.java).getMyDeviceList(2)
            .asResult(this, onError = {
                loadingDialog?.dismiss()
                showToast(resources.getString(CommonR.string.phone_signal_weak))
            }) { it ->
                loadingDialog?.dismiss()
                if (it.isSuccess) {
                    it.data.map {
                        if (it.deviceId == deviceId) {
                            cameraItem = it
                        }
                    }
                    binding.btnNext4.performClick()
                }
            }
    }

    /**
     * Playback position of the looping guide video, saved in onPause and restored in onResume.
     */
    private var currentPos = 0

    override fun onPause() {
        super.onPause()
        currentPos = binding.vVideo.currentPosition
    }

    override fun onResume() {
        super.onResume()
        binding.vVideo.seekTo(currentPos)
        binding.vVideo.start()
    }

    private lateinit var bluetoothMonitor: BluetoothStateMonitor
    /**
     * Order matters here: read the extras, build the UI, open the first panel and wire the clicks.
     * Then subscribe to BLE replies and start the poll loop. Finally clear leftover BLE state
     * before registering this screen's callback, and start the Bluetooth monitor.
     */
    override fun onSetupUI() {

        cameraItem = intent.getSerializableExtra("cameraItem") as CameraItem?

        selectBleDevice = intent.getSerializableExtra("scanItem") as ScanBleDevice?

        binding.toolbar.navigationAsBackButton(this)
        SystemUI.statusBar(this)
            .translucent()
            .color(Color.TRANSPARENT).dark(true)
        wifiUtils = WifiUtils(this@K8NetworkConfigActivity)
        // A fresh code per activity, so a status from an earlier screen cannot match.
        codeStr = System.currentTimeMillis().toString()

        Config.statusBarHeight.value?.let {
            binding.toolbar.marginTop(it)
            binding.llStep2.marginTop(it)
            binding.flTop.marginTop(it)
        }

        // `step` is still STEP_PREPARE here, so only the first panel shows.
        setCurrentStep(step)
        setupClick()

        // Observed with this activity as owner, so events stop arriving when it is destroyed.
        // Command 0x34 carries the configuration outcome and 0x32 carries the device code.
        LiveBus.with(BleCmdParseEvent::class.java).observe(this) {
            if (it.cmd == 0x34) {

                // The BLE link is dropped on any 0x34 reply, whether it reports success or
                // failure.
                BleManagerHelper.disConnectAllDevice()
                LogFileUtil.d("BLE", "parseBleData() config network result it.valueHexStr is ${it.valueHexStr}")
                if (it.valueHexStr == "00") {
                    LogFileUtil.d("BLE", "parseBleData() config network success")
                    //配网成功
                    startCameraSuccessProgress()
                } else {
                    //配网失败
                    LogFileUtil.d("BLE", "parseBleData() config network fail")
                    startCountTime = false
                    // `02` and `03` share one message, and any code not listed falls back to the
                    // same text as `01`.
                    val tips = when (it.valueHexStr) {
                        "02" -> resources.getString(CommonR.string.config_network_notfound_trydolist)
                        "03" -> resources.getString(CommonR.string.config_network_notfound_trydolist)

                        "04" -> resources.getString(CommonR.string.config_network_pwderror_trydolist)
                        "05" -> resources.getString(CommonR.string.config_network_signalweak_trydolist)
                        "06" -> resources.getString(CommonR.string.config_network_failed_trydolist)
                        "01" -> resources.getString(CommonR.string.config_network_timeout_trydolist)
                        else -> resources.getString(CommonR.string.config_network_timeout_trydolist)
                    }
                    binding.tvErrorContent.setHtml(tips)
                    setCurrentStep(STEP_CONFIG_FAIL)
                }

            } else if (it.cmd == 0x32) {
                Timber.e("parseBleData() real--> deviceCodeString  is ${it.valueHexStr}")
                // The reply arrives as hex text and is turned into ASCII before the server check;
                // for example, `4142` becomes `AB`.
                val deviceCodeString = ByteUtil.hexToAscii(it.valueHexStr)
                LogFileUtil.d("AddCameraBle", "deviceCodeString is $deviceCodeString")

                deviceBindCheck(deviceCodeString)

            }

        }

        // Runs every 5 s until lifecycleScope is cancelled at destroy, but acts only while
        // startCountTime is true.
        lifecycleScope.launch {
            do {
                delay(5 * 1000)
                if (startCountTime) {
                    // Timeline: polls at 5 to 60, and at 65 the loop stops itself and shows the
                    // timeout panel.
                    useTime += 5
                    if (useTime > 60) {
                        startCountTime = false
                        binding.tvErrorContent.setHtml(resources.getString(CommonR.string.config_network_timeout_trydolist))
                        setCurrentStep(STEP_CONFIG_FAIL)
                    } else {
                        getDeviceStatus(syP2p?.did.toString())
                    }

                }
            } while (true)
        }



        // Horizontal device list; the snap helper settles scrolling on one item.
        binding.rvDevices.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        LinearSnapHelper().attachToRecyclerView(binding.rvDevices)
        binding.rvDevices.adapter = deviceAdapter
        // Prefills from preferences and copies the values into the in-memory fields, so they are
        // set even before Next is pressed.
        binding.etInputWifi.setText(wifiSSID)
        binding.etInputPassword.setText(wifiPWD)

        inputWifiSSID= wifiSSID
        inputWifiPWD= wifiPWD

        binding.vVideo.setVideoURI(
            Uri.parse(
                "android.resource://" + this.packageName + "/" + R.raw.k8_green_light
            )
        )

        // Restarts on completion so the light demo loops.
        binding.vVideo.setOnCompletionListener {
            binding.vVideo.start()
        }

        binding.vVideo.start()

        // Clears connections, callbacks and any running scan left over from earlier screens, so
        // they cannot feed events into this flow.
        try {
            BleManagerHelper.disConnectAllDevice()
            BleManagerHelper.clearConnectCallBackList()
            if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                BleManager.getInstance().cancelScan()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Registered only after the cleanup above, so this callback survives it.
        BleManagerHelper.addBleCallBackList(bleStateCallback)

        // Asks for the Wi-Fi/location permissions on entry with no follow-up action.
        checkNetworkPermission()

        // Bluetooth switching off matters only while configuring. In that case it stops polling,
        // shows the BLE failure panel and drops links and scans.
        bluetoothMonitor = BluetoothStateMonitor(
            this@K8NetworkConfigActivity
        ) { state ->
            if (state == BluetoothAdapter.STATE_OFF && step == STEP_CONFIG_NETWORK) {
                try {
                    startCountTime = false
                    loadingDialog?.dismiss()
                    showBleConnectFailDialog()
                    cancelBleScan()
                    BleManagerHelper.disConnectAllDevice()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        bluetoothMonitor.register()

        binding.tvConfigStep1.setHtml(resources.getString(CommonR.string.config_network_content1))
        binding.tvDoubleClick.setHtml(resources.getString(CommonR.string.double_click_desc))

    }

    /**
     * The try also covers bluetoothMonitor not being initialised yet, since reading an unset
     * lateinit property throws.
     */
    override fun onDestroy() {
        try {
            bluetoothMonitor.unregister()
            BleManagerHelper.removeBleCallBackList(bleStateCallback)
            BleManagerHelper.disConnectAllDevice()
            binding.vVideo.stopPlayback()
            binding.vVideo.suspend()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

}
