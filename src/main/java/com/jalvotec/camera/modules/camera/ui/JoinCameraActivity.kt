/*
 * Lets the user join a shared camera by reading a share code from a QR or Code 39 barcode. The
 * code comes either live from the camera preview or from an image picked from the gallery. Both
 * paths end in scanShareCode, which sends the code to DeviceService and shows a dialog whose
 * button closes the activity. The live scanner starts only after camera permission is granted in
 * onSetupUI. The scanning flag lets onResume restart the preview only while no code has been read
 * yet, and onPause and onDestroy pause the scanner.
 */
package com.jalvotec.camera.modules.camera.ui

import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoderFactory
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.databinding.ActivityJoinCameraBinding
import com.jalvotec.commonres.dialog.CommonDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.takephoto.callback.BaseCallBack
import com.jalvotec.commonsdk.takephoto.utils.PhotoZoomUtils
import com.jalvotec.commonsdk.takephoto.utils.YUtils
import com.jalvotec.commonsdk.util.ZXingUtils
import com.jalvotec.commonsdk.util.selectalbum.SelectPictureUtils

import ezy.arch.router.Router
import ezy.ui.systemui.StatusBar
import ezy.ui.systemui.SystemUI

import timber.log.Timber

class JoinCameraActivity : BindingActivity<ActivityJoinCameraBinding>(R.layout.activity_join_camera) {

    /**
     * Holds the text of the last barcode read from the live preview before it is sent to
     * scanShareCode.
     */
    private var cameraCodeInfo = ""
    /**
     * Set to true once permission is granted and the scanner has been started, and back to false
     * after the first code is read. This keeps onResume from reopening the preview before
     * permission or after a result.
     */
    private var scanning = false
    private fun scanShareCode(codeInfo: String) {
        // Either outcome shows a dialog whose OK button calls finish(), so each visit to this
        // screen submits at most one share code. On failure, errCode is mapped to text through
        // ErrorCodeMsg.
        API.get(null, DeviceService::class.java).scanShareCode(codeInfo).asResult(this) {
            if (it.isSuccess) {
                CommonDialog(
                    this,
                    msg = resources.getString(com.jalvotec.commonres.R.string.join_camera_desc),
                    buttonTxt = resources.getString(com.jalvotec.commonres.R.string.public_ok),
                    onButtonClickHook = {
                        finish()
                    }).show()

            } else {
                CommonDialog(
                    ctx = this,
                    msg = ErrorCodeMsg.getErrorMsg(it.errCode),
                    buttonTxt = resources.getString(com.jalvotec.commonres.R.string.public_ok),
                    onButtonClickHook = {
                        finish()
                    }).show()
            }
        }
    }

    override fun onDestroy() {
        // Pauses the scanner before super.onDestroy() so the camera is stopped while the binding
        // is still usable.
        binding.scanView.pause()
        super.onDestroy()
    }

    override fun onSetupUI() {
        // The status bar is made translucent and transparent so content draws beneath it. That is
        // why the toolbar is pushed down by the status bar height below.
        val statusBarLightModel: StatusBar = SystemUI.statusBar(this).translucent() as StatusBar
        statusBarLightModel.color(Color.TRANSPARENT)
        // 黑色状态栏文字/图标
        statusBarLightModel.dark(true)
        val toolbar = binding.toolbarQrcode
        toolbar.navigationAsBackButton(this)
        // If the height has not been recorded yet (null), no margin is applied.
        Config.statusBarHeight.value?.run {
            binding.toolbarQrcode.marginTop(this)
        }
        val permissionRequest =
            PermissionUtils.permission(Manifest.permission.CAMERA)
        // Only onGranted sets up scanning and makes llQrcodeRoot visible. onDenied does nothing,
        // so without permission the preview never starts, though the gallery and history buttons
        // still work.
        permissionRequest.callback(object : PermissionUtils.FullCallback {
            override fun onGranted(granted: List<String>) {
                Timber.e("已经授权了的----------------》")
                binding.llQrcodeRoot.visibility = View.VISIBLE
                // Decoding is limited to QR codes and Code 39 barcodes.
                val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
                val decoderFactory: DecoderFactory =
                    DefaultDecoderFactory(
                        formats,
                        null,
                        "UTF8",
                        0
                    )
                binding.scanView.barcodeView.decoderFactory = decoderFactory
                // Applies any scan settings carried by the intent that launched this activity.
                binding.scanView.initializeFromIntent(intent)
                binding.scanView.decodeContinuous(object : BarcodeCallback {
                    override fun barcodeResult(result: BarcodeResult?) {
                        Timber.e("扫描的内容-------" + result?.text)
                        // Continuous decoding calls back on every frame that decodes. The scanner
                        // is paused and the flag cleared before the request, so the same code is
                        // not submitted again on later frames.
                        if (result != null && !result.text.isNullOrEmpty()) {
                            scanning = false
                            binding.scanView.pause()
                            cameraCodeInfo = result.text
                            scanShareCode(cameraCodeInfo)
                        }
                    }

                    override fun possibleResultPoints(resultPoints: List<ResultPoint>?) {

                    }
                })
                // The camera first starts here, after the decoder and callback are set; onResume restarts it.
                scanning = true
                binding.scanView.resume()
            }

            override fun onDenied(
                deniedForever: List<String>,
                denied: List<String>
            ) {

            }
        }).request()

        binding.btnLocal.click {
            // On API 33 and above, the system photo picker is used and the chosen item is copied
            // into the cache to get a file path. On older versions, the gallery result Uri is
            // converted to a file.
            if (Build.VERSION.SDK_INT >= 33) {
                SelectPictureUtils.pickVisualMediaLaunch(activityResultRegistry, 2) {
                    val path = PhotoZoomUtils.save2Cache(this, it)
                    decodeQrCode(path)
                }
            } else {
                YUtils.startForPickGalleryPhoto(this, object : BaseCallBack() {
                    override fun onSuccess(uri: Uri) {
                        val picPath = UriUtils.uri2File(uri).absolutePath
                        decodeQrCode(picPath)
                    }

                    override fun onFailure(errCode: Int) {

                        // A failed gallery pick is only logged; no dialog is shown.
                        Timber.e("本地二维码解析失败:onFailure: $errCode")
                    }
                })
            }
        }

        binding.btnHistory.click {
            Router.of("share/history/list").go(it.context)

        }
    }

    /**
     * Posting to the root view runs the decode on the main thread, and the image is decoded
     * synchronously there. An empty result shows an error dialog that does not finish the
     * activity, so the user can try again; a non-empty result goes to scanShareCode.
     */
    private fun decodeQrCode(picPath: String) {
        binding.root.post {
            val result = ZXingUtils.syncDecodeQRCode(picPath)
            if (TextUtils.isEmpty(result)) {
                CommonDialog(
                    this@JoinCameraActivity,
                    msg = resources.getString(com.jalvotec.commonres.R.string.qr_code_error),
                    buttonTxt = resources.getString(com.jalvotec.commonres.R.string.public_ok)
                ).show()
            } else {
                scanShareCode(result)
            }
            Timber.e("获取到的本地二维码为:$result")
        }
    }


    /**
     * 另一个活动在它前面。
     */
    override fun onPause() {
        // Releases the camera whenever another activity covers this one.
        binding.scanView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Skipped before permission is granted, since onGranted starts the camera itself, and
        // after a code has been read.
        if (scanning) {
            binding.scanView.resume()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events go to the scan view first and fall back to default handling only when it does
        // not consume them.
        return binding.scanView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
}
