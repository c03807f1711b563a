/*
 * Shows the given text in a dimmed dialog with cancel and confirm buttons. Cancel only dismisses;
 * confirm has no handler in this class until setActionRes attaches one that runs the caller's
 * action and then dismisses.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogCameraUnbindTipsBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class CameraUnbindTipsDialog(context: Context, val content: String) : CustomDialog(context) {
    private val binding: DialogCameraUnbindTipsBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_camera_unbind_tips,
            null,
            false
        )

    init {
        setView(binding.root)
        setupClick()
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)
        binding.tvContent.text = content

    }

    /**
     * Returns the dialog so it can be chained into show; the default action makes confirm simply
     * dismiss.
     */
    fun setActionRes(onAction: () -> Unit = {}): CameraUnbindTipsDialog {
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
}
