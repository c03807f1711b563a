/*
 * Shows a camera's info screen from the CameraItem passed under the "camera" extra. It fills the
 * name, model, app version and update badge, then fetches device details over the network and
 * binds them. onSetupUI must assign camera before getDeviceInfo runs, because the request reads
 * camera.deviceId. Tapping the software row routes to the OTA update screen with the camera.
 */
package com.jalvotec.camera.modules.camera.ui

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.databinding.ActivityNidcamCameraInfoBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.arch.router.Router
import ezy.handy.extension.getVersionName
import ezy.handy.span.Spans
import ezy.ui.systemui.SystemUI

class NidcamInfoActivity :
    BindingActivity<ActivityNidcamCameraInfoBinding>(R.layout.activity_nidcam_camera_info) {

    /**
     * Assigned in onSetupUI; if the extra is missing, the activity finishes and returns before
     * anything reads it.
     */
    private lateinit var camera: CameraItem

    /**
     * On success the response data becomes the layout's item variable; otherwise the error code is
     * mapped to a message and shown as a toast.
     */
    private fun getDeviceInfo() {
        API.get(null, DeviceService::class.java).getDeviceInfo(camera.deviceId).asResult {
            if (it.isSuccess)
                binding.item = it.data
            else showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
        }
    }

    override fun onSetupUI() {
        SystemUI.statusBar(this)
            .translucent()
            .color(Color.TRANSPARENT)
            .dark(true)
        // Moves the top bar below the translucent status bar; skipped while the height is still
        // null.
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click {
            finish()
        }
        // A missing or null extra finishes the activity and leaves onSetupUI early.
        camera = intent.getSerializableExtra("camera") as CameraItem? ?: run {
            finish()
            return
        }
        // The badge shows only when upgradedFlag is exactly 1.
        binding.ivSoftwareUpdate.isVisible = camera.upgradedFlag == 1
        binding.name = camera.deviceName
        binding.tvModel.text = "${camera.saleName}"
        binding.tvAppVersion.text = "V${application.getVersionName()}"
        getDeviceInfo()
        // Joins three report strings with spaces; the middle one is colored and carries a
        // clickable span.
        val spans = Spans.paragraph()
            .add(Spans.font(resources.getString(com.jalvotec.commonres.R.string.camera_info_report1) + " "))
            .add(Spans.font(resources.getString(com.jalvotec.commonres.R.string.camera_info_report2), null, com.jalvotec.commonres.R.color.text_color_five).addStyle(object :
                ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击不做处理
                }
            }).add(Spans.font(" "+ resources.getString(com.jalvotec.commonres.R.string.camera_info_report3))))

            .build()
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.tvReport.movementMethod = LinkMovementMethod.getInstance()
        binding.tvReport.text = spans
        binding.llSoftware.click {
            // Sends the software text currently on screen, which may still be empty if
            // getDeviceInfo has not returned.
            Router.of("nidcam/camera/ota/update")
                .extras(
                    bundleOf("camera" to camera, "software" to binding.tvSoftware.stringValue())
                )
                .go(it.context)
        }
    }
}
