/*
 * Shows and edits one camera's settings. The camera passed in the intent is stored in `camera`.
 * The server supplies a battery-drain figure, a flat config map and the list of setting items, and
 * the items are bucketed into groups 1, 2 and 3 as outer rows, each holding an inner list of
 * setting rows. Each row shows a value from `currentSetting` when the device has reported one
 * (anything but -1), otherwise from `configMap`. `currentSetting` is filled from P2P replies
 * arriving as `ReadControlDataEvent`. A toggle goes through `modifyDeviceConfig`, which writes to
 * the device where needed and then calls `saveToServer`; on success that chains `getDeviceConfig`
 * and then `getDeviceSetItem`, which rebuilds the whole list.
 */
package com.jalvotec.camera.modules.camera.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.p2p.SFP2PSDK
import com.p2p.model.OriginalData
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.CameraSet
import com.jalvotec.camera.modules.camera.data.CameraSetRequest
import com.jalvotec.camera.modules.camera.data.CameraSetTemp
import com.jalvotec.camera.modules.camera.data.CameraSetValue
import com.jalvotec.camera.modules.camera.data.CameraSettingInfo
import com.jalvotec.camera.modules.camera.databinding.ActivityNidcamSettingBinding
import com.jalvotec.camera.modules.camera.databinding.ItemCameraSetBinding
import com.jalvotec.camera.modules.camera.databinding.ItemCameraSetListBinding
import com.jalvotec.camera.modules.camera.event.RefreshWifiEvent
import com.jalvotec.camera.modules.camera.util.CameraResponseUtils
import com.jalvotec.camera.modules.camera.util.ProductCodeUtil
import com.jalvotec.commonres.R as CommonR
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.SettingData
import com.jalvotec.commonsdk.event.ReadControlDataEvent
import com.jalvotec.commonsdk.event.RemoveCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.RequetBodyUtil
import com.jalvotec.commonsdk.util.SFByteUtils
import ezy.arch.router.Router
import ezy.handy.extension.getVersionName
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.nio.charset.Charset
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The fields `camera`, `configMap` and `currentSetting` are the shared state both adapters read
 * while binding, so a change to any of them appears only after a `notifyDataSetChanged` on
 * `mAdapter`.
 */
class NidcamSettingActivity:BindingActivity<ActivityNidcamSettingBinding>(R.layout.activity_nidcam_setting) {
    private var loadingDialog: Dialog? = null
    /**
     * Assigned once in `onSetupUI` from the "camera" intent extra. The bind code, the listeners
     * and every request read it, so none of them may run before that assignment.
     */
    lateinit var camera:CameraItem

