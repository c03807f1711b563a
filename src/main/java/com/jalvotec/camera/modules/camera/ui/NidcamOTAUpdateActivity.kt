/*
 * Shows a camera's firmware update state and lets the user check for and start an update. On setup
 * the camera and software version come from the intent, and any saved update start time is
 * restored. The server is then queried on each resume, on button press, and every five seconds
 * while an update is pending. Starting an update writes the firmware URL to the camera over P2P;
 * updateOTATime stores or clears the start time and switches the spinner and label. Device
 * replies, the ten-minute timeout and a "no newer version" answer all end a pending update.
 */
package com.jalvotec.camera.modules.camera.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.p2p.SFP2PSDK
import com.p2p.model.OriginalData
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.OTAInfo
import com.jalvotec.camera.modules.camera.databinding.ActivityNidcamOtaUpdateBinding
import com.jalvotec.camera.modules.camera.dialog.HibirdOTATipsDialog
import com.jalvotec.camera.modules.camera.dialog.NidcamOTAVersionDialog
import com.jalvotec.camera.modules.camera.event.RefreshCameraOTAEvent
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.event.ReadControlDataEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.SFByteUtils

import ezy.arch.router.Router
import ezy.ui.systemui.SystemUI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class NidcamOTAUpdateActivity :
    BindingActivity<ActivityNidcamOtaUpdateBinding>(com.jalvotec.camera.modules.camera.R.layout.activity_nidcam_ota_update) {

    private lateinit var mSharedPreferences: SharedPreferences
    private var otaInfo: OTAInfo? = null
    private lateinit var camera: CameraItem
    /**
     * Start time in milliseconds of a pending update, or 0 when none is pending; kept in step with
     * SharedPreferences by updateOTATime.
     */
    private var otaTime: Long = 0L
    private var software: String = ""

    override fun onResume() {
        super.onResume()
        // onResume runs after onSetupUI, so camera and software are already set when this query
        // runs.
        checkUpadte(software)
    }

    /**
     * A null data field in a successful reply means no newer version exists; non-null data holds
     * the offered OTAInfo, which the update and info buttons read later.
     */
    private fun checkUpadte(software: String) {
        val api = API.get<DeviceService>()
        api.getLatestVersion(camera.deviceId, software).asResult {
            // The button is re-enabled in every outcome, undoing the disabled state set by the
            // check button's click handler.
            binding.btnCheck.isEnabled = true
            binding.btnCheck.text = resources.getString(R.string.camera_chack_update)
            if (it.isSuccess()) {
                if (it.data == null) {
                    binding.tvNoUpdate.visibility = View.VISIBLE
                    LiveBus.with<RefreshCameraOTAEvent>().postValue(RefreshCameraOTAEvent(camera.deviceId, 0))
                    // An update was pending and the server now offers nothing newer, so the update
                    // is taken as finished: the timestamp is cleared and the success dialog
                    // returns to the index screen.
                    if (otaTime>0) {
                        updateOTATime(0L)
                        HibirdOTATipsDialog(this@NidcamOTAUpdateActivity, HibirdOTATipsDialog.OTAStatus.SUCCESS) {
                            Router.of("camera/nidcam/index")
                                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .go(this@NidcamOTAUpdateActivity)
                            this@NidcamOTAUpdateActivity.finish()
                        }.show()
                    }

                } else {
                    otaInfo = it.data
                    binding.llUpdate.visibility = View.VISIBLE
                    binding.tvNewVersion.text = otaInfo?.version.toString()
                    if (otaTime > 0) {

                        // 10 * 60 * 1000 = 600000 ms; an update started at time t and checked at t
                        // + 601000 is timed out, while a check at t + 300000 keeps showing
                        // progress.
                        if (System.currentTimeMillis() - otaTime > 10 * 60 * 1000) {
                            updateOTATime(0L)
                            HibirdOTATipsDialog(this@NidcamOTAUpdateActivity, HibirdOTATipsDialog.OTAStatus.TIMEOUT).show()
                        } else {
                            binding.lavUpdating.visibility = View.VISIBLE
                            binding.tvUpdate.text = resources.getString(R.string.hibird_ota_updating)
                        }
                    } else {
                        binding.lavUpdating.visibility = View.GONE
                        binding.tvUpdate.text = resources.getString(R.string.hibird_ota_update)
                    }
                }
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }


    private fun otaUpdate(otaUrl: String) {
        // Nothing is sent when the camera has no P2P handle.
        if (camera.syP2p != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                // 129-byte payload: flag byte followed by the URL bytes
                var dataArray = ByteArray(129)
                dataArray.fill(0)
                // The first byte is set to 1 ahead of the URL bytes.
                dataArray[0] = 1
                val urlByteArray = otaUrl.toByteArray()
                // The URL must fit in 128 bytes after the flag byte, or it is not sent. A shorter
                // URL is followed by zero bytes from the fill above.
                if (urlByteArray.size > dataArray.size - 1) return@launch
                urlByteArray.copyInto(dataArray, 1, 0)
                // 51 is the OTA command byte
                var result =
                    SFP2PSDK.writeDataFinal(camera.syP2p!!, 51, dataArray)
                // Only a positive write result records the start time. updateOTATime switches to
                // the UI thread itself, so calling it from this IO coroutine is allowed.
                if (result > 0) {
                    updateOTATime(System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * commit() writes synchronously before the field and UI change. The key joins user uuid and
     * device id, so each user and device pair has its own pending state; time 0 means no update is
     * pending.
     */
    fun updateOTATime(time: Long = 0L) {
        mSharedPreferences.edit().apply {
            putLong("${UserData.uuid.value}+${camera.deviceId}", time)
        }.commit()
        this.otaTime = time

        runOnUiThread {
            // The spinner's visibility is also the guard that blocks a second update request in
            // the update button handler.
            if (otaTime == 0L) {
                binding.lavUpdating.visibility = View.GONE
                binding.tvUpdate.text = resources.getString(R.string.hibird_ota_update)
            } else {
                binding.lavUpdating.visibility = View.VISIBLE
                binding.tvUpdate.text = resources.getString(R.string.hibird_ota_updating)
            }
        }
    }

    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().also {
            it.color(Color.TRANSPARENT)
            it.dark(true)
        }

        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click {
            finish()
        }
        this@NidcamOTAUpdateActivity.camera =
            intent.getSerializableExtra("camera") as CameraItem
        software = intent.getStringExtra("software").toString()

        if (camera == null) {
            finish()
        }
        binding.item = camera
        binding.software = software
        mSharedPreferences = getSharedPreferences("OTA_DATA", Context.MODE_PRIVATE)

        // Restoring the timestamp lets an update started in an earlier session keep showing
        // progress or time out correctly.
        otaTime =
            mSharedPreferences.getLong("${UserData.uuid.value}+${camera.deviceId}", 0)

        // The loop runs in lifecycleScope, so it stops when the activity is destroyed. Every five
        // seconds it queries the server only while an update is pending, and it times the update
        // out after ten minutes.
        lifecycleScope.launch {
            delay(5000)
            while (true) {
                if (otaTime > 0) {
                    if (System.currentTimeMillis() - otaTime > 10 * 60 * 1000) {
                        updateOTATime(0L)
                        HibirdOTATipsDialog(this@NidcamOTAUpdateActivity, HibirdOTATipsDialog.OTAStatus.TIMEOUT).show()
                    } else {
                        checkUpadte(software)
                    }
                }
                delay(5000)
            }
        }
        Timber.e("当前设备OTA时间戳------------->${otaTime}")

        LiveBus.with<ReadControlDataEvent>().observe(this) {
            // Events from other cameras are ignored by comparing device ids as strings.
            if (camera.deviceId == it.deviceId.toString()) {
                Timber.e("WFPPCS----OTA页面指令data:${SFByteUtils.toHexStringForLog(it.data)}")
                val originalData = OriginalData(it.data)
                if (originalData.bodyBytes != null) {
                    // Command byte 51 matches the one sent by otaUpdate. The first body byte 0x13
                    // means low battery, 0x00 means the camera accepted the update and restarts
                    // the timer, and any other value means failure. Low battery and failure both
                    // clear the pending state.
                    when (originalData.cmdByte) {
                        51.toByte() -> {
                            if (originalData.bodyBytes!![0] == (0x13).toByte()) {
                                updateOTATime(0L)
                                HibirdOTATipsDialog(this@NidcamOTAUpdateActivity, HibirdOTATipsDialog.OTAStatus.LOWBATTERY).show()
                            }else if(originalData.bodyBytes!![0] == (0x00).toByte()) {
                                updateOTATime(System.currentTimeMillis())
                            } else {
                                updateOTATime(0L)
                                HibirdOTATipsDialog(this@NidcamOTAUpdateActivity, HibirdOTATipsDialog.OTAStatus.FAILED).show()
                            }
                        }
                    }
                }
            }

        }

        binding.btnCheck.click {
            binding.btnCheck.isEnabled = false
            binding.btnCheck.text = resources.getString(R.string.camera_chacking_update)
            checkUpadte(software)
        }

        // The click is throttled to 2000 ms, and a visible spinner means an update is already
        // pending, so the tap is ignored.
        binding.btnClickUpdate.click(2000L) {
            if (binding.lavUpdating.visibility == View.VISIBLE) return@click

            // A null PPCS model is treated as no connection to the camera.
            if (SFP2PSDK.getPPCSModel(camera.syP2p) == null) {
                HibirdOTATipsDialog(it.context, HibirdOTATipsDialog.OTAStatus.NOCONNECT).show()
            } else {
                // If the last check returned no OTAInfo or no otaFile URL, nothing is sent.
                otaInfo.let {
                    it?.otaFile?.let {
                        otaUpdate(it)
                    }
                }
            }
        }
        binding.btnOtaInfo.click {
            // The version dialog is only available after a check has returned a newer version.
            if (otaInfo == null) return@click
            NidcamOTAVersionDialog(
                it.context,
                otaInfo?.version.toString(),
                otaInfo?.description.toString()
            ).setAcionRes {
            }.show()
        }

    }
}
