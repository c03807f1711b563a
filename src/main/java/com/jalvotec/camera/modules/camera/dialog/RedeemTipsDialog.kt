/*
 * Shows a dimmed tip dialog whose message embeds a date built from the constructor's time, with
 * cancel and confirm buttons. init installs the layout, makes cancel dismiss, and writes the
 * message. setAcionRes then reports which button was pressed as an integer.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogRedeemTipsBinding
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.setHtml
import com.jalvotec.commonsdk.util.DateUtil
import ezy.ui.dialog.CustomDialog
import java.util.Date

class RedeemTipsDialog(context: Context,val time:Long) : CustomDialog(context) {
    private val binding: DialogRedeemTipsBinding = DataBindingUtil.inflate(
        layoutInflater, R.layout.dialog_redeem_tips, null, false
    )

    init {
        val view = binding.root

        setView(view)
        setupClick()
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)
        val userDataInfo = UserData.value
        val dateFormat = userDataInfo.dateFormat
        // Date reads time as epoch milliseconds, the date is formatted with the user's stored
        // dateFormat, and it replaces each "xxx"; the result is rendered as HTML.
        binding.tvContent.setHtml(context.getString(com.jalvotec.commonres.R.string.redeem_switch_tips1).replace("xxx",DateUtil.getTimeFormatShort(Date(time),dateFormat).toString()))
    }
    fun setAcionRes(onAction: (action:Int) -> Unit = {}): RedeemTipsDialog {
        // This assigns btnCancel a second handler after the one from setupClick. Cancel reports -1
        // and confirm reports 1, each before dismissing.
        binding.btnCancel.click {
            onAction(-1)
            dismiss()
        }
        binding.btnConfirm.click {
            onAction(1)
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
