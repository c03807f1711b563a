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
import android.widget.EditText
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
