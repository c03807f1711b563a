package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogHibirdNetworkBinding
import com.jalvotec.commonsdk.extenstion.click
import ezy.handy.preference.PreferenceString
import ezy.ui.dialog.CustomDialog

class HibirdNetworkDialog(context: Context) : CustomDialog(context) {

    private val binding: DialogHibirdNetworkBinding


    init {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_hibird_network,
            null,
            false
        )
        setView(binding.root)
        setupClick()
        setupView()

    }

    private fun setupView() {
        setDimAmount(0.5f)

    }

    /**
     * This is the only wired button. onAction runs before dismiss, and the dialog is returned so
     * the call can follow the constructor.
     */
    fun setAcionRes(
        onAction: () -> Unit = {}
    ): HibirdNetworkDialog {
        binding.btnConfirm.click {
            onAction()
            dismiss()
        }
        return this
    }

    // The Wi-Fi the network-config screens saved last (their preference keys).
    private val savedSSID: String by PreferenceString("", "wifiSSID", true)
    private val savedPWD: String by PreferenceString("", "wifiPWD", true)
    private var pickedName = ""
    private var pickedPwd = ""

    /**
     * Picks the saved Wi-Fi (name and password) for the picker form of setAcionRes; with none
     * saved, the picked name stays empty.
     */
    fun setSelectWifi(): HibirdNetworkDialog {
        pickedName = savedSSID
        pickedPwd = if (pickedName.isEmpty()) "" else savedPWD
        return this
    }

    /**
     * Picker form: confirm reports true with the picked Wi-Fi name and password, or false with
     * empty texts when none was picked (the caller then opens another way to choose), and then
     * closes the dialog in that case.
     */
    fun setAcionRes(
        onAction: (state: Boolean, name: String, pwd: String) -> Unit
    ): HibirdNetworkDialog {
        binding.btnConfirm.click {
            if (pickedName.isNotEmpty()) {
                onAction(true, pickedName, pickedPwd)
            } else {
                onAction(false, "", "")
                dismiss()
            }
        }
        return this
    }

    private fun setupClick() {

    }
}
