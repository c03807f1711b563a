/*
 * Tips dialog whose message is chosen by type, which defaults to 0: 1 and 2 show the green-light
 * questions and any other value shows the general network tip. Cancel only dismisses. setAcionRes
 * wires confirm to run the action, then dismiss, and returns the dialog for chaining.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.databinding.DialogHibirdNetworkTipsBinding
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class HibirdNetworkTipsDialog(context: Context, val type: Int=0) : CustomDialog(context) {
    private val binding: DialogHibirdNetworkTipsBinding

    init {
        binding = DataBindingUtil.inflate<DialogHibirdNetworkTipsBinding>(
            layoutInflater, com.jalvotec.camera.modules.camera.R.layout.dialog_hibird_network_tips, null, false
        )
        setView(binding.getRoot())
        setupClick()
        setupView()
    }


    private fun setupView() {
        setDimAmount(0.5f)
        // For example, type 2 fails the first test and matches the second, while type 0 or 5 falls
        // through to the network tip.
        binding.tvContent.text = if (type==1) context.resources.getString(R.string.is_green_light_now) else if(type==2) context.resources.getString(R.string.is_green_light_blink) else  context.resources.getString(R.string.hibird_network_tips )
    }

    fun setAcionRes(
        onAction: () -> Unit = {}
    ): HibirdNetworkTipsDialog {
        binding.btnConfirm.click {
            onAction()
            dismiss()
        }
        return this
    }

    private fun setupClick() {
        binding.btnCancel.click { dismiss() }
    }
}
