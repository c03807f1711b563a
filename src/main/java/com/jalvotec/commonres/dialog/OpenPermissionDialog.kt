/*
 * Shows a permission prompt whose title and text depend on type: cancel closes it, and confirm
 * opens this app's system settings page. Init attaches the inflated layout, wires cancel and fills
 * the texts. Confirm does nothing until setAcionRes is called, which returns the dialog so the
 * call can be chained.
 */
package com.jalvotec.commonres.dialog

import androidx.databinding.DataBindingUtil
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class OpenPermissionDialog(context: android.content.Context, val type: Int) : CustomDialog(context) {


    /**
     * This must stay declared above init, because Kotlin runs initializers in order and init would
     * otherwise see it unset.
     */
    private val binding: com.jalvotec.commonres.databinding.DialogOpenPermissionBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_open_permission,
            null,
            false
        )


    private fun openAppSettings() {
        val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = android.net.Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    init {
        setView(binding.root)
        setupClick()
        setupView()

    }

    private fun setupView() {
        setDimAmount(0.5f)


        // Only 1 (album) and 2 (microphone) set text; any other type keeps the layout's own text.
        when (type) {
            1 -> {
                binding.tvTitle.text = context.resources.getString(R.string.hibird_open_ablum_title)
                binding.tvContent.text =
                    context.resources.getString(R.string.hibird_open_ablum_desc)
            }

            2 -> {
                binding.tvTitle.text = context.resources.getString(R.string.hibird_open_mic_title)
                binding.tvContent.text =
                    context.resources.getString(R.string.hibird_open_mic_desc)
            }
        }
    }


    fun setAcionRes(onAction: () -> Unit = {}): OpenPermissionDialog {
        // Settings opens first, then the caller's callback runs, then the dialog closes.
        binding.btnConfirm.click {
            openAppSettings()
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
