package com.jalvotec.camera.modules.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.jalvotec.camera.AppTest
import com.jalvotec.camera.modules.main.ui.login.LoginActivity
import com.jalvotec.camera.modules.main.ui.login.RegisterActivity
import com.jalvotec.camera.modules.main.ui.login.SigninActivity
import com.jalvotec.commonsdk.extenstion.countdown
import com.jalvotec.commonsdk.util.InputFilterUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.user.ui.ChangeEmailActivity
import com.jalvotec.camera.modules.user.ui.SetupPasswordActivity
import com.jalvotec.camera.modules.user.ui.UserAccountActivity
import com.jalvotec.camera.modules.user.ui.dialog.AccountCancelConfirmDialog
import com.jalvotec.camera.modules.user.ui.dialog.AccountSubscribeDialog
import com.jalvotec.commonsdk.network.API
import org.robolectric.shadows.ShadowDialog
import com.jalvotec.commonres.R as CR
import android.view.ViewGroup
import com.jalvotec.camera.modules.main.ui.login.RegisterCodeActivity
import com.jalvotec.camera.modules.main.ui.login.RegisterSuccessActivity
import com.jalvotec.camera.modules.user.ui.UserEmailActivity
import ezy.arch.router.Router
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.util.RSAUtil
import java.time.Duration

/** Issue 10: account jobs (so far job 1, the welcome screen) and the rules sign-in and register rest on. */
class AccountJobsTest : AppTest() {

    // ---- job 1: welcome --------------------------------------------------------------------------

