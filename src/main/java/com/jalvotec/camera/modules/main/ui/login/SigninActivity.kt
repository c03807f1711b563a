/*
 * Sign-in screen that checks the typed email and password locally, then asks the server which host
 * serves this account and points all Retrofit traffic at that host. It then fetches a country code
 * and sends a login request with the password RSA-encoded. A successful response fills the shared
 * UserData holders, may open the secret-key page, and opens the camera index with
 * FLAG_ACTIVITY_CLEAR_TOP. The spinner stored in dialog is opened by getPartServer and dismissed
 * in the login callback, so the two requests share that field and must run in that order. Email
 * and password are restored from preference-backed properties when the UI is set up.
 */
package com.jalvotec.camera.modules.main.ui.login

import android.app.Dialog
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.main.api.AuthService
import com.jalvotec.camera.modules.main.data.LoginRequest
import com.jalvotec.camera.modules.main.databinding.ActivitySigninBinding
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.Constant
import com.jalvotec.commonsdk.util.CountryUtils
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.InputFilterUtil
import com.jalvotec.commonsdk.util.MyPreference
import com.jalvotec.commonsdk.util.RSAUtil
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.arch.router.Router
import ezy.handy.extension.getVersionName
import ezy.handy.preference.PreferenceInt
import ezy.handy.preference.PreferenceString
import ezy.handy.span.Spans
import ezy.ui.dialog.DialogUtil
import ezy.ui.systemui.SystemUI
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import java.util.Locale

class SigninActivity : BindingActivity<ActivitySigninBinding>(com.jalvotec.camera.modules.main.R.layout.activity_signin) {

    /**
     * Holds the host base URL saved after each successful host lookup; statusHeight keeps the last
     * non-zero status bar height.
     */
    private var partServer: String by PreferenceString()
    private var statusHeight: Int by PreferenceInt()
    private var dialog: Dialog? = null
    /**
     * Preference-backed values that prefill the two fields in onSetupUI; after a successful login
     * the email is kept and the password is stored as an empty string.
     */
    private var userEmail: String by PreferenceString()
    private var userPassword: String by PreferenceString()

    /**
     * The button is enabled only when both fields are non-empty, with no format check, so "a@b"
     * with an empty password stays disabled; real validation happens in the sign-in click handler.
     */
    private fun checkBtnEnable() {
        binding.btnSignin.isEnabled = binding.etMail.stringValue().length > 0 && binding.etPassword.stringValue().length > 0
    }

