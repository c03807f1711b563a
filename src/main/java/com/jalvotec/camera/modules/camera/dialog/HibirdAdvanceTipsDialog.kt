/*
 * Shows a confirmation dialog whose message depends on type: 1 asks to confirm a restart, and any
 * other value asks to confirm a reset. Init inflates the layout, wires cancel to dismiss and sets
 * the text. Callers then chain setAcionRes so that confirm runs their action and closes the
 * dialog.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.databinding.DialogHibirdAdvanceConfirmBinding
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class HibirdAdvanceTipsDialog(context: Context, val type: Int) : CustomDialog(context) {

    private val binding: DialogHibirdAdvanceConfirmBinding


    init {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            com.jalvotec.camera.modules.camera.R.layout.dialog_hibird_advance_confirm,
            null,
            false
        )
        setView(binding.root)
        setupClick()
        setupView()

    }

    private fun setupView() {
        setDimAmount(0.5f)
        // Only type 1 picks the restart text, and 0, 2 or any other value falls to the reset text.
        binding.tvContent.text = if (type == 1) {
            context.resources.getString(R.string.camera_advanced_restart_confirm)
        } else {
            context.resources.getString(R.string.camera_advanced_reset_confirm)
        }

    }

    fun setAcionRes(
        onAction: () -> Unit = {}
    ): HibirdAdvanceTipsDialog {
        // Confirm gets no handler from this class until this is called; the action runs before
        // dismiss.
        binding.btnConfirm.click {
            onAction()
            dismiss()
        }
        return this
    }

    private fun setupClick() {
        binding.btnCancel.click { dismiss() }

    }
}
