/*
 * Shows a bottom dialog that lets the user continue only after ticking an agreement checkbox.
 * Chaining setAcionRes after construction wires the next button. That button drops taps while the
 * box is unticked, and otherwise calls onAction and closes the dialog. Cancel just dismisses.
 */
package com.jalvotec.camera.modules.user.ui.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.jalvotec.camera.modules.user.R
import com.jalvotec.camera.modules.user.databinding.DialogAccountSubscribeBinding
import com.jalvotec.commonsdk.extenstion.click

import ezy.ui.dialog.BottomDialog

class AccountSubscribeDialog(context: Context) : BottomDialog(context) {
    private val binding: DialogAccountSubscribeBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_account_subscribe,
            null,
            false
        )

    fun setAcionRes(onAction: () -> Unit = {}): AccountSubscribeDialog {
        binding.btnNext.click {
            // No message is shown when the box is unticked; nothing happens.
            if (!binding.cbAgree.isChecked) {
                return@click
            }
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
        // This listener fires only on state changes, so the initial icon is whatever the layout
        // sets.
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
