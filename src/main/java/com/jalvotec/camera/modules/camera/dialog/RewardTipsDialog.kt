/*
 * Shows a dimmed confirmation dialog whose message depends on type: 1 shows the confirm-redeem
 * text and any other value shows the cancel-redeem text. Cancel only closes it. The caller
 * attaches the confirm action through setAcionRes, which runs the callback and then closes the
 * dialog.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogRewardTipsBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class RewardTipsDialog(context: Context, val type: Int) :
    CustomDialog(context) {

    private val binding: DialogRewardTipsBinding

    init {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_reward_tips, null, false)
        setView(binding.root)
        setupClick()
        setupView()
    }


    private fun setupView() {
        setDimAmount(0.5f)
        binding.tvContent.text = if (type == 1) {
            context.resources.getString(com.jalvotec.commonres.R.string.confirm_redeem)
        } else {
            context.resources.getString(com.jalvotec.commonres.R.string.cancel_redeem)
        }
    }


    /**
     * Until this is called, no click handler is set on the confirm button. It returns this so the
     * call can be chained right after construction.
     */
    fun setAcionRes(onAction: () -> Unit = {}): RewardTipsDialog {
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
