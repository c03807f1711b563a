/*
 * Guides the user through putting a device onto Wi-Fi as a single-screen wizard. setCurrentStep
 * shows one panel per step constant at a time; click handlers move forward and onBackPressed moves
 * back. The Wi-Fi name and password entered in step two are persisted to preferences and later
 * encoded, with a fresh millisecond token, into a QR image for the device to scan. A coroutine
 * started in onSetupUI ticks every five seconds and, only while startCountTime is set, asks the
 * server for the device status until the reported token matches or five minutes pass. Three
 * looping instructional videos have their positions saved in onPause and restored in onResume.
 */
package com.jalvotec.camera.modules.camera.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.PermissionUtils
import com.p2p.model.PPCSModel
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.DeviceNetworkStatus
import com.jalvotec.camera.modules.camera.databinding.ActivityK7NetworkConfigBinding
import com.jalvotec.camera.modules.camera.dialog.ConfigNetTipDialog
import com.jalvotec.camera.modules.camera.dialog.GreenLightDialog
import com.jalvotec.camera.modules.camera.dialog.HibirdNetworkDialog
import com.jalvotec.camera.modules.camera.dialog.HibirdNetworkTipsDialog
import com.jalvotec.camera.modules.camera.dialog.NetworkConfigHelpDialog
import com.jalvotec.camera.modules.camera.dialog.SelectWifiWindow
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.RefreshHibirdCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.setHtml
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.AppUtil
import com.jalvotec.commonsdk.util.WifiUtils
import com.jalvotec.commonsdk.util.ZXingUtils

import ezy.arch.router.Router
import ezy.handy.extension.dp
import ezy.handy.preference.PreferenceString
import ezy.ui.systemui.SystemUI

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Keeps all wizard state in plain fields and expects an intent extra "syP2p" carrying the device
 * model whose did is queried.
 */
