/*
 * Lets the signed-in user replace their account email with a two-step flow: the send button checks
 * the typed address and requests a verification code, then the change button submits the address
 * together with that code. Both requests lowercase the address first. A successful change wipes
 * the cached login and routes to logout, so the user has to sign in again. Failures from either
 * request are shown as a toast built from the server error code.
 */
package com.jalvotec.camera.modules.user.ui

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.jalvotec.camera.modules.user.R
import com.jalvotec.camera.modules.user.api.UserService
import com.jalvotec.camera.modules.user.databinding.ActivityChangeEmailBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.countdown
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.setHtml
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.InputFilterUtil
import ezy.arch.router.Router
import ezy.ui.systemui.SystemUI

/**
 * @Desc 更改邮箱
 */
class ChangeEmailActivity :
    BindingActivity<ActivityChangeEmailBinding>(R.layout.activity_change_email) {
    override fun onSetupUI() {
        binding.toolbar.navigationAsBackButton(this)
        SystemUI.statusBar(this)
            .color(ContextCompat.getColor(this, com.jalvotec.commonres.R.color.primary_bg_gray))
            .dark(true)
        // Shows the email currently stored in UserData so the user can see what is being replaced.
        binding.tvEmail.text = "${UserData.value.userEmail}"
        setupClick()
    }

    /**
     * 更换邮箱
     */
    private fun changeEmail(email: String, code: String) {
        // On success the cached login string and the in-memory login data are cleared before the
        // logout route runs, so nothing from the old session is left for the next screen to read.
        // Removing the cache entry is wrapped in try/catch so that a storage error cannot stop the
        // logout.
        API.get(null, UserService::class.java)
            .changeEmail(email = email.lowercase(), code = code)
            .asResult {
                if (it.isSuccess) {
                    try {
                        CacheDiskStaticUtils.remove("login_info_str")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    UserData.loginData.value = ""
                    Router.of("logout").go(this)
                    finish()
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(errCode = it.errCode))
                }
            }
    }

    /**
     * 开始倒计时
     */
    private fun countdownCode(send: TextView,time: Int=60) {
        // The button stays disabled for the whole countdown so the user cannot request a second
        // code. Each tick shows the remaining value with an "s" suffix, for example "42s", and the
        // end callback restores the send label and enables the button again.
        send.isEnabled = false
        lifecycleScope.countdown(time,
            end = {
                send.text = resources.getString(com.jalvotec.commonres.R.string.public_send)
                send.isEnabled = true
            },
            next = {
                send.text = "${it}s"
            })
    }

    /**
     * 获取邮件验证码
     */
    private fun getCheckMailCode(email: String) {
        API.get(null, UserService::class.java)
            .getCheckMailCode(email = email.lowercase())
            .asResult {
                if (it.isSuccess) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the button enabled for another try.
                    countdownCode(binding.btnSend)
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(errCode = it.errCode))
                }
            }
    }

    private fun setupClick() {
        binding.btnChange.click {
            // Only the code is checked for emptiness here; the address format is validated by the
            // send button's handler.
            if (TextUtils.isEmpty(stringValue(binding.etCode))) {
                showToast(resources.getString(com.jalvotec.commonres.R.string.verification_code_mistake))
                return@click
            }
            changeEmail(stringValue(binding.etMail), stringValue(binding.etCode))
        }
        binding.btnSend.click {
            // The format check runs before any request, so an invalid address shows the email
            // error and no code is requested.
            if (!InputFilterUtil.isEmail(stringValue(binding.etMail))) {
                showToast(resources.getString(com.jalvotec.commonres.R.string.email_error))
                return@click
            }
            getCheckMailCode(stringValue(binding.etMail))
        }
        binding.tvGetcodeTips.setHtml(resources.getString(com.jalvotec.commonres.R.string.getcode_email_tip))
    }
}
