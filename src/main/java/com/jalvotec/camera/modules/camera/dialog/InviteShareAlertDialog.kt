/*
 * Shows a confirmation alert whose message and action buttons are chosen from the integer type
 * passed in. Type 1 shows confirm, and types 2 to 5 show ignore. Any other value hides both of
 * them but still uses the approve-all message. Both action buttons run the callback from
 * setAcionRes and then dismiss, and cancel only dismisses.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogInviteShareAlertBinding
import com.jalvotec.commonsdk.extenstion.click

import ezy.ui.dialog.CustomDialog

class InviteShareAlertDialog(context: Context, val type: Int) : CustomDialog(context) {
    private val binding = DataBindingUtil.inflate<DialogInviteShareAlertBinding>(
        layoutInflater,
        R.layout.dialog_invite_share_alert,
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
        binding.btnConfirm.visibility = if (type == 1) View.VISIBLE else View.GONE
        binding.btnIgnore.visibility =
            if (type == 2 || type == 3 || type == 4 || type == 5) View.VISIBLE else View.GONE
        // For example, type 3 picks the delete-all message, shows ignore and hides confirm. Type 1
        // and unknown types fall to else and get the approve-all text.
        binding.tvContent.text = when (type) {
            2 -> context.resources.getString(com.jalvotec.commonres.R.string.share_delete_alert)
            3 -> context.resources.getString(com.jalvotec.commonres.R.string.share_delete_all_alert)
            4 -> context.resources.getString(com.jalvotec.commonres.R.string.share_remove_alert)
            5 -> context.resources.getString(com.jalvotec.commonres.R.string.chat_clear_confirm)

            else -> context.resources.getString(com.jalvotec.commonres.R.string.share_approve_all_alert)
        }
    }

    fun setAcionRes(onAction: () -> Unit = {}): InviteShareAlertDialog {
        binding.btnConfirm.click {
            onAction.invoke()
            dismiss()
        }
        // Ignore runs the same callback as confirm, so only which of the two buttons is visible
        // differs by type.
        binding.btnIgnore.click {
            onAction.invoke()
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
