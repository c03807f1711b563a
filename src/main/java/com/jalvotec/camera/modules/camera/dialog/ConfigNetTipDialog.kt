/*
 * Builds a dimmed confirm dialog with an optional title, a plain or HTML message and up to three
 * buttons, each of which runs its own callback and then dismisses. The constructor accepts two
 * sets of names for the message, the button texts and the confirm action. The private properties
 * merge these once, and setupView reads only the merged values. Properties are initialised in
 * declaration order, so the merged fields must stay above the init block that calls setupView.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogConfigNetTipsBinding
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.setHtml
import ezy.ui.dialog.CustomDialog

class ConfigNetTipDialog(
    context: Context,
    val title: String? = null,
    val message: String = "",
    val cancelText: String? = context.resources.getString(com.jalvotec.commonres.R.string.public_cancel),
    val okText: String? = context.resources.getString(com.jalvotec.commonres.R.string.public_confirm),
    val centerText: String? = null,
    val isHtml: Boolean = false,
    val onCancel: (() -> Unit)? = null,
    val onOk: (() -> Unit)? = null,
    val onCenter: (() -> Unit)? = null,
    // Other names the screens give the message, the button texts and the confirm action.
    desc: String? = null,
    positiveStr: String? = null,
    negativeStr: String? = null,
    clickedPositiveCallback: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
    actionRight: (() -> Unit)? = null,
    clickOpenSetting: (() -> Unit)? = null
) : CustomDialog(context) {
    /**
     * An alias argument wins whenever it is non-null: desc "A" with message "B" shows "A".
     */
    private val content: String = desc ?: message
    private val confirmText: String? = positiveStr ?: okText
    private val dismissText: String? = negativeStr ?: cancelText
    /**
     * The first non-null of these five callbacks becomes the confirm action, and the others are
     * ignored.
     */
    private val onConfirm: (() -> Unit)? =
        onOk ?: clickedPositiveCallback ?: onAction ?: actionRight ?: clickOpenSetting

    private val binding: DialogConfigNetTipsBinding

    init {
        // binding must be assigned before setupView runs, because setupView reads it.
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

        if (isHtml) {
            binding.tvContent.setHtml(content)
        } else {
            binding.tvContent.text = content
        }
        binding.tvTitle.text = title.toString()
        // Calling toString on a null title gives the text "null", but the view is hidden in that
        // case.
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Cancel is hidden when negativeStr is empty, or when negativeStr is null and cancelText
        // is null or empty; by default cancelText is a resource string.
        binding.btnCancel.visibility = if (dismissText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnCancel.text = dismissText.toString()
        binding.btnCenter.visibility = if (centerText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnCenter.text = centerText.toString()
        binding.btnConfirm.visibility = if (confirmText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnConfirm.text = confirmText.toString()
        binding.btnConfirm.click {
            onConfirm?.invoke()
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
