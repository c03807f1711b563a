/*
 * Binds a camera to the account from a code read either by the QR/CODE_39 scanner or from an NFC
 * tag delivered through onNewIntent. Both sources store the text in cameraCodeInfo and pass it to
 * deviceBindCheck. If the check succeeds, deviceBind runs with a generated "Hibird-" name and tag
 * "1". On failure, error codes choose a tips dialog or a toast, and scanning restarts. The
 * scanning flag records whether the scanner should be running, so onResume restarts it only when
 * no check or bind is pending.
 */
package com.jalvotec.camera.modules.camera.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.PermissionUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.AddCameraRequest
import com.jalvotec.camera.modules.camera.databinding.ActivityAddCameraK7Binding
import com.jalvotec.camera.modules.camera.dialog.AddHibirdTipsDialog
import com.jalvotec.camera.modules.camera.dialog.NidcamRemindDialog
import com.jalvotec.camera.modules.camera.event.NeedClosePageEvent
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.event.RefreshCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.NfcUtils
import com.jalvotec.commonsdk.util.RSAUtil
import ezy.arch.router.Router
import ezy.ui.systemui.SystemUI
import timber.log.Timber
import java.util.TimeZone

class AddCameraNidcamActivity : BindingActivity<ActivityAddCameraK7Binding>(R.layout.activity_add_camera_k7) {

    /**
     * 当前进入状态
     * 1 刷nfc卡进入
     * 2 点击相机相册电话读取数据进入
     */
    private var currentType: Int = 1

    /**
     * 读取到内容信息
     */
    var cameraCodeInfo = ""
    /**
     * True only while the scanner is meant to decode; onResume reads it so a scanner paused for a
     * pending request is not restarted by returning to the activity.
     */
    private var scanning = false


    /**
     * The camera permission result decides the input mode: when granted the scanner is set up and
     * started, otherwise currentType stays 1 and only NFC tags are handled.
     */
    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().apply {
            color(Color.TRANSPARENT)
            dark(true)
        }
        binding.toolbarQrcode.navigationAsBackButton(this)
        Config.statusBarHeight.value?.let {
            binding.toolbarQrcode.marginTop(it)
            binding.btnBack.marginTop(it)
        }



