/*
 * Drives each account job through real screens built with Robolectric against the `cloud` fixture
 * and the helpers inherited from AppTest. Each test launches a screen, fills its fields by
 * resource name through `v`, presses buttons with `tap` or `press`, and reads results back from
 * the cloud's record of mails, accounts and profiles, from UserData and from toasts. Screens are
 * chained by passing the intent that `waitStarted` returns into the next `buildActivity`, so each
 * screen gets the extras its predecessor really sent. Dialog buttons go through `press`, which
 * spaces taps by wall-clock time kept in `lastPress`. Tests that change global state restore it in
 * their finally blocks.
 */
package com.jalvotec.camera.modules.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.regions.RegionUtils
import com.blankj.utilcode.util.LanguageUtils
import com.jalvotec.camera.AppTest
import com.jalvotec.camera.init.SessionInit
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.main.ui.SplashActivity
import com.jalvotec.camera.modules.main.ui.login.LoginActivity
import com.jalvotec.camera.modules.main.ui.login.RegisterActivity
import com.jalvotec.camera.modules.main.ui.login.RegisterCodeActivity
import com.jalvotec.camera.modules.main.ui.login.RegisterSuccessActivity
import com.jalvotec.camera.modules.main.ui.login.SigninActivity
import com.jalvotec.camera.modules.user.api.UserService
import com.jalvotec.camera.modules.user.ui.BugFeedbackHistoryActivity
import com.jalvotec.camera.modules.user.ui.ChangeEmailActivity
import com.jalvotec.camera.modules.user.ui.SettingLanguageActivity
import com.jalvotec.camera.modules.user.ui.SetupPasswordActivity
import com.jalvotec.camera.modules.user.ui.UserAccountActivity
import com.jalvotec.camera.modules.user.ui.UserEmailActivity
import com.jalvotec.camera.modules.user.ui.UserInfoActivity
import com.jalvotec.camera.modules.user.ui.UserInfoEditActivity
import com.jalvotec.camera.modules.user.ui.UserSettingActivity
import com.jalvotec.camera.modules.user.ui.dialog.AccountCancelConfirmDialog
import com.jalvotec.camera.modules.user.ui.dialog.AccountSubscribeDialog
import com.jalvotec.commonres.R as CR
import com.jalvotec.commonres.customview.WheelView
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.BaseResponse
import com.jalvotec.commonsdk.data.UserInfo
import com.jalvotec.commonsdk.event.GetUserInfoEvent
import com.jalvotec.commonsdk.extenstion.countdown
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.util.InputFilterUtil
import com.jalvotec.commonsdk.util.RSAUtil
import ezy.arch.router.Router
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account jobs, each from its screen against the cloud stand-in, and the rules they rest on. */
class AccountJobsTest : AppTest() {

    // ---- welcome --------------------------------------------------------------------------

    @Test
    fun welcomeOpensRegisterAndSignin_andFirstBackOnlyArmsExit() {
        // `setup()` takes the activity through create, start and resume, so its click listeners
        // are bound before the first tap.
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.tap("btn_regist")
        waitStarted(RegisterActivity::class.java)
        // A second of main-looper time passes between the two taps on the same screen.
        looper.idleFor(Duration.ofSeconds(1))
        a.tap("btn_signin")
        waitStarted(SigninActivity::class.java)
        // A first Back only arms the exit: the screen stays (a second one within 4 s ends the process,
        // which a test cannot take part in).
        a.onBackPressed()
        assertFalse(a.isFinishing)
    }

    // ---- sign in ----------------------------------------------------------------------------

