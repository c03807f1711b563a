/*
 * Runs the account registration screen, from entering credentials to requesting a registration
 * code. Edits to the email, password and confirmation fields, and checking the agreement box, all
 * go through checkBtnEnable, so the next button unlocks only when the form is filled in. A click
 * on next validates the input, then getRegisterCode sends the request through AuthService. On
 * success it routes to "register/code"; on failure it shows a toast. The same setup also builds
 * the agreement text with two tappable links and wires show or hide toggles for both password
 * fields.
 */
package com.jalvotec.camera.modules.main.ui.login

import android.content.Intent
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
import com.jalvotec.camera.modules.main.R
import com.jalvotec.camera.modules.main.api.AuthService
import com.jalvotec.camera.modules.main.databinding.ActivityRegisterBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.extenstion.stringValue
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.InputFilterUtil
import com.jalvotec.commonsdk.util.RSAUtil
import ezy.arch.router.Router
import ezy.handy.span.Spans
import ezy.ui.systemui.SystemUI

class RegisterActivity : BindingActivity<ActivityRegisterBinding>(R.layout.activity_register) {

    /**
     * Called by BindingActivity to set up the screen: the toolbar acts as a back button, the
     * status bar gets a gray background with dark icons, and then initView attaches every
     * listener.
     */
    override fun onSetupUI() {
        binding.toolbar.navigationAsBackButton(this)
        SystemUI.statusBar(this).color(ContextCompat.getColor(this, com.jalvotec.commonres.R.color.primary_bg_gray)).dark(true)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Posts an empty value to UserData.userSig every time the screen comes to the foreground,
        // including the first start and each return from a later screen.
        UserData.userSig.postValue("")
    }

    /**
     * 检查按钮是否可以被点击
     */
    private fun checkBtnEnable() {
        // Only checks that each field is non-empty and the box is checked; format, length and
        // match are checked later on click. For example, email "a", password "x", confirmation "y"
        // and a checked box enable the button, but the click then fails the email check.
        binding.btnNext.isEnabled =
                binding.etMail.stringValue().isNotEmpty() &&
                        binding.etPassword.stringValue().isNotEmpty() &&
                        (binding.etPasswordConfirm.stringValue().isNotEmpty() && binding.cbAgree.isChecked)
    }

    private fun getRegisterCode(email: String, pwd: String) {
        // The request sends the lowercased email and the RSA-encoded password, but the route
        // extras carry the email as typed and the password unencoded.
        API.get(null, AuthService::class.java)
                .getRegisterCode(email.lowercase(), RSAUtil.encode(pwd))
                .asResult(this) {
                    if (it.isSuccess()) {
                        Router.of("register/code").extras(bundleOf("email" to email, "password" to pwd)).go(this)
                    } else {
                        // Maps the returned error code to a message and shows it as a toast; the
                        // form keeps its contents, so the user can retry.
                        showToast(ErrorCodeMsg.getErrorMsg(it.errCode).toString())
                    }
                }
    }

