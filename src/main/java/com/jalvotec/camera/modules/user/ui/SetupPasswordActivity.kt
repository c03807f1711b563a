/*
 * Serves two password flows on one screen, picked in onSetupUI from the "forgetPassword" and
 * "type" intent extras: changing the password with the old one, or resetting it with a code sent
 * by email. Each flow inflates its own view stub and wires click handlers. The handlers validate
 * the fields locally, then call UserService through API.get, with passwords RSA-encoded and emails
 * lowercased. A reset made while logged out first resolves the email's region server and points
 * Retrofit's global domain at it before forgotPwd runs. On success the screen either finishes or
 * routes to "logout".
 */
package com.jalvotec.camera.modules.user.ui

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.jalvotec.camera.modules.user.R
import com.jalvotec.camera.modules.user.api.UserService
import com.jalvotec.camera.modules.user.databinding.ActivitySetupPasswordBinding
import com.jalvotec.camera.modules.user.databinding.LayoutForgetPasswordBinding
import com.jalvotec.camera.modules.user.databinding.LayoutSetupPasswordBinding
import com.jalvotec.commonres.R as CommonR
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.countdown
import com.jalvotec.commonsdk.extenstion.setHtml
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.Constant
import com.jalvotec.commonsdk.util.InputFilterUtil
import com.jalvotec.commonsdk.util.RSAUtil
import ezy.arch.router.Router
import ezy.handy.preference.PreferenceString
import ezy.ui.systemui.SystemUI
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import timber.log.Timber

/**
 * @description 设置密码
 */
