/*
 * Shows a bottom dialog whose next button is gated by an agreement checkbox. setAcionRes attaches
 * the next handler: it ignores taps while the box is unticked, and otherwise runs onAction and
 * then dismisses. Cancel only dismisses.
 */
package com.jalvotec.camera.modules.user.ui.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.jalvotec.camera.modules.user.R
import com.jalvotec.camera.modules.user.databinding.DialogAccountCancelBinding
import com.jalvotec.commonsdk.extenstion.click

import ezy.ui.dialog.BottomDialog

class AccountCancelDialog(context: Context) : BottomDialog(context) {
    private val binding: DialogAccountCancelBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_account_cancel,
            null,
            false
        )

    fun setAcionRes(onAction: () -> Unit = {}): AccountCancelDialog {
        binding.btnNext.click {
            // An unticked box gives no feedback; the tap is simply dropped.
            if (!binding.cbAgree.isChecked) {
                return@click
            }
            onAction()
            // onAction runs before dismiss, so the dialog is still showing while the callback
            // executes.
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
        // The icon is swapped only when the checked state changes, so the icon shown at first
        // comes from the layout.
        binding.cbAgree.setOnCheckedChangeListener { button, isChecked ->
            button.setButtonDrawable(
                if (isChecked) {
                    com.jalvotec.commonres.R.drawable.icon_checkbox_selected
                } else com.jalvotec.commonres.R.drawable.icon_checkbox_normal
            )
        }
    }

    init {
        setView(binding.root)
        setupClick()
        setupView()
    }
}
