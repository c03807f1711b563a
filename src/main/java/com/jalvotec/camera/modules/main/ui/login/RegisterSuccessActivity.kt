/*
 * Screen shown after registration that signs the new user in when the button is tapped. The email
 * and password come from the launching intent. The email, lowercased, is sent to ask for the
 * account's server domain, which becomes the global base URL for all later Retrofit calls and is
 * saved to preferences. After a country lookup, a login request is sent; on success the session
 * data is published through UserData and the index route opens.
 */
package com.jalvotec.camera.modules.main.ui.login

import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.main.R
import com.jalvotec.camera.modules.main.api.AuthService
import com.jalvotec.camera.modules.main.data.LoginRequest
import com.jalvotec.camera.modules.main.databinding.ActivityRegisterSuccessBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonres.R as commonR
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.Constant
import com.jalvotec.commonsdk.util.CountryUtils
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.MyPreference
import com.jalvotec.commonsdk.util.RSAUtil
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.arch.router.Router
import ezy.handy.extension.getVersionName
import ezy.handy.preference.PreferenceString
import ezy.ui.systemui.SystemUI
import java.util.Locale
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class RegisterSuccessActivity :
    BindingActivity<ActivityRegisterSuccessBinding>(R.layout.activity_register_success) {

    /**
     * Stored through PreferenceString delegates, so assignments persist beyond this activity; only
     * the login success path and the domain lookup write them.
     */
    private var userEmail: String by PreferenceString()
    private var userPassword: String by PreferenceString()
    private var partServer: String by PreferenceString()

    /**
     * In-memory credentials, filled from the intent in onSetupUI before the button can trigger a
     * login.
     */
    private var email=""
    private var password=""

    override fun onSetupUI() {
        binding.toolbar.navigationAsBackButton(this)
        SystemUI.statusBar(this).color(ContextCompat.getColor(this, commonR.color.primary_bg_gray)).dark(true)
        // toString() on a missing extra yields the text "null", not an empty string, and that text
        // would be sent as the email.
        email=intent.getStringExtra("email").toString()
        password=intent.getStringExtra("password").toString()
        initView()
    }

    private fun initView(){
        binding.btnGo.click {
            getPartServer(email)
        }
    }

    // Resolves the account's regional server before logging in against it
    private fun getPartServer(email: String) {
        API.get(null, AuthService::class.java).getPartServer(email.lowercase()).asResult(this) {
            if (it.isSuccess) {
                Constant.ip = "https://" + it.data.domainName + "/"
                // Must run before login, because login goes through API.get and so reaches the
                // domain set here.
                RetrofitUrlManager.getInstance().setGlobalDomain(Constant.ip)
                partServer = Constant.ip
                CountryUtils.getCountry {
                    // Here it is the country string passed by CountryUtils, not the domain result,
                    // which it shadows.
                    login(email, password,it)
                }
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    private fun login(name: String, pass: String, country: String) {

        // Only the password is RSA-encoded; the name goes in as given, already lowercased by the
        // caller.
        val json = Gson().toJson(
            LoginRequest(
                MyPreference.getAppType,
                name,
                RSAUtil.encode(pass),
                1,
                1,
                application.getVersionName(),
                country,
                DateUtil.getOffsetGMT().toString(),
                UserData.useLanguage.value.toString().uppercase(),
                MyPreference.pushToken,
                ""
            )
        )
        API.get(null, AuthService::class.java).login(RequetBodyUtil.getBody(json)).asResult {
            if(it.isSuccess){
                userEmail=name
                // Only the email is kept in preferences; the stored password is cleared.
                userPassword=""
                UserData.postValue(it.data!!)
                UserData.token.value = it.data.userToken
                UserData.uid.value = it.data.uid
                UserData.uuid.value = it.data.uuid
                UserData.loginData.value = Gson().toJson(it.data)

                SFP2PSDK.mIsRunning = true
                // With FLAG_ACTIVITY_CLEAR_TOP, if the index activity is already in the task, the
                // activities above it are finished.
                Router.of("camera/nidcam/index").flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).go(this)
            }else{
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }

    }

}
