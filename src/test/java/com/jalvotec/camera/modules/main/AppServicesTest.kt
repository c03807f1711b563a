/*
 * Checks the app-wide services reached through Router paths: the update prompt, system popups, web
 * links and the WebActivity bridge, the error-code download, the device list, the media key, usage
 * reports, push tokens, the message centre, the image and video viewers, and the about and
 * developer screens. Routes that need an activity are run from a fresh AboutActivity made by
 * `about()`, and a new dialog is told apart from an earlier one by `newDialog`. Each result is
 * read from the cloud fixture, from UserData, Config or preferences, or from the activities
 * Robolectric records as started. Where a call must not happen, `settle` lets real time pass
 * before the cloud is checked. Tests that change shared state restore it in finally blocks.
 */
package com.jalvotec.camera.modules.main

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalvotec.camera.AppTest
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.MediaPlayer
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.ui.HibirdRewardsActivity
import com.jalvotec.camera.modules.main.ui.DeveloperActivity
import com.jalvotec.camera.modules.main.ui.ImageViewActivity
import com.jalvotec.camera.modules.main.ui.MediaActivity
import com.jalvotec.camera.modules.main.ui.MessageActivity
import com.jalvotec.camera.modules.main.ui.SplashActivity
import com.jalvotec.camera.modules.main.util.BasicJSInterface
import com.jalvotec.commonres.customview.DragRelativeLayout
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.event.RefreshHighlightEvent
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.util.Constant
import com.jalvotec.commonsdk.util.RSAUtil
import com.jalvotec.commonsdk.util.RequetBodyUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.json.JSONObject
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.util.DataSource
import android.webkit.WebView
import com.jalvotec.camera.modules.main.ui.AboutActivity
import com.jalvotec.camera.modules.main.ui.WebActivity
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.util.MyPreference
import ezy.arch.router.Router
import com.jalvotec.commonres.R as CR
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class AppServicesTest : AppTest() {

    /**
     * A fresh AboutActivity acts as the host screen for routes that need an activity.
     */
    private fun about() = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    /**
     * The latest dialog counts only if it is not `before` and is still showing, so passing the
     * previous dialog separates a new prompt from an old one; null accepts any showing dialog.
     */
    private fun newDialog(before: Dialog?): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }

    private fun <T : View> Dialog.view(id: Int): T = findViewById<T>(id) as T

    // ---- update prompt (flags 0, 1, 2) ----------------------------------------------------

    @Test
    fun updatePromptFollowsServerFlag() = try {
        // Withdrawing every version first gives the flag 0 case, in which two seconds of idling
        // must bring up no dialog.
        cloud.withdrawAppVersions()
        val activity = about()

        // Flag 0 (no newer release): nothing is shown.
        Router.of("app/update").go(activity)
        idle(2000)
        assertNull(newDialog(null))

        // Flag 1: optional prompt, can be cancelled; OK opens the store page.
        cloud.publishAppVersion("2.0", 1, "optional")
        Router.of("app/update").go(activity)
        assertTrue(waitFor { newDialog(null) != null })
        val optional = newDialog(null)!!
        assertTrue(shadowOf(optional).isCancelable)
        val cancel = optional.view<TextView>(CR.id.btn_cancel)
        assertEquals(View.VISIBLE, cancel.visibility)
        assertEquals("Version 2.0 is available. Update now?", optional.view<TextView>(CR.id.tv_content).text.toString())
        optional.view<View>(CR.id.btn_confirm).performClick()
        idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cameraapp", store.dataString)
        assertFalse(optional.isShowing)

        // Flag 2: forced prompt, no cancel, back does not close it, OK keeps it showing.
        cloud.publishAppVersion("3.0", 2, "forced")
        Router.of("app/update").go(activity)
        assertTrue(waitFor { newDialog(optional) != null })
        val forced = newDialog(optional)!!
        assertFalse(shadowOf(forced).isCancelable)
        assertEquals(View.GONE, forced.view<View>(CR.id.btn_cancel).visibility)
        assertEquals("Version 3.0 is available. You must update the app to continue using it.", forced.view<TextView>(CR.id.tv_content).text.toString())
        forced.onBackPressed()
        idle()
        assertTrue(forced.isShowing)
        // OK on the forced prompt starts the store page but leaves the prompt up; it is dismissed
        // by hand so it does not linger.
        forced.view<View>(CR.id.btn_confirm).performClick()
        idle()
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertTrue(forced.isShowing)
        forced.dismiss()
    } finally {
        cloud.withdrawAppVersions()
    }

    // ---- system popups (24 h and mute rules, action, countdown) ---------------------------

    @Test
    fun systemPopupsFollowTheirRules() {
        val activity = about()
        // Popup requests are sent to the cloud's URL through RetrofitUrlManager's global domain.
        RetrofitUrlManager.getInstance().setGlobalDomain(cloud.url)
        val id = cloud.addPopup("home", "Notice", "Maintenance tonight", "Open", "app/about", "Got it", displayDuration = 3)
        val sp = activity.getSharedPreferences("system_popup", Context.MODE_PRIVATE)
        // Shown popups are recorded in the "system_popup" preferences under a key ending in "+id";
        // none exists before the first fetch.
        val key = sp.all.keys.firstOrNull { it.endsWith("+$id") }
        assertNull(key)

        // First fetch: shown, with its text, action button and countdown.
        Router.of("show/system/popup").go(activity)
        assertTrue(waitFor { newDialog(null) != null })
        val first = newDialog(null)!!
        assertEquals("Notice", first.view<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, first.view<View>(R.id.btn_action).visibility)
        // After 1.1 s the countdown has ticked and the auto-close label has text.
        idle(1100)
        assertTrue(first.view<TextView>(R.id.tv_auto_close).text.isNotEmpty())
        // The action button routes its link and closes the popup.
        first.view<View>(R.id.btn_action).performClick()
        idle()
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(first.isShowing)
        // The key written when the popup was shown is used below to back-date or read its record.
        val shownKey = sp.all.keys.first { it.endsWith("+$id") }

        // Within 24 h it is not queued again.
        Router.of("show/system/popup").go(activity)
        idle(2000)
        assertNull(newDialog(first))

        // After 24 h it is shown again, and closes itself when the countdown ends.
        sp.edit().putLong(shownKey, System.currentTimeMillis() - 25 * 3600_000L).commit()
        Router.of("show/system/popup").go(activity)
        assertTrue(waitFor { newDialog(first) != null })
        val second = newDialog(first)!!
        idle(4000)
        assertFalse(second.isShowing)

        // "Don't show again" mutes it for good.
        sp.edit().putLong(shownKey, System.currentTimeMillis() - 25 * 3600_000L).commit()
        Router.of("show/system/popup").go(activity)
        assertTrue(waitFor { newDialog(second) != null })
        val third = newDialog(second)!!
        // Ticking "don't show again" and closing stores -1, after which the popup is never shown
        // again.
        third.view<View>(R.id.btn_not_show).performClick()
        third.view<View>(R.id.btn_close).performClick()
        idle()
        assertFalse(third.isShowing)
        assertEquals(-1L, sp.getLong(shownKey, 0))
        Router.of("show/system/popup").go(activity)
        idle(2000)
        assertNull(newDialog(third))

        // A popup still open on a screen that was closed does not hold back the next one.
        val gone = Robolectric.buildActivity(AboutActivity::class.java).setup()
        val id2 = cloud.addPopup("home", "Feeders", "Refilled today")
        Router.of("show/system/popup").go(gone.get())
        assertTrue(waitFor { newDialog(third) != null })
        val left = newDialog(third)!!
        gone.pause().stop().destroy()
        sp.edit().putLong(sp.all.keys.first { it.endsWith("+$id2") }, System.currentTimeMillis() - 25 * 3600_000L).commit()
        Router.of("show/system/popup").go(activity)
        assertTrue(waitFor { newDialog(left) != null })
    }

    // ---- RouterInit web interceptor and the in-app web page ---------------------------------

    @Test
    fun webLinksOpenInAppOrInBrowser() {
        val activity = about()
        // An https link opens WebActivity with the full URL, query included, in its "url" extra.
        Router.of("https://example.org/help?a=1").go(activity)
        idle()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.org/help?a=1", web.extras!!.getString("url"))

        // The query parameter isOpenByBrowser=1 sends the link to an outside browser by
        // ACTION_VIEW instead.
        Router.of("https://example.org/terms?isOpenByBrowser=1").go(activity)
        idle()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.org/terms?isOpenByBrowser=1", browser.dataString)
    }

    @Test
    fun webPageLoadsItsUrlWithTheBridge() {
        val intent = Intent().putExtra("url", "https://example.org/help").putExtra("title", "Help")
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        idle()
        val webView = page.findViewById<WebView>(R.id.web)
        assertEquals("https://example.org/help", shadowOf(webView).lastLoadedUrl)
        // The page registers a BasicJSInterface under the name "ZalronixJS", whose getters return
        // the session's token, ids, language and part server as strings.
        val bridge = shadowOf(webView).getJavascriptInterface("ZalronixJS") as BasicJSInterface
        assertEquals(UserData.token.value, bridge.getToken())
        assertEquals(UserData.uid.value.toString(), bridge.getUid())
        assertEquals(UserData.uuid.value.toString(), bridge.getUuid())
        assertEquals(UserData.useLanguage.value.toString(), bridge.getLangCode())
        assertEquals(Constant.ip, bridge.getPartServer())
        // share copies its text; with no file there is nothing to download.
        bridge.share("See this bird", "")
        idle()
        assertEquals("See this bird", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        // With a file: it is downloaded, saved to the shared media and handed to the share chooser.
        cloud.putResource("bird.jpg", 2, "jpeg-bytes".toByteArray())
        // With a file URL, the file is downloaded and offered through a share chooser; the test
        // waits for the chooser intent.
        bridge.share("See this bird", cloud.url + "res/bird.jpg")
        assertTrue(waitFor { shadowOf(page).nextStartedActivity?.action == Intent.ACTION_CHOOSER })
        // `route` starts the routed screen, and `close` finishes the page.
        bridge.route("app/about")
        assertEquals(AboutActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        bridge.close()
        assertTrue(page.isFinishing)
    }

    // ---- error-code resource sync at start -------------------------------------------------

    @Test
    fun errorCodesAreDownloadedAtStart() {
        // The error-code file is fetched at start; the download time being set and the 401 message
        // being present show it was read.
        assertTrue(waitFor { MyPreference.getErrorFileTime.isNotEmpty() && ErrorCodeMsg.getErrorMsg(401).isNotEmpty() })
        assertEquals("Your session has expired. Please sign in again.", ErrorCodeMsg.getErrorMsg(401))
    }

    /** Lets a second of real time pass for calls that should not be made (or whose failure changes nothing). */
    private fun settle() = repeat(10) { Thread.sleep(100); idle() }

    // ---- global device list -----------------------------------------------------------------

    @Test
    fun globalDeviceListRefreshes() {
        // nanoTime keeps the account and device unique, so the list can be checked to hold exactly
        // this device.
        val email = "devs-${System.nanoTime()}@example.org"
        signIn(email)
        val did = cloud.registerDevice("GLOBAL-${System.nanoTime()}")
        cloud.bindDevice(did, email, "Feeder")
        var events = 0
        val handle = LiveBus.observeDisposable<RefreshHighlightEvent> { events++ }
        try {
            Router.of("get/global/device").go(app)
            // The route refreshes the device list and posts RefreshHighlightEvent; both are
            // awaited.
            assertTrue(waitFor { events > 0 && UserData.getDeviceList().any { it.did == did } })
            assertEquals(listOf(did), UserData.getDeviceList().map { it.did })
        } finally {
            handle.dispose()
        }
    }

    // ---- media decryption key -----------------------------------------------------------------

    @Test
    fun secretKeyIsDecryptedIntoKeyAndIv() {
        signIn("key-${System.nanoTime()}@example.org")
        // The local key and IV are emptied, so only a fresh decryption can fill them.
        Config.aesKeyLocal = ""
        Config.aesIVLocal = ""
        // The cloud seals the key for the app's own key pair, which RSAUtil opens.
        Router.of("app/get/secretkey").go(app)
        assertTrue(waitFor { Config.aesKeyLocal.isNotEmpty() })
        assertEquals(cloud.aesKey, Config.aesKeyLocal)
        assertEquals(cloud.aesIv, Config.aesIVLocal)
        assertEquals(cloud.aesKey, Config.aesKey.value)
        // A key posted over one not yet applied replaces it, also when it equals the key held now.
        Config.aesKey.postValue("stale")
        Config.aesKey.postValue(cloud.aesKey)
        idle()
        assertEquals(cloud.aesKey, Config.aesKey.value)
    }

    // ---- usage report, only when signed in ------------------------------------------------------

    @Test
    fun usageIsReportedOnlyWhenSignedIn() {
        val email = "report-${System.nanoTime()}@example.org"
        // After a reset, a report for the album page must not reach the cloud; `settle` gives it
        // time to do so.
        UserData.reset()
        idle()
        val before = cloud.reports().size
        Router.of("app/report/action").extras { putString("pageName", "album"); putString("inTime", "1"); putString("outTime", "2") }.go(app)
        settle()
        assertEquals(before, cloud.reports().size)

        signIn(email)
        // Signed in, the page name "album" is sent as "trackAlbumPageDuration", with both times
        // passed on unchanged as strings.
        Router.of("app/report/action").extras { putString("pageName", "album"); putString("inTime", "100"); putString("outTime", "160") }.go(app)
        assertTrue(waitFor { cloud.reports().any { email in it } })
        val sent = JSONObject(cloud.reports().last { email in it })
        assertEquals("trackAlbumPageDuration", sent.getString("methodName"))
        assertEquals("100", sent.getString("inTimeStamp"))
        assertEquals("160", sent.getString("outTimeStamp"))
    }

    // ---- message centre --------------------------------------------------------------------------

    /**
     * A fresh owner whose camera "Garden" a fresh guest asked to join (type 31) and whom the guest invited
     * to its camera "Porch" (type 43), both as the app does it; then the owner signs in. Returns the guest's name.
     */
    private fun shareMessagesForOwner(owner: String): String {
        // The owner is created with "secret12", then the guest signs in, scans the owner's share
        // code and invites the owner to Porch; the owner signs in last, so the session ends on the
        // owner.
        val n = System.nanoTime()
        val guest = "guest-$n@example.org"
        cloud.addAccount(owner, RSAUtil.encode("secret12"))
        val garden = cloud.registerDevice("MSG-A-$n").also { cloud.bindDevice(it, owner, "Garden") }
        cloud.registerShareCode("share-$n", garden)
        signIn(guest)
        val porch = cloud.registerDevice("MSG-B-$n").also { cloud.bindDevice(it, guest, "Porch") }
        val devices = API.get(null, DeviceService::class.java)
        assertTrue(devices.scanShareCode("share-$n").execute().body()!!.isSuccess)
        val invite = mapOf("did" to porch, "deviceName" to "Porch", "toEmail" to owner)
        assertTrue(devices.inviteShareDevice(RequetBodyUtil.getBody(Gson().toJson(invite))).execute().body()!!.isSuccess)
        signIn(owner)
        // The guest's name is the email's local part, which is how the message texts name it.
        return guest.substringBefore('@')
    }

    /** The row of [list] whose message reads [text], scrolled into view. */
    private fun RecyclerView.row(text: String): View {
        // Each position is scrolled to and laid out before its holder is read, since rows off
        // screen have no holder.
        for (i in 0 until adapter!!.itemCount) {
            scrollToPosition(i)
            idle()
            findViewHolderForAdapterPosition(i)?.itemView
                ?.takeIf { it.findViewById<TextView>(R.id.tv_content)!!.text.toString() == text }?.let { return it }
        }
        // Reaching the end of the list without a match fails the test.
        throw AssertionError("no message \"$text\"")
    }

    /** Presses button [id] of the row reading [text], past the 1 s click throttle, and waits for the row reading [then]. */
    private fun RecyclerView.answer(text: String, id: Int, then: String) {
        // A real one-second sleep gets past the click throttle. The answer is done once the row
        // reading `then` appears, with its accept button hidden.
        Thread.sleep(1001)
        row(text).findViewById<View>(id)!!.performClick()
        assertTrue(waitFor { runCatching { row(then) }.isSuccess })
        assertEquals(View.GONE, row(then).findViewById<View>(R.id.btn_share_accept)!!.visibility)
    }

    /**
     * The string resource's "xxx" is replaced by the given name.
     */
    private fun message(id: Int, name: String) = app.getString(id).replace("xxx", name)

    @Test
    fun messageCentreListsReadsAndReviewsShares() {
        val owner = "owner-${System.nanoTime()}@example.org"
        val guest = shareMessagesForOwner(owner)
        cloud.addNotice(owner, "Welcome")
        cloud.grantVoucher(owner, cloud.productIds.first())
        val screen = Robolectric.buildActivity(MessageActivity::class.java).setup()
        val list = screen.get().v<RecyclerView>("list")
        // Four messages are expected: the two share messages, the "Welcome" notice and the reward
        // notice.
        assertTrue(waitFor { list.adapter!!.itemCount == 4 })

        // Messages seen on screen are marked read when the screen is left.
        val lm = list.layoutManager as LinearLayoutManager
        // `seen` counts the rows on screen; pausing the screen must mark exactly those read,
        // leaving 4 - seen unread.
        val seen = lm.findLastVisibleItemPosition() - lm.findFirstVisibleItemPosition() + 1
        screen.pause()
        assertTrue(waitFor { cloud.unreadNotices(owner) == 4 - seen })
        screen.resume()

        // Accept the application (31) and reject the invitation (43): the texts follow the answers.
        assertEquals(View.VISIBLE, list.row("$guest asks to join Garden.").findViewById<View>(R.id.btn_share_accept)!!.visibility)
        list.answer("$guest asks to join Garden.", R.id.btn_share_accept, message(CR.string.accepted_application, guest))
        list.answer("$guest invites you to join Porch.", R.id.btn_share_reject, message(CR.string.hibird_rejected_invitation, "Porch"))

        // Read all marks every message read, also one not listed yet, and reloads the list.
        cloud.addNotice(owner, "Later")
        screen.get().tap("btn_read_all")
        assertTrue(waitFor { cloud.unreadNotices(owner) == 0 && list.adapter!!.itemCount == 5 })

        // "Check" on the reward notice opens the rewards page.
        list.row("You received a reward code.").findViewById<View>(R.id.btn_check)!!.performClick()
        waitStarted(HibirdRewardsActivity::class.java)
    }

    @Test
    fun shareMessageTextsFollowTheOtherAnswers() {
        val owner = "owner-${System.nanoTime()}@example.org"
        val guest = shareMessagesForOwner(owner)
        val list = Robolectric.buildActivity(MessageActivity::class.java).setup().get().v<RecyclerView>("list")
        // Only the two share messages exist here, answered the opposite way from the other test.
        assertTrue(waitFor { list.adapter!!.itemCount == 2 })
        list.answer("$guest asks to join Garden.", R.id.btn_share_reject, message(CR.string.rejected_application, guest))
        list.answer("$guest invites you to join Porch.", R.id.btn_share_accept, message(CR.string.hibird_accepted_invitation, "Porch"))
    }

    // ---- image viewer with drag to close, video player ---------------------------------------

    @Test
    fun imageViewerClosesOnALongDragOnly() {
        // A cloud resource URL is passed as the picture, so the viewer opens and can be dragged.
        val url = cloud.url + "res/error_code_msg.txt"
        val screen = Robolectric.buildActivity(ImageViewActivity::class.java, Intent().putExtra("pictureUrl", url)).setup().get()
        val drag = screen.v<DragRelativeLayout>("drag_layout")
        // A drag is one DOWN event, ten MOVE events 50 ms apart covering dy in tenths, and an UP
        // event at 600 ms, followed by 600 ms of idling.
        fun drag(dy: Float) {
            val t = SystemClock.uptimeMillis()
            drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
            for (i in 1..10) drag.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 100f, 100f + dy * i / 10, 0))
            drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 100f, 100f + dy, 0))
            idle(600)
        }
        // A short, slow drag rolls back; a long one closes the viewer.
        drag(drag.height * 0.1f)
        assertFalse(screen.isFinishing)
        assertEquals(0f, screen.v<View>("photo_view").translationY)
        drag(drag.height * 0.6f)
        assertTrue(screen.isFinishing)

        // Without a picture there is nothing to show.
        assertTrue(Robolectric.buildActivity(ImageViewActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun videoPlayerPlaysAndBackLeavesLandscapeFirst() {
        val url = cloud.url + "res/clip.mp4"
        // The media player is told the clip is 5000 ms long, and the create listener captures the
        // player so playback can be checked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(5000, 0))
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        Router.of("play/video").extras { putString("videoUrl", url) }.go(app)
        val intent = waitStarted(MediaActivity::class.java)
        val screen = Robolectric.buildActivity(MediaActivity::class.java, intent).setup().get()
        idle(200)
        assertTrue(player!!.isPlaying)

        val back = screen.v<StandardGSYVideoPlayer>("player").backButton
        // In landscape, back asks for portrait and keeps the screen open.
        screen.onConfigurationChanged(Configuration(screen.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        back.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.requestedOrientation)
        assertFalse(screen.isFinishing)
        screen.onConfigurationChanged(Configuration(screen.resources.configuration).apply { orientation = Configuration.ORIENTATION_PORTRAIT })
        // After going back to portrait and waiting out the click throttle, back finishes the
        // screen.
        Thread.sleep(1001)
        back.performClick()
        assertTrue(screen.isFinishing)
    }

    // ---- about and developer options -------------------------------------------------------------

    @Test
    fun aboutShowsTheVersionAndDeveloperOptionsRestart() {
        Router.of("app/about").go(app)
        waitStarted(AboutActivity::class.java)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        // The about text is the app_version string, a space, then the package's versionName.
        assertEquals(app.getString(CR.string.app_version) + " " + version, about().v<TextView>("tv_about").text.toString())

        val debugServer = MyPreference.isDebugServer
        val catchPackage = MyPreference.isCatchPackage
        try {
            val dev = Robolectric.buildActivity(DeveloperActivity::class.java).setup().get()
            // A debuggable build shows the server row and hides the capture row; other builds show
            // the opposite.
            val row = if (Env.isDebuggable()) "ll_server" else "ll_catch"
            val other = if (Env.isDebuggable()) "ll_catch" else "ll_server"
            assertEquals(View.VISIBLE, dev.v<View>(row).visibility)
            assertEquals(View.GONE, dev.v<View>(other).visibility)
            val switch = dev.v<CompoundButton>(if (Env.isDebuggable()) "sw_server" else "sw_catch")
            val was = switch.isChecked
            switch.performClick()
            // Clicking the switch flips the matching preference.
            assertEquals(!was, if (Env.isDebuggable()) MyPreference.isDebugServer else MyPreference.isCatchPackage)

            // The title's right button starts SplashActivity and kills the app's process; the
            // finally block restores both preferences and clears the record of killed processes.
            dev.tap("tv_title_right")
            waitStarted(SplashActivity::class.java)
            assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        } finally {
            MyPreference.isDebugServer = debugServer
            MyPreference.isCatchPackage = catchPackage
            ShadowProcess.clearKilledProcesses()
        }
    }

    // ---- push token registration ----------------------------------------------------------------

    @Test
    fun pushTokenIsRegistered() {
        val email = "push-${System.nanoTime()}@example.org"
        signIn(email)
        val before = cloud.phoneTokenOf(email)
        // An empty token is not sent.
        Router.of("app/push").extras { putString("googleToken", "") }.go(app)
        settle()
        assertEquals(before, cloud.phoneTokenOf(email))
        Router.of("app/push").extras { putString("googleToken", "fcm-token-$email") }.go(app)
        assertTrue(waitFor { cloud.phoneTokenOf(email) == "fcm-token-$email" })
    }
}
