/*
 * Shows a bottom dialog with email and verification-code fields plus send, confirm and cancel
 * buttons. The init block wires send and cancel, but confirm gets its handler only when a caller
 * chains setAcionRes, so that call must follow construction. Send requires a non-empty email that
 * passes InputFilterUtil.isEmail. Confirm requires both fields to be non-empty and then hands over
 * the code. Only cancel dismisses the dialog here.
 */
package com.jalvotec.camera.modules.user.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.jalvotec.camera.modules.user.R
import com.jalvotec.camera.modules.user.databinding.DialogAccountCancelConfirmBinding
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.util.InputFilterUtil

import ezy.ui.dialog.BottomDialog

/**
 * onSend receives the typed email and the tapped send button cast to TextView, so the caller can
 * change that button after sending.
 */
class AccountCancelConfirmDialog(context: Context,val onSend: (String, TextView) -> Unit) : BottomDialog(context) {
    private val binding: DialogAccountCancelConfirmBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_account_cancel_confirm,
            null,
            false
        )

    /**
     * Returns this for chaining after the constructor; onAction gets only the code text, and the
     * dialog stays open after it runs.
     */
    fun setAcionRes(onAction: (String) -> Unit = {}): AccountCancelConfirmDialog {
        binding.btnConfirm.click {
            // Confirm checks only that the email is non-empty; the format check happens on the
            // send path.
            if (TextUtils.isEmpty(binding.etMail.stringValue())) {
                showToast(it.context,context.resources.getString(com.jalvotec.commonres.R.string.email_error))
                return@click
            }
            if (TextUtils.isEmpty(binding.etCode.stringValue())) {
                showToast(it.context,context.resources.getString(com.jalvotec.commonres.R.string.verification_code_mistake))
                return@click
            }
            onAction(binding.etCode.stringValue())
        }
        return this
    }

    private fun setupClick() {

        binding.btnSend.click {
            if (TextUtils.isEmpty(binding.etMail.stringValue())) {
                showToast(context,context.resources.getString(com.jalvotec.commonres.R.string.email_error))
                return@click
            }
            if(!InputFilterUtil.isEmail(binding.etMail.stringValue())){
                showToast(context,context.resources.getString(com.jalvotec.commonres.R.string.email_error))
                return@click
            }
            onSend(binding.etMail.stringValue(), it as TextView)
        }
        binding.btnCancel.click {
            dismiss()
        }
    }

    private fun setupView() {
        setDimAmount(0.5f)
    }

    /**
     * Runs after binding is set, because Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    init {
        setView(binding.root)
        setupClick()
        setupView()
    }
}
