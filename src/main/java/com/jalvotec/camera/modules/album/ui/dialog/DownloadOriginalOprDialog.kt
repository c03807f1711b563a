/*
 * Bottom sheet that offers an original download or a regular one. btnDownloadOri passes 1 and
 * btnDownload passes 2 to onAction, each followed by dismiss, while cancel closes without calling
 * onAction.
 */
package com.jalvotec.camera.modules.album.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.databinding.DialogDownloadOriginalOprBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.BottomDialog

class DownloadOriginalOprDialog(context: Context, val fileType: Int, val onAction: (Int) -> Unit) : BottomDialog(context) {
    private val binding = DataBindingUtil.inflate<DialogDownloadOriginalOprBinding>(layoutInflater, R.layout.dialog_download_original_opr, null, false)

    init {

        setView(binding.root)
        setupClick()
        setupView()
    }

    private fun setupClick() {


        // On this path onAction is not called, so the caller gets no code when the dialog is
        // cancelled.
        binding.btnCancel.click() {
            dismiss()
        }

        // The callback runs before dismiss, so the dialog is still open while the caller handles
        // the code.
        binding.btnDownloadOri.click {
            onAction.invoke(1)
            dismiss()
        }

        binding.btnDownload.click {
            onAction.invoke(2)
            dismiss()
        }
    }

    private fun setupView() {
        setDimAmount(0.5f)
    }
}