    /**
     * Outer list: one row per `CameraSetTemp` group. Every bind of a row builds that group's inner
     * list again through `setAdapter`.
     */
    private val mAdapter = SingleTypeAdapter<CameraSetTemp, BindingHolder>(
        ItemType.of(
            BindingHolder::class.java,
            R.layout.item_camera_set_list,
            CameraSetTemp::class.java,
            0L
        ) { holder, item ->
            val temp = item as CameraSetTemp
            // Only `ItemCameraSetListBinding` is filled in; any other binding type goes straight
            // to `executePendingBindings`.
            when (val itemBinding = holder.binding) {
                is ItemCameraSetListBinding -> {
                    // A new inner adapter is created on each bind, so an outer
                    // `notifyDataSetChanged` also rebuilds all inner rows from the current
                    // `configMap` and `currentSetting`.
                    setAdapter(itemBinding.list, temp.data)
                    // Group ids 1 to 3 pick the title; any other id gets an empty title.
                    itemBinding.tvGroupName.text = when (temp.groupId) {
                        1 -> resources.getString(CommonR.string.group_shoot_setting)
                        2 -> resources.getString(CommonR.string.group_notify_setting)
                        3 -> resources.getString(CommonR.string.group_camera_setting)
                        else -> ""
                    }
                    // Group 2's title stays visible even with no items, because that group also
                    // carries the notification and customize rows. For example, group 1 with an
                    // empty list hides its title, while group 2 with an empty list still shows it.
                    itemBinding.tvGroupName.visibility =
                        if (temp.groupId == 2 || temp.data.isNotEmpty()) View.VISIBLE else View.GONE
                    // The notification and customize rows belong to group 2 only.
                    itemBinding.llNotification.visibility =
                        if (temp.groupId == 2) View.VISIBLE else View.GONE
                    itemBinding.llCustomize.visibility =
                        if (temp.groupId == 2) View.VISIBLE else View.GONE
                    // The battery row shows for group 3 even when that group has no setting items.
                    itemBinding.llBattery.visibility =
                        if (temp.groupId == 3) View.VISIBLE else View.GONE
                    //电量
                    itemBinding.llBattery.click(click = BatteryDownClickListener(this))
                    //自定义按键
                    itemBinding.llCustomize.click(click = NotificationSettingsClickListener(this))
                    //推送设置
                    val setting = UserData.userSetting.value as SettingData?
                    itemBinding.notifySwitcher.isSelected =
                        setting != null && setting.pushEnabled == 1
                    // The requested state is the opposite of what the switcher currently shows;
                    // turning push off asks for confirmation first.
                    itemBinding.notifySwitcher.click(click = NotificationSwitchClickListener(itemBinding, this))
                    //网络设置
                    // With no Wi-Fi info from either source, the device kind picks the
                    // configuration flow. Otherwise the network test opens.
                    itemBinding.slNetwork.click(click = NetworkConfigClickListener(this))
                    //电量icon显示
                    itemBinding.ivBatteryDown.setImageResource(
                        if (camera.downBattery > 14) CommonR.drawable.xxhdpi_set_icon_battery_hig
                        else if (camera.downBattery > 6) CommonR.drawable.xxhdpi_set_icon_battery_med
                        else CommonR.drawable.xxhdpi_set_icon_battery_low
                    )
                    // The Wi-Fi name is encoded with the platform default charset and decoded as
                    // UTF-8; on Android both are UTF-8, so the text comes back unchanged. An empty
                    // or null `wifiInfo` switches the row to its no-network state instead.
                    if (!TextUtils.isEmpty(camera.wifiInfo)) {
                        itemBinding.tvNetworkName.text = String(
                            camera.wifiInfo.toString().toByteArray(),
                            Charset.forName("UTF-8")
                        )
                        itemBinding.llNoNetwork.visibility = View.GONE
                        itemBinding.ivNoNetwork.visibility = View.GONE
                        itemBinding.tvNetwork.visibility = View.VISIBLE
                    } else {
                        itemBinding.llNoNetwork.visibility = View.VISIBLE
                        itemBinding.ivNoNetwork.visibility = View.VISIBLE
                        itemBinding.tvNetwork.visibility = View.GONE
                    }
                }
            }
            // Flushes pending data-binding updates now, so the row's views are correct before it
            // is laid out.
            holder.binding?.executePendingBindings()
        })

    /**
     * Server config values keyed by setting key. Numbers are read back as `Double` and times as
     * `String`, as the casts in `setAdapter` expect. Each successful `getDeviceConfig` merges into
     * this map and never clears it.
     */
    var configMap = HashMap<String, Any>()
    /**
     * Values reported by the device. A field equal to -1 means not yet known, and the bind code
     * then falls back to `configMap`. The whole object is replaced on each command 0x02 reply.
     */
    var currentSetting = CameraSettingInfo()

