/*
 * Edits a single camera setting that the caller passes in the intent, inflating one of several
 * view stubs chosen by `cameraSetValue.layout`. Setup fills each control's `CameraSetValueItem`
 * with a starting value. That value comes from the device settings in `currentSetting`, where -1
 * marks a field with no value, or else from the server map `configMap`. The widgets then change
 * those same items as the user taps. On save, `setupClick` reads the items back: layouts 2 and 4
 * post them through `modifyDeviceConfig`, which closes the screen when the reply arrives, while
 * layouts 1, 3, 7 and 8 first set `byteCmd` and then launch a P2P send helper on `Dispatchers.IO`.
 */
package com.jalvotec.camera.modules.camera.ui

import android.graphics.Color
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.CameraSetRequest
import com.jalvotec.camera.modules.camera.data.CameraSetValue
import com.jalvotec.camera.modules.camera.data.CameraSetValueItem
import com.jalvotec.camera.modules.camera.data.CameraSetValueRequest
import com.jalvotec.camera.modules.camera.data.CameraSettingInfo
import com.jalvotec.camera.modules.camera.databinding.ActivityNidcamSettingConfigBinding
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig1Binding
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig2Binding
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig3Binding
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig4Binding
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig5Binding
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig7Binding
import com.jalvotec.camera.modules.camera.databinding.LayoutConfig8Binding
import com.jalvotec.camera.modules.camera.dialog.SelectedTimeDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.setHtml
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.arch.router.Router
import ezy.handy.extension.dp
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.decoration.DividerDecoration
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own `View.OnClickListener` so that rows of the shared list in layouts 1 and 2 send
 * their taps to `onClick`, which tells the two layouts apart by the row's tag.
 */
