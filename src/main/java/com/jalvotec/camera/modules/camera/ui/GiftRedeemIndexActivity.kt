/*
 * Lets the user enter a gift code, or receive one as the "giftCode" extra, and checks it against
 * the voucher list from DeviceService. The redeem button is enabled only while the input is
 * non-empty. A matching voucher opens the redeem screen with request code 1003, and
 * onActivityResult closes this screen when that returns RESULT_OK. A separate button opens the
 * redeem history.
 */
package com.jalvotec.camera.modules.camera.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.databinding.ActivityGiftRedeemIndexBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult

import ezy.arch.router.Router
import ezy.ui.systemui.SystemUI

class GiftRedeemIndexActivity :
    BindingActivity<ActivityGiftRedeemIndexBinding>(R.layout.activity_gift_redeem_index) {

    /**
     * Optional prefill, read from the intent in onSetupUI.
     */
    private var giftCode: String? = null

    override fun onSetupUI() {

        // 顶部工具条
        binding.toolbar.navigationAsBackButton(this)

        // 设置状态栏
        SystemUI.statusBar(this)
            .color(ContextCompat.getColor(this, com.jalvotec.commonres.R.color.primary_bg_gray))
            .dark(true)


        giftCode = intent.getStringExtra("giftCode")

        // The watcher is added before the prefill below, so setText fires it and enables the
        // button for a passed-in code.
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                binding.btnRedeem.isEnabled = binding.etContent.stringValue().isNotEmpty()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        if (null != giftCode) {
            binding.etContent.setText(giftCode)
        }

        binding.btnRedeem.click { checkGiftCode() }

        binding.btnHistory.click { Router.of("gift/redeem/history").go(it.context) }

    }

    private fun checkGiftCode() {
        val code = binding.etContent.stringValue()
        // Unlike the history list, no status filter is applied; the first entry whose code equals
        // the input exactly is used.
        API.get<DeviceService>().getVoucherCodeList().asResult {
            if (it.isSuccess) {
                val gift = it.data.firstOrNull { data -> data.code == code }
                if (gift != null) {
                    Router.of("gift/redeem")
                        .extras(bundleOf("gift" to gift))
                        .requestCode(1003)
                        .go(this)
                } else {
                    // 40021: the cloud's answer for a code it does not know
                    showToast(ErrorCodeMsg.getErrorMsg(40021))
                }
            } else {
                // Request failures are shown through the error-code table, not the raw message.
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel, keeps this screen open so another code can be tried.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

}
