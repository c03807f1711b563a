/*
 * Shows a bottom confirmation sheet whose cancel button just closes it and whose clear button,
 * once setAcionRes attaches it, runs the caller's action and then closes.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogDrBirdOprBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.BottomDialog

class DrBirdOprDialog constructor(context: Context) : BottomDialog(context) {
    private val binding: DialogDrBirdOprBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_dr_bird_opr, null, false)

    /**
     * Each call replaces btnClear's handler, runs the action before dismissing, and returns the
     * dialog for chaining.
     */
    fun setAcionRes(onAction: () -> Unit = {}): DrBirdOprDialog {

        binding.btnClear.click {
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
        setDimAmount(0.5f)
    }

    init {
        setView(binding.root)
        setupClick()
        setupView()
    }
}
