/*
 * Confirms a four-digit email verification code in one of two flows, chosen by whether the intent
 * carries an "otherInfo" LoginRequest. With a request, the code is checked against the request's
 * email, then the request is posted as a login; the returned user is stored in UserData, and a
 * partition-server lookup sets the global base URL before routing to the camera index. Without
 * one, the intent's email and password are registered to the center server together with the code
 * and a country code, then the register-success screen opens. The `code` field is filled by the
 * input view and read by the Next button. The Resend button is locked by a countdown.
 */
package com.jalvotec.camera.modules.main.ui.login

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.main.R
import com.jalvotec.camera.modules.main.api.AuthService
import com.jalvotec.camera.modules.main.data.LoginRequest
import com.jalvotec.camera.modules.main.databinding.ActivityRegisterCodeBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.countdown
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.setHtml
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.Constant
import com.jalvotec.commonsdk.util.CountryUtils
import com.jalvotec.commonsdk.util.RSAUtil
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.arch.router.Router
import ezy.handy.preference.PreferenceString
import ezy.ui.systemui.SystemUI
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class RegisterCodeActivity :
    BindingActivity<ActivityRegisterCodeBinding>(R.layout.activity_register_code) {

    /**
     * A non-null value selects the login flow for both the Next and Resend buttons. A null value
     * selects the registration flow.
     */
    private var loginRequest: LoginRequest? = null

    var email = ""
    var password = ""

    private var code : String = ""
    /**
     * Persisted through the PreferenceString delegate. It is written only after a successful
     * partition-server lookup.
     */
    private  var partServer : String by PreferenceString()

    override fun onSetupUI() {
        binding.toolbar.navigationAsBackButton(this)
        SystemUI.statusBar(this).color(ContextCompat.getColor(this, com.jalvotec.commonres.R.color.primary_bg_gray)).dark(true)
        email=intent.getStringExtra("email") ?: ""
        password=intent.getStringExtra("password") ?: ""
        loginRequest = intent.getSerializableExtra("otherInfo") as LoginRequest?
        initView()
        // The registration flow needs both the email and the password, so without them or a
        // LoginRequest there is nothing to submit.
        if(loginRequest==null&&(email.isEmpty()||password.isEmpty()))
            finish()

        // Resend starts disabled for the default 60 seconds.
        countdownCode(binding.btnResend)
        // The email replaces the "xxx" placeholder in the tip string.
        binding.tvTips.setHtml(resources.getString(com.jalvotec.commonres.R.string.check_veri_code_tip).replace("xxx",email))
    }

    private fun checkMailCode(email : String ,code : String){
        // Emails are lowercased before every server call in this class.
        API.get(null,AuthService::class.java).checkMailCode(email.lowercase(),code)
            .asResult(this) {
                if (it.isSuccess())
                    otherLogin()
                else
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
    }

    private fun initView() = binding.run {
        // Next is enabled only at exactly four characters. For example, "123" leaves it disabled
        // and "1234" enables it.
        vVerificationCode.onInputUpdate = {
            this@RegisterCodeActivity.code=it
            btnNext.isEnabled = it.length == 4
        }
        btnNext.click {
            if(loginRequest!=null)
            checkMailCode(loginRequest?.userEmail!!, code)
            else
            register2CenterServer(code)
        }

        btnResend.click {

            if(loginRequest!=null)
                reGetCheckMailCode(loginRequest?.userEmail!!)
            else
            reActivateEmail(email,password)

        }

    }

    /**
     * The login body is the whole LoginRequest serialized to JSON. On success, the email from the
     * response drives the partition-server lookup.
     */
    private fun otherLogin(){
        API.get(null,AuthService::class.java).otherLogin(
            RequetBodyUtil.getBody(Gson().toJson(loginRequest)))
            .asResult{
                if (it.isSuccess()) {
                    UserData.postValue(it.data!!)
                    UserData.token.value = it.data!!.userToken
                    UserData.uid.value = it.data!!.uid
                    UserData.uuid.value = it.data!!.uuid


                    // The full response is also kept as JSON, alongside the separate token, uid
                    // and uuid values.
                    UserData.loginData.value = Gson().toJson(it.data!!)
                    getPartServer(it.data!!.userEmail.lowercase())

                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    //重新获取注册验证码接口
    private fun reActivateEmail(email: String, pwd: String) {
        // The password is RSA-encoded before it is sent, as it is in register2CenterServer.
        API.get(null,AuthService::class.java).getRegisterCode(email.lowercase(),RSAUtil.encode(pwd))
            .asResult(this) {
                if (it.isSuccess()) {
                    countdownCode(binding.btnResend)
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    private fun reGetCheckMailCode(email: String){
        API.get(null,AuthService::class.java).getCheckMailCode(email.lowercase())
            .asResult(this){
                if(it.isSuccess()){
                    countdownCode(binding.btnResend)

                }
                else {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    /**
     * The button is disabled immediately. Each tick shows the countdown text followed by the tick
     * value and " s". When the countdown finishes, the resend text returns and the button is
     * enabled again. The countdown runs in lifecycleScope, so it is tied to this activity's
     * lifecycle.
     */
    private fun countdownCode(send : TextView,time : Int=60){

        send.isEnabled = false
        countdown(lifecycleScope,time,{
            send.text = resources.getString(com.jalvotec.commonres.R.string.verification_resend)
            send.isEnabled = true

        },{ it ->
            send.text = resources.getString(com.jalvotec.commonres.R.string.verification_resendcountdown) + " " + it + " s"
        })
    }

    private fun getPartServer(email: String){
        API.get(null,AuthService::class.java).getPartServer(email.lowercase())
            .asResult{
                if (it.isSuccess()) {
                        Constant.ip = "https://" + it.data!!.domainName + "/"
                        RetrofitUrlManager.getInstance().setGlobalDomain(Constant.ip)
                    partServer=Constant.ip
                    SFP2PSDK.mIsRunning=true
                        // CLEAR_TOP removes activities above an existing instance of the index
                        // screen, if one is already in the back stack.
                        Router.of("camera/nidcam/index").flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).go(this)
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    private fun register2CenterServer(code: String) {
        // The country code from CountryUtils is passed before the verification code, which is sent
        // last.
        CountryUtils.getCountry { code2 ->  //这里的code是用户所属国家的代码，区分于验证码code
            API.get(null,AuthService::class.java).registerToCenterServer(
                email.lowercase(),RSAUtil.encode(password),code2,code
                ,UserData.useLanguage.value.toString())
                .asResult(this@RegisterCodeActivity) {
                    if (it.isSuccess()) {
                        // The email and the plain password are forwarded to the success screen as
                        // extras.
                        Router.of("register/success").extras(bundleOf("email" to email,"password" to password)).go(this)
                    } else {
                        showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                    }
                }
        }
    }
}