class SetupPasswordActivity :
    BindingActivity<ActivitySetupPasswordBinding>(R.layout.activity_setup_password) {
    /**
     * Persisted through the PreferenceString delegate; written only in getPartServer, after the
     * region server is resolved.
     */
    private var partServer: String by PreferenceString()
    private var forgetPassword = false
    private lateinit var setupPasswordBinding: LayoutSetupPasswordBinding
    private lateinit var forgetPasswordBinding: LayoutForgetPasswordBinding
    /**
     * Read from the "type" extra; 1 makes a successful reset finish the screen and sets the
     * forget_pwd title, while 0 fills the email from the logged-in user and locks the field.
     */
    private var pageType = 0

    /**
     * 修改密码
     */
    private fun changePwd(password: String, oldPassword: String) {
        // Both passwords are RSA-encoded before sending; on success the user is routed to "logout"
        // so they must sign in again, and on failure errCode is mapped to a toast message.
        API.get(api = UserService::class.java)
            .changePwd(RSAUtil.encode(password), RSAUtil.encode(oldPassword))
            .asResult {
                if (it.isSuccess()) {
                    Router.of("logout").go(this)
                } else
                    showToast(this, ErrorCodeMsg.getErrorMsg(it.errCode))
            }
    }

    /**
     * 发送验证码倒计时
     */
    private fun countdownCode(send: TextView, time: Int = 60) {
        // The button stays disabled for the whole countdown so the code cannot be re-requested
        // early; each tick shows the remaining seconds, for example "59s", and the finish callback
        // restores the label and enables the button again.
        send.isEnabled = false
        countdown(lifecycleScope, time, {
            send.text = getString(CommonR.string.public_send)
            send.isEnabled = true
        }, {
            send.text = "${it}s"
        })
    }

    /**
     * 重置密码
     */
    private fun forgotPwd(password: String, code: String, email: String) {
        // The email is lowercased here as in getCheckMailCode and getPartServer, so the same
        // address sent in any letter case produces the same request.
        API.get(api = UserService::class.java)
            .forgotPwd(RSAUtil.encode(password), code, email.lowercase())
            .asResult {
                if (it.isSuccess()) {
                    if (pageType == 1) {
                        finish()
                    } else {
                        Router.of("logout").go(this@SetupPasswordActivity)
                    }
                } else
                    showToast(this, ErrorCodeMsg.getErrorMsg(it.errCode))
            }
    }

    /**
     * 获取验证码
     * @param mail 邮箱号
     */
    private fun getCheckMailCode(mail: String, view: TextView) {
        // The countdown starts only after the server accepts the request, so a failed send leaves
        // the button enabled for another try.
        API.get(api = UserService::class.java)
            .getCheckMailCode(mail.lowercase())
            .asResult {
                if (it.isSuccess()) {
                    countdownCode(view)
                } else
                    showToast(this, ErrorCodeMsg.getErrorMsg(it.errCode))
            }
    }

    /**
     * 忘记密码
     */
    private fun setForgetPwdView() {
        // After inflation the stub proxy's viewStub becomes null, so the safe call prevents a
        // second inflate; the generated binding is then kept for the handlers below.
        binding.vsForgetPassword.viewStub?.inflate()
        binding.vsForgetPassword.binding?.let {
            forgetPasswordBinding = it as LayoutForgetPasswordBinding
        }
        forgetPasswordBinding.tvGetcodeTips.setHtml(getString(CommonR.string.getcode_email_tip))
        // In the default page type the account's own email is used and cannot be edited.
        if (pageType == 0) {
            forgetPasswordBinding.etMail.setText(UserData.value.userEmail)
            forgetPasswordBinding.etMail.isFocusable = false
            forgetPasswordBinding.etMail.isFocusableInTouchMode = false
        }

        // The checks run in order (length 6 to 18 inclusive, confirmation match, non-empty code),
        // and the first failure shows a toast and stops; for example, a 5-character password is
        // rejected before the other checks run.
        forgetPasswordBinding.btnChange.click {
            //修改密码
            if (forgetPasswordBinding.etNewPassword.stringValue().length < 6 ||
                forgetPasswordBinding.etNewPassword.stringValue().length > 18
            ) {
                showToast(this, getString(CommonR.string.password_length_error))
                return@click
            }
            if (forgetPasswordBinding.etNewPassword.stringValue() != forgetPasswordBinding.etConfirmPassword.stringValue()) {
                showToast(this, getString(CommonR.string.password_confirm_error))
                return@click
            }
            if (TextUtils.isEmpty(forgetPasswordBinding.etCode.stringValue())) {
                showToast(this, getString(CommonR.string.verification_code_mistake))
                return@click
            }

            // A logged-in user already talks to their own server, while a logged-out user's server
            // must be looked up from the email first.
            if (UserData.isAuthorized().value!!) {
                Timber.e("已登录状态------------------")
                forgotPwd(
                    forgetPasswordBinding.etNewPassword.stringValue(),
                    forgetPasswordBinding.etCode.stringValue(),
                    forgetPasswordBinding.etMail.stringValue()
                )
            } else {
                Timber.e("未登录状态------------------")
                getPartServer(
                    forgetPasswordBinding.etNewPassword.stringValue(),
                    forgetPasswordBinding.etCode.stringValue(),
                    forgetPasswordBinding.etMail.stringValue()
                )
            }
        }
        // The email format is checked before a code is requested, so the countdown never starts
        // for a malformed address.
        forgetPasswordBinding.btnSend.click {
            //发送验证码
            if (!InputFilterUtil.isEmail(forgetPasswordBinding.etMail.stringValue())) {
                showToast(this, getString(CommonR.string.email_error))
                return@click
            }
            getCheckMailCode(forgetPasswordBinding.etMail.stringValue(), forgetPasswordBinding.btnSend)
        }
    }

    /**
     * 设置密码
     */
    private fun setSetupPwdView() {
        binding.vsSetupPassword.viewStub?.inflate()
        binding.vsSetupPassword.binding?.let {
            setupPasswordBinding = it as LayoutSetupPasswordBinding
        }
        // The old password must be non-empty, then the same length and confirmation rules as the
        // reset flow apply.
        setupPasswordBinding.btnChange.click {
            //修改密码
            if (TextUtils.isEmpty(setupPasswordBinding.etOldPassword.stringValue())) {
                showToast(this, getString(CommonR.string.password_error))
                return@click
            }
            if (setupPasswordBinding.etNewPassword.stringValue().length < 6 ||
                setupPasswordBinding.etNewPassword.stringValue().length > 18
            ) {
                showToast(this, getString(CommonR.string.password_length_error))
                return@click
            }
            if (setupPasswordBinding.etNewPassword.stringValue() != setupPasswordBinding.etConfirmPassword.stringValue()) {
                showToast(this, getString(CommonR.string.password_confirm_error))
                return@click
            }
            changePwd(
                setupPasswordBinding.etNewPassword.stringValue(),
                setupPasswordBinding.etOldPassword.stringValue()
            )
        }
        // Opens a second instance of this screen in reset mode; with no "type" extra, pageType
        // there is 0, so the email is prefilled and locked.
        setupPasswordBinding.btnForgetPassword.click {
            Router.of("setup/password").extras(bundleOf("forgetPassword" to true)).go(it.context)
        }

    }


    override fun onSetupUI() {
        binding.toolbar.navigationAsBackButton(this)
        SystemUI.statusBar(this)
            .color(ContextCompat.getColor(this, CommonR.color.primary_bg_gray)).dark(true)
        // If the extras are absent, the defaults select the change-password flow with pageType 0.
        forgetPassword = intent.getBooleanExtra("forgetPassword", false)
        pageType = intent.getIntExtra("type", 0)
        if (forgetPassword) {
            setForgetPwdView()
            if (pageType == 1) {
                binding.toolbar.setTitle(getString(CommonR.string.forget_pwd))
            }
        } else
            setSetupPwdView()
    }

    /**
     * 获取各个分区服务器地址
     */
    private fun getPartServer(password: String, code: String, email: String) {
        API.get(api = UserService::class.java)
            .getPartServer(email.lowercase())
            .asResult { it ->
                if (it.isSuccess()) {
                    Constant.ip = "https://" + it.data!!.domainName + "/"
                    RetrofitUrlManager.getInstance().setGlobalDomain(Constant.ip)
                    partServer = Constant.ip
                    forgotPwd(password, code, email)
                } else
                    showToast(this, ErrorCodeMsg.getErrorMsg(it.errCode))
            }
    }
}
