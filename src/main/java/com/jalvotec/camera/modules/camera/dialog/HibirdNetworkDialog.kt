package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogHibirdNetworkBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class HibirdNetworkDialog(context: Context) : CustomDialog(context) {

    private val binding: DialogHibirdNetworkBinding


    init {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_hibird_network,
            null,
            false
        )
        setView(binding.root)
        setupClick()
        setupView()

    }

    private fun setupView() {
        setDimAmount(0.5f)

    }

    /**
     * This is the only wired button. onAction runs before dismiss, and the dialog is returned so
     * the call can follow the constructor.
     */
    fun setAcionRes(
        onAction: () -> Unit = {}
    ): HibirdNetworkDialog {
        binding.btnConfirm.click {
            onAction()
            dismiss()
        }
        return this
    }

    private fun setupClick() {

    }
}
