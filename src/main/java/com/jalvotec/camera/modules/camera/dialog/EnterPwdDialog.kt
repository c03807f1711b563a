/*
 * Password prompt dialog. Confirm passes the text in the password field to the caller's callback
 * and then closes the dialog, while cancel closes it without calling anything.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogEnterPwdBinding
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.stringValue
import ezy.ui.dialog.CustomDialog

class EnterPwdDialog(context: Context) : CustomDialog(context) {
    /**
     * Internal rather than private, so code in the same module can reach the bound views directly.
     */
    internal val binding: DialogEnterPwdBinding = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.dialog_enter_pwd,
        null,
        false
    )

    init {
        setView(binding.root)
        setupClick()
        setupView()
    }

    /**
     * Returns the dialog itself so the setter can be chained before show. With the default empty
     * callback, confirm only closes the dialog.
     */
    fun setAcionRes(onAction: (String) -> Unit = {}): EnterPwdDialog {
        binding.btnConfirm.click {
            onAction.invoke(binding.etPassword.stringValue())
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
    }
}
