/*
 * Confirmation dialog with confirm and cancel buttons over a half-dimmed background. Cancel only
 * dismisses. The confirm behaviour comes from setAcionRes, which the caller chains after
 * construction.
 */
package com.jalvotec.camera.modules.album.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.databinding.DialogRemoveSpecieAlertBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class RemoveSpecieAlertDialog(context: Context) : CustomDialog(context) {

    private val binding = DataBindingUtil.inflate<DialogRemoveSpecieAlertBinding>(
        layoutInflater,
        R.layout.dialog_remove_specie_alert,
        null,
        false
    )

    init {
        binding.apply {
            setView(root)
            setupClick()
            setupView()
        }
    }

    /**
     * Runs onAction before dismissing, and returns this so the call can be chained after
     * construction, e.g. RemoveSpecieAlertDialog(ctx).setAcionRes { ... }.
     */
    fun setAcionRes(onAction: () -> Unit = {}): RemoveSpecieAlertDialog {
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

    private fun setupView() {
        // Dims the content behind the dialog to half strength.
        setDimAmount(0.5f)
    }
}
