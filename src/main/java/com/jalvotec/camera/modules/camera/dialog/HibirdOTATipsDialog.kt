/*
 * Shows a firmware-update result tip whose title, body text and visible button all come from the
 * OTAStatus given to the constructor. Both the status and the confirm callback are fixed at
 * construction, so init can wire the clicks and fill in the texts in a single pass, and nothing
 * changes them afterwards. Cancel only dismisses. Confirm runs onAction and then dismisses.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogHibirdOtaTipsBinding
import com.jalvotec.commonsdk.extenstion.click

import ezy.ui.dialog.CustomDialog

class HibirdOTATipsDialog(
    context: Context,
    val status: OTAStatus,
    val onAction: () -> Unit = {}
) : CustomDialog(context) {
    private val binding = DataBindingUtil.inflate<DialogHibirdOtaTipsBinding>(
        layoutInflater,
        R.layout.dialog_hibird_ota_tips,
        null,
        false
    )

    init {
        setView(binding.root)
        setupClick()
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)
        // Only VISIBLE is ever set here, so a button that a branch does not name keeps whatever
        // visibility the layout gives it. The four failure states each reveal cancel with their
        // own title and description, while SUCCESS reveals confirm instead.
        when (status) {
            OTAStatus.NOCONNECT -> {
                binding.tvTitle.text =
                    context.resources.getString(com.jalvotec.commonres.R.string.hibird_ota_update_noconnect)
                binding.tvContent.text =
                    context.resources.getString(com.jalvotec.commonres.R.string.hibird_ota_update_noconnect_desc)
                binding.btnCancel.visibility = View.VISIBLE
            }

            OTAStatus.LOWBATTERY -> {
                binding.tvTitle.text =
                    context.resources.getString(com.jalvotec.commonres.R.string.hibird_ota_update_lowbattery)
                binding.tvContent.text =
                    context.resources.getString(com.jalvotec.commonres.R.string.hibird_ota_update_lowbattery_desc)
                binding.btnCancel.visibility = View.VISIBLE
            }

            OTAStatus.TIMEOUT -> {
                binding.tvTitle.text =
                    context.resources.getString(com.jalvotec.commonres.R.string.hibird_ota_update_timeout)
                binding.tvContent.text =
                    context.resources.getString(com.jalvotec.commonres.R.string.hibird_ota_update_timeout_desc)
                binding.btnCancel.visibility = View.VISIBLE
            }

            // The body text here is the fail-reason string, not a separate fail description,
            // unlike the other failure branches.
            OTAStatus.FAILED -> {
                binding.tvTitle.text =
                    context.resources.getString(com.jalvotec.commonres.R.string.hibird_ota_update_failed)
                binding.tvContent.text =
                    context.resources.getString(com.jalvotec.commonres.R.string.hibird_ota_update_fail_reason)
                binding.btnCancel.visibility = View.VISIBLE
            }

            OTAStatus.SUCCESS -> {
                binding.tvTitle.text =
                    context.resources.getString(com.jalvotec.commonres.R.string.hibird_ota_update_success)
                binding.tvContent.text =
                    context.resources.getString(com.jalvotec.commonres.R.string.hibird_ota_update_complete)
                binding.btnConfirm.visibility = View.VISIBLE
            }
        }
    }

    private fun setupClick() {
        binding.btnCancel.click {
            dismiss()
        }
        // The callback runs before dismiss, so onAction executes while the dialog is still
        // showing.
        binding.btnConfirm.click {
            onAction.invoke()
            dismiss()
        }
    }

    // setupView matches all five values with no else branch, so a new value needs its own branch
    // there to get texts and a visible button.
    enum class OTAStatus {
        NOCONNECT, LOWBATTERY, TIMEOUT, FAILED, SUCCESS
    }
}