    private fun initView() {
        //用户协议点击
        var spanned = Spans.paragraph().add(Spans.font(resources.getString(R.string.login_agree_beclick) + " "))
            .add(
                Spans.font(resources.getString(R.string.login_terms), null, R.color.text_color_five).addStyle(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 设置文本的点击事件
                        try {
                            // The page language follows UserData.useLanguage: "de" opens the
                            // German page and any other value, including null, opens the default
                            // one. Exceptions from building or starting the intent are caught and
                            // printed, so a failed tap does nothing instead of crashing.
                            val intent = Intent(Intent.ACTION_VIEW)
                            if (UserData.useLanguage.value == "de") {
                                intent.data = Uri.parse("https://www.app.example/docs/Terms-and-Policy-de.html")
                            } else {
                                intent.data = Uri.parse("https://www.app.example/docs/Terms-and-Policy.html")
                            }
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            startActivity(intent)
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                    }
                })
                    .add(Spans.font(" ${resources.getString(R.string.login_agree_and)} "))
                    .add(
                        Spans.font(resources.getString(R.string.login_privacy), null, R.color.text_color_five).addStyle(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // 设置文本的点击事件
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    if (UserData.useLanguage.value == "de") {

                                        intent.data = Uri.parse("https://www.app.example/docs/Privacy-Statement-de.html")
                                    } else {
                                        intent.data = Uri.parse("https://www.app.example/docs/Privacy-Statement.html")
                                    }
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    startActivity(intent)
                                } catch (ex: java.lang.Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        })
                    )
            ).build()


        // LinkMovementMethod is what makes the ClickableSpan onClick handlers fire; without it the
        // links would render but ignore taps.
        binding.tvAgree.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = spanned
        }
        //邮箱输入监听
        binding.etMail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit to either field re-evaluates the sign-in button state.
            override fun afterTextChanged(s: Editable) {
                checkBtnEnable()
            }
        })
        //密码输入监听
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {

                checkBtnEnable()
            }
        })
        //忘记密码
        binding.btnForgetPwd.click {
            // Reuses the password setup route, with forgetPassword set to true and type set to 1.
            Router.of("setup/password")
                .extras(bundleOf("forgetPassword" to true, "type" to 1))
                .go(it.context)
        }
    }


    /**
     * 登录
     */
    private fun login(email: String, password: String, country: String) {
        // The language sent is uppercased with Locale.ROOT so the device locale cannot change the
        // letters; for example, "de" becomes "DE".
        val appType = MyPreference.getAppType


        val loginRequest = LoginRequest(
            appType,
            email,
            RSAUtil.encode(password),
            1,
            1,
            application.getVersionName(),
            country,
            DateUtil.getOffsetGMT().toString(),
            UserData.useLanguage.value.toString().uppercase(Locale.ROOT),
            MyPreference.pushToken,
            ""
        )
        // The request object is serialized with Gson into the body, and the asResult block runs
        // with the parsed response.
        API.get(null, AuthService::class.java)
            .login(RequetBodyUtil.getBody(Gson().toJson(loginRequest)))
            .asResult {
                // Dismisses the spinner that getPartServer opened, whatever the outcome.
                dialog?.dismiss()
                if (it.isSuccess) {
                    userEmail = email
                    userPassword = ""
                    // The not-null assertion assumes a successful response always carries data.
                    UserData.postValue(it.data!!)
                    UserData.token.value = it.data.userToken
                    UserData.uid.value = it.data.uid
                    UserData.uuid.value = it.data.uuid
                    UserData.deviceList.clear()
                    // The secret-key route opens only when aesKey is null or empty, and the index
                    // route is started afterwards either way.
                    if (Config.aesKey.value.isNullOrEmpty()) {
                        Router.of("app/get/secretkey").go(this@SigninActivity)
                    }
                    SFP2PSDK.mIsRunning = true
                    Router.of("camera/nidcam/index")
                        .flags(FLAG_ACTIVITY_CLEAR_TOP)
                        .go(this@SigninActivity)
                    // Stores the whole login response as JSON alongside the individual fields set
                    // above.
                    UserData.loginData.value = Gson().toJson(it.data)
                } else {
                    // Error code 10013 restarts the host lookup with the current email and,
                    // through needLogin = true, repeats the login. Any other code is shown as a
                    // toast with text mapped by ErrorCodeMsg.
                    if (it.errCode == 10013) {
                        getPartServer(binding.etMail.stringValue(), true)
                    } else {
                        showToast(this@SigninActivity, ErrorCodeMsg.getErrorMsg(it.errCode))
                    }
                }
            }
    }

    private fun setupClick() {
        //密码输入框点击
        binding.etPassword.click {
            // The cursor shows on tap and follows focus below, so it is hidden when the field
            // loses focus.
            binding.etPassword.isCursorVisible = true

        }
        //密码输入框焦点
        binding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            binding.etPassword.isCursorVisible = hasFocus
        }
        //密码输入框文本可见/不可见
        binding.btnPasswordState.click {
            // Masked state is detected by comparing against the shared
            // PasswordTransformationMethod instance. If the field is masked it switches to
            // HideReturnsTransformationMethod, which shows the text, and sets the visible icon;
            // otherwise it masks the field again.
            binding.etPassword.isCursorVisible = false
            if (binding.etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                binding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.btnPasswordState.setImageResource(R.drawable.icon_input_password_visible)
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.btnPasswordState.setImageResource(R.drawable.icon_input_password_normal)
            }
        }
        //登录按钮
        binding.btnSignin.click {
            // Both error rows are hidden first, so only the current problem is shown.
            binding.slEmailError.visibility = View.GONE
            binding.slError.visibility = View.GONE
            // The email is checked before the password, so an invalid email hides any password
            // error.
            if (!InputFilterUtil.isEmail(binding.etMail.stringValue())) {
                binding.slEmailError.visibility = View.VISIBLE
                binding.tvEmailError.text = resources.getString(R.string.email_error)

            } else if (binding.etPassword.stringValue().length < 6 || binding.etPassword.stringValue().length > 18) {
                // Reached when the password has fewer than 6 or more than 18 characters; for
                // example, 5 or 19 characters fail and 6 or 18 pass.
                binding.slError.visibility = View.VISIBLE
                binding.tvError.text = resources.getString(R.string.password_length_error)

            } else {
                // Valid input always goes through the host lookup first; the login request itself
                // is sent from its callback.
                getPartServer(binding.etMail.stringValue(), true)
            }
        }
        //注册
        binding.btnRegist.click {
            Router.of("register").go(it.context)
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-checked on every resume, because the fields may have been prefilled or edited before
        // the watchers could report it.
        checkBtnEnable()

        // The app/update route is started on every resume, and userSig is reset to an empty
        // string.
        Router.of("app/update").go(this@SigninActivity)
        UserData.userSig.postValue("")

    }

    override fun onSetupUI() {

        SystemUI.statusBar(this)
            .color(ContextCompat.getColor(this, R.color.primary_bg_gray))
            .dark(true)
            .apply {
                // A height of 0 is skipped, so neither the stored value nor Config.statusBarHeight
                // is overwritten with 0.
                if (this.height != 0) {
                    statusHeight = this.height
                    Config.statusBarHeight.postValue(this.height)
                }

            }
        binding.run {
            toolbar.navigationAsBackButton(this@SigninActivity)
        }
        // Prefills the fields from the preference-backed properties before the watchers are
        // attached in initView.
        binding.etMail.setText(userEmail)

        binding.etPassword.setText(userPassword)

        initView()
        setupClick()
        // Opens the system popup route with pageFlag "login".
        Router.of("show/system/popup")
            .extras(bundleOf("pageFlag" to "login"))
            .go(binding.root.context)

    }

    private fun getPartServer(email: String, needLogin: Boolean) {
        dialog = DialogUtil.showSpinning(this@SigninActivity)
        API.get(null, AuthService::class.java)
            .getPartServer(email.lowercase())
            .asResult(this@SigninActivity, false) {
                if (it.isSuccess) {
                    Constant.ip = "https://${it.data.domainName}/"
                    RetrofitUrlManager.getInstance().setGlobalDomain(Constant.ip)
                    partServer = Constant.ip
                    if (needLogin) {
                        //获取国家代码
                        CountryUtils.getCountry {
                            // The fields are read again when the country callback runs, so the
                            // login uses whatever they contain at that moment.
                            login(binding.etMail.stringValue(), binding.etPassword.stringValue(), it)
                        }
                    } else {
                        // With needLogin false, login is skipped and the camera index opens
                        // directly.
                        UserData.deviceList.clear()
                        SFP2PSDK.mIsRunning = true
                        Router.of("camera/nidcam/index")
                            .flags(FLAG_ACTIVITY_CLEAR_TOP)
                            .go(this@SigninActivity)
                    }

                } else {
                    // On failure the spinner is dismissed and the server message appears in the
                    // password error row.
                    dialog?.dismiss()
                    binding.slError.visibility = View.VISIBLE
                    binding.tvError.text = it.msg.toString()
                }
            }
    }

}
