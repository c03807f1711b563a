/*
 * Shows the signed-in user's account screen: the email read from UserData on each resume, rows
 * that route to the password and email screens, and a multi-step account deletion flow. Deletion
 * starts with AccountCancelDialog, passes through AccountSubscribeDialog only when the user has a
 * nonzero subscription plan, and ends in AccountCancelConfirmDialog. That dialog's send-code
 * callback requests a mail code and starts a countdown, and its action callback passes the entered
 * code to cancelAccount. The confirm dialog is kept in a field so that cancelAccount can dismiss
 * it once the server reports success, before routing to "logout".
 */
package com.jalvotec.camera.modules.user.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.jalvotec.camera.modules.user.R
import com.jalvotec.camera.modules.user.api.UserService
import com.jalvotec.camera.modules.user.databinding.ActivityUserAccountBinding
import com.jalvotec.camera.modules.user.ui.dialog.AccountCancelConfirmDialog
import com.jalvotec.camera.modules.user.ui.dialog.AccountCancelDialog
import com.jalvotec.camera.modules.user.ui.dialog.AccountSubscribeDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.countdown
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.arch.router.Router
import ezy.ui.systemui.StatusBar
import ezy.ui.systemui.SystemUI

class UserAccountActivity :
    BindingActivity<ActivityUserAccountBinding>(R.layout.activity_user_account) {
    /**
     * Assigned only in showConfirmDialog, so cancelAccount checks isInitialized before dismissing
     * it.
     */
    lateinit var dialog: AccountCancelConfirmDialog
    private fun getBindList() {
    }

    override fun onResume() {
        super.onResume()

        // Read again on every resume, so a change to UserData made while this screen was hidden
        // shows when the user returns.
        binding.tvEmail.text = UserData.value.userEmail.toString()
        getBindList()

    }

    override fun onSetupUI() {
        // The status bar is made translucent and transparent with dark icons, so the top bar is
        // pushed down by the stored status bar height below.
        val bar = SystemUI.statusBar(this).translucent() as StatusBar
        bar.color(Color.TRANSPARENT)
        bar.dark(true)

        //设置toobar的marginTop为状态栏高度
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click {
            finish()
        }
        setupClick()
    }

    private fun setupClick() {

        binding.btnCancelAccount.click { view ->
            AccountCancelDialog(view.context).setAcionRes {

                // If subscribeInfo is null or its planLevel is 0, the subscription warning is
                // skipped and the confirmation opens at once; any other plan level shows the
                // warning first.
                if (UserData.subscribeInfo.value != null &&
                    UserData.subscribeInfo.value!!.planLevel != 0){
                    //弹出订阅相关弹窗
                    AccountSubscribeDialog(view.context).setAcionRes {
                            showConfirmDialog(view)
                    }.show()
                }else {
                    //弹出确认注销弹窗
                   showConfirmDialog(view)
                }
            }.show()

        }

        binding.llSetupPassword.click { view ->
            val value = UserData.value
            // The "forgetPassword" extra is true only when the user's existPwd value is 0; any
            // other value sends false.
            val existPwd = value.existPwd == 0
            Router.of("setup/password")
                .extras(bundleOf("forgetPassword" to existPwd))
                .go(view.context)
        }

        binding.llEmail.click { v->
            Router.of("user/email").go(v.context)
        }
    }



    fun showConfirmDialog(v: View){
        // Each call builds a new dialog and replaces the field, so only the latest dialog is
        // dismissed on success.
        dialog =
            AccountCancelConfirmDialog(v.context) { mail, btnSendEmail ->
                getCheckMailCode(mail,btnSendEmail)
            }.setAcionRes {
                //判断完成后，真正去执行注销吧
                cancelAccount(it)
            }
        dialog.show()
    }


    private fun cancelAccount(code: String) {
        // On failure the error code becomes a toast and the confirm dialog stays open, so another
        // code can be entered.
        API.get(null, UserService::class.java).cancelAccount(code).asResult {

            if (it.isSuccess){
                if (::dialog.isInitialized){
                    dialog.dismiss()
                }
                Router.of("logout").go(this)
            }else{
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }

    }


    private fun getCheckMailCode(email: String, view: TextView) {

        // The email is lowercased before the request, and the countdown starts only when the
        // server reports success.
        API.get(null, UserService::class.java).getCheckMailCode(email.lowercase()).asResult {
            if (it.isSuccess) {
                countdownCode(
                    view
                )
            } else
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
        }
    }

    private fun countdownCode(
        send: TextView,
        time: Int = 60
    ) {
        // The button stays disabled for the countdown; the first lambda restores "Send" at the
        // end, and the second shows the seconds left on each tick, such as "59S".
        send.isEnabled = false
        //发送完验证码倒计时
        lifecycleScope.countdown(time, {
            send.text = "Send"
            send.isEnabled = true
        }, {
            send.text = "${it}S"

        })
    }
}