    private fun initView() {
        // Builds one paragraph from four pieces: intro text, the terms link, an "and" joiner, and
        // the privacy link, with spaces added between them. Only the two colored pieces carry a
        // ClickableSpan.
        val agreement = Spans.paragraph()
            .add(Spans.font(resources.getString(com.jalvotec.commonres.R.string.register_agreement) + " "))
            .add(Spans.font(resources.getString(com.jalvotec.commonres.R.string.login_terms), color = com.jalvotec.commonres.R.color.text_color_five).addStyle(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        // Only the exact language value "de" selects the German page; any other
                        // value, including null, opens the default page.
                        val uri = Uri.parse(if (UserData.useLanguage.value == "de") "https://docs.app.example/docs/Terms-and-Policy-de.html" else "https://docs.app.example/docs/Terms-and-Policy.html")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
                .add(Spans.font(" " + resources.getString(com.jalvotec.commonres.R.string.login_agree_and) + " "))
                .add(Spans.font(resources.getString(com.jalvotec.commonres.R.string.login_privacy), color = com.jalvotec.commonres.R.color.text_color_five).addStyle(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        try {
                            val uri = Uri.parse(if (UserData.useLanguage.value == "de") "https://docs.app.example/docs/Privacy-Statement-de.html" else "https://docs.app.example/docs/Privacy-Statement.html")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }))).build()

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // neither link would open.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgree.text = agreement

        // The cursor is shown on tap and shown or hidden as focus changes, while the eye toggle
        // below hides it, so it does not blink after a toggle.
        binding.etPassword.click(action = {
            binding.etPassword.isCursorVisible = true
        })
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            binding.etPassword.isCursorVisible = hasFocus
        }

        binding.btnPasswordState.click(action = {
            binding.etPassword.isCursorVisible = false
            if (binding.etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.btnPasswordState.setImageResource(com.jalvotec.commonres.R.drawable.icon_input_password_visible)
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.btnPasswordState.setImageResource(com.jalvotec.commonres.R.drawable.icon_input_password_normal)
            }
        })

        binding.etPasswordConfirm.click(action = {
            binding.etPasswordConfirm.isCursorVisible = true
        })
        binding.etPasswordConfirm.setOnFocusChangeListener { _, hasFocus ->
            binding.etPasswordConfirm.isCursorVisible = hasFocus
        }

        // Same toggle as the password field, applied to the confirmation field and its own eye
        // button.
        binding.btnPasswordConfirmState.click(action = {
            binding.etPasswordConfirm.isCursorVisible = false
            if (binding.etPasswordConfirm.transformationMethod == PasswordTransformationMethod.getInstance()) {
                binding.etPasswordConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.btnPasswordConfirmState.setImageResource(com.jalvotec.commonres.R.drawable.icon_input_password_visible)
            } else {
                binding.etPasswordConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.btnPasswordConfirmState.setImageResource(com.jalvotec.commonres.R.drawable.icon_input_password_normal)
            }
        })

        // Swaps the checkbox drawable to match the new state, then recomputes the button state,
        // because agreement is one of the enable conditions.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.setButtonDrawable(if (isChecked) com.jalvotec.commonres.R.drawable.icon_checkbox_selected else com.jalvotec.commonres.R.drawable.icon_checkbox_normal)
            checkBtnEnable()
        }

        // All three watchers recompute the button state after every edit, including deletions that
        // empty a field.
        binding.etMail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                checkBtnEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                checkBtnEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                checkBtnEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Opens the sign-in route using the clicked view's context.
        binding.btnSignin.click(action = {
            Router.of("signin").go(it.context)
        })

        // Checks run in order (email format, then length, then match), and only the first failure
        // shows its error view. All error views are hidden at the start of each click, so an
        // earlier error does not stay visible after the input is corrected.
        binding.btnNext.click(action = {
            binding.slError.visibility = View.GONE
            binding.slPasswordError.visibility = View.GONE
            binding.slPasswordError1.visibility = View.GONE
            if (InputFilterUtil.isEmail(binding.etMail.stringValue())) {
                // Length must be 6 to 18 characters inclusive. For example, 5 fails, while 6 and
                // 18 pass, and 19 fails.
                if (binding.etPassword.stringValue().let { it.length in 6..18 }) {
                    // Compares the content of the two fields exactly, so case differences count as
                    // a mismatch.
                    if (binding.etPasswordConfirm.stringValue() == binding.etPassword.stringValue()) {
                        // Passes the email as typed; getRegisterCode lowercases it only for the
                        // request.
                        getRegisterCode(binding.etMail.stringValue(), binding.etPassword.stringValue())
                    } else {
                        binding.slPasswordError1.visibility = View.VISIBLE
                        binding.tvPasswordError1.text = resources.getString(com.jalvotec.commonres.R.string.password_confirm_error)
                    }
                } else {
                    binding.slPasswordError.visibility = View.VISIBLE
                    binding.tvPasswordError.text = resources.getString(com.jalvotec.commonres.R.string.password_length_error)
                }
            } else {
                binding.slError.visibility = View.VISIBLE
                binding.tvError.text = resources.getString(com.jalvotec.commonres.R.string.email_error)
            }
        })
    }
}
