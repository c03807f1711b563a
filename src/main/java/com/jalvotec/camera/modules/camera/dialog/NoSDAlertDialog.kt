/*
 * Shows a dimmed confirm/cancel dialog whose message names the camera passed in. The layout is
 * inflated when the object is built and installed by init, which also wires cancel and fills the
 * text. Callers then chain setAcionRes to choose what confirm does.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogNoSdAlertBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class NoSDAlertDialog(context: Context, val cameraName: String) : CustomDialog(context) {
    private val binding: DialogNoSdAlertBinding = DataBindingUtil.inflate(
        layoutInflater, R.layout.dialog_no_sd_alert, null, false
    )

    init {
        val view = binding.root

        setView(view)
        setupClick()
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)
        binding.btnConfirm.visibility = View.VISIBLE
        // Every "xxx" in the string resource is replaced by cameraName, so the camera's name
        // appears wherever the placeholder sits.
        binding.tvContent.text =
            context.resources.getString(com.jalvotec.commonres.R.string.hibird_no_sd_desc).replace("xxx",cameraName)
    }

    //执行完成的事件响应
    fun setAcionRes(onAction: () -> Unit = {}): NoSDAlertDialog {
        // The callback runs before dismiss; until setAcionRes is called, this class gives confirm
        // no handler.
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
