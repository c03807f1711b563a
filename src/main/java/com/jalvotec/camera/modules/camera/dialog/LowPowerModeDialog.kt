/*
 * Asks the user to confirm turning a low power mode on or off. isOff picks which of two
 * explanatory sections is shown. Each of the three buttons calls the cancel or the action callback
 * before closing the dialog.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogLowPowerModeBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class LowPowerModeDialog(
    context: Context,
    val isOff: Boolean,
    val onCancel: () -> Unit = {},
    val onAction: (isOff: Boolean) -> Unit = {}
) : CustomDialog(context) {
    private val binding: DialogLowPowerModeBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_low_power_mode, null, false)

    init {
        val view = binding.root
        setView(view)
        setupClick()
        setupView()
    }

    // Keep and cancel both report through onCancel. Only confirm calls onAction, passing back the
    // isOff value given at construction.
    private fun setupClick() {
        binding.btnKeep.click {
            onCancel()
            dismiss()
        }
        binding.btnCancel.click {
            onCancel()
            dismiss()
        }
        binding.btnConfirm.click {
            onAction(isOff)
            dismiss()
        }
    }

    private fun setupView() {
        setDimAmount(0.5f)
        // Exactly one section is visible: isOff false shows llEnable, and true shows llTurnOff.
        binding.llEnable.visibility = if (!isOff) View.VISIBLE else View.GONE
        binding.llTurnOff.visibility = if (!isOff) View.GONE else View.VISIBLE
    }
}