        PermissionUtils.permission("android.permission.CAMERA").callback(object : PermissionUtils.FullCallback {

            override fun onGranted(permissionsGranted: MutableList<String>) {
                // Switching to 2 makes onNewIntent ignore NFC tags from now on.
                currentType = 2
                Timber.e("已经授权了的----------------》")
                binding.llQrcodeRoot.visibility = View.VISIBLE
                val formats: Collection<BarcodeFormat> = listOf(
                    BarcodeFormat.QR_CODE,
                    BarcodeFormat.CODE_39
                )

                // Restricts decoding to the two listed formats; no extra hints are passed.
                binding.scanView.barcodeView.decoderFactory = DefaultDecoderFactory(
                    formats, null, "UTF8", 0
                )

                binding.scanView.initializeFromIntent(intent)

                binding.scanView.decodeContinuous(object : BarcodeCallback {

                    override fun barcodeResult(result: BarcodeResult?) {
                        Timber.e("扫描的内容-------" + result?.text)
                        if (result != null && !result.text.isNullOrEmpty()) {
                            // decodeContinuous keeps firing while the preview runs, so the scanner
                            // is paused before the network check to avoid starting several checks
                            // for one code.
                            scanning = false
                            binding.scanView.pause()
                            cameraCodeInfo = result.text
                            deviceBindCheck(cameraCodeInfo)
                        }
                    }

                    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
                    }
                })
                // The flag is set before resume so a later onResume keeps the scanner running.
                scanning = true
                binding.scanView.resume()
            }

            // Nothing happens on denial; the scanner is never started and input falls back to NFC.
            override fun onDenied(
                permissionsDeniedForever: MutableList<String>,
                permissionsDenied: MutableList<String>
            ) {

            }

        }).request()

        // The button's selected state mirrors the torch, toggling it on each tap.
        binding.btnFlashlight.click {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                binding.scanView.setTorchOn()
            } else {
                binding.scanView.setTorchOff()
            }
        }

        binding.btnNext.click {
            // The first check catches an empty field, and the second catches names made only of
            // spaces, e.g. "   ".
            if (binding.etName.stringValue().isEmpty()) {
                binding.tvError.text = resources.getString(com.jalvotec.commonres.R.string.camera_name_required)
                binding.tvError.isVisible = true
                binding.slGroupError.isVisible = true
                return@click
            }

            if (binding.etName.stringValue().trim().isEmpty()) {
                binding.tvError.text = resources.getString(com.jalvotec.commonres.R.string.camera_name_all_space)
                binding.tvError.isVisible = true
                binding.slGroupError.isVisible = true
                return@click
            }

            // Only choices 0 and 1 lead to a bind; any other index closes the dialog without
            // action.
            NidcamRemindDialog(this)
                .setAcionRes { selectIndex ->
                    if (selectIndex == 0 || selectIndex == 1) {
                        deviceBind(cameraCodeInfo, binding.etName.stringValue(), selectIndex.toString())
                    }
                }
                .show()
        }
    }

    /**
     * The tag chooses the destination after a successful bind: "1" opens network config with the
     * device's syP2p, and "0" returns to the camera index with CLEAR_TOP|SINGLE_TOP. Any other tag
     * finishes nothing. On failure the scanner restarts at once and the error text is shown.
     */
    fun deviceBind(codeInfo: String, name: String, tag: String) {
        API.get(null, DeviceService::class.java).deviceBind(
            AddCameraRequest(
                codeInfo,
                name,
                "",
                DateUtil.getOffsetGMT().toString(),
                TimeZone.getDefault().id,
                2
            )
        ).asResult(this, true) {
            if (it.isSuccess) {
                Router.of("get/global/device").go(this)
                // Stores the chosen name on the returned device data, as the request response may
                // not echo it.
                it.data.deviceName = name
                // Both events are posted before navigating so listeners refresh the camera list
                // and close related pages.
                LiveBus.with(RefreshCameraEvent::class.java).postValue(RefreshCameraEvent())
                LiveBus.with(NeedClosePageEvent::class.java).postValue(NeedClosePageEvent())
                Router.of("get/global/device").go(this)
                if (tag == "1") {
                    Router.of("network/config").extras(bundleOf("syP2p" to it.data.syP2p)).go(this)
                    finish()
                } else if (tag == "0") {
                    Router.of("camera/nidcam/index").flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).go(this)
                    finish()
                }
            } else {
                scanning = true
                binding.scanView.resume()
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    /**
     * Used by both scan and NFC paths. On success it binds straight away with a generated name and
     * tag "1", so the name dialog under btnNext is not involved.
     */
    fun deviceBindCheck(codeInfo: String) {
        API.get(null, DeviceService::class.java).deviceBindCheckV2(codeInfo, 2, "K7").asResult(this) {
            if (it.isSuccess) {
                scanning = false
                binding.scanView.pause()
                deviceBind(cameraCodeInfo, "Hibird-" + generateRandomName(), "1")

            } else {
                when (it.errCode) {
                    20019 -> {
                        // If the did is not in UserData.deviceList, no dialog is shown and
                        // scanning resumes.
                        val info = UserData.deviceList.firstOrNull { d ->
                            d.did == it.data.did
                        }
                        // Picks dialog variant 1 when the matching device reports non-empty
                        // wifiInfo, otherwise variant 2; both finish the activity from their reset
                        // callback.
                        info?.let { d ->
                            if (d.cameraStatus != null && d.cameraStatus?.wifiInfo?.isEmpty() == false) {
                                AddHibirdTipsDialog(this@AddCameraNidcamActivity, 1, d.syP2p, resetCallback = {
                                    this@AddCameraNidcamActivity.finish()
                                }).show()
                            } else {
                                AddHibirdTipsDialog(this@AddCameraNidcamActivity, 2, d.syP2p, resetCallback = {
                                    this@AddCameraNidcamActivity.finish()
                                }).show()
                            }
                        }
                        if (info == null) resumeScan()
                    }

                    // For 20020, 20021 and 20022, only the dialog variant differs (3, 4, 5), and
                    // its reset callback restarts scanning instead of closing the page.
                    20020 -> {
                        AddHibirdTipsDialog(this@AddCameraNidcamActivity, 3, resetCallback = {
                            this@AddCameraNidcamActivity.resumeScan()
                        }).show()
                    }
                    20021 -> {
                        AddHibirdTipsDialog(this@AddCameraNidcamActivity, 4, resetCallback = {
                            this@AddCameraNidcamActivity.resumeScan()
                        }).show()
                    }
                    20022 -> {
                        AddHibirdTipsDialog(this@AddCameraNidcamActivity, 5, resetCallback = {
                            this@AddCameraNidcamActivity.resumeScan()
                        }).show()
                    }

                    else -> {
                        showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                        resumeScan()
                    }
                }
            }
        }
    }

    /**
     * Restarts the scanner 1000 ms after the call, posted on the root view, and sets the flag
     * inside the delayed block so onResume stays consistent with it.
     */
    fun resumeScan() {
        binding.root.postDelayed({
            scanning = true
            binding.scanView.resume()
        }, 1000)
    }

    /**
     * 生成随机名字
     */
    fun generateRandomName(): String {
        val chars = ('A'..'Z') + ('0'..'9')
        return (1..6).map { chars.random() }.joinToString("")
    }

    /**
     * Gives the scan view the first chance at key events; the activity's default handling runs
     * only if the scan view does not consume the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return binding.scanView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    public override fun onResume() {
        super.onResume()
        // An empty cached device list triggers the get/global/device route each time the activity
        // resumes. The 20019 branch looks devices up in this list.
        if (UserData.deviceList.isEmpty()) {
            Router.of("get/global/device").go(this)
        }
        if (scanning) {
            binding.scanView.resume()
        }
    }

    /**
     * The scanner is paused before the superclass call on both pause and destroy so the camera is
     * released while the activity leaves the foreground.
     */
    public override fun onPause() {
        binding.scanView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.scanView.pause()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        NfcUtils.readNfcBeanFromTag(intent)?.let {
            // NFC tags are acted on only in mode 1, i.e. before camera permission was granted. The
            // tag data is encoded by RSAUtil before the check.
            if (currentType == 1) {
                cameraCodeInfo = RSAUtil.encodeNfcData(it)!!
                deviceBindCheck(cameraCodeInfo)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
