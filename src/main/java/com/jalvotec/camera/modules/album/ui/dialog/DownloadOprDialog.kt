/*
 * Bottom sheet for choosing a download mode. Each choice button passes an integer code to onAction
 * and then dismisses, while the back button dismisses without calling onAction.
 */
package com.jalvotec.camera.modules.album.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.databinding.DialogDownloadOprBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.BottomDialog

/**
 * 下载方式选择弹窗
 *
 */
class DownloadOprDialog(context: Context, val onAction: (Int) -> Unit) : BottomDialog(context) {
    private val binding = DataBindingUtil.inflate<DialogDownloadOprBinding>(layoutInflater, R.layout.dialog_download_opr, null, false)

    init {

        setView(binding.root)
        setupClick()
        setupView()
    }

    private fun setupClick() {
        binding.btnBack.click {
            dismiss()
        }

        // This button reports 1 and btnNormal reports 2. onAction runs before dismiss, so the
        // dialog is still showing while the callback runs.
        binding.btnSm.click {
            onAction.invoke(1)
            dismiss()
        }

        binding.btnNormal.click {
            onAction.invoke(2)
            dismiss()
        }
    }

    private fun setupView() {
        setDimAmount(0.5f)
    }
}
