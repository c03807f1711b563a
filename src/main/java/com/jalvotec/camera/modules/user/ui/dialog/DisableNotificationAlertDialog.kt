/*
 * Shows a custom dialog with confirm and cancel buttons. Confirm runs the callback passed to
 * setAcionRes and then dismisses. Cancel only dismisses. Until setAcionRes is called, this class
 * attaches no confirm handler.
 */
package com.jalvotec.camera.modules.user.ui.dialog

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.jalvotec.camera.modules.user.R
import com.jalvotec.camera.modules.user.databinding.DialogDisableNotificationAlertBinding
import com.jalvotec.commonsdk.extenstion.click

import ezy.ui.dialog.CustomDialog

class DisableNotificationAlertDialog(context: Context) : CustomDialog(context) {
    private val binding: DialogDisableNotificationAlertBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_disable_notification_alert,
            null,
            false
        )

    /**
     * With the default empty onAction, confirm acts as a plain close button.
     */
    fun setAcionRes(onAction: () -> Unit = {}): DisableNotificationAlertDialog {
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
        setDimAmount(0.5f)
        // Sets confirm visible in code, overriding any visibility the layout gives it.
        binding.btnConfirm.visibility = View.VISIBLE
    }

    init {
        setView(binding.root)
        setupClick()
        setupView()
    }
}
