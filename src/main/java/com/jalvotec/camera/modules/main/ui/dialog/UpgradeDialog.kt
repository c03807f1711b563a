/*
 * Shows an app-update prompt for an AppUpdateInfo in the shared common dialog layout, with the
 * text and buttons set once during construction. When updateFlag is 2, the dialog hides Cancel and
 * its divider, cannot be cancelled, and stays open after Confirm. Otherwise Cancel is shown and
 * Confirm closes the dialog after calling onOk.
 */
package com.jalvotec.camera.modules.main.ui.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.main.data.AppUpdateInfo
import com.jalvotec.commonres.R
import com.jalvotec.commonres.databinding.DialogCommonBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.ui.dialog.CustomDialog

class UpgradeDialog(context: Context, val data: AppUpdateInfo, val onOk: (() -> Unit)? = null) : CustomDialog(context) {

    /**
     * Inflated without a parent; init then passes its root to setView before setupView fills it.
     */
    private val binding: DialogCommonBinding = DataBindingUtil.inflate(
        layoutInflater, R.layout.dialog_common, null, false)

    init {
        setView(binding.root)
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)
        // Any "xxx" in the chosen string is replaced by latestVersion; flag 2 picks
        // common_app_update and every other value picks common_app_strong_update.
        binding.message = if (data.updateFlag == 2) context.resources.getString(R.string.common_app_update).replace("xxx",data.latestVersion) else context.resources.getString(R.string.common_app_strong_update).replace("xxx",data.latestVersion)
        binding.tvContent.text = binding.message.toString()
        binding.tvTitle.visibility = View.GONE
        binding.btnCancel.visibility = if (data.updateFlag == 2) View.GONE else View.VISIBLE
        binding.btnCancel.text = context.resources.getString(R.string.public_cancel)
        binding.btnConfirm.visibility = View.VISIBLE
        binding.btnConfirm.text = context.resources.getString(R.string.common_app_update_action)
        binding.vDivider.visibility = if (data.updateFlag == 2) View.GONE else View.VISIBLE

        if (data.updateFlag == 2) {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        // onOk runs before any dismiss, and when flag is 2 the dialog stays open after it.
        binding.btnConfirm.click {
            onOk?.invoke()
            if (data.updateFlag != 2) {
                dismiss()
            }
        }
        binding.btnCancel.click {
            dismiss()
        }
    }

}
