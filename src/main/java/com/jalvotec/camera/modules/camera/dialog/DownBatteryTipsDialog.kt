/*
 * Shows a bottom sheet warning about a device's battery level. It colours a progress ring, icons
 * and text by that level, and offers continue, dismiss and a per-device "don't remind again"
 * toggle. Continue passes true to onAction before dismissing, and dismiss closes without calling
 * onAction at all. The toggle writes through DialogPreferenceHelper, keyed by did.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogDownBatteryTipsBinding
import com.jalvotec.camera.modules.camera.util.DialogPreferenceHelper
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.BottomDialog

/**
 * 低耗电弹窗
 *
 * @param did 设备id
 * @param battery 电量值
 * @param onAction 点击事件
 */
class DownBatteryTipsDialog(
    context: Context,
    val did: String,
    val battery: Int,
    val onAction: (Boolean) -> Unit = {}
) : BottomDialog(context) {
    private val binding: DialogDownBatteryTipsBinding
    // This is assigned after setupView in init. That works because only the toggle's click lambda
    // reads it, and the lambda runs on a click after construction has finished.
    private lateinit var dialogPreferenceHelper: DialogPreferenceHelper

    init {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_down_battery_tips,
            null,
            true
        )
        setView(binding.root)
        setupView()
        dialogPreferenceHelper = DialogPreferenceHelper(context)
    }

    /**
     *设置view
     */
    private fun setupView() {

        setDimAmount(0.5f)
        binding.btnContinue.click {
            onAction(true)
            dismiss()
        }
        when {
            // Above 14 the _15 palette is used, from 7 to 14 the _8 palette, and at 6 or below no
            // branch runs, so the layout's own colours and images stay.
            battery > 14 -> {
                // red
                binding.cpbBattery.setBackColor(com.jalvotec.commonres.R.color.color_battery_bg_15)
                binding.cpbBattery.setProgColor(com.jalvotec.commonres.R.color.color_battery_15)
                binding.ivBgTop.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_pop_bg_gradient_red)
                binding.ivBattery24.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_battery_icon_hig_nor)
                binding.tvBattery.setTextColor(context.resources.getColor(com.jalvotec.commonres.R.color.color_battery_15))
            }

            battery > 6 -> {
                // yellow
                binding.cpbBattery.setBackColor(com.jalvotec.commonres.R.color.color_battery_bg_8)
                binding.cpbBattery.setProgColor(com.jalvotec.commonres.R.color.color_battery_8)
                binding.ivBgTop.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_pop_bg_gradient_yellow)
                binding.ivBattery24.setImageResource(com.jalvotec.commonres.R.drawable.xxhdpi_battery_icon_med_nor)
                binding.tvBattery.setTextColor(context.resources.getColor(com.jalvotec.commonres.R.color.color_battery_8))
            }
        }
        binding.tvBattery.text = "$battery%"
        // The ring is filled with the remaining share up to 100: battery 20 gives progress 80.
        binding.cpbBattery.setProgress(100 - battery, 0)
        binding.btnDismiss.click {
            dismiss()
        }
        binding.btnDontRemind.click {
            // The button's selected state holds the toggle, so a second click undoes the first one
            // and removes the stored setting for this did.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                // 点击后不再提醒
                dialogPreferenceHelper.setShowDialogForever(did)
            } else {
                // 取消不再提醒
                dialogPreferenceHelper.removeShowDialogForever(did)
            }
        }
    }
}
