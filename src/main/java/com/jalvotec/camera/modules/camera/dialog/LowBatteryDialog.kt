/*
 * Shows a low-battery warning that names a camera and one of two battery thresholds, with a
 * confirm button whose action is supplied through setAcionRes.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogLowBatteryBinding
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonres.R as ResR
import ezy.ui.dialog.CustomDialog

class LowBatteryDialog(context: Context, val name: String, val battery: Int) : CustomDialog(context) {
    private val binding: DialogLowBatteryBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_low_battery, null, false)

    init {
        val view = binding.root
        setView(view)
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)
        // The xxx placeholder in the string resource is replaced with the camera name.
        binding.tvContent.text = context.resources.getString(ResR.string.camera_low_battery)
            .replace("xxx", name)
        binding.tvTips.text = context.resources.getString(ResR.string.low_battery)
            .replace("xxx", if (battery < 11) "10%" else "20%")
        binding.tvTips.setTextColor(Color.parseColor(if (battery < 11) "#FF3141" else "#FF9500"))
    }

    /**
     * The confirm click is wired only here, so the button does nothing until this is called. It
     * runs onAction before dismissing and returns the dialog for chaining.
     */
    fun setAcionRes(onAction: () -> Unit = {}): LowBatteryDialog {
        binding.btnConfirm.click {
            onAction()
            dismiss()
        }
        return this
    }
}
