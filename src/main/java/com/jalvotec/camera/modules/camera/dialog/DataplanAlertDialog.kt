/*
 * Shows a dimmed data-plan notice whose message is a resource template with the time filled in.
 * Cancel always just dismisses, while the confirm action is attached afterwards through
 * setAcionRes.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogDataplanAlertBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class DataplanAlertDialog(
    context: Context,
    val time: String
) : CustomDialog(context) {
    private val binding: DialogDataplanAlertBinding

    init {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_dataplan_alert,
            null,
            false
        )
        setView(binding.root)
        setupClick()
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)
        // Every "xxx" in the template is replaced by time.
        binding.tvContent.text =
            context.resources.getString(com.jalvotec.commonres.R.string.data_plan_overrides).replace("xxx", time)
    }

    /**
     * Returns this so the call can be chained after construction. Until it is called, this class
     * sets no click handler on the confirm button.
     */
    fun setAcionRes(onAction: () -> Unit = {}): DataplanAlertDialog {
        binding.btnConfirm.click {
            onAction()
            dismiss()
        }
        return this
    }

    private fun setupClick() {
        binding.btnCancel.click {
            dismiss()
        }
    }
}