    @Test
    fun welcomeOpensRegisterAndSignin_andFirstBackOnlyArmsExit() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.tap("btn_regist")
        waitStarted(RegisterActivity::class.java)
        looper.idleFor(Duration.ofSeconds(1))
        a.tap("btn_signin")
        waitStarted(SigninActivity::class.java)
        // A first Back only arms the exit: the screen stays (a second one within 4 s ends the process,
        // which a test cannot take part in).
        a.onBackPressed()
        assertFalse(a.isFinishing)
    }

    // ---- job 2: sign in ----------------------------------------------------------------------------

    @Test
    fun signinChecksInputThenKeepsTheSession() {
        cloud.addAccount("wren@mail.example", RSAUtil.encode("secret12"))
        val a = Robolectric.buildActivity(SigninActivity::class.java).setup().get()
        a.v<EditText>("et_mail").setText("wren@")
        a.v<EditText>("et_password").setText("secret12")
        a.tap("btn_signin")
        assertEquals(View.VISIBLE, a.v<View>("sl_email_error").visibility)
        a.v<EditText>("et_mail").setText("wren@mail.example")
        a.v<EditText>("et_password").setText("wrong1")
        a.tap("btn_signin")
        assertTrue(waitFor { lastToast() != null })
        assertEquals("Email or password is incorrect.", lastToast())

        signIn("wren@mail.example")
        assertTrue(UserData.token.value!!.isNotEmpty())
        assertEquals("https://localhost/", app.getSharedPreferences(app.packageName + "_preferences", 0).all["partServer"])
    }

    // ---- job 3: register -----------------------------------------------------------------------

    @Test
    fun registerChecksInputMailsACodeThenSignsInByItself() {
        val email = "kite@mail.example"
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        a.v<EditText>("et_mail").setText("kite@")
        a.v<EditText>("et_password").setText("secret12")
        a.v<EditText>("et_password_confirm").setText("secret12")
        a.v<CheckBox>("cbAgree").isChecked = true
        a.tap("btn_next")
        assertEquals(View.VISIBLE, a.v<View>("sl_error").visibility)
        a.v<EditText>("et_mail").setText(email)
        a.v<EditText>("et_password").setText("short")
        a.tap("btn_next")
        assertEquals(View.VISIBLE, a.v<View>("sl_password_error").visibility)
        a.v<EditText>("et_password").setText("secret12")
        a.tap("btn_next")
        val toCode = waitStarted(RegisterCodeActivity::class.java)
        val mailed = cloud.lastMailCode(email)!!

        val c = Robolectric.buildActivity(RegisterCodeActivity::class.java, toCode).setup().get()
        assertFalse(c.v<View>("btn_resend").isEnabled)
        (c.v<ViewGroup>("v_verification_code").getChildAt(0) as EditText).setText(mailed)
        c.tap("btn_next")
        val toDone = waitStarted(RegisterSuccessActivity::class.java)
        assertTrue(cloud.isRegistered(email))

        val d = Robolectric.buildActivity(RegisterSuccessActivity::class.java, toDone).setup().get()
        d.tap("btn_go")
        waitStarted(Class.forName("com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity"))
        assertEquals(email, UserData.value.userEmail)
        assertTrue(cloud.isSignedIn(email))
    }

    // ---- job 4: sign out ---------------------------------------------------------------------

    @Test
    fun signOutEndsBothSessionsAndReturnsToWelcome() {
        val email = "lark@mail.example"
        signIn(email)
        val a = Robolectric.buildActivity(UserEmailActivity::class.java).setup().get()
        Router.of("logout").go(a)
        waitStarted(LoginActivity::class.java)
        assertTrue(a.isFinishing)
        assertTrue(UserData.token.value.isNullOrEmpty())
        assertFalse(cloud.isSignedIn(email))
    }

    // ---- job 5: passwords ---------------------------------------------------------------------

    @Test
    fun resetAForgottenPasswordFromSigninWithAMailedCode() {
        val email = "finch@mail.example"
        cloud.addAccount(email, RSAUtil.encode("secret12"))
        UserData.reset()
        Robolectric.buildActivity(SigninActivity::class.java).setup().get().tap("btn_forget_pwd")
        val f = Robolectric.buildActivity(SetupPasswordActivity::class.java, waitStarted(SetupPasswordActivity::class.java)).setup().get()
        f.v<EditText>("et_mail").setText("finch@")
        f.tap("btn_send")
        assertEquals(app.getString(CR.string.email_error), lastToast())
        f.v<EditText>("et_mail").setText(email)
        f.tap("btn_send")
        assertTrue(waitFor { !f.v<View>("btn_send").isEnabled })
        f.v<EditText>("et_new_password").setText("reset123")
        f.v<EditText>("et_confirm_password").setText("reset123")
        f.v<EditText>("et_code").setText(cloud.lastMailCode(email))
        f.tap("btn_change")
        assertTrue(waitFor { f.isFinishing })
        signIn(email, "reset123")
    }

    @Test
    fun changePasswordFromTheAccountPageThenSignInAgain() {
        val email = "robin@mail.example"
        signIn(email)
        val acc = Robolectric.buildActivity(UserAccountActivity::class.java).setup().get()
        acc.tap("ll_setup_password")
        val s = Robolectric.buildActivity(SetupPasswordActivity::class.java, waitStarted(SetupPasswordActivity::class.java)).setup().get()
        // Its "forgot password" opens the reset form with the account's email fixed.
        s.tap("btn_forget_password")
        val f = Robolectric.buildActivity(SetupPasswordActivity::class.java, waitStarted(SetupPasswordActivity::class.java)).setup().get()
        assertEquals(email, f.v<EditText>("et_mail").text.toString())
        assertFalse(f.v<EditText>("et_mail").isFocusable)

        s.v<EditText>("et_old_password").setText("secret12")
        s.v<EditText>("et_new_password").setText("new12")
        s.v<EditText>("et_confirm_password").setText("new12")
        s.tap("btn_change")
        assertEquals(app.getString(CR.string.password_length_error), lastToast())
        s.v<EditText>("et_new_password").setText("newpass12")
        s.v<EditText>("et_confirm_password").setText("newpass12")
        s.tap("btn_change")
        waitStarted(LoginActivity::class.java)
        signIn(email, "newpass12")
    }

    // ---- job 6: email -------------------------------------------------------------------------

    @Test
    fun seeAndChangeTheAccountEmailWithAMailedCode() {
        val email = "heron@mail.example"
        val newEmail = "heron.new@mail.example"
        signIn(email)
        val u = Robolectric.buildActivity(UserEmailActivity::class.java).setup().get()
        assertEquals(email, u.v<TextView>("tv_email").text.toString())
        u.tap("btn_change")
        val c = Robolectric.buildActivity(ChangeEmailActivity::class.java, waitStarted(ChangeEmailActivity::class.java)).setup().get()
        c.v<EditText>("et_mail").setText("heron.new@")
        c.tap("btn_send")
        assertEquals(app.getString(CR.string.email_error), lastToast())
        c.v<EditText>("et_mail").setText(newEmail)
        c.tap("btn_send")
        assertTrue(waitFor { cloud.lastMailCode(newEmail) != null })
        c.v<EditText>("et_code").setText(cloud.lastMailCode(newEmail))
        c.tap("btn_change")
        waitStarted(LoginActivity::class.java)
        assertTrue(cloud.isRegistered(newEmail))
        assertFalse(cloud.isRegistered(email))
    }

    // ---- job 7: account deletion --------------------------------------------------------------

    @Test
    fun deleteTheAccountPastTheAgreementAndThePlanWarning() {
        val email = "crane@mail.example"
        signIn(email)
        val voucher = cloud.grantVoucher(email, cloud.productIds[0], codeType = 1)
        assertTrue(API.get(null, DeviceService::class.java).redeemVoucher(null, voucher).execute().isSuccessful)
        val a = Robolectric.buildActivity(UserAccountActivity::class.java).setup().get()
        Router.of("get/subscribe/info").go(a)
        assertTrue(waitFor { UserData.subscribeInfo.value?.planLevel == 1 })

        a.tap("btn_cancel_account")
        val agreement = ShadowDialog.getLatestDialog()
        press(dlg("btn_next"))
        assertTrue(agreement.isShowing)
        dlg<CheckBox>("cbAgree").isChecked = true
        press(dlg("btn_next"))
        assertTrue(ShadowDialog.getLatestDialog() is AccountSubscribeDialog)
        dlg<CheckBox>("cbAgree").isChecked = true
        press(dlg("btn_next"))
        assertTrue(ShadowDialog.getLatestDialog() is AccountCancelConfirmDialog)
        dlg<EditText>("et_mail").setText("crane")
        press(dlg("btn_send"))
        assertEquals(app.getString(CR.string.email_error), lastToast())
        dlg<EditText>("et_mail").setText(email)
        press(dlg("btn_send"))
        assertTrue(waitFor { cloud.lastMailCode(email) != null })
        dlg<EditText>("et_code").setText(cloud.lastMailCode(email))
        press(dlg("btn_confirm"))
        waitStarted(LoginActivity::class.java)
        assertFalse(cloud.isRegistered(email))
    }

    private var lastPress = 0L

    /** Taps [v] (a dialog's view) as a user does: click() drops taps within 1 s (wall clock) of the last one. */
    private fun press(v: View) {
        idle()
        Thread.sleep((lastPress + 1001 - System.currentTimeMillis()).coerceAtLeast(0))
        v.performClick()
        lastPress = System.currentTimeMillis()
        idle()
    }

    /** The view [name] of the dialog shown last. */
    private fun <T : View> dlg(name: String): T =
        ShadowDialog.getLatestDialog().let { it.findViewById<T>(it.context.resources.getIdentifier(name, "id", app.packageName))!! }

    // ---- rules -----------------------------------------------------------------------------------

    @Test
    fun emailFormatRule() {
        assertTrue(InputFilterUtil.isEmail("a.b@mail.example"))
        assertFalse(InputFilterUtil.isEmail("a.b@"))
        assertFalse(InputFilterUtil.isEmail(""))
        assertFalse(InputFilterUtil.isEmail("no at sign"))
    }

    @Test
    fun countdownTicksSixtyToOneThenEnds() {
        val ticks = mutableListOf<Int>()
        var ended = false
        CoroutineScope(Dispatchers.Main).countdown(60, done = { ended = true }, tick = { ticks += it })
        looper.idleFor(Duration.ofSeconds(30))
        assertFalse(ended)
        looper.idleFor(Duration.ofSeconds(31))
        assertTrue(ended)
        assertEquals((60 downTo 1).toList(), ticks)
    }
}
