/*
 * Bottom sheet notice whose back and OK buttons only dismiss it, so it reports no choice to the
 * caller.
 */
package com.jalvotec.camera.modules.album.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.databinding.DialogFirstCaptureBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.BottomDialog

class FirstCaptureDialog(context: Context) : BottomDialog(context) {
    private val binding = DataBindingUtil.inflate<DialogFirstCaptureBinding>(layoutInflater, R.layout.dialog_first_capture, null, false)

    init {

        setView(binding.root)
        setupClick()
        setupView()
    }

    private fun setupClick() {

        binding.btnBack.click {
            dismiss()
        }

        // OK is handled exactly like back, so the caller cannot tell the two apart.
        binding.btnOk.click {
            dismiss()
        }
    }

    private fun setupView() {
        setDimAmount(0.5f)
    }
}
