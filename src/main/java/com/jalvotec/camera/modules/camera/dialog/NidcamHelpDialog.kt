/*
 * Builds a modal dialog with a single confirm button whose action the caller supplies through
 * setAcionRes. Until that is called, the button has no handler, because setupClick attaches
 * nothing.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogNidcamHelpBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class NidcamHelpDialog(context: Context) : CustomDialog(context) {
    private val binding: DialogNidcamHelpBinding
    init {
        binding = DataBindingUtil.inflate<DialogNidcamHelpBinding>(layoutInflater, R.layout.dialog_nidcam_help, null, false)
        setView(binding.root)
        setupClick()
        setupView()
    }
    private fun setupClick() {
    }
    /**
     * Runs the caller's action before dismissing, so the action runs while the dialog is still
     * showing. Returns this so the call can be chained after construction.
     */
    fun setAcionRes(onAction: () -> Unit = {}): NidcamHelpDialog  {
        binding.btnConfirm.click {
            onAction()
            dismiss()
        }
        return this
    }
    private fun setupView() {
        setDimAmount(0.5f)
    }
}