    @Test
    fun signinChecksInputThenKeepsTheSession() {
        // The account is stored with the RSAUtil-encoded password, so the cloud itself must refuse
        // the wrong password tried below.
        cloud.addAccount("wren@mail.example", RSAUtil.encode("secret12"))
        val a = Robolectric.buildActivity(SigninActivity::class.java).setup().get()
        // "wren@" has no domain and fails the email format check (see emailFormatRule), so the
        // error row shows straight after the tap, without waiting.
        a.v<EditText>("et_mail").setText("wren@")
        a.v<EditText>("et_password").setText("secret12")
        a.tap("btn_signin")
        assertEquals(View.VISIBLE, a.v<View>("sl_email_error").visibility)
        a.v<EditText>("et_mail").setText("wren@mail.example")
        // "wrong1" has six characters, the least the length rule accepts, so this attempt passes
        // every local check and its refusal comes back from the cloud as a toast.
        a.v<EditText>("et_password").setText("wrong1")
        a.tap("btn_signin")
        // The reply arrives asynchronously, so the toast is polled for with waitFor rather than
        // read at once.
        assertTrue(waitFor { lastToast() != null })
        assertEquals("Email or password is incorrect.", lastToast())

        signIn("wren@mail.example")
        assertTrue(UserData.token.value!!.isNotEmpty())
        // The part server address is kept in the default shared preferences file, which Android
        // names after the package plus "_preferences".
        assertEquals("https://localhost/", app.getSharedPreferences(app.packageName + "_preferences", 0).all["partServer"])
    }

    // ---- register -----------------------------------------------------------------------

    @Test
    fun registerChecksInputMailsACodeThenSignsInByItself() {
        val email = "kite@mail.example"
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // The passwords match and the agreement box is ticked, so only the malformed address can
        // bring up sl_error here.
        a.v<EditText>("et_mail").setText("kite@")
        a.v<EditText>("et_password").setText("secret12")
        a.v<EditText>("et_password_confirm").setText("secret12")
        a.v<CheckBox>("cbAgree").isChecked = true
        a.tap("btn_next")
        assertEquals(View.VISIBLE, a.v<View>("sl_error").visibility)
        a.v<EditText>("et_mail").setText(email)
        // "short" has five characters, one below the six the length rule requires.
        a.v<EditText>("et_password").setText("short")
        a.tap("btn_next")
        assertEquals(View.VISIBLE, a.v<View>("sl_password_error").visibility)
        a.v<EditText>("et_password").setText("secret12")
        a.tap("btn_next")
        // By the time the code screen is started, exactly one code mail has gone to the address;
        // `toCode` holds the extras RegisterActivity passed on.
        val toCode = waitStarted(RegisterCodeActivity::class.java)
        assertEquals(1, cloud.mailsTo(email).size)

        val c = Robolectric.buildActivity(RegisterCodeActivity::class.java, toCode).setup().get()
        // The resend button starts disabled while a 60-second countdown runs; 61,000 ms of idling
        // lets that countdown end (see countdownTicksSixtyToOneThenEnds).
        assertFalse(c.v<View>("btn_resend").isEnabled)
        idle(61_000)
        assertTrue(c.v<View>("btn_resend").isEnabled)
        c.tap("btn_resend")
        // A resend sends a second mail and starts the countdown again, which disables the button
        // once more.
        assertTrue(waitFor { cloud.mailsTo(email).size == 2 && !c.v<View>("btn_resend").isEnabled })
        // The code is typed into the first child of the verification-code group, which is an
        // EditText.
        val code = c.v<ViewGroup>("v_verification_code").getChildAt(0) as EditText
        code.setText("0000")
        c.tap("btn_next")
        assertTrue(waitFor { lastToast() == "The verification code is incorrect." })
        // `lastMailCode` reads the code from the latest mail, here the resent one.
        code.setText(cloud.lastMailCode(email))
        c.tap("btn_next")
        val toDone = waitStarted(RegisterSuccessActivity::class.java)
        assertTrue(cloud.isRegistered(email))

        val d = Robolectric.buildActivity(RegisterSuccessActivity::class.java, toDone).setup().get()
        d.tap("btn_go")
        // The camera home screen is looked up by its class name; reaching it, with the email in
        // UserData and a session in the cloud, shows the sign-in happened by itself.
        waitStarted(Class.forName("com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity"))
        assertEquals(email, UserData.value.userEmail)
        assertTrue(cloud.isSignedIn(email))
        // The next start finds the part server kept and opens home again.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        waitStarted(Class.forName("com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity"))
    }

    // ---- sign out ---------------------------------------------------------------------

    @Test
    fun signOutEndsBothSessionsAndReturnsToWelcome() {
        val email = "lark@mail.example"
        signIn(email)
        val a = Robolectric.buildActivity(UserEmailActivity::class.java).setup().get()
        // The "logout" route is run from a signed-in screen; that screen must finish, the local
        // token must be cleared, and the cloud session must end.
        Router.of("logout").go(a)
        waitStarted(LoginActivity::class.java)
        assertTrue(a.isFinishing)
        assertTrue(UserData.token.value.isNullOrEmpty())
        assertFalse(cloud.isSignedIn(email))
    }

