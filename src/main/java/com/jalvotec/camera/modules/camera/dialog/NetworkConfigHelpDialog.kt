/*
 * Builds a help dialog with three tappable controls. Two of them open a page through the router's
 * "web" route, passing a fixed address as the "url" extra, and then dismiss the dialog. The close
 * icon only dismisses it.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogNetworkConfigHelpBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.arch.router.Router
import ezy.ui.dialog.BottomDialog

class NetworkConfigHelpDialog(context: Context) : BottomDialog(context) {
    private val binding: DialogNetworkConfigHelpBinding
    init {
        // The binding is inflated with no parent and not attached, so setView can take its root.
        // It must be assigned before setupClick reads its views.
        binding = DataBindingUtil.inflate<DialogNetworkConfigHelpBinding>(layoutInflater, R.layout.dialog_network_config_help, null, false)
        setView(binding.root)
        setupClick()
        setupView()
    }
    private fun setupClick() {
        binding.slConfigGuide.click {
            Router.of("web").extras(bundleOf("url" to "https://help.example/network-config-guide")).go(it.context)
            dismiss()
        }

        binding.slConfigContact.click {
            Router.of("web").extras(bundleOf("url" to "https://vendor.example/pages/contact")).go(it.context)
            dismiss()
        }
        binding.ivClose.click {
            dismiss()
        }
    }
    private fun setupView() {
        setDimAmount(0.5f)
    }
}
