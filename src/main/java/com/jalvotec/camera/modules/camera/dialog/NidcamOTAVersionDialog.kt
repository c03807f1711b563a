/*
 * Shows the given version and description text in a dialog with one confirm button. The texts are
 * set once during construction in setupView, and the button responds only after setAcionRes has
 * been called.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogNidcamOtaVersionBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class NidcamOTAVersionDialog(context: Context, val version : String,val content: String) : CustomDialog(context) {
    private val binding: DialogNidcamOtaVersionBinding
    init {
        binding = DataBindingUtil.inflate<DialogNidcamOtaVersionBinding>(layoutInflater, R.layout.dialog_nidcam_ota_version, null, false)
        setView(binding.root)
        setupClick()
        setupView()
    }
    /**
     * Reads the primary-constructor properties, which are initialized before the init block runs.
     */
    private fun setupView() {
        setDimAmount(0.5f)
        binding.tvVersion.text = version
        binding.tvContent.text = content

    }
    fun setAcionRes(onAction: () -> Unit = {}): NidcamOTAVersionDialog  {
        binding.btnConfirm.click {
            onAction()
            dismiss()
        }
        return this
    }
    private fun setupClick() {
    }
}