class K7NetworkConfigActivity :
    BindingActivity<ActivityK7NetworkConfigBinding>(com.jalvotec.camera.modules.camera.R.layout.activity_k7_network_config) {

    /**
     * Step ids double as panel selectors in setCurrentStep and are ordered so onBackPressed can
     * step back by subtracting one across steps 2 to 6.
     */
    companion object{
        /**
         * 准备
         */
        const val STEP_PREPARE = 1

        /**
         * 输入Wifi
         */
        const val STEP_INPUT_WIFI = 2

        /**
         * 确认绿灯
         */
        const val STEP_GREEN_LIGHT = 3

        /**
         * 确认绿灯闪烁
         */
        const val STEP_GREEN_LIGHT_BLINK = 4

        /**
         * 二维码展示
         */
        const val STEP_GET_QRCODE = 5

        /**
         * 二维码扫码中
         */
        const val STEP_SCAN_QRCODE = 6

        /**
         * 新增设备失败
         */
        const val STEP_CONFIG_FAIL = 7


        /**
         * 新增设备成功,有返回结果
         */
        const val STEP_CONFIG_SUCCESS_RESULT = 8


        /**
         * 新增设备成功，没有返回结果
         */
        const val STEP_CONFIG_SUCCESS_SIGNAL = 9
    }

    /**
     * Playback positions in milliseconds of the three videos, captured in onPause and passed to
     * seekTo in onResume.
     */
    private var currentBlinkPos: Int = 0
    private var currentPos: Int = 0
    private var currentQrPos: Int = 0
    private var networkDialog : HibirdNetworkDialog?=null

    /**
     * Gate read by the poll loop in onSetupUI; it is set when the QR code is generated and cleared
     * on success, timeout or going back. useTime counts seconds since then in 5-second ticks.
     */
    private var startCountTime = false
    private var useTime = 0

    /**
     * Device model from the launching intent; its did is what the status calls query, and it is
     * passed on in the refresh events.
     */
    private var syP2p: PPCSModel? = null

    lateinit var wifiUtils : WifiUtils

    /**
     * 界面标记
     */
    private var step: Int = 1

    /**
     * 持久保存的Wi-Fi名称与密码
     * */
    private var wifiSSID by PreferenceString("", "wifiSSID", true)
    private var wifiPWD by PreferenceString("", "wifiPWD", true)

    /**
     * Values actually encoded in the QR code; they mirror the persisted pair but live only in
     * memory for this session.
     */
    var inputWifiSSID = ""
    var inputWifiPWD = ""
    /**
     * Token put in the QR payload; configuration counts as done only when the server reports this
     * same value back.
     */
    private var codeStr = ""

    /**
     * Reports through onAction whether Wi-Fi scanning can proceed. It reports false at once when
     * system location is off; otherwise it passes on the result of requesting the three
     * permissions. Either failure path also shows a dialog whose action opens the matching
     * settings screen.
     */
    private fun checkNetworkPermission(onAction: ((result:Boolean)-> Unit)?=null){
        if (isLocationEnabled(this)){
            PermissionUtils.permission(
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: List<String>) {
                        // True only when all three requested permissions are in the granted list,
                        // so a partial grant still blocks the next step.
                        onAction?.run { this(granted.size==3) }
                        //刷新周围wifi列表
                        wifiUtils.getAroundWifi()
                    }

                    override fun onDenied(deniedForever: List<String>, denied: List<String>) {
                        onAction?.run { this(false) }

                        ConfigNetTipDialog(
                            this@K7NetworkConfigActivity,
                            resources.getString(R.string.location_permission_title),
                            resources.getString(R.string.location_permission_content),
                            resources.getString(R.string.public_cancel),
                            resources.getString(R.string.hibird_premission_enable),
                            onAction = {
                                AppUtil.openAppSettings(this@K7NetworkConfigActivity)
                            }
                        ).show()
                    }
                }).request()
        }else{
            Timber.e("权限检测-------false")
            onAction?.run { this(false) }
            ConfigNetTipDialog(
                this,
                resources.getString(R.string.location_permission_title),
                resources.getString(R.string.location_permission_content),
                resources.getString(R.string.public_cancel),
                resources.getString(R.string.hibird_premission_enable),
                onAction = {
                    val intent = Intent().apply {
                        action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    }
                    startActivity(intent)
                }
            ).show()
        }
    }

    /**
     * Used both by the silent poll (showDialog false) and by the manual check button (true). A
     * failed request is ignored. A successful one counts as configured only when the returned
     * wifiCode equals codeStr: a QR built with C:12345 needs wifiCode "12345".
     */
    private fun getDeviceStatus(did: String, showDialog:Boolean=false) {
        API.get(null, DeviceService::class.java).getDeviceStatus(did).asResult {
            if (it.isSuccess) {
                val data = it.data
                if (data != null && data.wifiCode == codeStr) { //配网成功
                    configNetSuccess(data)
                    // Clearing the gate here keeps the poll loop from querying again after
                    // success.
                    startCountTime = false
                    useTime = 0
                } else if (showDialog) { //配网失败
                    networkDialog = HibirdNetworkDialog(this@K7NetworkConfigActivity)
                    networkDialog?.setAcionRes()?.show()
                }
            }
        }
    }


    /**
     * Exactly one panel matches a valid step id, and the help button appears only for steps 3 to
     * 6; an id outside 1 to 9 hides every panel.
     */
    internal fun setCurrentStep(cStep: Int) {


        step = cStep

        binding.llStep1.visibility = if (cStep == STEP_PREPARE) View.VISIBLE else View.GONE
        binding.llStep2.visibility = if (cStep == STEP_INPUT_WIFI) View.VISIBLE else View.GONE
        binding.llStep3.visibility = if (cStep == STEP_GREEN_LIGHT) View.VISIBLE else View.GONE
        binding.llStep4.visibility = if (cStep == STEP_GREEN_LIGHT_BLINK) View.VISIBLE else View.GONE
        binding.llStep5.visibility = if (cStep == STEP_GET_QRCODE) View.VISIBLE else View.GONE
        binding.llStep6.visibility = if (cStep == STEP_SCAN_QRCODE) View.VISIBLE else View.GONE
        binding.llStep7.visibility = if (cStep == STEP_CONFIG_FAIL) View.VISIBLE else View.GONE
        binding.llSucc.visibility = if (cStep == STEP_CONFIG_SUCCESS_RESULT) View.VISIBLE else View.GONE
        binding.llStepSuccessSignal.visibility = if (cStep == STEP_CONFIG_SUCCESS_SIGNAL) View.VISIBLE else View.GONE

        binding.btnHelp.visibility = if(cStep== STEP_GREEN_LIGHT || cStep== STEP_GREEN_LIGHT_BLINK ||
            cStep== STEP_GET_QRCODE || cStep== STEP_SCAN_QRCODE) View.VISIBLE else View.GONE
        Timber.e("当前步数--------------->$step")
    }


    /**
     * Wires every control once. onSetupUI calls it before writing the saved Wi-Fi values into the
     * fields, so the text watchers already react to that restore.
     */
    private fun setupClick() {
        binding.btnNext1.click {
            // The wizard advances only if location is on and all permissions are granted.
            checkNetworkPermission {
                if (it){
                    setCurrentStep(STEP_INPUT_WIFI)
                }
            }
        }

        binding.btnNextInputWifi.click {
            // Stores the pair for the next visit and copies it into the in-memory values the QR
            // code is built from.
            wifiSSID = binding.etInputWifi.stringValue()
            wifiPWD = binding.etInputPassword.stringValue()
            inputWifiSSID = binding.etInputWifi.stringValue()
            inputWifiPWD = binding.etInputPassword.stringValue()
            setCurrentStep(STEP_GREEN_LIGHT)
            // Clearing the tick means the green light box must be confirmed again every time step
            // three is entered.
            binding.btnGreenLight.isSelected = false
        }


        binding.btnNext3.click {
            // Without the tick, the tips dialog is shown. Its action ticks the box but does not
            // advance, so the user taps next again.
            if (!binding.btnGreenLight.isSelected) {
                HibirdNetworkTipsDialog(it.context, 1)
                    .setAcionRes {
                        binding.btnGreenLight.isSelected = true
                    }.show()
                return@click
            }
            setCurrentStep(STEP_GREEN_LIGHT_BLINK)
            binding.btnGreenLightBlink.isSelected = false
        }

        binding.btnNext4.click {
            if (!binding.btnGreenLightBlink.isSelected) {
                HibirdNetworkTipsDialog(it.context, 2)
                    .setAcionRes {
                        binding.btnGreenLightBlink.isSelected = true
                    }.show()
                return@click
            }
            setCurrentStep(STEP_GET_QRCODE)
        }

        binding.btnNext5.click {
            setCurrentStep(STEP_SCAN_QRCODE)
            // A new token on each tap, so a device still reporting an earlier token is not treated
            // as configured.
            codeStr = "${System.currentTimeMillis()}"


            // The payload follows the common Wi-Fi QR layout plus a C field for the token, for
            // example WIFI:S:Home;P:abc123;T:WPA;C:12345. The security type is always WPA here.
            var str = "WIFI:" +"S:"+inputWifiSSID+";"+ "P:"+inputWifiPWD+";"+"T:WPA;C:${codeStr}"
            val bitmap = ZXingUtils.createQRCodeTransparent(str, dp(320f))
            binding.ivQrcode.setImageBitmap(bitmap)

            // Arms the poll loop and restarts the five-minute budget.
            startCountTime = true
            useTime = 0
        }

        binding.btnNext6.click{
            // Manual check; unlike polling, it shows the failure dialog when the token does not
            // match yet.
            getDeviceStatus(did = syP2p?.did.toString(), showDialog = true)
        }



        binding.btnSelect.click { v ->
            checkNetworkPermission {
                if (it){
                    val dataSources = wifiUtils.getAroundWifi()
                    SelectWifiWindow(
                        this,
                        dataSources = dataSources,
                    ) { result ->
                        if (result.SSID != wifiSSID) {
                            // Picking a network other than the saved one wipes the password in the
                            // field, in memory and in preferences. Re-picking the same network
                            // keeps it.
                            binding.etInputPassword.setText("")
                            inputWifiPWD = ""
                            wifiPWD = ""
                        }
                        binding.etInputWifi.setText("${result.SSID}")
                        wifiSSID = result.SSID
                        inputWifiSSID = result.SSID

                    }.showAsDropDown(
                        v,
                        -dp(0f),
                        dp(4f),
                        Gravity.END
                    )
                }

            }
        }

        binding.btnPasswordState.click {
            // Toggles between masked and plain text by comparing against the shared
            // PasswordTransformationMethod instance, and swaps the eye icon to match.
            if (binding.etInputPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                binding.etInputPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.btnPasswordState.setImageResource(R.drawable.icon_input_password_visible)
            } else {
                binding.etInputPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.btnPasswordState.setImageResource(R.drawable.icon_input_password_normal)
            }
        }

        binding.etInputWifi.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                enableWifiButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        binding.etInputPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {


                (binding.etInputPassword.stringValue()).run {
                    // 63 characters is the upper length of a WPA passphrase. Setting the cut text
                    // re-enters this watcher, but at 63 characters the branch is skipped, so it
                    // does not loop. Pasting 70 characters leaves the first 63 with the cursor at
                    // the end.
                    if (this.length > 63) {
                        binding.etInputPassword.setText(this.substring(0, 63))
                        binding.etInputPassword.setSelection(63)
                        showToast(this@K7NetworkConfigActivity,resources.getString(R.string.text_max_input) )
                    }
                }

                enableWifiButton()

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        binding.llGreenLight.click {
            binding.btnGreenLight.isSelected = !binding.btnGreenLight.isSelected
        }
        binding.llGreenLightBlink.click {
            binding.btnGreenLightBlink.isSelected = !binding.btnGreenLightBlink.isSelected
        }


        binding.btnHelp.click {
            NetworkConfigHelpDialog(it.context).show()
        }

        binding.slNoGreenLight.click {
            GreenLightDialog(it.context, "K7",1).show()
        }
        binding.slNoLightBlink.click {
            GreenLightDialog(it.context, "K7",2).show()
        }

        binding.btnViewIt.click {
            val nav = Router.of("web")
                .extras(
                    bundleOf(
                        "url" to "https://youtube.com/playlist?list=PLaRrQu51EIttZ5tp9g_NZjFyPMQruluyU&si=Qf-MnJEpMOK9iZrF",
                    ),
                )
            nav.go(it.context)
        }

        binding.btnContactUs.click {
            val nav = Router.of("web")
                .extras(
                    bundleOf(
                        "url" to "https://camera-vendor.example/pages/contact",
                    ),
                )
            nav.go(it.context)
        }

        // Success exit: posts a refresh event carrying the device and the chosen SSID, then
        // returns to the index route. CLEAR_TOP with SINGLE_TOP reuses an existing index screen
        // and drops the screens above it before this one finishes.
        binding.btnStart.click {
            LiveBus.with(RefreshHibirdCameraEvent::class.java).postValue(
                RefreshHibirdCameraEvent(syP2p!!,1,inputWifiSSID)
            )

            Router.of("camera/nidcam/index")
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .go(this)
            finish()

        }


        // Same exit as btnStart, but the event carries no SSID.
        binding.btnNextSuccessSignal.click {
            LiveBus.with(RefreshHibirdCameraEvent::class.java).postValue(
                RefreshHibirdCameraEvent(syP2p!!,1)
            )

            Router.of("camera/nidcam/index")
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .go(this)
            finish()
        }

        //配网失败,返回到第一步
        binding.btnNoSuccessSignal.click {
            setCurrentStep(STEP_PREPARE)
        }

        binding.btnTryAgain.click {
            setCurrentStep(STEP_PREPARE)
        }


        // Adds the underline to the existing paint flags rather than replacing them.
        binding.btnViewGuide.paintFlags =
            binding.btnViewGuide.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btnViewGuide.click {
            // Starting the view intent throws if no app can handle it; the exception is caught and
            // only printed.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://files.camera-vendor.example/file/Installation_Tutorial.mp4"))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                startActivity(intent)
            }catch (e : Exception){
                e.printStackTrace()
            }
        }

    }


    /**
     * From API 28 it asks LocationManager directly; on older systems it reads the secure
     * LOCATION_MODE setting and treats a missing value as off.
     */
    fun isLocationEnabled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isLocationEnabled
        } else {
            val mode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
            return mode != Settings.Secure.LOCATION_MODE_OFF
        }
    }
    /**
     * Steps 1 and 8 leave the screen. Steps 2 to 6 go back one panel and stop polling, so back on
     * step 6 shows step 5 and halts status checks. Steps 7 and 9 restart the wizard at step 1.
     */
    override fun onBackPressed() {
        if(step==STEP_PREPARE || step == STEP_CONFIG_SUCCESS_RESULT){
            super.onBackPressed()
        } else if (step in STEP_INPUT_WIFI until STEP_CONFIG_FAIL) {
            startCountTime = false
            setCurrentStep(step-1)
        }else if (step==STEP_CONFIG_FAIL || step==STEP_CONFIG_SUCCESS_SIGNAL){
            setCurrentStep(STEP_PREPARE)
        }
    }

    override fun onDestroy() {
        try {
            // Stops and releases all three video views before the base teardown; any error is
            // printed so destruction still completes.
            binding.vVideo.stopPlayback()
            binding.vVideo.suspend()

            binding.vQrcodeVideo.stopPlayback()
            binding.vQrcodeVideo.suspend()

            binding.vBlinkVideo.stopPlayback()
            binding.vBlinkVideo.suspend()
        }catch (e : Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        currentPos = binding.vVideo.currentPosition
        currentQrPos = binding.vQrcodeVideo.currentPosition
        currentBlinkPos = binding.vBlinkVideo.currentPosition
    }

    override fun onResume() {
        super.onResume()
        // Resumes each video from the position saved in onPause, which is 0 on first start.
        binding.vVideo.seekTo(currentPos)
        binding.vVideo.start()

        binding.vQrcodeVideo.seekTo(currentQrPos)
        binding.vQrcodeVideo.start()

        binding.vBlinkVideo.seekTo(currentBlinkPos)
        binding.vBlinkVideo.start()
    }
    /**
     * Order matters here. The device model is read before the poll loop uses its did. Click
     * handlers and watchers are attached before the saved values are set, so the next button state
     * is computed. The step panel is shown before permissions are checked.
     */
    override fun onSetupUI() {

        //状态栏透明并根据背景设置字体颜色（true-黑色，false-白色）
        val bar = SystemUI.statusBar(this).translucent()
        bar.color(Color.TRANSPARENT)
        bar.dark(true)



        // finish only schedules closing, so when the extra is missing the rest of this setup still
        // runs.
        syP2p = intent.getSerializableExtra("syP2p") as PPCSModel?
        if (syP2p == null) {
            finish()
        }

        binding.toolbar.navigationAsBackButton(this)


        wifiUtils = WifiUtils(this)
        //根据状态栏高度设置上边距
        Config.statusBarHeight.value?.let {
            binding.toolbar.marginTop(it)
            binding.llStep2.marginTop(it)
            binding.llStep6.marginTop(it)
            binding.llStep7.marginTop(it)
        }

        setCurrentStep(step)
        setupClick()
        binding.tvStepContent2.setHtml(resources.getString(R.string.camera_config_install_poweron))
        // Called without a callback, so on entry it only raises the location dialog or the
        // permission request and refreshes the Wi-Fi scan.
        checkNetworkPermission()

        //轮询设备配网状态
        lifecycleScope.launch {
            // The loop runs in lifecycleScope, so it is cancelled when the activity is destroyed.
            // While armed, each 5-second tick adds 5 to useTime. Ticks 1 to 60 (5 to 300) poll
            // silently; tick 61 (305, above 300) switches to the failure panel, about five minutes
            // after the QR code was shown.
            delay(1000 * 5)
            while (true) {
                //每5秒查询一次设备状态
                if (startCountTime){
                    //useTime增加5秒
                    useTime += 5
                    if (useTime > 5 * 60) {
                        startCountTime = false
                        setCurrentStep(STEP_CONFIG_FAIL)
                    } else {
                        getDeviceStatus(did = syP2p?.did.toString(), showDialog = false)
                    }
                }
                //循环等待5秒
                delay(1000 * 5)
            }
        }

        // Restores the persisted pair into the fields and the in-memory values. Setting the text
        // fires the watchers, which enable the next button when the SSID is not empty.
        binding.etInputWifi.setText(wifiSSID)
        binding.etInputPassword.setText(wifiPWD)
        inputWifiSSID = wifiSSID
        inputWifiPWD = wifiPWD

        // Each video is a raw resource addressed by an android.resource URI and restarts itself on
        // completion, so it loops.
        binding.vVideo.setVideoURI(Uri.parse("android.resource://$packageName/${com.jalvotec.camera.modules.camera.R.raw.k7_green_light}"))
        binding.vVideo.setOnCompletionListener {
            binding.vVideo.start()
        }
        binding.vVideo.start()

        binding.vBlinkVideo.setVideoURI(Uri.parse("android.resource://$packageName/${com.jalvotec.camera.modules.camera.R.raw.k7_green_light_blink}"))
        binding.vBlinkVideo.setOnCompletionListener {
            binding.vBlinkVideo.start()
        }
        binding.vBlinkVideo.start()

        binding.vQrcodeVideo.setVideoURI(Uri.parse("android.resource://$packageName/${com.jalvotec.camera.modules.camera.R.raw.k7_scan_qrcode}"))
        binding.vQrcodeVideo.setOnCompletionListener {
            binding.vQrcodeVideo.start()
        }
        binding.vQrcodeVideo.start()

        binding.tvConfigStep1.setHtml(resources.getString(R.string.config_network_content1))
        binding.tvDoubleClick.setHtml(resources.getString(R.string.double_click_desc))

    }

    /**
     * 配网成功
     */
    private fun configNetSuccess(deviceNetworkStatus: DeviceNetworkStatus) {

        // Moves to the result panel, from which btnStart finishes the flow.
        setCurrentStep(STEP_CONFIG_SUCCESS_RESULT)
    }
    private fun enableWifiButton() {
        // The password may be empty; only a non-empty SSID enables continuing.
        binding.btnNextInputWifi.isEnabled = binding.etInputWifi.stringValue().isNotEmpty()
    }


}