    // ---- passwords ---------------------------------------------------------------------

    @Test
    fun resetAForgottenPasswordFromSigninWithAMailedCode() {
        val email = "finch@mail.example"
        cloud.addAccount(email, RSAUtil.encode("secret12"))
        // Clearing UserData starts the reset from a signed-out state, as a user who has forgotten
        // the password would be.
        UserData.reset()
        Robolectric.buildActivity(SigninActivity::class.java).setup().get().tap("btn_forget_pwd")
        // The reset form is built from the intent the sign-in screen started, so it gets whatever
        // extras that screen passed on.
        val f = Robolectric.buildActivity(SetupPasswordActivity::class.java, waitStarted(SetupPasswordActivity::class.java)).setup().get()
        f.v<EditText>("et_mail").setText("finch@")
        f.tap("btn_send")
        // The toast is read without waiting, so the format check runs on the click itself, before
        // any request.
        assertEquals(app.getString(CR.string.email_error), lastToast())
        f.v<EditText>("et_mail").setText(email)
        f.tap("btn_send")
        // Once the code is mailed, the send button is disabled by its countdown, which marks that
        // the request succeeded.
        assertTrue(waitFor { !f.v<View>("btn_send").isEnabled })
        f.v<EditText>("et_new_password").setText("reset123")
        f.v<EditText>("et_confirm_password").setText("reset123")
        f.v<EditText>("et_code").setText(cloud.lastMailCode(email))
        f.tap("btn_change")
        // A successful reset finishes the form; signing in with "reset123" then shows the cloud
        // stored the new password.
        assertTrue(waitFor { f.isFinishing })
        signIn(email, "reset123")
    }

    @Test
    fun changePasswordFromTheAccountPageThenSignInAgain() {
        val email = "robin@mail.example"
        signIn(email)
        // The account page's "set up password" entry opens the change form for the signed-in
        // account.
        val acc = Robolectric.buildActivity(UserAccountActivity::class.java).setup().get()
        acc.tap("ll_setup_password")
        val s = Robolectric.buildActivity(SetupPasswordActivity::class.java, waitStarted(SetupPasswordActivity::class.java)).setup().get()
        // Its "forgot password" opens the reset form with the account's email fixed.
        s.tap("btn_forget_password")
        // A second form instance is built from the newly started intent, while `s` stays open and
        // is used again below.
        val f = Robolectric.buildActivity(SetupPasswordActivity::class.java, waitStarted(SetupPasswordActivity::class.java)).setup().get()
        assertEquals(email, f.v<EditText>("et_mail").text.toString())
        assertFalse(f.v<EditText>("et_mail").isFocusable)

        s.v<EditText>("et_old_password").setText("secret12")
        // "new12" has five characters, so the length toast comes up before any request is made.
        s.v<EditText>("et_new_password").setText("new12")
        s.v<EditText>("et_confirm_password").setText("new12")
        s.tap("btn_change")
        assertEquals(app.getString(CR.string.password_length_error), lastToast())
        s.v<EditText>("et_new_password").setText("newpass12")
        s.v<EditText>("et_confirm_password").setText("newpass12")
        // A successful change signs the user out and returns to LoginActivity, so the next sign-in
        // must use the new password.
        s.tap("btn_change")
        waitStarted(LoginActivity::class.java)
        signIn(email, "newpass12")
        // The passwords go in the form body, not in the address that server and proxy logs keep.
        val url = API.get(api = UserService::class.java).changePwd("newpass12", "secret12").request().url
        // The Elvis expression yields null only when neither query parameter is present.
        assertEquals(null, url.queryParameter("newPwd") ?: url.queryParameter("oldPwd"))
    }

    // ---- email -------------------------------------------------------------------------

