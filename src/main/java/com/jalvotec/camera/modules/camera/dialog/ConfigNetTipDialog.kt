package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogConfigNetTipsBinding
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.setHtml
import ezy.ui.dialog.CustomDialog

/**
 * Each button is shown only when its text is non-empty, and a tap runs that button's callback and
 * then dismisses the dialog.
 */
class ConfigNetTipDialog(
    context: Context,
    val title: String? = null,
    val message: String,
    val cancelText: String? = context.resources.getString(com.jalvotec.commonres.R.string.public_cancel),
    val okText: String? = context.resources.getString(com.jalvotec.commonres.R.string.public_confirm),
    val centerText: String? = null,
    val isHtml: Boolean = false,
    val onCancel: (() -> Unit)? = null,
    val onOk: (() -> Unit)? = null,
    val onCenter: (() -> Unit)? = null
) : CustomDialog(context) {
    private val binding: DialogConfigNetTipsBinding

    init {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_config_net_tips,
            null,
            false
        )
        setView(binding.root)
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)

        // With isHtml the message is parsed as markup. Otherwise it is shown as literal text.
        if (isHtml) {
            binding.tvContent.setHtml(message)
        } else {
            binding.tvContent.text = message
        }
        // A null title becomes the text "null", but the next line hides the view in that case.
        binding.tvTitle.text = title.toString()
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnCancel.visibility = if (cancelText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnCancel.text = cancelText.toString()
        binding.btnCenter.visibility = if (centerText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnCenter.text = centerText.toString()
        binding.btnConfirm.visibility = if (okText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnConfirm.text = okText.toString()
        // The callback runs before dismiss, so it still sees the dialog as showing.
        binding.btnConfirm.click {
            onOk?.invoke()
            dismiss()
        }
        binding.btnCenter.click {
            onCenter?.invoke()
            dismiss()
        }
        binding.btnCancel.click {
            onCancel?.invoke()
            dismiss()
        }
    }
}
