/*
 * Shows a tip dialog with two buttons. Cancel only dismisses it. Confirm runs the callback
 * registered through setAcionRes and then dismisses. The binding is inflated when the object is
 * built and attached in init, so callers chain setAcionRes after construction and before showing
 * the dialog.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogHibirdNoConfigureNetworkTipsBinding
import com.jalvotec.commonsdk.extenstion.click

import ezy.ui.dialog.CustomDialog

class HibirdNoConfigureNetworkTipsDialog(context: Context) : CustomDialog(context) {
    /**
     * Inflated with a null parent and no attach, so the root view is handed to the dialog through
     * setView rather than to any view group.
     */
    private val binding = DataBindingUtil.inflate<DialogHibirdNoConfigureNetworkTipsBinding>(
        layoutInflater,
        R.layout.dialog_hibird_no_configure_network_tips,
        null,
        false
    )

    init {
        setView(binding.root)
        setupClick()
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)
    }

    fun setAcionRes(onAction: () -> Unit = {}): HibirdNoConfigureNetworkTipsDialog {
        binding.btnConfirm.click {
            onAction.invoke()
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