class NidcamSettingConfigActivity :
    BindingActivity<ActivityNidcamSettingConfigBinding>(R.layout.activity_nidcam_setting_config),
    View.OnClickListener {
    /**
     * One adapter serves both list layouts, binding each `CameraSetValueItem` into
     * `item_camera_set_value` through the `BR.item` variable. Its `items` list is the state that
     * `onClick` and the layout 2 save path read.
     */
    private val singleTypeAdapter = SingleTypeAdapter<CameraSetValueItem, BindingHolder>(
        ItemType.of(
            BindingHolder::class.java,
            R.layout.item_camera_set_value,
            CameraSetValueItem::class.java,
            0L,
            object : ItemHolderBinder<Any, BindingHolder> {
                override fun bind(holder: BindingHolder, item: Any) {
                    (item as CameraSetValueItem).let {
                        holder.binding?.setVariable(BR.item, it)
                    }
                    // The tag becomes "layout_1" or "layout_2" and is the key `onClick` switches
                    // on. It reads `cameraSetValue` at bind time, so that field must be set before
                    // any row binds; this holds because the adapter is attached only at the end of
                    // the layout 1 and 2 setup.
                    holder.itemView.tag = "layout_${cameraSetValue.layout}"
                    holder.itemView.setOnClickListener(this@NidcamSettingConfigActivity)
                    // Applies the new `item` and the selection state at once, rather than on the
                    // next frame, so a row shows its new selection as soon as
                    // `notifyDataSetChanged` rebinds it.
                    holder.binding?.executePendingBindings()
                }
            }
        )
    )

    /**
     * Only the binding that matches `cameraSetValue.layout` is ever assigned. Touching any of the
     * others throws `UninitializedPropertyAccessException`, so each use of a binding has to stay
     * inside its own layout branch.
     */
    private lateinit var layoutConfig1Binding:LayoutConfig1Binding
    private lateinit var layoutConfig2Binding: LayoutConfig2Binding
    lateinit var layoutConfig3Binding: LayoutConfig3Binding
    private lateinit var layoutConfig4Binding: LayoutConfig4Binding
    private lateinit var layoutConfig5Binding: LayoutConfig5Binding
    lateinit var layoutConfig7Binding: LayoutConfig7Binding
    private lateinit var layoutConfig8Binding: LayoutConfig8Binding

    /**
     * The setting being edited. Its `value` items each carry a `control` number (1, 2, 3, 4, 5 or
     * 9 in this screen) that tells setup and save what role the item plays.
     */
    lateinit var cameraSetValue: CameraSetValue
    /**
     * Chosen in the save handler from `setKey` just before a send helper is launched with this
     * activity. It keeps its previous value, 0 at first, when `setKey` matches none of the cases.
     */
    var byteCmd: Byte = 0x00
    lateinit var camera: CameraItem
    /**
     * Assigned in `onSetupUI` and used only by the layout 8 range slider to give feedback when a
     * handle moves.
     */
    lateinit var vibrator: Vibrator
    /**
     * Last slider indices, first set by layout 8 setup. The range listener compares against them to decide when
     * to vibrate.
     */
    private var lrIndex = 0
    private var urIndex = 0

    /**
     * Serializes the request with Gson into a request body and calls
     * `DeviceService.modifyDeviceConfig`. Both the success and the failure branch show a toast and
     * then call `finish`, so any server save closes the screen whatever the result.
     */
    fun modifyDeviceConfig(
        date: CameraSetRequest,
    ) {
        API.get(null, DeviceService::class.java)
            .modifyDeviceConfig(RequetBodyUtil.getBody(Gson().toJson(date)))
            .asResult({
                if (it.isSuccess) {
                    showToast(
                        this,
                        this.resources.getString(
                            com.jalvotec.commonres.R.string.setup_succed
                        )
                    )
                    finish()
                } else {
                    // Turns the server's `errCode` into readable text through `ErrorCodeMsg`
                    // before the screen closes.
                    showToast(
                        this,
                        ErrorCodeMsg.getErrorMsg(it.errCode)
                    )
                    finish()
                }
            })
    }

    override fun onClick(view: View) {
        try {
            // Rows carry the tag set in the adapter binder, so only list rows reach these
            // branches. Tags from other views match nothing and do nothing.
            when (view.tag) {
                "layout_1" -> {
                    // Finds the holder of the tapped row. A tap that does not resolve to a
                    // `BindingHolder` leaves the selection unchanged.
                    val holder = layoutConfig1Binding.list.findContainingViewHolder(view)

                    if (holder is BindingHolder) {
                        // Keeps exactly one row selected. For example, a tap on position 2 of four
                        // rows leaves `isSelected` as false, false, true, false. Save reads
                        // `isSelected` from `cameraSetValue.value`, so the adapter rows must be
                        // the same objects as in that list.
                        for ((i, item) in singleTypeAdapter.items.withIndex()) {
                            (item as CameraSetValueItem).isSelected = i == holder.adapterPosition
                        }
                        // Shows the description of the newly chosen value under the list, just as
                        // setup does for the starting value.
                        layoutConfig1Binding.tvDesc.text =
                            singleTypeAdapter.items[holder.adapterPosition].valueInfo.toString()
                        singleTypeAdapter.notifyDataSetChanged()
                    }
                }
                "layout_2" -> {
                    // While the layout 2 switch is off, the list is shown but taps on its rows are
                    // ignored. Setup clears every row when the switch changes.
                    if (!layoutConfig2Binding.switcher.isSelected) {
                        return
                    }
                    val holder = layoutConfig2Binding.list.findContainingViewHolder(view)
                    if (holder is BindingHolder) {
                        for ((i, item) in singleTypeAdapter.items.withIndex()) {
                            (item as CameraSetValueItem).isSelected = i == holder.adapterPosition
                        }
                        singleTypeAdapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Device settings handed in by the caller. Each field uses -1 to mean that no value is known,
     * which sends setup to `configMap` instead.
     */
    private var currentSetting = CameraSettingInfo()
    /**
     * Server configuration keyed by each item's `valuekey` or by `setKey`. Because Gson decodes
     * numbers in an untyped map as `Double`, numeric entries are cast to `Double` and then
     * converted with `toInt`.
     */
    private var configMap = HashMap<String, Any>()

    /**
     * Builds the screen in one pass: status bar and header first, then the four intent extras,
     * then the single layout branch that matches `cameraSetValue.layout`, and finally
     * `setupClick`. All four extras ("camera", "cameraSetValue", "config", "serverConfig") must be
     * present.
     */
    override fun onSetupUI() {
        SystemUI.statusBar(this)
            .translucent()
            .color(Color.TRANSPARENT)
            .dark(true)
        // Pushes the top bar down by the status bar height, but only once that height is known.
        // Otherwise the margin stays as the layout defines it.
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click {
            finish()
        }
        // A second status bar call that sets the gray page color, applied after the translucent,
        // transparent setup above.
        SystemUI.statusBar(this)
            .color(ContextCompat.getColor(this, com.jalvotec.commonres.R.color.primary_bg_gray))
            .dark(true)


        camera = intent.getSerializableExtra("camera") as CameraItem

        if (null == camera) {
            finish()
            return
        }
        cameraSetValue = intent.getSerializableExtra("cameraSetValue") as CameraSetValue
        currentSetting = intent.getSerializableExtra("config") as CameraSettingInfo
        configMap = intent.getSerializableExtra("serverConfig") as HashMap<String, Any>

        if (null == cameraSetValue) {
            finish()
        }
        // The title always shows the setting name. The HTML description is set only when `setDesc`
        // is not empty, so an empty one keeps the layout's own text.
        binding.tvTitle.text = cameraSetValue.setName
        if (!TextUtils.isEmpty(cameraSetValue.setDesc)) {
            binding.tvDesc.setHtml(cameraSetValue.setDesc)
        }
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        // Layout 1 is a single-choice list. The starting choice is the item whose `value` string
        // equals the resolved current value.
        if (cameraSetValue.layout == 1) {
            binding.vsLayout1.viewStub?.inflate()
            binding.vsLayout1.binding?.let {
                layoutConfig1Binding = it as LayoutConfig1Binding
            }
            // One-pixel light gray dividers, inset 16dp on one side.
            layoutConfig1Binding.list.addItemDecoration(
                DividerDecoration(
                    1,
                    false
                ).margin(
                    dp(16f), dp(0f)
                ).stroke(dp(1f), 0xFFEEEEEE.toInt())
            )
            // Each `setKey` case resolves the starting value in the same order: the
            // `currentSetting` field unless it is -1, then the server entry under `setKey`, then
            // 0. For example, `volume` = -1 with the server value 2.0 gives 2. A key that matches
            // no case keeps 0.
            var currentValue: Int = 0
            when (cameraSetValue.setKey) {
                "cameraMode" -> {
                    currentValue = if (currentSetting.cameraMode == -1) {
                        // When the key is present, its value must be a number. A non-Double entry
                        // makes `as?` return null, and `!!` then throws.
                        if (configMap.containsKey(cameraSetValue.setKey)) {
                            (configMap[cameraSetValue.setKey] as? Double)!!.toInt()
                        } else {
                            0
                        }
                    } else {
                        currentSetting.cameraMode
                    }

                }
                "imageSize" -> {
                    currentValue = if (currentSetting.imageSize == -1) {
                        if (configMap.containsKey(cameraSetValue.setKey)) {
                            (configMap[cameraSetValue.setKey] as? Double)!!.toInt()
                        } else {
                            0
                        }
                    } else {
                        currentSetting.imageSize
                    }

                }
                "volume" -> {
                    currentValue = if (currentSetting.volume == -1) {
                        if (configMap.containsKey(cameraSetValue.setKey)) {
                            (configMap[cameraSetValue.setKey] as? Double)!!.toInt()
                        } else {
                            0
                        }
                    } else {
                        currentSetting.volume
                    }
                }
                "videoLength" -> {
                    currentValue = if (currentSetting.videoLenght == -1) {
                        if (configMap.containsKey(cameraSetValue.setKey)) {
                            (configMap[cameraSetValue.setKey] as? Double)!!.toInt()
                        } else {
                            0
                        }
                    } else {
                        currentSetting.videoLenght
                    }
                }
                "digitalZoom" -> {
                    currentValue = if (currentSetting.zoom == -1) {
                        if (configMap.containsKey(cameraSetValue.setKey)) {
                            (configMap[cameraSetValue.setKey] as? Double)!!.toInt()
                        } else {
                            0
                        }
                    } else {
                        currentSetting.zoom
                    }

                }
                "videoSize" -> {
                    currentValue = if (currentSetting.videoSize == -1) {
                        if (configMap.containsKey(cameraSetValue.setKey)) {
                            (configMap[cameraSetValue.setKey] as? Double)!!.toInt()
                        } else {
                            0
                        }
                    } else {
                        currentSetting.videoSize
                    }

                }
                "pirsentivity" -> {
                    currentValue = if (currentSetting.pirSensitivity == -1) {
                        if (configMap.containsKey(cameraSetValue.setKey)) {
                            (configMap[cameraSetValue.setKey] as? Double)!!.toInt()
                        } else {
                            0
                        }
                    } else {
                        currentSetting.pirSensitivity
                    }
                }
                "nightVersion" -> {
                    currentValue = if (currentSetting.nightVersion == -1) {
                        if (configMap.containsKey(cameraSetValue.setKey)) {
                            (configMap[cameraSetValue.setKey] as? Double)!!.toInt()
                        } else {
                            0
                        }
                    } else {
                        currentSetting.nightVersion
                    }
                }
            }
          // Matching is done on strings, so a current value of 2 selects the item whose `value` is
          // "2". If no item matches, nothing is selected and `tvDesc` keeps its layout text.
          cameraSetValue.value.forEach {
              if (it.value == currentValue.toString()) {
                  it.isSelected = true
                  layoutConfig1Binding.tvDesc.text = it.valueInfo.toString()
              }
          }
            // Rows are added after the selection is marked, so the first bind already shows it.
            // The adapter is attached only after the items are in place.
            singleTypeAdapter.items.addAll(cameraSetValue.value)
            singleTypeAdapter.notifyDataSetChanged()
            layoutConfig1Binding.list.adapter = singleTypeAdapter
        } else if (cameraSetValue.layout == 2) {
            // Layout 2 is a switch above a list of control-1 items. When the switch is off, a
            // control-2 item stands in for the whole setting.
            binding.vsLayout2.viewStub?.inflate()
            binding.vsLayout2.binding?.let {
                layoutConfig2Binding = it as LayoutConfig2Binding
            }

            layoutConfig2Binding.tvName.text = cameraSetValue.setName.toString()
            layoutConfig2Binding.list.addItemDecoration(
                DividerDecoration(
                    1,
                    false
                ).margin(
                    dp(16f), dp(0f)
                ).stroke(dp(1f), 0x0f000000)
            )
            // The switch always starts off, whatever the stored setting. `slEnable` is visible
            // while the switch is off and hidden while it is on.
            layoutConfig2Binding.switcher.isSelected = false
            layoutConfig2Binding.slEnable.visibility =
                if (layoutConfig2Binding.switcher.isSelected) View.GONE else View.VISIBLE

            // Each toggle marks the control-2 item as selected exactly when the switch ends up
            // off, clears every list row, and updates `slEnable` to match. The user must pick a
            // row again after switching on.
            layoutConfig2Binding.switcher.click {
                layoutConfig2Binding.switcher.isSelected =
                    !layoutConfig2Binding.switcher.isSelected
                // This flag is what the save path sends while the switch is off. If there is no
                // control-2 item, nothing is marked, and a save with the switch off then sends
                // nothing.
                cameraSetValue.value.firstOrNull { it.control == 2 }?.isSelected =
                    !layoutConfig2Binding.switcher.isSelected
                singleTypeAdapter.items.forEach {
                    it.isSelected = false
                }
                singleTypeAdapter.notifyDataSetChanged()
                layoutConfig2Binding.slEnable.visibility =
                    if (layoutConfig2Binding.switcher.isSelected) View.GONE else View.VISIBLE
            }
            // Marks every item whose `value` is "0", of any control number, as the starting
            // choice.
            cameraSetValue.value.forEach {
                if (it.value == "0") {
                    it.isSelected = true
                }
            }
            // Only control-1 items become list rows, so the control-2 item never shows as a row.
            singleTypeAdapter.items.addAll(cameraSetValue.value.filter { it.control == 1 })
            singleTypeAdapter.notifyDataSetChanged()
            layoutConfig2Binding.list.adapter = singleTypeAdapter

        } else if (cameraSetValue.layout == 3) {
            // Layout 3 is an on/off switch (control 2) plus a duration (control 3) kept as six
            // digits in HHMMSS form.
            binding.vsLayout3.viewStub?.inflate()
            binding.vsLayout3.binding?.let {
                layoutConfig3Binding = it as LayoutConfig3Binding
            }
            layoutConfig3Binding.tvName.text = cameraSetValue.setName.toString()
            // For `pirDelay`, the switch value comes from `currentSetting.delay`, or from the
            // server entry under the item's `valuekey` when `delay` is -1. In that case the entry
            // must exist as a number. Every other key starts at "0", which means off.
            val ctrl2Value = cameraSetValue.value.firstOrNull { it.control == 2 }
            ctrl2Value?.value =
                if (cameraSetValue.setKey == "pirDelay")
                    (if (currentSetting.delay != -1) currentSetting.delay.toString()
                    else (configMap[ctrl2Value?.valuekey.toString()] as Double).toInt().toString())
                else "0"
            // Any value other than 0 turns the switch on and shows the time button. The value must
            // parse as an Int.
            layoutConfig3Binding.switcher.isSelected = ctrl2Value?.value?.toInt() != 0
            layoutConfig3Binding.btnTime.visibility =
                if (ctrl2Value?.value?.toInt() == 0) View.GONE else View.VISIBLE


            val ctrl3Value = cameraSetValue.value.firstOrNull { it.control == 3 }
            // The stored delay is rebuilt as HHMMSS with zero padding, so 0 h, 1 min and 30 s
            // gives "000130". Without a stored delay, the server string is used, and a missing
            // entry turns into the text "null" through `toString`.
            var value = if (cameraSetValue.setKey == "pirDelay")
                if (currentSetting.delay != -1) {
                    StringBuffer().append(if (currentSetting.delayHour < 10) "0${currentSetting.delayHour}" else currentSetting.delayHour)
                        .append(if (currentSetting.delayMinute < 10) "0${currentSetting.delayMinute}" else currentSetting.delayMinute)
                        .append(if (currentSetting.delaySecond < 10) "0${currentSetting.delaySecond}" else currentSetting.delaySecond)
                        .toString()
                } else (configMap[ctrl3Value?.valuekey.toString()] as? String).toString()
            else "000005"
            // An empty value, "null" or "000000" falls back to "000005", so the button never shows
            // a zero duration.
            ctrl3Value?.value = value.let {
                if (it.isNullOrEmpty() || it.lowercase() == "null" || it == "000000") "000005"
                else value
            }

            // Splits the six digits into pairs, so "000130" becomes "00:01:30". This needs at
            // least six characters.
            ctrl3Value?.value?.let {
                layoutConfig3Binding.btnTime.text = "${it.substring(0, 2)}:${
                    it.substring(
                        2,
                        4
                    )
                }:${it.substring(4, 6)}"
            }

            // A toggle writes "1" or "0" into control 2 and copies the button text back into
            // control 3 without colons. Save sends both values.
            layoutConfig3Binding.switcher.click {
                layoutConfig3Binding.switcher.isSelected = !layoutConfig3Binding.switcher.isSelected
                ctrl2Value?.value = if (layoutConfig3Binding.switcher.isSelected) "1" else "0"
                layoutConfig3Binding.btnTime.visibility =
                    if (ctrl2Value?.value?.toInt() == 0) View.GONE else View.VISIBLE
                ctrl3Value?.value = layoutConfig3Binding.btnTime.stringValue().replace(":", "")
            }
            // Opens the picker on the button's current HHMMSS digits. `TimeTextSetter` receives
            // this activity and the control-3 item.
            layoutConfig3Binding.btnTime.click {
                SelectedTimeDialog(
                    it.context, layoutConfig3Binding.btnTime.stringValue().replace(":", ""), false, true
                )
                    .setAcionRes(TimeTextSetter(this@NidcamSettingConfigActivity, ctrl3Value))
                    .show()
            }
        } else if (cameraSetValue.layout == 4) {
            // Time range and weekdays, kept on the server only: the buttons show control 4
            // ("HHMM-HHMM") and the day views control 5 (a Monday-first mask such as "1000100"),
            // which save rebuilds from them.
            binding.vsLayout4.viewStub?.inflate()
            binding.vsLayout4.binding?.let {
                layoutConfig4Binding = it as LayoutConfig4Binding
            }
            val ctrl4Value = cameraSetValue.value.firstOrNull { it.control == 4 }
            val ctrl5Value = cameraSetValue.value.firstOrNull { it.control == 5 }
            // The server entry under the control-4 `valuekey` is preferred, and the item's own
            // value is the fallback. For example, "0830-1745" splits into "0830" and "1745".
            val timerList = ((configMap[ctrl4Value?.valuekey.toString()] as? String) ?: ctrl4Value?.value)?.split("-")
            // A missing value, anything other than two parts, or a part shorter than four
            // characters shows "00:00" on both buttons.
            if (timerList == null || timerList.size != 2 || timerList.any { it.length < 4 }) {
                layoutConfig4Binding.btnTime1.text = "00:00"
                layoutConfig4Binding.btnTime2.text = "00:00"
            } else {
                // The first four digits become HH:MM, so "0830" shows as "08:30". Any seconds
                // digits after them are dropped.
                layoutConfig4Binding.btnTime1.text =
                    timerList[0].substring(0, 2) + ":" + timerList[0].substring(2, 4)
                layoutConfig4Binding.btnTime2.text =
                    timerList[1].substring(0, 2) + ":" + timerList[1].substring(2, 4)
            }
            // A missing mask becomes "", and `getOrNull` then leaves every day unselected. A mask
            // shorter than seven characters leaves the remaining days off.
            val week = (configMap[ctrl5Value?.valuekey.toString()] as? String) ?: ctrl5Value?.value ?: ""
            with(layoutConfig4Binding) { listOf(tvMon, tvTue, tvWed, tvThu, tvFri, tvSat, tvSun) }
                .forEachIndexed { i, day ->
                    day.isSelected = week.getOrNull(i) == '1'
                    // Each day only toggles its own selected flag. The mask is written only when
                    // the user saves.
                    day.click { day.isSelected = !day.isSelected }
                }
            // Both pickers open on the button's digits and write the chosen time straight back as
            // the button text, which save reads later.
            layoutConfig4Binding.btnTime1.click {
                SelectedTimeDialog(it.context, layoutConfig4Binding.btnTime1.stringValue().replace(":", ""), true)
                    .setAcionRes { time -> layoutConfig4Binding.btnTime1.text = time }
                    .show()
            }
            layoutConfig4Binding.btnTime2.click {
                SelectedTimeDialog(it.context, layoutConfig4Binding.btnTime2.stringValue().replace(":", ""), true)
                    .setAcionRes { time -> layoutConfig4Binding.btnTime2.text = time }
                    .show()
            }
        } else if (cameraSetValue.layout == 5) {
            // Layout 5 is only inflated. No values are loaded, and its save has no matching
            // branch.
            binding.vsLayout5.viewStub?.inflate()
            binding.vsLayout5.binding?.let {
                layoutConfig5Binding = it as LayoutConfig5Binding
            }

        } else if (cameraSetValue.layout == 7) {
            // Layout 7 is a switch (control 2) plus a start and end time kept in control 4 as
            // "HHMM-HHMM".
            binding.vsLayout7.viewStub?.inflate()
            binding.vsLayout7.binding?.let {
                layoutConfig7Binding = it as LayoutConfig7Binding
            }
            layoutConfig7Binding.tvName.text = cameraSetValue.setName.toString()
            // For `workTimer1`, the switch value comes from `currentSetting.timer`, or from the
            // server entry when `timer` is -1, in which case that entry must exist as a number.
            // Any other key starts at "0".
            val ctrl2Value = cameraSetValue.value.firstOrNull { it.control == 2 }
            ctrl2Value?.value =
                if (cameraSetValue.setKey == "workTimer1")
                    (if (currentSetting.timer == -1) (configMap[ctrl2Value?.valuekey.toString()] as Double).toInt()
                        .toString()
                    else currentSetting.timer.toString())
                else "0"
            layoutConfig7Binding.switcher.isSelected = ctrl2Value?.value?.toInt() != 0
            layoutConfig7Binding.slOpr.visibility =
                if (ctrl2Value?.value?.toInt() == 0) View.GONE else View.VISIBLE

            val ctrl4Value = cameraSetValue.value.firstOrNull { it.control == 4 }
            // When the switch starts on, control 4 is given the placeholder "00:00". It is
            // replaced below from the server, or, on the stored-timer path, by the button text
            // when the user saves.
            if (ctrl2Value?.value == "1" && ctrl4Value != null) {
                ctrl4Value.value = "00:00"
            }

            // A stored timer fills the buttons directly with zero padding, so 7:05 to 22:30 shows
            // "07:05" and "22:30".
            if (cameraSetValue.setKey == "workTimer1" && currentSetting.timer != -1) {
                layoutConfig7Binding.btnTime1.text = StringBuffer()
                    .append(
                        if (currentSetting.timerStartHour < 10) "0${currentSetting.timerStartHour}" else currentSetting.timerStartHour)
                    .append(":").append(
                        if (currentSetting.timerStartMinute < 10) "0${currentSetting.timerStartMinute}" else currentSetting.timerStartMinute)
                    .toString()
                layoutConfig7Binding.btnTime2.text = StringBuffer()
                    .append(
                        if (currentSetting.timerEndHour < 10) "0${currentSetting.timerEndHour}" else currentSetting.timerEndHour)
                    .append(":").append(
                        if (currentSetting.timerEndMinute < 10) "0${currentSetting.timerEndMinute}" else currentSetting.timerEndMinute)
                    .toString()
            } else {
                if (ctrl2Value?.value == "1" && ctrl4Value != null) {
                    // A missing server entry becomes the text "null". That text does not split
                    // into two parts, so both buttons show "00:00".
                    ctrl4Value.value = configMap[ctrl4Value.valuekey.toString()].toString()
                }
                val timerList = ctrl4Value?.value?.split("-")
                if (timerList == null || timerList.size != 2) {
                    layoutConfig7Binding.btnTime1.text = "00:00"
                    layoutConfig7Binding.btnTime2.text = "00:00"
                } else {
                    layoutConfig7Binding.btnTime1.text =
                        timerList[0].substring(0, 2) + ":" + timerList[0].substring(2, 4)
                    layoutConfig7Binding.btnTime2.text =
                        timerList[1].substring(0, 2) + ":" + timerList[1].substring(2, 4)
                }
            }

            // A toggle writes "1" or "0" into control 2 and shows or hides the time row. Control 4
            // is rebuilt from the buttons only on save.
            layoutConfig7Binding.switcher.click {
                layoutConfig7Binding.switcher.isSelected = !layoutConfig7Binding.switcher.isSelected
                ctrl2Value?.value = if (layoutConfig7Binding.switcher.isSelected) "1" else "0"
                layoutConfig7Binding.slOpr.visibility =
                    if (ctrl2Value?.value?.toInt() == 0) View.GONE else View.VISIBLE
            }

            // The two pickers report through `Time1TextSetter` and `Time2TextSetter`, which both
            // receive this activity.
            layoutConfig7Binding.btnTime1.click {
                SelectedTimeDialog(
                    it.context,
                    layoutConfig7Binding.btnTime1.stringValue().replace(":", ""),
                    true
                )
                    .setAcionRes(Time1TextSetter(this@NidcamSettingConfigActivity))
                    .show()
            }
            layoutConfig7Binding.btnTime2.click {
                SelectedTimeDialog(
                    it.context,
                    layoutConfig7Binding.btnTime2.stringValue().replace(":", ""),
                    true
                )
                    .setAcionRes(Time2TextSetter(this@NidcamSettingConfigActivity))
                    .show()
            }

        } else if (cameraSetValue.layout == 8) {
            // Layout 8 shows a 24-hour range on a slider with 25 positions. Index 0 is 12:00 noon,
            // index 12 is midnight and index 24 is noon the next day. The range is stored in
            // control 9 as "HHMM-HHMM", morning end first.
            binding.vsLayout8.viewStub?.inflate()
            binding.vsLayout8.binding?.let {
                layoutConfig8Binding = it as LayoutConfig8Binding
            }
            layoutConfig8Binding.tvName.text = cameraSetValue.setName.toString()
            // The switch value is resolved in the same way as in layout 7: `currentSetting.timer`,
            // then the server entry for `workTimer1`, and "0" for any other key.
            val ctrl2Value = cameraSetValue.value.firstOrNull { it.control == 2 }
            ctrl2Value?.value =
                if (cameraSetValue.setKey == "workTimer1")
                    (if (currentSetting.timer == -1) (configMap[ctrl2Value?.valuekey.toString()] as Double).toInt()
                        .toString()
                    else currentSetting.timer.toString())
                else "0"
            layoutConfig8Binding.switcher.isSelected = ctrl2Value?.value?.toInt() != 0
            layoutConfig8Binding.slOpr.visibility =
                if (ctrl2Value?.value?.toInt() == 0) View.GONE else View.VISIBLE

            val ctrl9Value = cameraSetValue.value.firstOrNull { it.control == 9 }
            if (cameraSetValue.setKey == "workTimer1" && currentSetting.timer != -1) {
               // A stored start and end hour that are both 0 are treated as unset, and the default
               // night from 19:00 to 05:00 is used (indices 7 to 17).
               if (currentSetting.timerStartHour == 0 && currentSetting.timerEndHour == 0) {
                   layoutConfig8Binding.tvHours.text = "19:00 PM ~ 05:00 AM"
                   layoutConfig8Binding.tvNumHours.text = "（10h）"
                   layoutConfig8Binding.srbTime.setRangeByIndices(7, 17)
                   ctrl9Value?.value = "0500-1900"
                   lrIndex = 7
                   urIndex = 17
               } else {
                   val leftValue: Int
                   val rightValue: Int
                   val startString = StringBuffer()
                       .append(
                           if (currentSetting.timerStartHour < 10) "0${currentSetting.timerStartHour}" else currentSetting.timerStartHour
                       ).append(
                           ":00"
                       )
                   val endString = StringBuffer()
                       .append(
                           if (currentSetting.timerEndHour < 10) "0${currentSetting.timerEndHour}" else currentSetting.timerEndHour
                       ).append(
                           ":00"
                       )
                   // An end hour of 24 is shown from midnight, and a start hour of 0 is shown up
                   // to 24:00. Otherwise the text runs from the end hour to the start hour, so
                   // start 5 and end 19 reads "19:00 PM ~ 05:00 AM".
                   if (currentSetting.timerEndHour == 24) {
                       layoutConfig8Binding.tvHours.text =
                           "00:00 AM ~ $startString ${if (currentSetting.timerStartHour <= 12) "AM" else "PM"}"
                   } else if (currentSetting.timerStartHour == 0) {
                       layoutConfig8Binding.tvHours.text =
                           "$endString ${if (currentSetting.timerEndHour < 12) "AM" else "PM"} ~ 24:00 PM"
                   } else {
                       layoutConfig8Binding.tvHours.text = "$endString ${
                           if (currentSetting.timerEndHour >= 12) {
                               "PM"
                           } else {
                               "AM"
                           }
                       } ~ $startString ${if (currentSetting.timerStartHour <= 12) "AM" else "PM"}"
                   }
                   // 小时换算为滑块下标（偏移12小时）
                   leftValue = if (currentSetting.timerEndHour == 12) {
                       0
                   } else {
                       if (currentSetting.timerEndHour < 12) {
                           currentSetting.timerEndHour + 12
                       } else {
                           currentSetting.timerEndHour.minus(12)
                       }
                   }
                   // The start hour places the right handle. Hour 5 maps to index 17, hour 13 to
                   // index 1, and hour 12 to index 24.
                   rightValue = if (currentSetting.timerStartHour == 12) {
                       24
                   } else {
                       if (currentSetting.timerStartHour < 12) {
                           currentSetting.timerStartHour.plus(
                               12
                           )
                       } else {
                           currentSetting.timerStartHour.minus(12)
                       }
                   }

                   // The handles always sit 24 positions apart at most, so the difference is the
                   // length in hours. Indices 7 and 17 give "（10h）".
                   layoutConfig8Binding.tvNumHours.text = "（${rightValue - leftValue}h）"
                   layoutConfig8Binding.srbTime.setRangeByIndices(leftValue, rightValue)
                   lrIndex = leftValue
                   urIndex = rightValue
                   // The stored value is written start first, so start 5 and end 19 gives
                   // "0500-1900", which is the same form the slider listener produces.
                   val hours = StringBuffer()
                       .append(if (currentSetting.timerStartHour < 10) "0${currentSetting.timerStartHour}" else currentSetting.timerStartHour)
                       .append("00")
                       .append("-")
                       .append(if (currentSetting.timerEndHour < 10) "0${currentSetting.timerEndHour}" else currentSetting.timerEndHour)
                       .append("00")
                        .toString()

                   ctrl9Value?.value = hours
               }
            } else {
                // Only when the switch starts on is the server value loaded. Otherwise the item's
                // own value is parsed, and a missing server entry becomes "null", which falls into
                // the default branch.
                if (ctrl2Value?.value == "1" && ctrl9Value != null) {
                    ctrl9Value.value = configMap[ctrl9Value.valuekey.toString()].toString()
                }
                val timerList = ctrl9Value?.value?.split("-")
                if (timerList == null || timerList.size != 2) {
                    layoutConfig8Binding.tvHours.text = "19:00 PM ~ 05:00 AM"
                    layoutConfig8Binding.tvNumHours.text = "（10h）"
                    layoutConfig8Binding.srbTime.setRangeByIndices(7, 17)
                    ctrl9Value?.value = "0500-1900"
                    lrIndex = 7
                    urIndex = 17
                } else if (ctrl9Value?.value == "0000-0000"){
                    layoutConfig8Binding.tvHours.text = "19:00 PM ~ 05:00 AM"
                    layoutConfig8Binding.tvNumHours.text = "（10h）"
                    layoutConfig8Binding.srbTime.setRangeByIndices(7, 17)
                    ctrl9Value?.value = "0500-1900"
                    lrIndex = 7
                    urIndex = 17
                } else {
                    // Only the first two digits of each part are read, so minutes are ignored.
                    // Each part needs at least two characters. For "0500-1900", leftHour is 5 and
                    // righthour is 19.
                    val leftHour = timerList[0].substring(0, 2).toInt()
                    val righthour = timerList[1].substring(0, 2).toInt()
                    val leftValue: Int
                    val rightValue: Int
                    val startString = StringBuffer()
                        .append(if (leftHour < 10) "0${leftHour}" else leftHour).append(":00")
                    val endString = StringBuffer()
                        .append(if (righthour < 10) "0${righthour}" else righthour).append(":00")
                    // 小时换算为滑块下标（偏移12小时）
                    leftValue = if (righthour == 12) {
                        0
                    } else {
                        if (righthour < 12) {
                            righthour.plus(12)
                        } else {
                            righthour.minus(12)
                        }
                    }
                    rightValue = if (leftHour == 12) {
                        24
                    } else {
                        if (leftHour < 12) {
                            leftHour.plus(12)
                        } else {
                            leftHour.minus(12)
                        }
                    }
                    // The text cases mirror the stored-timer path. For example, "0500-2400" has
                    // righthour 24 and reads "00:00 AM ~ 05:00 AM".
                    if (righthour == 24) {
                        layoutConfig8Binding.tvHours.text =
                            "00:00 AM ~ $startString ${if (leftHour <= 12) "AM" else "PM"}"
                    } else if (leftHour == 0) {
                        layoutConfig8Binding.tvHours.text =
                            "$endString ${if (righthour < 12) "AM" else "PM"} ~ 24:00 PM"
                    } else {
                        layoutConfig8Binding.tvHours.text = "$endString ${
                            if (righthour >= 12) {
                                "PM"
                            } else {
                                "AM"
                            }
                        } ~ $startString ${if (leftHour <= 12) "AM" else "PM"}"
                    }

                    // For "0500-1900", the handles land on indices 7 and 17, and the text shows 10
                    // hours.
                    layoutConfig8Binding.tvNumHours.text = "（${rightValue - leftValue}h）"
                    layoutConfig8Binding.srbTime.setRangeByIndices(leftValue, rightValue)
                    lrIndex = leftValue
                    urIndex = rightValue

                }
            }

            // A toggle writes "1" or "0" into control 2 and shows or hides the slider row. Control
            // 9 keeps its last range either way.
            layoutConfig8Binding.switcher.click {
                layoutConfig8Binding.switcher.isSelected = !layoutConfig8Binding.switcher.isSelected
                ctrl2Value?.value = if (layoutConfig8Binding.switcher.isSelected) "1" else "0"
                layoutConfig8Binding.slOpr.visibility =
                    if (ctrl2Value?.value?.toInt() == 0) View.GONE else View.VISIBLE
            }

            // Each move rounds the float handles to whole indices, refreshes the text and the hour
            // count, and re-encodes control 9. Save sends control 9 as the listener left it.
            layoutConfig8Binding.srbTime.setOnRangeChangedListener { minValue, maxValue ->
                val leftValue = minValue.roundToInt()
                val rightValue = maxValue.roundToInt()
                // Vibrates once each time the rounded range moves to new indices.
                if (leftValue != lrIndex || rightValue != urIndex) {
                    // Vibrates for 100 ms. Updating `lrIndex` and `urIndex` right away stops
                    // further vibration until a handle reaches another index.
                    vibrator.vibrate(100)
                    lrIndex = leftValue
                    urIndex = rightValue
                }

                // The left handle shows as a clock time: index 7 is "19:00 PM", index 12 is "00:00
                // AM" and index 15 is "03:00 AM".
                val leftRealValue = if (leftValue < 12) {
                    "${leftValue + 12}:00 PM"
                } else if (leftValue == 12) {
                    "00:00 AM"
                } else {
                    if (leftValue - 12 < 10) {
                        "0${leftValue - 12}:00 AM"
                    } else {
                        "${leftValue - 12}:00 AM"
                    }
                }
                // The right handle uses the same mapping, except that index 12 reads "24:00 PM" so
                // that a range ending at midnight shows 24:00.
                val rightRealValue = if (rightValue < 12) {
                    "${rightValue + 12}:00 PM"
                } else if (rightValue == 12) {
                    "24:00 PM"
                } else {
                    if (rightValue - 12 < 10) {
                        "0${rightValue - 12}:00 AM"
                    } else {
                        "${rightValue - 12}:00 AM"
                    }
                }

                // Control 9 puts the right handle's hour first and the left handle's hour second.
                // A left handle at midnight gives a second part of "2400", so indices 12 and 17
                // give "0500-2400".
                if (leftValue == 12) {
                    if ((rightValue - 12) < 10) {
                        ctrl9Value?.value = "0${(rightValue - 12)}00-2400"
                    } else {
                        ctrl9Value?.value = "${(rightValue - 12)}00-2400"
                    }
                } else if (rightValue == 12) {
                    // A right handle at midnight gives a first part of "0000", so indices 7 and 12
                    // give "0000-1900".
                    ctrl9Value?.value = "0000-${leftValue + 12}00"
                } else if(rightValue < 12) {
                    // When both handles sit before midnight, both hours are in the evening, so
                    // indices 3 and 8 give "2000-1500".
                    ctrl9Value?.value = "${rightValue + 12}00-${leftValue + 12}00"
                } else {
                    // When both handles sit after midnight, both hours are padded as needed, so
                    // indices 14 and 20 give "0800-0200" and indices 23 and 24 give "1200-1100".
                    if (leftValue > 12) {
                        if (rightValue - 12 < 10) {
                            ctrl9Value?.value = "0${rightValue- 12}00-0${leftValue - 12}00"
                        } else {
                            if (leftValue- 12 < 10) {
                                ctrl9Value?.value = "${rightValue- 12}00-0${leftValue - 12}00"
                            } else {
                                ctrl9Value?.value = "${rightValue- 12}00-${leftValue - 12}00"
                            }
                        }

                    } else {
                        // When the range crosses midnight, indices 7 and 17 give "0500-1900",
                        // which is the same value the default setup writes.
                        if (rightValue - 12 < 10) {
                            ctrl9Value?.value = "0${rightValue- 12}00-${leftValue + 12}00"
                        } else {
                            ctrl9Value?.value = "${rightValue- 12}00-${leftValue + 12}00"
                        }
                    }
                }
                layoutConfig8Binding.tvHours.text = "$leftRealValue ~ $rightRealValue"
                layoutConfig8Binding.tvNumHours.text = "（${rightValue-leftValue}h）"
            }

        }
        // Installed only after the layout branch has run, because the save handler reads the
        // layout bindings and the items prepared above.
        setupClick()

    }

    /**
     * The save handler runs its checks in order: a subscription gate for `videoLength`, then the
     * P2P connection, and only then the layout-specific send. Layouts 1, 3, 7 and 8 send from a
     * coroutine and leave the screen open here.
     */
    private fun setupClick() {
        binding.btnSave.click {
            // A choice of "60" needs `planLevel` 2 or higher, and any item with `isPro` 1 needs
            // `planLevel` above 0. Either failure opens the subscribe route with source 3 and
            // skips the save. When `subscribeInfo` is null, neither gate applies.
            if (cameraSetValue.setKey == "videoLength") {
                val selected = cameraSetValue.value.firstOrNull { it.isSelected }
                if (selected?.value == "60" && UserData.subscribeInfo.value != null
                    && UserData.subscribeInfo.value!!.planLevel < 2
                ) {
                    Router.of("handle/flipup/subscribe").extras(
                        bundleOf("source" to 3)
                    ).go(it.context)
                    return@click
                }

                if (selected?.isPro == 1 && UserData.subscribeInfo.value != null
                    && UserData.subscribeInfo.value!!.planLevel == 0
                ) {
                    Router.of("handle/flipup/subscribe").extras(
                        bundleOf("source" to 3)
                    ).go(it.context)
                    return@click
                }
            }
            // The connection check runs for every layout, including the server-only layouts 2 and
            // 4, so none of them can save until the P2P model for `syP2p` exists.
            if (SFP2PSDK.getPPCSModel(camera.syP2p) == null) {
                showToast(
                    this,
                    this.resources.getString(com.jalvotec.commonres.R.string.nidcam_wait_connected)
                )
                return@click
            }
            // Reads the selection from `cameraSetValue.value`, which `onClick` updates. If nothing
            // is selected, nothing is sent.
            if (cameraSetValue.layout == 1) {
                val currentValue = cameraSetValue.value.firstOrNull { it.isSelected }
                when (cameraSetValue.setKey) {
                    "cameraMode" -> {
                        byteCmd = 17
                    }
                    "imageSize" -> {
                        byteCmd = 19
                    }
                    "volume" -> {
                        byteCmd = 26
                    }
                    "videoLength" -> {
                        byteCmd = 28
                    }
                    "digitalZoom" -> {
                        byteCmd = 18
                    }
                    "videoSize" -> {
                        byteCmd = 27
                    }
                    "pirsentivity" -> {
                        byteCmd = 20
                    }
                    "nightVersion" -> {
                        byteCmd = 24
                    }

                }
                // `SendSelectValue` is built with this activity and the selected item, then
                // invoked inside the IO coroutine.
                if (camera.syP2p != null && currentValue != null) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        SendSelectValue(this@NidcamSettingConfigActivity, currentValue)()
                    }
                }

            } else if (cameraSetValue.layout == 2) {
                // Switched on, the chosen row is sent; switched off, only the control-2 item.
                val currentValue = if (layoutConfig2Binding.switcher.isSelected) {
                    // Rows are taken from the adapter, where `onClick` marks the choice. Only the
                    // first selected row is sent.
                    singleTypeAdapter.items.firstOrNull { it.isSelected }
                } else {
                    cameraSetValue.value.firstOrNull { it.control == 2 }
                }
                // With the switch on and no row picked, `currentValue` is null and nothing is
                // posted, so the screen stays open.
                if (currentValue != null) {
                    val request = CameraSetRequest(
                        cameraSetValue.did, CameraSetValueRequest(
                            cameraSetValue.menu,
                            arrayListOf(currentValue)
                        )
                    )
                    modifyDeviceConfig(request)
                }
            } else if (cameraSetValue.layout == 3) {
                // Both items are needed. If either one is missing, the send is skipped without any
                // message.
                val ctrl2Value = cameraSetValue.value.firstOrNull { it.control == 2 }
                val ctrl3Value = cameraSetValue.value.firstOrNull { it.control == 3 }
                if (cameraSetValue.setKey == "pirDelay") {
                    byteCmd = 22
                }
                if (camera.syP2p != null && ctrl2Value != null && ctrl3Value != null) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        SendSwitchAndTime(this@NidcamSettingConfigActivity, ctrl2Value, ctrl3Value)()
                    }
                }

            } else if (cameraSetValue.layout == 4) {
                // 是选择时间，指定星期
                val ctrl2Value = cameraSetValue.value.firstOrNull { it.control == 2 }
                // A control-2 value of "0" sends only that item and skips rebuilding the time
                // range and weekdays.
                if (ctrl2Value?.value == "0") {
                    val request = CameraSetRequest(
                        cameraSetValue.did, CameraSetValueRequest(
                            cameraSetValue.menu,
                            arrayListOf(ctrl2Value)
                        )
                    )
                    modifyDeviceConfig(request)
                    return@click
                }
                val ctrl4Value = cameraSetValue.value.firstOrNull { it.control == 4 }
                val ctrl5Value = cameraSetValue.value.firstOrNull { it.control == 5 }


                // The button text is turned back into digits, so "08:30" and "17:45" become
                // "0830-1745".
                ctrl4Value?.let {
                    it.value = layoutConfig4Binding.btnTime1.stringValue()
                        .replace(":", "") + "-" + layoutConfig4Binding.btnTime2.stringValue()
                        .replace(":", "")
                }

                // Seven characters, Monday first. Monday and Friday selected gives "1000100".
                ctrl5Value?.let {
                    it.value = "${if (layoutConfig4Binding.tvMon.isSelected) "1" else "0"}${
                        (if (layoutConfig4Binding.tvTue.isSelected) "1" else "0")
                    }${(if (layoutConfig4Binding.tvWed.isSelected) "1" else "0")}${
                        (if (layoutConfig4Binding.tvThu.isSelected) "1" else "0")
                    }${(if (layoutConfig4Binding.tvFri.isSelected) "1" else "0")}${
                        (if (layoutConfig4Binding.tvSat.isSelected) "1" else "0")
                    }${(if (layoutConfig4Binding.tvSun.isSelected) "1" else "0")}"
                }
                // Posts every item of the setting, including those the screen did not touch.
                val request = CameraSetRequest(
                    cameraSetValue.did, CameraSetValueRequest(
                        cameraSetValue.menu,
                        cameraSetValue.value
                    )
                )
                modifyDeviceConfig(request)
            } else if (cameraSetValue.layout == 7) {
                val ctrl2Value = cameraSetValue.value.firstOrNull { it.control == 2 }
                val ctrl4Value = cameraSetValue.value.firstOrNull { it.control == 4 }

                // Rebuilt from the buttons in the same way as layout 4, so "07:05" and "22:30"
                // become "0705-2230". This replaces any placeholder set during setup.
                ctrl4Value?.let {
                    it.value = layoutConfig7Binding.btnTime1.stringValue()
                        .replace(":", "") + "-" + layoutConfig7Binding.btnTime2.stringValue()
                        .replace(":", "")
                }

                if (cameraSetValue.setKey == "workTimer1") {
                    byteCmd = 21
                }
                // `sendConfig` receives the switch item and the time item and runs on the IO
                // dispatcher.
                if (camera.syP2p != null && ctrl2Value != null && ctrl4Value != null) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        sendConfig(ctrl2Value, ctrl4Value)
                    }
                }
            } else if (cameraSetValue.layout == 8) {
                // Control 9 already holds the range encoded by the slider listener, or the value
                // from setup if the slider was never moved.
                val ctrl2Value = cameraSetValue.value.firstOrNull { it.control == 2 }
                val ctrl9Value = cameraSetValue.value.firstOrNull { it.control == 9 }

                if (cameraSetValue.setKey == "workTimer1") {
                    byteCmd = 21
                }
                // `sendConfigAndPost` receives the switch item and the range item and runs on the
                // IO dispatcher.
                if (camera.syP2p != null && ctrl2Value != null && ctrl9Value != null) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        sendConfigAndPost(ctrl2Value, ctrl9Value)
                    }
                }
            }
        }
    }


}