    @Test
    fun seeAndChangeTheAccountEmailWithAMailedCode() {
        val email = "heron@mail.example"
        val newEmail = "heron.new@mail.example"
        signIn(email)
        // The email page shows the signed-in account's address as soon as it opens.
        val u = Robolectric.buildActivity(UserEmailActivity::class.java).setup().get()
        assertEquals(email, u.v<TextView>("tv_email").text.toString())
        u.tap("btn_change")
        val c = Robolectric.buildActivity(ChangeEmailActivity::class.java, waitStarted(ChangeEmailActivity::class.java)).setup().get()
        // "heron.new@" fails the format check, so the toast comes up on the click itself.
        c.v<EditText>("et_mail").setText("heron.new@")
        c.tap("btn_send")
        assertEquals(app.getString(CR.string.email_error), lastToast())
        c.v<EditText>("et_mail").setText(newEmail)
        c.tap("btn_send")
        // The code goes to the new address, not the old one; the test waits for that mail before
        // it enters the code.
        assertTrue(waitFor { cloud.lastMailCode(newEmail) != null })
        c.v<EditText>("et_code").setText(cloud.lastMailCode(newEmail))
        c.tap("btn_change")
        // A confirmed change ends the session; the cloud then holds the account under the new
        // address only.
        waitStarted(LoginActivity::class.java)
        assertTrue(cloud.isRegistered(newEmail))
        assertFalse(cloud.isRegistered(email))
    }

    // ---- account deletion --------------------------------------------------------------

    @Test
    fun deleteTheAccountPastTheAgreementAndThePlanWarning() {
        val email = "crane@mail.example"
        signIn(email)
        // The voucher is granted for the first product with codeType 1 and redeemed straight
        // through DeviceService, so the account holds a plan before the deletion starts.
        val voucher = cloud.grantVoucher(email, cloud.productIds[0], codeType = 1)
        assertTrue(API.get(null, DeviceService::class.java).redeemVoucher(null, voucher).execute().isSuccessful)
        val a = Robolectric.buildActivity(UserAccountActivity::class.java).setup().get()
        // The "get/subscribe/info" route refreshes UserData.subscribeInfo; the wait makes sure the
        // screen's dialogs see planLevel 1.
        Router.of("get/subscribe/info").go(a)
        assertTrue(waitFor { UserData.subscribeInfo.value?.planLevel == 1 })

        a.tap("btn_cancel_account")
        val agreement = ShadowDialog.getLatestDialog()
        // With its agreement box unticked, "next" leaves the first dialog showing.
        press(dlg("btn_next"))
        assertTrue(agreement.isShowing)
        dlg<CheckBox>("cbAgree").isChecked = true
        press(dlg("btn_next"))
        // With an active plan, the next step is the plan warning, whose own agreement box must
        // also be ticked.
        assertTrue(ShadowDialog.getLatestDialog() is AccountSubscribeDialog)
        dlg<CheckBox>("cbAgree").isChecked = true
        press(dlg("btn_next"))
        assertTrue(ShadowDialog.getLatestDialog() is AccountCancelConfirmDialog)
        // "crane" is not an address, so sending the code is refused with the email_error toast.
        dlg<EditText>("et_mail").setText("crane")
        press(dlg("btn_send"))
        assertEquals(app.getString(CR.string.email_error), lastToast())
        dlg<EditText>("et_mail").setText(email)
        press(dlg("btn_send"))
        assertTrue(waitFor { cloud.lastMailCode(email) != null })
        dlg<EditText>("et_code").setText(cloud.lastMailCode(email))
        // Confirming with the mailed code deletes the account in the cloud and returns the app to
        // the welcome screen.
        press(dlg("btn_confirm"))
        waitStarted(LoginActivity::class.java)
        assertFalse(cloud.isRegistered(email))
    }

    // ---- profile and avatar --------------------------------------------------------------

