/*
 * Shows a bottom dialog whose visible section depends on type, and with type 3 or 4 also sets the
 * shared message text. Every button except btnCopy reports true to onAction and dismisses the
 * dialog. btnContinue also opens the network/config route with syP2p.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.p2p.model.PPCSModel
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogAddHibirdTipsBinding
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.setPrimaryClip
import com.jalvotec.commonsdk.extenstion.showToast
import ezy.arch.router.Router
import ezy.ui.dialog.BottomDialog

class AddHibirdTipsDialog(
    context: Context,
    val type: Int,
    val syP2p: PPCSModel? = null,
    onAction: (Boolean) -> Unit = {},
    // The name the add-camera screen uses for a callback that takes no result.
    resetCallback: (() -> Unit)? = null,
) : BottomDialog(context) {
    // When resetCallback is given it wins: the Boolean is ignored and reset runs instead, so the
    // constructor's onAction is never called.
    val onAction: (Boolean) -> Unit = resetCallback?.let { reset -> { _: Boolean -> reset() } } ?: onAction
    private val binding: DialogAddHibirdTipsBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_add_hibird_tips, null, true)

    init {
        setView(binding.root)
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)
        // Each section is set on its own, so a type outside 1 to 5, such as 0, leaves all four
        // sections GONE.
        binding.llBoundHasNetwork.visibility = if (type == 1) View.VISIBLE else View.GONE
        binding.llBoundNoNetwork.visibility = if (type == 2) View.VISIBLE else View.GONE
        binding.llBoundAnotherOrInvalid.visibility = if (type == 3 || type == 4) View.VISIBLE else View.GONE
        // Types 3 and 4 share one section, so only this text tells them apart; other types keep
        // the layout's text.
        if (type == 3) {
            binding.tvContent.text =
                context.resources.getString(com.jalvotec.commonres.R.string.add_camera_bound_another)
        } else if (type == 4) {
            binding.tvContent.text =
                context.resources.getString(com.jalvotec.commonres.R.string.add_camera_qrcode_invalid)
        }
        binding.llQrcodeIncorrect.visibility = if (type == 5) View.VISIBLE else View.GONE

        binding.btnContinue.click {
            // Passes syP2p, which may be null, under the key syP2p, then dismisses before
            // reporting true.
            Router.of("network/config").extras(bundleOf("syP2p" to syP2p)).go(context)
            dismiss()
            onAction.invoke(true)
        }

        binding.btnCopy.click {
            // Copies a fixed support address to the clipboard; this button neither dismisses nor
            // calls onAction.
            context.setPrimaryClip("support@mail.example")
            context.showToast(context.resources.getString(com.jalvotec.commonres.R.string.hibird_copy_tips))
        }

        // This and the next three buttons report first and then dismiss, the reverse of
        // btnContinue's order.
        binding.btnDismiss.click {
            onAction.invoke(true)
            dismiss()
        }

        binding.btnEnjoy.click {
            onAction.invoke(true)
            dismiss()
        }

        binding.btnOk.click {
            onAction.invoke(true)
            dismiss()
        }

        binding.btnAfterOk.click {
            onAction.invoke(true)
            dismiss()
        }

    }

}
