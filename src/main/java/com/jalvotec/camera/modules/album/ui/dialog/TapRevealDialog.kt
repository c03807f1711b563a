/*
 * Dialog that fills its message from the subscription info and reports the user's choice through
 * onAction. When subscription info exists and the VIP aiViewCount is exactly 0, the confirm button
 * reads "subscribe", sends 2 and hides the separate subscribe button. Otherwise confirm reads
 * "reveal" and sends 1. Cancel closes the dialog without calling onAction.
 */
package com.jalvotec.camera.modules.album.ui.dialog

import android.content.Context
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.databinding.DialogTapRevealBinding
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class TapRevealDialog(context: Context, val onAction: (Int) -> Unit = {}) : CustomDialog(context) {

    private val binding = DataBindingUtil.inflate<DialogTapRevealBinding>(
        layoutInflater,
        R.layout.dialog_tap_reveal,
        null,
        false
    )

    init {
        binding.apply {
            setView(root)
            setupClick()
            setupView()
        }
    }

    private fun setupClick() {
        binding.btnConfirm.click {
            // Re-evaluated at click time and mirrors the check in setupView. For example, a count
            // of 0 sends 2, a count of 3 sends 1, and null subscription info sends 1. A null
            // vipinfo also sends 1, because null == 0 is false.
            if (UserData.subscribeInfo.value != null && UserData.subscribeInfo.value?.vipinfo?.aiViewCount == 0) {
                onAction(2)
            } else {
                onAction(1)
            }
            dismiss()
        }

        // This button is only visible when confirm means reveal, so it gives a separate way to
        // send 2.
        binding.btnSubscribe.click {
            onAction(2)
            dismiss()
        }

        binding.btnCancel.click {
            dismiss()
        }
    }

    private fun setupView() {
        setDimAmount(0.5f)

        // "xxx" is replaced by the VIP aiViewCount and "yyy" by the default aiViewCount.
        binding.tvContent.text = context.resources.getString(com.jalvotec.commonres.R.string.tap_to_reveal_tips).replace("xxx", UserData.subscribeInfo.value?.vipinfo?.aiViewCount.toString())
            .replace("yyy", UserData.subscribeInfo.value?.defaultInfo?.aiViewCount.toString())
        binding.btnConfirm.text = if (UserData.subscribeInfo.value != null && UserData.subscribeInfo.value?.vipinfo?.aiViewCount == 0) {
            context.resources.getString(com.jalvotec.commonres.R.string.public_subscribe)
        } else {
            context.resources.getString(com.jalvotec.commonres.R.string.public_reveal)
        }
        // Hidden in exactly the case where confirm already offers subscribing, so two subscribe
        // buttons never show together.
        binding.btnSubscribe.isGone = UserData.subscribeInfo.value != null && UserData.subscribeInfo.value?.vipinfo?.aiViewCount == 0
    }
}
