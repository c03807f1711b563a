/*
 * Shows how much a camera's battery has drained, with a low-power-mode switch and two editable
 * settings, PIR delay and sleep time, kept in step with both the server and the camera. Each
 * resume asks the device for its settings over P2P and loads the server config, then the set
 * items. The device's reply comes back as a ReadControlDataEvent, and its values replace the
 * labels drawn from server data. Changes are written to the device first and saved to the server
 * only after that write succeeds. The low-power switch drives both settings at once through
 * modifyOther.
 */
package com.jalvotec.camera.modules.camera.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.p2p.SFP2PSDK
import com.p2p.model.OriginalData
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.CameraOtherSetRequest
import com.jalvotec.camera.modules.camera.data.CameraSet
import com.jalvotec.camera.modules.camera.data.CameraSetRequest
import com.jalvotec.camera.modules.camera.data.CameraSetValue
import com.jalvotec.camera.modules.camera.data.CameraSetValueRequest
import com.jalvotec.camera.modules.camera.data.CameraSettingInfo
import com.jalvotec.camera.modules.camera.databinding.ActivityNidcamBatteryDownBinding
import com.jalvotec.camera.modules.camera.dialog.LowPowerModeDialog
import com.jalvotec.camera.modules.camera.event.RefreshCameraSleepEvent
import com.jalvotec.camera.modules.camera.util.CameraResponseUtils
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
import com.jalvotec.commonsdk.util.RequetBodyUtil
import com.jalvotec.commonsdk.util.SFByteUtils
import ezy.arch.router.Router
import ezy.ui.systemui.StatusBar
import ezy.ui.systemui.SystemUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Needs a serialized CameraItem extra named "camera"; without it the screen finishes in onSetupUI.
 */
class NidcamBatteryDownActivity : BindingActivity<ActivityNidcamBatteryDownBinding>(com.jalvotec.camera.modules.camera.R.layout.activity_nidcam_battery_down) {

    /**
     * Set in onSetupUI from the intent, and nearly every other method reads it, so none of them
     * may run before that.
     */
    lateinit var camera: CameraItem
    private lateinit var cameraSet: CameraSet
    /**
     * Set item for key pirDelay. It is null until getDeviceSetItem finds one, and clicks on its
     * row do nothing while it is null. modifyOther edits it in place before writing it.
     */
    private var pirDelayValue: CameraSetValue? = null
    /**
     * Set item for key workTimer1, with the same null and in-place rules as pirDelayValue.
     */
    private var sleepTimeValue: CameraSetValue? = null
    /**
     * Server config values keyed by each entry's valuekey. putAll merges every fetch, so keys from
     * earlier fetches stay unless overwritten.
     */
    private var configMap: HashMap<String, Any> = hashMapOf()
    /**
     * Settings parsed from the device's command 2 reply. Its delay and timer fields override the
     * server-based labels unless they are -1.
     */
    private var currentSetting: CameraSettingInfo = CameraSettingInfo()
    /**
     * Empty until getSolarWebUrl succeeds; the buy panel fetches it on demand while it is still
     * empty.
     */
    private var buyUrl: String = ""

