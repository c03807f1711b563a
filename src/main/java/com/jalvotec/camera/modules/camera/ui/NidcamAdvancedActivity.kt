/*
 * Runs an advanced settings screen for one camera received in the launching intent, where the user
 * can restart, reset, format storage, power off or unbind it. Each action first passes a
 * confirmation or password dialog, then setCmd writes a one-byte command over the camera's P2P
 * session on an IO coroutine. After a successful write, reset and format also call the matching
 * DeviceService request, clear the session model and route back to the camera index. Unbinding
 * shows a spinner, sends its command and deletes the device on the server. Every action reads the
 * camera field, so onSetupUI must run first.
 */
package com.jalvotec.camera.modules.camera.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.databinding.ActivityNidcamAdvancedBinding
import com.jalvotec.camera.modules.camera.dialog.CameraPowerOffDialog
import com.jalvotec.camera.modules.camera.dialog.CameraUnbindTipsDialog
import com.jalvotec.camera.modules.camera.dialog.EnterPwdDialog
import com.jalvotec.camera.modules.camera.dialog.HibirdAdvanceTipsDialog
import com.jalvotec.camera.modules.camera.handler.BleScanManager
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.event.RemoveCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.RSAUtil
import ezy.arch.router.Router
import ezy.ui.dialog.DialogUtil
import ezy.ui.systemui.SystemUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NidcamAdvancedActivity :
    BindingActivity<ActivityNidcamAdvancedBinding>(R.layout.activity_nidcam_advanced) {
    /**
     * Filled in onSetupUI from the "camera" extra and read by every action method afterwards.
     */
    lateinit var camera: CameraItem
    /**
     * Set only when the unbind confirmation is accepted, and dismissed in unbindDevice's callback
     * whether the delete succeeds or fails.
     */
    var loadingDialog: Dialog? = null
    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().apply {
            color(Color.TRANSPARENT)
            dark(true)
        }
        // When no status bar height has been published yet, the top bar keeps its layout margin.
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click { finish() }
        camera = intent.getSerializableExtra("camera") as CameraItem
        if (camera == null) {
            finish()
        }
        // Only the "K7" series hides the power-off button. Every other series, including an
        // unknown one, shows it.
        binding.btnPowerOff.visibility = if (camera.seriesType == "K7") View.GONE else View.VISIBLE
        setupClick()
    }

    fun setCmd(cmd: Byte) {
        // Without a P2P object the command is dropped silently. No toast is shown.
        if (camera.syP2p == null) return
        // A missing PPCS model means the session is not connected, so the user is told to wait and
        // nothing is sent.
        if (SFP2PSDK.getPPCSModel(camera.syP2p) == null) {
            showToast(this, resources.getString(com.jalvotec.commonres.R.string.nidcam_wait_connected))
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // The write counts as successful only when it returns a positive value. The payload is
            // the single byte 0x01 for every command.
            val success = SFP2PSDK.writeDataFinal(camera.syP2p!!, cmd, byteArrayOf(0x01)) > 0
            if (success) {
                // For example, the reset button sends 0x32, which here triggers resetDevice and a
                // return to the index. The 0x31 and 0x3F commands get no follow-up after a
                // successful write.
                if (cmd == 0x32.toByte()) {
                    resetDevice()
                    camera.syP2p?.mSessionModel = null
                    Router.of("camera/nidcam/index")
                        .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .go(this@NidcamAdvancedActivity)
                } else if (cmd == 0x30.toByte()) {
                    formatSD()
                    camera.syP2p?.mSessionModel = null
                    Router.of("camera/nidcam/index")
                        .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .go(this@NidcamAdvancedActivity)
                }
            } else {
                // The coroutine runs on Dispatchers.IO, so the toast is posted back to the main
                // thread.
                runOnUiThread {
                    showToast(
                        this@NidcamAdvancedActivity,
                        resources.getString(com.jalvotec.commonres.R.string.nidcam_wait_connected)
                    )
                }
            }
        }
    }

    private fun formatSD() {
        // A failure shows the mapped error message. Success gives no feedback, because the screen
        // is already routing away.
        API.get(null, DeviceService::class.java).formatSd(camera.deviceId)
            .asResult { result ->
                if (!result.isSuccess) {
                    showToast(this, ErrorCodeMsg.getErrorMsg(result.errCode))
                }
            }
    }

    private fun resetDevice() {
        API.get(null, DeviceService::class.java).resetDevice(camera.deviceId)
            .asResult { result ->
                if (!result.isSuccess) {
                    showToast(this, ErrorCodeMsg.getErrorMsg(result.errCode))
                }
            }
    }

    fun unbindDevice() {
        API.get(null, DeviceService::class.java).delDevice(camera.deviceId)
            .asResult(this) { result ->
                loadingDialog?.dismiss()
                if (result.isSuccess) {
                    // Closing the P2P connection is moved off the main thread. The local cleanup
                    // below does not wait for it.
                    lifecycleScope.launch(Dispatchers.IO) {
                        SFP2PSDK.closeConnect(camera.syP2p)
                    }
                    // The device is dropped from BLE scanning and other screens are told through
                    // LiveBus before navigating to the device list and closing this screen.
                    BleScanManager.removeDevice(camera.deviceId)
                    LiveBus.with(RemoveCameraEvent::class.java).postValue(RemoveCameraEvent(camera.deviceId))
                    Router.of("get/global/device").go(this)
                    finish()
                } else {
                    showToast(this, ErrorCodeMsg.getErrorMsg(result.errCode))
                }
            }
    }

    private fun setupClick() {
        binding.btnRestart.click {
            HibirdAdvanceTipsDialog(it.context, 1).setAcionRes {
                setCmd(0x31)
            }.show()
        }
        binding.btnReset.click {
            HibirdAdvanceTipsDialog(it.context, 2).setAcionRes {
                setCmd(0x32)
            }.show()
        }
        binding.btnFormatSd.click {
            EnterPwdDialog(it.context).setAcionRes { text ->
                verifyPwd(text)
            }.show()
        }
        binding.btnPowerOff.click {
            CameraPowerOffDialog(this, camera).show()
        }
        binding.btnUnbindCamera.click {
            // Series "K8" gets its own warning text. Every other series gets the K7 text.
            val id = if (camera.seriesType == "K8") {
                com.jalvotec.commonres.R.string.camera_delete_desc_k8
            } else {
                com.jalvotec.commonres.R.string.camera_delete_desc_k7
            }
            CameraUnbindTipsDialog(it.context, resources.getString(id)).setActionRes {
                // The spinner is shown before both calls. unbindDevice runs even when setCmd
                // returned early for lack of a connection, so the server delete does not depend on
                // the device command.
                loadingDialog = DialogUtil.showSpinning(this)
                setCmd(0x3F)
                unbindDevice()
            }.show()
        }
    }

    fun verifyPwd(pwd: String) {
        // The account email is lowercased and the password is RSA-encoded before sending. The
        // format command 0x30 is sent only after the server confirms the password.
        API.get(null, DeviceService::class.java).accountVerify(
            UserData.value.userEmail.lowercase(),
            RSAUtil.encode(pwd)
        ).asResult {
            if (it.isSuccess) {
                setCmd(0x30)
            } else {
                showToast(this, ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }
}
