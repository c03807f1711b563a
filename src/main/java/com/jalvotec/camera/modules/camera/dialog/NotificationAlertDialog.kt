/*
 * Shows a dimmed confirm/cancel dialog whose text comes fixed from its layout. init installs the
 * inflated view, makes cancel only dismiss, and makes the confirm button visible. setAcionRes,
 * chained by the caller, attaches the action that confirm runs before closing.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogNotificationAlertBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class NotificationAlertDialog(context: Context) : CustomDialog(context) {
    private val binding: DialogNotificationAlertBinding = DataBindingUtil.inflate(
        layoutInflater, R.layout.dialog_notification_alert, null, false
    )

    init {
        val view = binding.root

        setView(view)
        setupClick()
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)
        binding.btnConfirm.visibility = View.VISIBLE
    }

    //执行完成的事件响应
    fun setAcionRes(onAction: () -> Unit = {}): NotificationAlertDialog {
        // With the default empty lambda, confirm just closes the dialog.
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