    /**
     * Sends command byte 2 with no body to the camera on the IO dispatcher. The answer is not
     * returned here; it arrives as a ReadControlDataEvent handled in onSetupUI. Does nothing when
     * the camera has no syP2p handle.
     */
    private fun getData() {
        camera.syP2p?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                SFP2PSDK.writeDataFinal(it, 2.toByte(), null)
            }
        }
    }

    /**
     * Must finish before getDeviceSetItem, because setPirDelay and setSleepTime read configMap.
     * That is why the set items are fetched only from the success branch.
     */
    private fun getDeviceConfig() {
        asResult(API.get(null, DeviceService::class.java).getDeviceConfig(camera.deviceId)) {
            if (it.isSuccess) {
                configMap.putAll(it.data)
                getDeviceSetItem()
            } else showToast(this@NidcamBatteryDownActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
        }
    }

    private fun getDeviceSetItem() {
        asResult(API.get(null, DeviceService::class.java).getDeviceSetItem(camera.deviceId)) {
            // A failed request is ignored without a message, and the labels stay as they were.
            if (it.isSuccess) {
                // The switch state comes from the cached device list, not from this response. If
                // the device isn't in the list, the switch keeps its state.
                UserData.deviceList.find {
                    it.did.toString() == camera.deviceId
                }?.let {
                    binding.switcher.isSelected = it.cameraOther?.lowPowerMode == 1
                    binding.llSetting.visibility = if (it.cameraOther?.lowPowerMode == 1) View.VISIBLE else View.GONE
                }
                cameraSet = it.data
                if (cameraSet.set.isNotEmpty()) {
                    // Only the first entry per key is used; a missing key leaves the matching
                    // field and label unchanged.
                    cameraSet.set.firstOrNull { it.setKey == "pirDelay" }?.let {
                        pirDelayValue = it
                        setPirDelay(it)
                    }
                    cameraSet.set.firstOrNull { it.setKey == "workTimer1" }?.let {
                        sleepTimeValue = it
                        setSleepTime(it)
                    }
                }
            }
        }
    }

    /**
     * needOpen is true only from the buy panel click, so the page opens once the URL arrives. On
     * failure nothing opens.
     */
    private fun getSolarWebUrl(needOpen: Boolean = false) {
        asResult(API.get(null, DeviceService::class.java).getSolarWebUrl()) {
            if (it.isSuccess) {
                buyUrl = it.data
                if (needOpen) openUrl(buyUrl)
            }
        }
    }

    /**
     * Writes one set item to the camera and, on success, to the server. Only layouts 3 and 8 are
     * handled; any other layout does nothing. Nothing happens either when there is no P2P handle
     * or the item lacks its type or time entry.
     */
    private fun modifyDeviceConfig(cameraSetValue: CameraSetValue) {
        when (cameraSetValue.layout) {
            3 -> {
                // The control 2 entry is the on/off type; the control 3 entry is the time as six
                // digits.
                val typeValue = cameraSetValue.value.firstOrNull { it.control == 2 }
                val timeValue = cameraSetValue.value.firstOrNull { it.control == 3 }
                // Keys other than pirDelay are sent with command byte 0.
                val cmdType = if (cameraSetValue.setKey == "pirDelay") 22.toByte() else 0.toByte()
                if (camera.syP2p != null && typeValue != null && timeValue != null) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Not being connected shows a toast and writes nothing. The server is updated
                        // only if the write returns a positive count.
                        if (SFP2PSDK.checkStatus(camera.syP2p!!) < 1) {
                            // The toast has to run on the main thread, so this IO coroutine blocks
                            // until it has been shown.
                            runBlocking(MainScope().coroutineContext) {
                                showToast(this@NidcamBatteryDownActivity, resources.getString(R.string.nidcam_wait_connected))
                            }
                            return@launch
                        }
                        // Type "1" with time "001000" gives the bytes 1, 0, 10, 0: hour, minute
                        // and second are each taken as two digits. A time shorter than six
                        // characters throws here.
                        val data = ByteArray(4)
                        data[0] = SFByteUtils.intToByteNew(typeValue.value.toInt())
                        data[1] = SFByteUtils.intToByteNew(timeValue.value.substring(0, 2).toInt())
                        data[2] = SFByteUtils.intToByteNew(timeValue.value.substring(2, 4).toInt())
                        data[3] = SFByteUtils.intToByteNew(timeValue.value.substring(4, 6).toInt())
                        if (SFP2PSDK.writeDataFinal(camera.syP2p!!, cmdType, data) > 0) {
                            // When switched off, only the type entry is saved, so the stored time
                            // is left untouched.
                            if (typeValue.value == "0") {
                                saveToServer(CameraSetRequest(cameraSetValue.did, CameraSetValueRequest(cameraSetValue.menu, arrayListOf(typeValue))))
                            }
                            else {
                                saveToServer(CameraSetRequest(cameraSetValue.did, CameraSetValueRequest(cameraSetValue.menu, cameraSetValue.value)))
                            }
                        }
                    }
                }
            }
            8 -> {
                // Here the time entry has control 9 and holds a range such as "0500-1900".
                val typeValue = cameraSetValue.value.firstOrNull { it.control == 2 }
                val timeValue = cameraSetValue.value.firstOrNull { it.control == 9 }
                // Keys other than workTimer1 go with command byte 0.
                val cmdType = if (cameraSetValue.setKey == "workTimer1") 21.toByte() else 0.toByte()
                if (camera.syP2p != null && typeValue != null && timeValue != null) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        if (SFP2PSDK.checkStatus(camera.syP2p!!) < 1) {
                            runBlocking(MainScope().coroutineContext) {
                                showToast(this@NidcamBatteryDownActivity, resources.getString(R.string.nidcam_wait_connected))
                            }
                            return@launch
                        }
                        // For "0500-1900", the bytes after the type are 5, 0, 19, 0. Index 4 is
                        // the dash and is skipped.
                        val data = ByteArray(5)
                        data[0] = SFByteUtils.intToByteNew(typeValue.value.toInt())
                        data[1] = SFByteUtils.intToByteNew(timeValue.value.substring(0, 2).toInt())
                        data[2] = SFByteUtils.intToByteNew(timeValue.value.substring(2, 4).toInt())
                        data[3] = SFByteUtils.intToByteNew(timeValue.value.substring(5, 7).toInt())
                        data[4] = SFByteUtils.intToByteNew(timeValue.value.substring(7, 9).toInt())
                        if (SFP2PSDK.writeDataFinal(camera.syP2p!!, cmdType, data) > 0) {
                            if (typeValue.value == "0") {
                                // Passing true makes saveToServer toast success and reload from
                                // both the device and the server.
                                saveToServer(CameraSetRequest(cameraSetValue.did, CameraSetValueRequest(cameraSetValue.menu, arrayListOf(typeValue))), true)
                                // The event carries a fixed range chosen by type, "0000-0000" when
                                // off and "0500-1900" otherwise, not the time entry's own value.
                                val event = RefreshCameraSleepEvent(cameraSetValue.did, "0000-0000")
                                LiveBus.with(RefreshCameraSleepEvent::class.java).postValue(event)
                            }
                            else {
                                saveToServer(CameraSetRequest(cameraSetValue.did, CameraSetValueRequest(cameraSetValue.menu, cameraSetValue.value)), true)
                                val event = RefreshCameraSleepEvent(cameraSetValue.did, "0500-1900")
                                LiveBus.with(RefreshCameraSleepEvent::class.java).postValue(event)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns low-power mode on or off on the server, then rewrites both settings on the device to
     * fixed values. isOpen is the switch's new state, and each failure path flips the switch and
     * the setting panel back.
     */
    private fun modifyOther(did: String, isOpen: Boolean) {
        // A null PPCS model is treated as not connected, so the server is not touched.
        if (SFP2PSDK.getPPCSModel(camera.syP2p) == null) {
            val title = resources.getString(R.string.nidcam_wait_connected)
            showToast(this, title)
            binding.switcher.isSelected = !isOpen
            binding.llSetting.visibility = if (binding.switcher.isSelected) View.VISIBLE else View.GONE
            return
        }
        // The request body is a CameraOtherSetRequest serialized with Gson, with lowPowerMode set
        // to 1 or 0.
        asResult(API.get(null, DeviceService::class.java).modifyOther(RequetBodyUtil.getBody(Gson().toJson(CameraOtherSetRequest(did, if (isOpen) 1 else 0))))) {
            if (it.isSuccess) {
                UserData.deviceList.find {
                    it.did.toString() == camera.deviceId
                }?.let {
                    // Updates the cached device so that getDeviceSetItem shows the new state on
                    // later loads.
                    it.cameraOther?.lowPowerMode = if (isOpen) 1 else 0
                    // On sets type "1" and time "001000"; off sets type "0" and time "000000".
                    // These edits change the cached item itself before it is written.
                    pirDelayValue?.let {
                        it.value.firstOrNull {
                            it.control == 2
                        }?.let { typeValue ->
                            typeValue.value = if (isOpen) "1" else "0"
                        }
                        it.value.firstOrNull {
                            it.control == 3
                        }?.let { timeValue ->
                            timeValue.value = if (isOpen) "001000" else "000000"
                        }
                        it.did = did
                        modifyDeviceConfig(it)
                    }
                    // On sets "1" and "0500-1900"; off sets "0" and "0000-0000". If this item has
                    // layout 8, its save also reloads the screen.
                    sleepTimeValue?.let {
                        it.value.firstOrNull {
                            it.control == 2
                        }?.let { typeValue ->
                            typeValue.value = if (isOpen) "1" else "0"
                        }
                        it.value.firstOrNull {
                            it.control == 9
                        }?.let { timeValue ->
                            timeValue.value = if (isOpen) "0500-1900" else "0000-0000"
                        }
                        it.did = did
                        modifyDeviceConfig(it)
                    }
                }
            } else {
                showToast(this@NidcamBatteryDownActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
                binding.switcher.isSelected = !isOpen
                binding.llSetting.visibility = if (binding.switcher.isSelected) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Opens the URL in a browsable activity. A failure, such as no app to handle it, is only
     * printed.
     */
    private fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the request as JSON. An error always shows a toast; success shows a toast and reloads
     * only when needGetData is true.
     */
    private fun saveToServer(data: CameraSetRequest, needGetData: Boolean = false) {
        asResult(
            API.get(null, DeviceService::class.java).modifyDeviceConfig(
                RequetBodyUtil.getBody(Gson().toJson(data))
            )
        ) {
            if (it.isSuccess) {
                if (needGetData) {
                    showToast(this@NidcamBatteryDownActivity, resources.getString(R.string.setup_succed))
                    // Both sources are refreshed so that either one can redraw the labels.
                    getData()
                    getDeviceConfig()
                }
            } else showToast(this@NidcamBatteryDownActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
        }
    }

    /**
     * Fills the PIR delay row from the server config and then, if known, from the device's own
     * setting. Only layout 3 is drawn.
     */
    private fun setPirDelay(item: CameraSetValue) {
        when (item.layout) {
            3 -> {
                binding.tvShotTime.text = item.setName
                val switchValue = item.value.firstOrNull {
                    it.control == 2
                }
                val timeValue = item.value.firstOrNull {
                    it.control == 3
                }
                // The switch value must be a Double and the time a String, otherwise the cast
                // gives null. With switch 1 and time "001000", the label reads "00:10:00".
                val canShow = configMap[switchValue?.valuekey.toString()] as? Double
                val timeValueString = configMap[timeValue?.valuekey.toString()] as? String
                canShow?.let {
                    if (it.toInt() == 0) binding.tvShotTimeValue.text = resources.getString(R.string.public_off)
                    else binding.tvShotTimeValue.text = "${timeValueString?.substring(0, 2)}:${timeValueString?.substring(2, 4)}:${timeValueString?.substring(4, 6)}"
                }
                // The device's value replaces the server's whenever its delay is not -1.
                if ("pirDelay" == item.setKey && currentSetting.delay != -1) {
                    if (currentSetting.delay == 1) {
                        // Each part is zero-padded to two digits, so 0 h, 10 min, 5 s gives
                        // "00:10:05".
                        var h: String = StringBuffer().apply {
                            if (currentSetting.delayHour < 10) append("0").append(currentSetting.delayHour)
                            else append(currentSetting.delayHour)
                            append(":")
                            if (currentSetting.delayMinute < 10) append("0").append(currentSetting.delayMinute)
                            else append(currentSetting.delayMinute)
                            append(":")
                            if (currentSetting.delaySecond < 10) append("0").append(currentSetting.delaySecond)
                            else append(currentSetting.delaySecond)
                        }.toString()
                        binding.tvShotTimeValue.text = h
                    }
                    else binding.tvShotTimeValue.text = resources.getString(R.string.public_off)
                }
            }
        }
    }

    /**
     * Follows the same pattern as setPirDelay for the sleep row, without a layout check. Times are
     * ranges in the form "HHMM-HHMM".
     */
    private fun setSleepTime(item: CameraSetValue) {
        binding.tvSleepTime.text = item.setName
        val switchValue = item.value.firstOrNull {
            it.control == 2
        }
        val timeValue = item.value.firstOrNull {
            it.control == 9
        }
        val canShow = configMap[switchValue?.valuekey.toString()] as? Double
        val timeValueString = configMap[timeValue?.valuekey.toString()] as? String
        canShow?.let {
            if (it.toInt() == 0) binding.tvSleepTimeValue.text = resources.getString(R.string.public_off)
            else {
                var isAllDay = false
                var isAllNight = false
                // arr[0] is shown as the end and arr[1] as the start, so "0500-1900" reads
                // "19:00～05:00".
                val arr = timeValueString?.split("-")
                // Hour 24 in the second part makes the range start at midnight: "0500-2400" shows
                // "00:00～05:00".
                if (arr?.get(1)?.substring(0, 2)?.toInt() == 24) isAllDay = true
                // Hour 00 in the first part makes the range end at midnight: "0000-1900" shows
                // "19:00～24:00".
                if (!isAllDay && arr?.get(0)?.substring(0, 2)?.toInt() == 0) isAllNight = true
                when {
                    isAllDay -> binding.tvSleepTimeValue.text = "00:00～${arr?.get(0)?.substring(0, 2)}:${arr?.get(0)?.substring(2, 4)}"
                    isAllNight -> binding.tvSleepTimeValue.text = "${arr?.get(1)?.substring(0, 2)}:${arr?.get(1)?.substring(2, 4)}～24:00"
                    else -> binding.tvSleepTimeValue.text = "${arr?.get(1)?.substring(0, 2)}:${arr?.get(1)?.substring(2, 4)}～${arr?.get(0)?.substring(0, 2)}:${arr?.get(0)?.substring(2, 4)}"
                }
            }
        }
        // As in setPirDelay, a timer value other than -1 overrides the server label.
        if ("workTimer1" == item.setKey && currentSetting.timer != -1) {
            if (currentSetting.timer == 1) {
                // The device's end hour is printed first and its start hour last. An end of 24
                // prints "00" and a start of 0 prints "24". End 19:00 with start 5:00 gives
                // "19:00～05:00".
                val start = currentSetting.timerEndHour
                val end = currentSetting.timerStartHour
                var h: String = StringBuffer().apply {
                    if (start == 24) append("00")
                    else if (start < 10) append("0").append(start) else append(start)
                    append(":")
                    if (currentSetting.timerEndMinute < 10) append("0").append(currentSetting.timerEndMinute) else append(currentSetting.timerEndMinute)
                    append("～")
                    if (end == 0) append("24")
                    else if (end < 10) append("0").append(end) else append(end)
                    append(":")
                    if (currentSetting.timerStartMinute < 10) append("0").append(currentSetting.timerStartMinute) else append(currentSetting.timerStartMinute)
                }.toString()
                binding.tvSleepTimeValue.text = h
            }
            else binding.tvSleepTimeValue.text = resources.getString(R.string.public_off)
        }
    }

    /**
     * One of three levels sets every color, the icon and both texts: above 14 is high, 7 to 14 is
     * medium, 6 or less is low. So 15 is high, 14 is medium and 6 is low.
     */
    private fun setupBattery(battery: Int) {
        binding.cpbBattery.setBackColor(
            if (battery > 14) R.color.color_battery_bg_15
            else if (battery > 6) R.color.color_battery_bg_8
            else R.color.color_battery_bg_0
        )
        binding.cpbBattery.setProgColor(
            if (battery > 14) R.color.color_battery_15
            else if (battery > 6) R.color.color_battery_8
            else R.color.color_battery_0
        )
        binding.ivBattery24.setImageResource(
            if (battery > 14) R.drawable.xxhdpi_battery_icon_hig_nor
            else if (battery > 6) R.drawable.xxhdpi_battery_icon_med_nor
            else R.drawable.xxhdpi_battery_icon_low_nor
        )
        binding.tvBattery.setTextColor(
            resources.getColor(
                if (battery > 14) R.color.color_battery_15
                else if (battery > 6) R.color.color_battery_8
                else R.color.color_battery_0
            )
        )
        binding.tvBatteryDown.setTextColor(
            resources.getColor(
                if (battery > 14) R.color.color_battery_15
                else if (battery > 6) R.color.color_battery_8
                else R.color.color_battery_0
            )
        )
        binding.tvBatteryDownPercent.setTextColor(
            resources.getColor(
                if (battery > 14) R.color.color_battery_15
                else if (battery > 6) R.color.color_battery_8
                else R.color.color_battery_0
            )
        )
        binding.tvBatteryDownType.setTextColor(
            resources.getColor(
                if (battery > 14) R.color.color_battery_15
                else if (battery > 6) R.color.color_battery_8
                else R.color.color_battery_0
            )
        )
        binding.tvBatteryDownType.text = resources.getString(
            if (battery > 14) R.string.hibird_high_down
            else if (battery > 6) R.string.hibird_medium_down
            else R.string.hibird_low_down
        )
        binding.tvLowPowerDesc.text = resources.getString(
            if (battery > 14) R.string.hibird_high_power_desc
            else if (battery > 6) R.string.hibird_medium_power_desc
            else R.string.hibird_low_power_desc
        )
    }

    /**
     * Besides setting the click handlers, this draws the battery figures once from the camera
     * extra.
     */
    private fun setupClick() {
        binding.tvBattery.text = "${camera.downBattery}%"
        binding.tvBatteryDown.text = camera.downBattery.toString()
        // Progress is the remainder, so 30 drained shows 70.
        binding.cpbBattery.setProgress(100 - camera.downBattery, 0)
        setupBattery(camera.downBattery)
        binding.switcher.click { view ->
            LowPowerModeDialog(view.context, view.isSelected, {}) { selected ->
                view.isSelected = !selected
                binding.llSetting.visibility = if (!selected) View.VISIBLE else View.GONE
                modifyOther(camera.deviceId, view.isSelected)
            }.show()
        }
        binding.llShotTime.click {
            // Nothing opens until the set item has loaded.
            pirDelayValue ?: return@click
            pirDelayValue?.did = camera.deviceId
            // Passes the item stamped with the camera id, along with the device settings and the
            // server config, to the config screen.
            Router.of("nidcam/setting/config").extras(bundleOf("camera" to camera, "cameraSetValue" to pirDelayValue, "config" to currentSetting, "serverConfig" to configMap)).go(it.context)
        }
        binding.llSleepTime.click {
            sleepTimeValue ?: return@click
            sleepTimeValue?.did = camera.deviceId
            Router.of("nidcam/setting/config").extras(bundleOf("camera" to camera, "cameraSetValue" to sleepTimeValue, "config" to currentSetting, "serverConfig" to configMap)).go(it.context)
        }
        // The buy panel only appears for series "K7".
        binding.slBuyPanel.isVisible = camera.seriesType == "K7"
        binding.slBuyPanel.click {
            if (buyUrl.isEmpty()) getSolarWebUrl(true)
            else openUrl(buyUrl)
        }
    }

    /**
     * Runs on every return to the screen, so edits made on the config screen show up after coming
     * back.
     */
    override fun onResume() {
        super.onResume()
        getData()
        getDeviceConfig()
    }

    override fun onSetupUI() {
        (SystemUI.statusBar(this).translucent() as StatusBar).apply {
            color(Color.TRANSPARENT)
            dark(true)
        }
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click { finish() }
        // A missing camera extra ends the screen before anything reads camera.
        intent.getSerializableExtra("camera")?.let { camera = it as CameraItem } ?: run {
            finish()
            return
        }
        binding.item = camera
        setupClick()
        // Tied to this activity's lifecycle. Replies for other devices are ignored by the id
        // check.
        LiveBus.with(ReadControlDataEvent::class.java).observe(this@NidcamBatteryDownActivity) {
            if (it.deviceId.toString() == camera.deviceId) {
                OriginalData(it.data).apply {
                    // A reply with no body is dropped.
                    if (bodyBytes == null) return@observe
                    // command 2 carries the device's current settings
                    when (cmdByte.toInt()) {
                        2 -> {
                            // Replaces the whole device setting, then redraws both rows if their
                            // items are loaded. If they are not loaded yet, getDeviceSetItem draws
                            // them later using this value.
                            currentSetting = CameraResponseUtils.parseCameraSetting(bodyBytes)
                            pirDelayValue?.let { setPirDelay(it) }
                            sleepTimeValue?.let { setSleepTime(it) }
                        }
                    }
                }
            }
        }
        // Fetched early so the buy panel can open without waiting.
        getSolarWebUrl()
    }
}