    @Test
    fun pickCropAndUploadANewAvatarThroughTheS3Client() {
        val email = "jay@mail.example"
        // The S3 client is sent to the cloud so that uploads land where `storedObject` can read
        // them; RegionUtils is loaded again to pick up the region setup.
        cloud.pointS3ClientHere()
        RegionUtils.init()
        // The current AES key and IV are saved so the finally block can put them back after the
        // secret-key route overwrites them.
        val held = Config.aesKey.value to Config.aesIV.value
        try {
            signIn(email)
            Router.of("app/get/secretkey").go(app)
            // The route fills Config with the cloud's key and IV; the upload below is checked only
            // after both match.
            assertTrue(waitFor { Config.aesKey.value == cloud.aesKey && Config.aesIV.value == cloud.aesIv })
            val u = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
            assertTrue(waitFor { u.v<TextView>("tv_email").text.toString() == email })
            // The crop app crops what it is given to 200 x 200; the cropped file goes up and into the profile.
            fun cropAndUpload(seed: Int) {
                // The avatar URL from before the upload is kept, so a change to it marks the end
                // of the upload.
                val before = cloud.profileOf(email)["avatar"]
                // The next activity started for a result must be the crop request, asking for
                // 200-pixel output.
                val crop = shadowOf(u).nextStartedActivityForResult.intent
                assertEquals("com.android.camera.action.CROP", crop.action)
                assertEquals(200, crop.getIntExtra("outputX", 0))
                // Byte i of the file is i times seed, cut to a byte, so seed 7 gives 0, 7, 14 and
                // onward; the two uploads therefore carry different contents.
                val cropped = File(app.cacheDir, "crop$seed.jpg").apply { writeBytes(ByteArray(1200) { (it * seed).toByte() }) }
                // The crop result is handed back as RESULT_OK with the cropped file's URI as its
                // data.
                shadowOf(u).receiveResult(crop, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cropped)))
                assertTrue(waitFor { cloud.profileOf(email)["avatar"] != before })
                // Removing the cloud URL and bucket from the avatar URL leaves the object key.
                val key = cloud.profileOf(email)["avatar"]!!.removePrefix(cloud.url + cloud.ossBucket + "/")
                // The key must be the user's uuid folder under Zalronix_userHead, then digits
                // followed by "userhead.jpg"; the key is also the assertion message.
                assertTrue(key, key.matches(Regex("Zalronix_userHead/${UserData.value.uuid}/\\d+userhead\\.jpg")))
                // The stored object must hold exactly the cropped file's bytes.
                assertArrayEquals(cropped.readBytes(), cloud.storedObject(key))
            }
            // Pick one: the photo picker hands back a photo.
            u.tap("iv_avatar")
            press(dlg("btn_select"))
            val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(4000) { it.toByte() }) }
            // The picker's result hands back a 4000-byte photo; `idle()` then lets the screen
            // start the crop request that `cropAndUpload` reads.
            shadowOf(u).receiveResult(shadowOf(u).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            idle()
            cropAndUpload(7)
            // Or take one, with the camera granted: the camera app fills the output it is given.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            u.tap("iv_avatar")
            press(dlg("btn_take"))
            val camera = shadowOf(u).nextStartedActivityForResult.intent
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
            // The capture result has no data intent, since the camera app has written into the
            // output it was given; the crop then starts from that output.
            shadowOf(u).receiveResult(camera, Activity.RESULT_OK, null)
            idle()
            cropAndUpload(13)
        } finally {
            // A null key or IV is put back as an empty string. Clearing the RegionUtils file
            // override and running init again loads the regions afresh for later tests.
            Config.aesKey.setValue(held.first ?: "")
            Config.aesIV.setValue(held.second ?: "")
            System.clearProperty("com.amazonaws.regions.RegionUtils.fileOverride")
            RegionUtils.init()
        }
    }

    /**
     * The provider utilcode's own manifest declares (UriUtils.file2Uri names it), which a manifest merger adds to an
     * app; the manifest under test merges no library manifest, so it is added here as the merger would.
     */
    // ---- profile field and date dialog --------------------------------------------------

    @Test
    fun editTheNicknameAndTheBirthdayThroughItsDateDialog() {
        val email = "sparrow@mail.example"
        signIn(email)
        val u = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        // The info screen shows the cloud's nickname, here the email's local part, once the
        // profile has loaded.
        assertTrue(waitFor { u.v<TextView>("tv_nickname").text.toString() == "sparrow" })
        u.tap("ll_nickname")
        val toEdit = waitStarted(UserInfoEditActivity::class.java)
        val e = Robolectric.buildActivity(UserInfoEditActivity::class.java, toEdit).setup().get()
        // A nickname of spaces only is refused with the nickname_error_tips toast.
        e.v<EditText>("et_content").setText("  ")
        e.tap("btn_save")
        assertEquals(app.getString(CR.string.nickname_error_tips), lastToast())
        e.v<EditText>("et_content").setText("Sparrow Hawk")
        e.tap("btn_save")
        assertTrue(waitFor { e.isFinishing })
        assertEquals("Sparrow Hawk", cloud.profileOf(email)["nickName"])
        // The two activities are built separately, so the edit screen's result code and intent are
        // handed to the info screen by hand, as the result of `toEdit`.
        shadowOf(u).receiveResult(toEdit, shadowOf(e).resultCode, shadowOf(e).resultIntent)
        idle()
        assertEquals("Sparrow Hawk", u.v<TextView>("tv_nickname").text.toString())

        // The returned UserInfo is given the birthday "15/06/1990" (day/month/year), so the day
        // wheel opens on 15.
        val info = (shadowOf(e).resultIntent.getSerializableExtra("info") as UserInfo).apply { birthday = "15/06/1990" }
        Router.of("user/info/edit").extras(bundleOf("info" to info, "type" to "birthday")).go(u)
        val b = Robolectric.buildActivity(UserInfoEditActivity::class.java, waitStarted(UserInfoEditActivity::class.java)).setup().get()
        b.tap("ll_birthday")
        val day = dlg<WheelView>("wv_day")
        assertEquals("15", day.selectedText)
        // A slow drag up by one row (44 dp) brings the next day to the middle.
        val row = 44 * day.resources.displayMetrics.density
        // Four events one second apart make a slow drag. With a density of 1, a row is 44 px and y
        // goes 300, 278, 256, then lifts at 256; falling y is an upward drag.
        for ((t, action, y) in listOf(Triple(0L, MotionEvent.ACTION_DOWN, 300f), Triple(1000L, MotionEvent.ACTION_MOVE, 300f - row / 2),
                Triple(2000L, MotionEvent.ACTION_MOVE, 300f - row), Triple(3000L, MotionEvent.ACTION_UP, 300f - row)))
            day.dispatchTouchEvent(MotionEvent.obtain(0, t, action, 10f, y, 0))
        // A second of idling lets the wheel settle on a row before it is read.
        idle(1000)
        val picked = "${day.selectedText}/06/1990"
        // Only the direction is checked, a day later than 15, so the exact row the wheel settles
        // on does not matter.
        assertTrue(day.selectedText.toInt() > 15)
        // Confirming the dialog writes the picked date into tv_birthday in the same day/month/year
        // form.
        press(dlg("btn_confirm"))
        assertEquals(picked, b.v<TextView>("tv_birthday").text.toString())
        b.tap("btn_save")
        assertTrue(waitFor { cloud.profileOf(email)["birthday"] == picked })

        // A saved province opens in its own country's list; another country on the wheel takes
        // that country's first province with it.
        info.region = "Ontario,Canada"
        Router.of("user/info/edit").extras(bundleOf("info" to info, "type" to "address")).go(u)
        val r = Robolectric.buildActivity(UserInfoEditActivity::class.java, waitStarted(UserInfoEditActivity::class.java)).setup().get()
        // "Ontario,Canada" is split into province and country, and the province wheel opens on
        // Ontario.
        assertEquals("Ontario", r.v<WheelView>("wv_Prov").selectedText)
        val country = r.v<WheelView>("wv_country")
        // `setDefault(2)` moves the country wheel to index 2, and `endSelect` is called by hand as
        // a finished scroll would call it; the region then becomes that country's first province.
        country.setDefault(2)
        country.onSelectListener.endSelect(2, country.selectedText)
        assertEquals("England,United Kingdom", r.v<TextView>("tv_region").text.toString())
        r.tap("btn_save")
        assertTrue(waitFor { cloud.profileOf(email)["region"] == "England,United Kingdom" })
    }

    // ---- settings, language, nickname, feedback history -----------------------------

    @Test
    fun settingsSwitchPushWithAConfirmationOpenLanguageAndSignOut() {
        val email = "swift@mail.example"
        signIn(email)
        val s = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        // Push starts enabled, so the switch is selected once the settings have loaded.
        assertTrue(waitFor { s.v<View>("switcher").isSelected })
        s.tap("switcher")
        // Turning push off asks for confirmation first; the cloud stores 0 only after the confirm
        // press.
        press(dlg("btn_confirm"))
        assertTrue(waitFor { cloud.pushEnabledOf(email) == 0 })
        assertFalse(s.v<View>("switcher").isSelected)
        // Turning push back on needs no dialog, so 1 is awaited without any press.
        s.tap("switcher")
        assertTrue(waitFor { cloud.pushEnabledOf(email) == 1 })
        s.tap("ll_language")
        waitStarted(SettingLanguageActivity::class.java)
        s.tap("btn_logout")
        waitStarted(LoginActivity::class.java)
        assertFalse(cloud.isSignedIn(email))
    }

    @Test
    fun changeTheLanguage_andTheLanguageAndNicknameHandlers() {
        val email = "wagtail@mail.example"
        signIn(email)
        // The current language is saved so the finally block can restore it, together with the
        // system language.
        val shown = UserData.useLanguage.value
        val l = Robolectric.buildActivity(SettingLanguageActivity::class.java).setup().get()
        // Saving with the current language unchanged only shows the language_no_changed toast.
        l.tap("btn_save")
        assertEquals(app.getString(CR.string.language_no_changed), lastToast())
        l.tap("ll_deutsch")
        assertEquals(View.VISIBLE, l.v<View>("iv_deutsch").visibility)
        var nick: String? = null
        // Each GetUserInfoEvent carries the nickname, which `nick` captures until the observer is
        // disposed.
        val bus = LiveBus.with(GetUserInfoEvent::class.java).observeDisposable { nick = it.nickName }
        try {
            l.tap("btn_save")
            // The cloud stores the code upper-cased ("DE"), while the applied locale's language is
            // lower-case ("de").
            assertTrue(waitFor { cloud.langCodeOf(email) == "DE" })
            assertTrue(waitFor { LanguageUtils.getAppliedLanguage()?.language == "de" })

            UserData.useLanguage.value = "fr"
            // The "update/language" route sends UserData.useLanguage, so "fr" reaches the cloud as
            // "FR".
            Router.of("update/language").go(app)
            assertTrue(waitFor { cloud.langCodeOf(email) == "FR" })
            Router.of("get/info").go(app)
            assertTrue(waitFor { nick == "wagtail" })
        } finally {
            bus.dispose()
            UserData.useLanguage.value = shown
            LanguageUtils.applySystemLanguage(false)
        }
    }

    @Test
    fun feedbackHistoryListsRecordsAndTellsWhoWroteWhen() {
        val email = "dunnock@mail.example"
        signIn(email)
        // One feedback record is added for the account, so the list must show exactly one row.
        cloud.addFeedback(email, "The camera drops Wi-Fi at night.")
        Router.of("app/feedback/history").go(app)
        val started = waitStarted(BugFeedbackHistoryActivity::class.java)
        var infos = 0
        // The count of GetUserInfoEvent shows the screen fetched the user info that the detail
        // text needs.
        val bus = LiveBus.with(GetUserInfoEvent::class.java).observeDisposable { infos++ }
        val h = Robolectric.buildActivity(BugFeedbackHistoryActivity::class.java, started).setup().get()
        val list = h.v<RecyclerView>("list")
        assertTrue(waitFor { list.childCount == 1 })
        val item = list.getChildAt(0)
        assertEquals("The camera drops Wi-Fi at night.", item.findViewById<TextView>(h.resources.getIdentifier("tv_content", "id", h.packageName))!!.text.toString())
        assertTrue(waitFor { infos > 0 }) // the screen's own get/info has brought the nickname
        bus.dispose()
        // The row opens a dialog whose text names the nickname and ends with the reply address.
        press(item)
        val text = dlg<TextView>("tv_content").text.toString()
        assertTrue(text, text.startsWith("Hi dunnock, we received your feedback of ") && text.endsWith("We will reply to $email."))
    }

    // ---- saved session and 401 -------------------------------------------------------

    @Test
    fun aSavedSessionStartsAtHome_andA401EndsItBackAtWelcome() {
        val email = "owl@mail.example"
        signIn(email)
        // The session is stored in a preferences file named after the package alone, not the
        // "_preferences" file.
        val prefs = app.getSharedPreferences(app.packageName, 0)
        val saved = prefs.all.toMap()
        assertEquals(UserData.token.value, saved["session.token"])
        // A later start: memory is empty, the saved session is on disk, and SessionInit (as App runs it) restores it.
        UserData.reset()
        // Every saved value is written back as an Int or a String, so the disk holds the session
        // while memory is empty.
        prefs.edit().apply { saved.forEach { (k, v) -> if (v is Int) putInt(k, v) else putString(k, v as String?) } }.commit()
        // SessionInit restores the token from disk into UserData, as it does at app start.
        SessionInit().init(app)
        assertEquals(saved["session.token"], UserData.token.value)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        waitStarted(Class.forName("com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity"))

        // Once the cloud's sessions for the account have expired, the next "get/info" call gets a
        // 401, which clears the token in memory and on disk and opens the welcome screen.
        cloud.expireSessions(email)
        Router.of("get/info").go(app)
        waitStarted(LoginActivity::class.java)
        assertTrue(UserData.token.value.isNullOrEmpty())
        assertTrue(prefs.getString("session.token", null).isNullOrEmpty())
    }

    /**
     * Wall-clock time of the last `press`; 0 lets the first press go without waiting.
     */
    private var lastPress = 0L

    /** Taps [v] (a dialog's view) as a user does: click() drops taps within 1 s (wall clock) of the last one. */
    private fun press(v: View) {
        idle()
        // Say the last press was at 10,000 ms and it is now 10,400: the sleep is 601 ms.
        // `coerceAtLeast(0)` skips the sleep once more than a second has passed.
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
    fun passwordLengthRuleIsSixToEighteen() {
        val s = Robolectric.buildActivity(SetupPasswordActivity::class.java).setup().get()
        // The confirm field never matches, so a length that fits reaches the confirm check and
        // gives password_confirm_error; the kind of error shows whether the length passed: 5 gives
        // the length error, 6 and 18 the confirm error.
        s.v<EditText>("et_old_password").setText("secret12")
        s.v<EditText>("et_confirm_password").setText("something else")
        for ((length, fits) in listOf(5 to false, 6 to true, 18 to true)) {
            s.v<EditText>("et_new_password").setText("p".repeat(length))
            s.tap("btn_change")
            val expected = if (fits) CR.string.password_confirm_error else CR.string.password_length_error
            assertEquals("length $length", app.getString(expected), lastToast())
        }
        // The field itself takes no 19th character.
        s.v<EditText>("et_new_password").setText("p".repeat(19))
        // The field caps input at 18, so setting 19 characters leaves 18.
        assertEquals(18, s.v<EditText>("et_new_password").length())
    }

    @Test
    fun anErrCode401EndsTheSessionOtherErrorsDoNot() {
        UserData.token.value = "held"
        // Reading `isSuccess` on a reply with code 10003 reports failure and leaves the token
        // alone.
        assertFalse(BaseResponse("1", 10003, "", null).isSuccess)
        assertEquals("held", UserData.token.value)
        assertFalse(BaseResponse("1", 401, "", null).isSuccess)
        // A 401 reply clears the session; idling runs the posted work, which opens LoginActivity.
        idle()
        assertTrue(UserData.token.value.isNullOrEmpty())
        waitStarted(LoginActivity::class.java)
    }

    @Test
    fun emailFormatRule() {
        assertTrue(InputFilterUtil.isEmail("a.b@mail.example"))
        // An address with nothing after "@", an empty string and text without "@" are all
        // rejected.
        assertFalse(InputFilterUtil.isEmail("a.b@"))
        assertFalse(InputFilterUtil.isEmail(""))
        assertFalse(InputFilterUtil.isEmail("no at sign"))
    }

    @Test
    fun countdownTicksSixtyToOneThenEnds() {
        val ticks = mutableListOf<Int>()
        var ended = false
        // The countdown runs on the Main dispatcher, which the Robolectric looper drives, so
        // `idleFor` moves it on.
        CoroutineScope(Dispatchers.Main).countdown(60, done = { ended = true }, tick = { ticks += it })
        looper.idleFor(Duration.ofSeconds(30))
        assertFalse(ended)
        // 30 s leave it running and 61 s in all end it; the ticks run 60 down to 1, sixty values,
        // before `done` is called.
        looper.idleFor(Duration.ofSeconds(31))
        assertTrue(ended)
        assertEquals((60 downTo 1).toList(), ticks)
    }
}
