/*
 * Shows a dimmed dialog with a single wired button. init installs the inflated layout and sets the
 * dim. setAcionRes makes confirm run the given action and then dismiss.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogRedeemAlertBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class RedeemAlertDialog(context: Context) : CustomDialog(context) {
    private val binding: DialogRedeemAlertBinding = DataBindingUtil.inflate(
        layoutInflater, R.layout.dialog_redeem_alert, null, false
    )

    init {
        val view = binding.root

        setView(view)
        setupView()
    }

    //执行完成的事件响应
    fun setAcionRes(onAction: () -> Unit = {}): RedeemAlertDialog {
        // No other click handler is set in this class, so until setAcionRes is called confirm does
        // nothing here.
        binding.btnConfirm.click {
            onAction()
            dismiss()
        }
        return this
    }
    private fun setupView() {
        setDimAmount(0.5f)
    }
}
