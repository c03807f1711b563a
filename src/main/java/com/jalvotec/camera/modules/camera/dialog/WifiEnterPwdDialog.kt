/*
 * Bottom sheet that asks for a Wi-Fi password. At construction the bound layout becomes the dialog
 * view and the controls are wired: back dismisses, and the eye button switches the field between
 * masked and plain text. setAcionRes must be called to give the next button an action, which
 * passes the typed text to the caller and then dismisses.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.databinding.DataBindingUtil
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.databinding.DialogWifiEnterPwdBinding
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.stringValue
import ezy.ui.dialog.BottomDialog

class WifiEnterPwdDialog(context: Context) : BottomDialog(context) {
    private val binding: DialogWifiEnterPwdBinding = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.dialog_wifi_enter_pwd, null, true
    )

    init {
        setView(binding.root)
        setupView()
    }

    private fun setupView() {
        setDimAmount(0.5f)
        binding.btnNext.isSelected = true
        // Stretches the sheet to the full display height in pixels, so it covers the whole screen
        // instead of wrapping its content.
        binding.root.layoutParams.height = context.resources.displayMetrics.heightPixels
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        binding.btnBack.click {
            dismiss()
        }
        binding.btnPasswordState.click {
            // Compared against the shared singleton, so any other transformation, including none
            // at all, takes the else branch and the field becomes masked.
            if (binding.etPassword.transformationMethod == //原来是密文，需要转明文
                PasswordTransformationMethod.getInstance()
            ) {
                binding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.btnPasswordState.setImageResource(com.jalvotec.commonres.R.drawable.icon_input_password_visible)
            } else { //原来是明文，需要转为密文
                binding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.btnPasswordState.setImageResource(com.jalvotec.commonres.R.drawable.icon_input_password_normal)
            }
        }
    }

    /**
     * Returns the dialog itself so calls chain, e.g. WifiEnterPwdDialog(ctx).setAcionRes { pwd ->
     * … }.show(). With the default no-op callback, next only dismisses.
     */
    fun setAcionRes(onAction: (String) -> Unit = {}): WifiEnterPwdDialog {
        binding.btnNext.click {
            onAction(binding.etPassword.stringValue())
            dismiss()
        }
        return this
    }

}
