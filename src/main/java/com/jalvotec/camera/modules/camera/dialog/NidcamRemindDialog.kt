/*
 * Builds a reminder dialog with three buttons that report the user's choice through one callback
 * as an integer code and then close the dialog. None of the buttons respond until setAcionRes is
 * called.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogNidcamRemindBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class NidcamRemindDialog(context: Context) : CustomDialog(context) {
    private val binding: DialogNidcamRemindBinding
    init {
        binding = DataBindingUtil.inflate<DialogNidcamRemindBinding>(layoutInflater, R.layout.dialog_nidcam_remind, null, false)
        setView(binding.root)
        setupClick()
        setupView()
    }
    private fun setupClick() {
    }
    // type: -1 cancel, 1 configure network, 0 later
    fun setAcionRes(onAction: (type: Int) -> Unit = {}): NidcamRemindDialog  {
        // Each handler calls onAction before dismiss, so the callback runs while the dialog is
        // still showing.
        binding.btnCancel.click {
            onAction(-1)
            dismiss()
        }
        binding.btnConfigureNetwork.click {
            onAction(1)
            dismiss()
        }
        binding.btnLater.click {
            onAction(0)
            dismiss()
        }
        return this
    }
    private fun setupView() {
        setDimAmount(0.5f)
    }
}