    /**
     * On success the drain figure is stored on `camera` and the outer list is redrawn, so group
     * 3's battery icon picks it up. A failed request changes nothing and shows nothing.
     */
    private fun getBatteryDown(item: CameraItem) {
        API.get(null, DeviceService::class.java).getBatteryDown(item.deviceId).asResult {
            if (it.isSuccess) {
                camera.downBattery = it.data
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the localized no-SD-card text; if the resource lookup throws, an empty string is
     * returned instead.
     */
    private fun getSdValue(): String {
        try {
            val defaultMemory = resources.getString(CommonR.string.camera_no_sdcard)
            DecimalFormatSymbols(Locale.US)
            return defaultMemory
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Skips the request while `camera.checkData` is set; the `ReadControlDataEvent` observer
     * clears it on a command 0x01 reply. Without a P2P handle nothing is sent.
     */
    private fun getData() {
        if (camera.checkData) return
        camera.syP2p?.let {
            // `sendFinalData` runs on the IO dispatcher, off the main thread. Nothing comes back
            // from this call; the rows change only when the observer in `onSetupUI` stores the
            // device's reply.
            lifecycleScope.launch(Dispatchers.IO) {
                sendFinalData(it)
            }
        }
    }

    /**
     * Loads the config map, then loads the setting items, so the rows are first bound with config
     * values already present. Because of `putAll`, a key missing from a later response keeps its
     * earlier value.
     */
    private fun getDeviceConfig() {
        API.get(null, DeviceService::class.java).getDeviceConfig(camera.deviceId).asResult {
            if (it.isSuccess) {
                configMap.putAll(it.data)
                getDeviceSetItem()
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                // Error 20002 posts `RemoveCameraEvent` for this device and closes the screen.
                // This activity's own observer for that event also calls `finish`, and
                // `isFinishing` guards against finishing twice.
                if (it.errCode == 20002) {
                    LiveBus.with(RemoveCameraEvent::class.java)
                        .postValue(RemoveCameraEvent(camera.deviceId))
                    finish()
                }
            }
        }
    }

    /**
     * Rebuilds the outer list from scratch in the fixed order 1, 2, 3. For example, items with
     * groupIds [1, 1, 3] give group 1 with two items, group 2 empty and group 3 with one item.
     * Items with any other groupId are dropped.
     */
    private fun getDeviceSetItem() {
        API.get(null, DeviceService::class.java).getDeviceSetItem(camera.deviceId).asResult {
            if (it.isSuccess) {
                mAdapter.items.clear()
                // Inside `groupBy`, `it` is the setting item, not the response.
                val grouped = it.data.set.groupBy { it.groupId }
                listOf(1, 2, 3).forEach { groupId ->
                    val cameraSetValues = grouped[groupId] ?: emptyList()
                    // Logs each group's items as JSON at error level.
                    Timber.e(
                        "当前配置分组:$groupId, 配置列表:${Gson().toJson(cameraSetValues)}\n"
                    )
                    mAdapter.items.add(CameraSetTemp(groupId, cameraSetValues))
                }
                // On failure the previous items are left in place, because the list is cleared
                // only inside the success branch.
                mAdapter.notifyDataSetChanged()
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    /**
     * Binds one group's setting rows. `value.layout` decides how `tvValue` is filled: 1 is a value
     * picked from a list, 2 is a number where 0 means off, 3 is a switch plus an HHMMSS time, 4
     * and 7 are a switch plus an HHMM-HHMM range, 8 is a switch plus a range shown with "～", and 6
     * is an on/off switcher.
     */
    private fun setAdapter(listView: RecyclerView, data: List<CameraSetValue>) {
        val adapter = SingleTypeAdapter<CameraSetValue, BindingHolder>(
            ItemType.of(BindingHolder::class.java, R.layout.item_camera_set, CameraSetValue::class.java, 0L) { holder, item ->
                val value = item as CameraSetValue
                // Exposes the item to the layout's binding expressions as the `item` variable.
                holder.binding?.setVariable(BR.item, value)
                (holder.binding as? ItemCameraSetBinding)?.apply {
                    tvDesc.visibility =
                        if (value.setDescOut.isNotEmpty()) View.VISIBLE else View.GONE
                    tvDesc.text = value.setDescOut
                    ivPro.visibility = if (value.isPro == 1) View.VISIBLE else View.GONE

                    //设置cameraMode,imageSize,volume,videoLength,digitalZoom,videoSize,pirsentivity,nightVersion
                    if (value.layout == 1) {
                        // Priority for layout 1: the device value in `currentSetting` if it is not
                        // -1, then `configMap` converted from `Double` to `Int`, else -1. A key
                        // not listed here gives 0. For example, volume -1 on the device and
                        // configMap["volume"] = 2.0 gives 2. A present entry that is not a
                        // `Double` makes `!!` throw.
                        val num = when (value.setKey) {
                            "cameraMode" -> {
                                if (currentSetting.cameraMode == -1) if (configMap.containsKey(value.setKey)) (configMap[value.setKey] as? Double)!!.toInt()
                                    else -1 else currentSetting.cameraMode
                            }
                            "imageSize" -> {
                                if (currentSetting.imageSize == -1) if (configMap.containsKey(value.setKey)) (configMap[value.setKey] as? Double)!!.toInt()
                                    else -1 else currentSetting.imageSize
                            }
                            "volume" -> {
                                if (currentSetting.volume == -1) if (configMap.containsKey(value.setKey)) (configMap[value.setKey] as? Double)!!.toInt()
                                    else -1 else currentSetting.volume
                            }
                            "videoLength" -> {
                                // The "videoLength" key reads the field `videoLenght`,
                                // "digitalZoom" reads `zoom` and "pirsentivity" reads
                                // `pirSensitivity`.
                                if (currentSetting.videoLenght == -1) if (configMap.containsKey(value.setKey)) (configMap[value.setKey] as? Double)!!.toInt()
                                    else -1 else currentSetting.videoLenght
                            }
                            "digitalZoom" -> {
                                if (currentSetting.zoom == -1) if (configMap.containsKey(value.setKey)) (configMap[value.setKey] as? Double)!!.toInt()
                                    else -1 else currentSetting.zoom
                            }
                            "videoSize" -> {
                                if (currentSetting.videoSize == -1) if (configMap.containsKey(value.setKey)) (configMap[value.setKey] as? Double)!!.toInt()
                                    else -1 else currentSetting.videoSize
                            }
                            "pirsentivity" -> {
                                if (currentSetting.pirSensitivity == -1) if (configMap.containsKey(
                                        value.setKey
                                    )
                                ) (configMap[value.setKey] as? Double)!!.toInt() else -1 else currentSetting.pirSensitivity
                            }
                            "nightVersion" -> {
                                if (currentSetting.nightVersion == -1) if (configMap.containsKey(
                                        value.setKey
                                    )
                                ) (configMap[value.setKey] as? Double)!!.toInt() else -1 else currentSetting.nightVersion
                            }
                            else -> 0
                        }
                        // Options match by string, so num 2 finds the option whose value is "2".
                        // An unknown value of -1 normally matches nothing and leaves the text
                        // empty.
                        val itm = value.value.firstOrNull { it.value == num.toString() }
                        tvValue.text = if (itm == null) "" else "${itm.valueName}"
                        // The PIR sensitivity row adds the option's description, shown as
                        // "name(desc)".
                        if (value.setKey == "pirsentivity" && itm != null) {
                            tvValue.text = "${itm.valueName}(${itm.valueDesc})"
                        }
                    }
                    //数值选项，0 显示关闭
                    if (value.layout == 2) {
                        // A missing or non-`Double` entry leaves `tvValue` unchanged. Otherwise
                        // 30.0 becomes 30, which is matched against the options, and 0 shows the
                        // off text.
                        val num = configMap[value.setKey] as? Double
                        num?.let {
                            val timeLapse = it.toInt()
                            if (timeLapse != 0) {
                                val itm =
                                    value.value.firstOrNull { it.value == timeLapse.toString() }
                                tvValue.text = if (itm != null) "${itm.valueName}" else ""
                            } else {
                                tvValue.text = resources.getString(CommonR.string.public_off)
                            }

                        }
                    }
                    //开关 + 时分秒
                    if (value.layout == 3) {
                        // The option with control 2 names the switch's config key and the option
                        // with control 3 names the time key. If either option is missing, the
                        // template produces the key "null".
                        val itemSwitch = value.value.firstOrNull { it.control == 2 }
                        val itemValue = value.value.firstOrNull { it.control == 3 }

                        val switchNum = configMap["${itemSwitch?.valuekey}"] as? Double
                        val num = configMap["${itemValue?.valuekey}"] as? String
                        switchNum?.let {
                            if (it.toInt() == 0) {
                                tvValue.text = resources.getString(CommonR.string.public_off)
                            } else {
                                // Splits an HHMMSS string into two-character pieces, so "013000"
                                // shows as "01:30:00". A string shorter than six characters
                                // throws.
                                tvValue.text = "${num?.substring(0, 2)}:${
                                    num?.substring(2, 4)
                                }:${num?.substring(4, 6)}"
                            }
                        }
                        // Once the device has reported the delay, it replaces the server-derived
                        // text: 1 shows the zero-padded time and any other value shows off. For
                        // example, hour 1, minute 5 and second 0 shows "01:05:00".
                        if (value.setKey == "pirDelay") {
                            if (currentSetting.delay != -1) {
                                if (currentSetting.delay == 1) {
                                    tvValue.text = StringBuffer().append(
                                        if (currentSetting.delayHour < 10) "0" + currentSetting.delayHour else currentSetting.delayHour
                                    ).append(":").append(
                                        if (currentSetting.delayMinute < 10) "0" + currentSetting.delayMinute else currentSetting.delayMinute
                                    ).append(
                                        ":"
                                    ).append(
                                        if (currentSetting.delaySecond < 10) "0" + currentSetting.delaySecond else currentSetting.delaySecond
                                    ).toString()
                                }else{
                                    tvValue.text = resources.getString(CommonR.string.public_off)
                                }
                            }
                        }
                    }
                    //开关 + 时间段，以“-”分隔
                    if (value.layout == 4) {
                        // The option with control 4 holds a range such as "0800-1730", shown as
                        // "08:00-17:30".
                        val switchItem = value.value.firstOrNull { it.control == 2 }
                        val valueItem = value.value.firstOrNull { it.control == 4 }

                        val switchNum = configMap["${switchItem?.valuekey}"] as? Double
                        val timeValue = configMap["${valueItem?.valuekey}"] as? String
                        switchNum?.let {
                            if (it.toInt() == 0) {
                                tvValue.text = resources.getString(CommonR.string.public_off)
                            } else {
                                val timeList = timeValue?.split("-")
                                tvValue.text =
                                    "${timeList?.get(0)?.substring(0, 2)}:${
                                        timeList?.get(0)?.substring(2, 4)
                                    }-${timeList?.get(1)?.substring(0, 2)}:${
                                        timeList?.get(1)?.substring(2, 4)
                                    }"
                            }
                        }
                    }
                    // Layout 6 rows swap the arrow for the inline switcher; every other layout
                    // keeps the arrow.
                    ivNext.visibility = if (value.layout != 6) View.VISIBLE else View.GONE
                    switcher.visibility = if (value.layout == 6) View.VISIBLE else View.GONE
                    //开关 + 时间段，以“-”分隔
                    if (value.layout == 7) {
                        // Same decoding as layout 4; the `workTimer1` override below may then
                        // replace the text.
                        val switchItem = value.value.firstOrNull { it.control == 2 }
                        val valueItem = value.value.firstOrNull { it.control == 4 }

                        val switchNum = configMap["${switchItem?.valuekey}"] as? Double
                        val timeValue = configMap["${valueItem?.valuekey}"] as? String
                        switchNum?.let {
                            if (it.toInt() == 0) {
                                tvValue.text = resources.getString(CommonR.string.public_off)
                            } else {
                                val timeList = timeValue?.split("-")
                                tvValue.text =
                                    "${timeList?.get(0)?.substring(0, 2)}:${
                                        timeList?.get(0)?.substring(2, 4)
                                    }-${timeList?.get(1)?.substring(0, 2)}:${
                                        timeList?.get(1)?.substring(2, 4)
                                    }"
                            }
                        }

                        // Once the device has reported the timer, its start and end replace the
                        // server text. Start 8:00 and end 17:30 show "08:00-17:30", and any timer
                        // value other than 1 shows off.
                        if (value.setKey == "workTimer1") {
                            if (currentSetting.timer != -1) {
                                if (currentSetting.timer == 1) {
                                    tvValue.text = StringBuffer().append(
                                        if (currentSetting.timerStartHour < 10) "0" + currentSetting.timerStartHour else currentSetting.timerStartHour
                                    ).append(":").append(
                                        if (currentSetting.timerStartMinute < 10) "0" + currentSetting.timerStartMinute else currentSetting.timerStartMinute
                                    ).append(
                                        "-"
                                    ).append(
                                        if (currentSetting.timerEndHour < 10) "0" + currentSetting.timerEndHour else currentSetting.timerEndHour
                                    ).append(":").append(
                                        if (currentSetting.timerEndMinute < 10) "0" + currentSetting.timerEndMinute else currentSetting.timerEndMinute
                                    ).toString()
                                }else{
                                    tvValue.text = resources.getString(CommonR.string.public_off)
                                }
                            }
                        }
                    }
                    //开关 + 时间段，以“～”分隔
                    if (value.layout == 8) {
                        // The option with control 9 holds the range as "A-B" and the row shows it
                        // reversed as B～A. For example, "0600-1800" shows "18:00～06:00".
                        val switchItem = value.value.firstOrNull { it.control == 2 }
                        val valueItem = value.value.firstOrNull { it.control == 9 }

                        val switchNum = configMap["${switchItem?.valuekey}"] as? Double
                        val timeValue = configMap["${valueItem?.valuekey}"] as? String
                        switchNum?.let {
                            if (it.toInt() == 0) {
                                tvValue.text = resources.getString(CommonR.string.public_off)
                            } else {
                                val timeList = timeValue?.split("-")
                                // The boundaries are special-cased: "0600-2400" has B hour 24 and
                                // shows "00:00～06:00", while "0000-1800" has A hour 0 and shows
                                // "18:00～24:00".
                                val isT = timeList?.get(1)?.substring(0, 2)?.toInt() == 24
                                if (isT) {
                                    tvValue.text =
                                        "00:00～${timeList?.get(0)?.substring(0, 2)}:${
                                            timeList?.get(0)?.substring(2, 4)
                                        }"
                                }else{
                                    val f = timeList?.get(0)?.substring(0, 2)?.toInt() == 0
                                    if (f) {
                                        tvValue.text =
                                            "${timeList?.get(1)?.substring(0, 2)}:${
                                                timeList?.get(1)?.substring(2, 4)
                                            }～24:00"
                                    }else{
                                        tvValue.text =
                                            "${timeList?.get(1)?.substring(0, 2)}:${
                                                timeList?.get(1)?.substring(2, 4)
                                            }～${timeList?.get(0)?.substring(0, 2)}:${
                                                timeList?.get(0)?.substring(2, 4)
                                            }"
                                    }
                                }

                            }
                        }

                        // Device override in the same reversed order, end first and then start. An
                        // end hour of 24 prints "00" and a start hour of 0 prints "24", so start
                        // 0:00 with end 18:30 shows "18:30～24:00".
                        if (value.setKey == "workTimer1") {
                            if (currentSetting.timer != -1) {
                                if (currentSetting.timer == 1) {
                                    tvValue.text = StringBuffer().append(
                                        if (currentSetting.timerEndHour == 24) "00"
                                        else if (currentSetting.timerEndHour < 10) "0" + currentSetting.timerEndHour
                                        else currentSetting.timerEndHour
                                    ).append(":").append(
                                        if (currentSetting.timerEndMinute < 10) "0" + currentSetting.timerEndMinute else currentSetting.timerEndMinute
                                    ).append(
                                        "～"
                                    ).append(
                                        if (currentSetting.timerStartHour == 0) "24"
                                        else if (currentSetting.timerStartHour < 10) "0" + currentSetting.timerStartHour
                                        else currentSetting.timerStartHour
                                    ).append(":").append(
                                        if (currentSetting.timerStartMinute < 10) "0" + currentSetting.timerStartMinute else currentSetting.timerStartMinute
                                    ).toString()
                                }else{
                                    tvValue.text = resources.getString(CommonR.string.public_off)
                                }
                            }
                        }
                    }
                    //设置aiFilter,statusLight,cycleRecording,squirrelSwitch,downloadAuto,waterStamp
                    if (value.layout == 6) {
                        // The aiFilter and downloadAuto switches read `configMap` alone,
                        // defaulting to 0; there a hard cast to `Double` throws on any other type.
                        // The remaining keys prefer the device value and default to 0 when neither
                        // source has one.
                        val num = when (value.setKey) {
                            "aiFilter" -> {
                                if (configMap.isEmpty() || configMap["aiFilter"] == null) 0 else (configMap["aiFilter"] as Double).toInt()
                            }
                            "statusLight" -> {
                                if (currentSetting.statusLight == -1) if (configMap.containsKey(value.setKey)) (configMap[value.setKey] as? Double)!!.toInt()
                                    else 0 else currentSetting.statusLight
                            }
                            "cycleRecording" -> {
                                if (currentSetting.sdLoop == -1) if (configMap.containsKey(value.setKey)) (configMap[value.setKey] as? Double)!!.toInt()
                                    else 0 else currentSetting.sdLoop
                            }
                            "squirrelSwitch" -> {
                                if (currentSetting.squirrelSwitch == -1) if (configMap.containsKey(
                                        value.setKey
                                    )
                                ) (configMap[value.setKey] as? Double)!!.toInt() else 0 else currentSetting.squirrelSwitch
                            }
                            "downloadAuto" -> {
                                if (configMap.isEmpty() || configMap["downloadAuto"] == null) 0 else (configMap["downloadAuto"] as Double).toInt()
                            }
                            "waterStamp" -> {
                                if (currentSetting.waterStamp == -1) if (configMap.containsKey(value.setKey)) (configMap[value.setKey] as? Double)!!.toInt()
                                    else 0 else currentSetting.waterStamp
                            }
                            else -> 0
                        }
                        // Only the exact value 1 marks the switch on, so a value of 2 shows off.
                        switcher.isSelected = num == 1
                        //使用配置项: the pro gate, the flip and the request go through SwitchClickListener;
                        // modifyDeviceConfig undoes the flip when no P2P connection exists.
                        switcher.click(click = SwitchClickListener(value, this, this@NidcamSettingActivity))
                    }
                    // Each layout but 6 (toggled in place) opens the edit screen for its value.
                    llRoot.click(click = SettingConfigClickListener(value, this@NidcamSettingActivity))
                    executePendingBindings()
                }
            })
        // The adapter is attached before its items are filled, and the final notify draws them.
        listView.adapter = adapter
        adapter.items.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * 修改配置
     */
    fun modifyDeviceConfig(data:CameraSetRequest, imageView: ImageView){
        // Only the first value of the request is written to the device, though the whole request
        // is serialized in `saveToServer`.
        val setValueItem = data.set.value[0]
        // A key not listed keeps command byte 0x00 and still reaches the P2P write below whenever
        // a handle exists.
        var cmdByte: Byte = 0x00
        when (setValueItem.valuekey!!) {
            "statusLight" -> cmdByte = 0x19.toByte()
            "cycleRecording" -> cmdByte = 0x17.toByte()
            "squirrelSwitch" -> cmdByte = 0x1f.toByte()
            "waterStamp" -> cmdByte = 0x1d.toByte()
            "aiFilter"->{
                // The aiFilter and downloadAuto settings exist only on the server, so no device
                // write happens and the method returns right after saving.
                saveToServer(data)
                return
            }
            "downloadAuto"->{
                saveToServer(data)
                return
            }
            else -> {}
        }
        if (setValueItem.valuekey== "cycleRecording"
            || setValueItem.valuekey== "waterStamp"
            || setValueItem.valuekey== "statusLight"
            || setValueItem.valuekey=="squirrelSwitch"
        ) {
            // A null PPCS model for the handle means there is no session. The four device-backed
            // switches revert their look and stop before anything reaches the device or the
            // server.
            if (SFP2PSDK.getPPCSModel(camera.syP2p) == null) {
                imageView.isSelected = !imageView.isSelected
                showToast(resources.getString(CommonR.string.nidcam_wait_connected))
                return
            }
        }
        // Without a P2P handle this method does nothing more, not even the server save.
        if (camera.syP2p != null) {
            lifecycleScope.launch (Dispatchers.IO){
                // A status below 1 shows the connect-wait prompt on the main thread. runBlocking
                // holds this IO coroutine until the prompt is shown, and nothing is written.
                if (SFP2PSDK.checkStatus(camera.syP2p!!) < 1) {
                    runBlocking (MainScope().coroutineContext){
                        showWaitConnectedToast(imageView, this@NidcamSettingActivity)
                    }
                    return@launch
                }
                // The payload is a single byte made from the value's integer, so "1" is sent as
                // one byte. A non-numeric value throws `NumberFormatException` inside the
                // coroutine.
                val interval =
                    SFP2PSDK.writeDataFinal(
                        camera.syP2p!!, cmdByte,
                        byteArrayOf(
                            SFByteUtils.intToByteNew(
                                setValueItem.value.toInt()
                            )
                        )
                    )
                // Only a positive result counts as success. A failed write leaves `currentSetting`
                // and the server untouched.
                if (interval > 0) {
                    // The device value is stored locally because it outranks `configMap` when rows
                    // bind, so the new state shows even before the server refresh arrives.
                    when (setValueItem.valuekey) {
                        "statusLight" -> currentSetting.statusLight =
                            setValueItem.value.toInt()
                        "squirrelSwitch" -> currentSetting.squirrelSwitch =
                            setValueItem.value.toInt()
                        "cycleRecording" -> currentSetting.sdLoop = setValueItem.value.toInt()
                        "waterStamp" -> currentSetting.waterStamp = setValueItem.value.toInt()
                        else -> {}
                    }
                    // Saving starts from the IO coroutine; the refresh after it runs through
                    // `saveToServer`'s callback.
                    saveToServer(data)
                }
            }
        }
    }

    fun modifyUserSettings(pushState:Int){
        // Returns early when no user setting is loaded.
        val setting = UserData.userSetting.value ?: return
        // Sets `pushEnabled` on the object held by `UserData.userSetting` before the request. A
        // failed request only shows a toast and does not restore the field.
        setting.pushEnabled=pushState
        API.get(null, DeviceService::class.java)
            .modifyUserSettings(
                RequetBodyUtil.getBody(
                    Gson().toJson(
                        setting
                    )
                )
            ).asResult {
                if (!it.isSuccess) {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    /**
     * On success, shows a confirmation and calls `getDeviceConfig`, which in turn reloads the
     * setting items, so every row is rebuilt from fresh server values. Error 20002 removes the
     * camera and closes the screen, as `getDeviceConfig` does.
     */
    private fun saveToServer(config: CameraSetRequest) {
        API.get(null, DeviceService::class.java)
            .modifyDeviceConfig(
                RequetBodyUtil.getBody(
                    Gson().toJson(
                        config
                    )
                )
            ).asResult {
                if (it.isSuccess) {
                    showToast(this.resources.getString(CommonR.string.setup_succed))
                    getDeviceConfig()
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                    if (it.errCode == 20002) {
                        LiveBus.with(RemoveCameraEvent::class.java)
                            .postValue(RemoveCameraEvent(camera.deviceId))
                        finish()
                    }
                }
            }
    }

    private fun setupClick() {
        // Each route gets the current `camera` as the "camera" extra.
        binding.llInfo.click {
            Router.of("nidcam/camera/info").extras(bundleOf("camera" to camera))
                .go(it.context)
        }

        binding.slAdvance.click {
            Router.of("nidcam/camera/advanced").extras(bundleOf("camera" to camera))
                .go(it.context)
        }

        // Request code 1000 brings the edited name back through `onActivityResult`.
        binding.llName.click {
            Router.of("camera/update/name").extras(bundleOf("camera" to camera))
                .requestCode(1000)
                .go(it.context)
        }

        // The header network row shares its listener type with the network row inside the group
        // list.
        binding.slNetwork.click(click = NetworkConfigClickListener(this))
        binding.llSoftware.click {
            // Passes the displayed software version text along as the "software" extra.
            Router.of("nidcam/camera/ota/update").extras(bundleOf("camera" to camera,"software" to binding.tvSoftware.stringValue()))
                .go(it.context)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Code 1001 copies a returned "tag" into `camera` and rebinds the header. Code
                // 1000 does the same for "name". Each checks `hasExtra` first, so `toString` never
                // turns a missing extra into "null".
                1001 -> {
                    data?.let {
                        if (it.hasExtra("tag")) {
                            camera.deviceTag = it.getStringExtra("tag").toString()
                            binding.item = camera
                        }
                    }
                }
                1000 -> {
                    data?.let {
                        if (it.hasExtra("name")) {
                            camera.deviceName = it.getStringExtra("name").toString()
                            binding.item = camera
                        }
                    }
                }
            }
        }
    }
    override fun onDestroy() {
        // `SFP2PSDK.closeAllConnect` runs before the base class tears down, so P2P connections do
        // not outlive this screen.
        SFP2PSDK.closeAllConnect()
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // Device values are requested again on every resume, subject to `checkData`. Server config
        // is fetched only while the outer list is still empty, so returning from a sub-screen does
        // not reload it.
        getData()
        if(mAdapter.items.isEmpty()){
            getDeviceConfig()
        }
    }

    override fun onSetupUI() {
        SystemUI.statusBar(this)
            .translucent()
            .apply {
                color(Color.TRANSPARENT)
                dark(true)
            }
        //处理状态栏
        Config.statusBarHeight.value?.let {
            // Pushes the top bar below the status bar when its height is known.
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click { finish() }
        // A missing or non-`CameraItem` extra closes the screen before `camera` is assigned.
        val cameraItem = intent.getSerializableExtra("camera") as CameraItem?
        if (cameraItem == null) {
            finish()
            return
        }
        // Must come before anything below, because the header binding, the click setup and the
        // adapter all read `camera`.
        camera = cameraItem
        binding.item=camera
        setupClick()
        // The battery row and its screen show the server's drain figure; nothing fetched it (it stayed 0).
        getBatteryDown(camera)
        // The update marker shows only when `upgradedFlag` is 1.
        binding.ivSoftwareUpdate.visibility = if (camera.upgradedFlag == 1) View.VISIBLE else View.GONE

        if (!TextUtils.isEmpty(camera.wifiInfo)) {
            binding.tvNetworkName.text = String(
                camera.wifiInfo.toString().toByteArray(),
                Charset.forName("UTF-8")
            )
            binding.llNoNetwork.visibility = View.GONE
            binding.ivNoNetwork.visibility = View.GONE
            binding.tvNetwork.visibility = View.VISIBLE
        } else {
            binding.llNoNetwork.visibility = View.VISIBLE
            binding.ivNoNetwork.visibility = View.VISIBLE
            binding.tvNetwork.visibility = View.GONE
        }
        // The adapter is attached only after `camera` is set, since binding its rows reads
        // `camera`.
        binding.listSetting.adapter=mAdapter

        LiveBus.with(RefreshWifiEvent::class.java).observe(this, Observer {
            // Events for other devices are ignored.
            if (it.did == camera.deviceId) {
                // The notify only schedules a rebind for the next layout pass, which runs after
                // this observer returns. The rows therefore see the `wifiInfo` assigned on the
                // next line.
                mAdapter.notifyDataSetChanged()
                camera.wifiInfo = it.wifiInfo
                binding.tvNetworkName.text = String(
                    camera.wifiInfo.toString().toByteArray(),
                    Charset.forName("UTF-8")
                )
                binding.llNoNetwork.visibility = View.GONE
                binding.ivNoNetwork.visibility = View.GONE
                binding.tvNetwork.visibility = View.VISIBLE
            }
        })
        LiveBus.with(ReadControlDataEvent::class.java).observe(this, Observer {

            // The event's device id is compared as a string against `camera.deviceId`.
            if (it.deviceId.toString() == camera.deviceId) {
                // Messages without a body are skipped.
                val data = OriginalData(it.data)
                data.bodyBytes?.let { bodyBytes ->

                    if (data.getCmdByte() == 0x02.toByte()) {
                        // A command 0x02 body is parsed into a fresh settings object that replaces
                        // `currentSetting` wholesale, and the rows then redraw with device values
                        // taking priority.
                        val info = CameraResponseUtils.parseCameraSetting(bodyBytes)
                        currentSetting = info
                        mAdapter.notifyDataSetChanged()
                    } else if (data.getCmdByte() == 0x01.toByte()) {
                        // A command 0x01 reply clears `checkData`, so the next `getData` sends a
                        // request again.
                        camera.checkData = false
                    }
                }
            }
        })
        // Any `RemoveCameraEvent` closes this screen, whatever device it names; `isFinishing`
        // avoids a second `finish`.
        LiveBus.with(RemoveCameraEvent::class.java).observe(this, Observer {
            if (!isFinishing)
                finish()
        })
        // Series "K8" and "K6" get their own image, and every other series shows the K7 image.
        if (camera.seriesType=="K8"){
            binding.ivDeviceImage.setImageResource(CommonR.drawable.xxhdpi_set_img_camera_k8)
        }else if (camera.seriesType=="K6"){
            binding.ivDeviceImage.setImageResource(CommonR.drawable.xxhdpi_set_img_camera_k6)
        }else{
            binding.ivDeviceImage.setImageResource(CommonR.drawable.xxhdpi_set_img_camera_k7)
        }
        //显示app版本
        binding.tvAppVersion.text= "V${application.getVersionName()}"
    }
}
