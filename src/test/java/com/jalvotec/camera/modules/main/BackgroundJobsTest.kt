/*
 * Robolectric tests for several background features: the chat dialog's streamed answers, picture
 * attachment and history clearing; turning push messages into notifications and routing the links
 * of tapped ones; sending a new push token to the server; the usage report and P2P handling when
 * the app goes to the background; the started-screen counter; and the local detector on generated
 * bitmaps. Every test drives the app against the `cloud` server fixture and polls with `waitFor`
 * or `waitStarted` rather than assuming timing. Tests that build screens sign in first, and the
 * background tests call `freshCounter` before starting any screen.
 */
package com.jalvotec.camera.modules.main

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.jalvotec.camera.AppTest
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.BirdMessage
import com.jalvotec.camera.modules.camera.dialog.DrBirdDialog
import com.jalvotec.camera.modules.main.ui.AboutActivity
import com.jalvotec.camera.modules.main.ui.MessageActivity
import com.jalvotec.camera.modules.main.ui.SplashActivity
import com.jalvotec.commonsdk.AIUtil
import com.jalvotec.commonsdk.CameraConfig
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.event.NewFrontBackgroundSwitchEvent
import com.jalvotec.commonsdk.gcm.MyGcmListenerService
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.util.RouteHelper
import com.jalvotec.commonsdk.websockct.WebSocketManager
import com.p2p.SFP2PSDK
import com.p2p.pppp_api.P2PCameraStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream

/** Dr.Bird chat, push notifications, the background usage report and the local AI detector. */
class BackgroundJobsTest : AppTest() {

    private fun email(who: String) = "$who-${System.nanoTime()}@mail.example"



    /**
     * Robolectric lays out nothing unless asked, so the list has no child rows until it is
     * measured and laid out here.
     */
    private fun RecyclerView.rows(): List<View> {
        // Runs pending work first so adapter changes are applied, then measures at an exact 1080
        // width and up to 20000 high, so that all rows of a short list get laid out as children.
        idle(); measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        // Returns only the children that are laid out, not one entry per adapter item.
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Reads the chat adapter's own item list without copying it, so repeated calls see messages as
     * they are added; the unchecked cast assumes the adapter holds only these messages.
     */
    @Suppress("UNCHECKED_CAST")
    private fun DrBirdDialog.items(): List<BirdMessage> =
        (v<RecyclerView>("list_chat").adapter as ezy.ui.recycleview.adapter.SingleTypeAdapter<*, *>).items as List<BirdMessage>

    /** Env's started-activity counter as a fresh process has it (activities of earlier tests in this JVM were never stopped). */
    private fun freshCounter() {
        // The field is private and static, so it is read by reflection with a null receiver.
        // Without the reset, counts left by earlier tests keep it above zero, and stopping a
        // screen here would never count as going to the background.
        val f = Env::class.java.getDeclaredField("applicationLifecycleCallback").apply { isAccessible = true }
        (f.get(null) as Env.ApplicationLifecycleCallback).count = 0
    }

    /**
     * The `!!` makes a test fail at this point if no dialog has been shown yet.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()!!

    /** Types [text] and sends it; waits for the whole streamed answer (its [DONE] frame reopens the input). */
    private fun ask(chat: DrBirdDialog, text: String): String {
        // Expects exactly two new items per question: the user's message and the answer that
        // follows it.
        val before = chat.items().size
        chat.v<EditText>("et_message").setText(text)
        Thread.sleep(2001) // the send button drops taps within 2 s of the last one
        chat.v<View>("btn_send").performClick()
        // Waiting on the size alone could return while the answer is still streaming; the input is
        // enabled again only when the stream ends.
        assertTrue(waitFor { chat.items().size == before + 2 && chat.v<EditText>("et_message").isEnabled })
        // The answer is the last item, because it is added after the question.
        return chat.items().last().content
    }

    // ---- Dr.Bird chat ---------------------------------------------------------------------------

    @Test
    fun drBirdChat_streamsAnswers_withAPictureFromTheAlbum_andClearsHistory() {
        val owner = email("birder")
        signIn(owner)
        // Creates a device and binds it to the signed-in owner, so the account has a camera.
        val did = cloud.registerDevice("DRBIRD-${System.nanoTime()}")
        cloud.bindDevice(did, owner, "Garden")
        val bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // Uploads an 8 by 8 red JPEG from that camera, giving the album a picture to pick later.
        cloud.cameraUploaded(did, ByteArrayOutputStream().also { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray())
        val home = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val chat = DrBirdDialog(home).apply { show() }
        // Robot info (quota) from the server; the socket opens on the part server's host.
        assertTrue(waitFor { chat.v<TextView>("tv_chat_num").text.toString() == "(0/5)" && WebSocketManager.isConnected() })
        // An empty message is not sent.
        chat.v<View>("btn_send").performClick(); idle(500)
        // The single item left after tapping send on an empty field is the greeting.
        assertEquals(1, chat.items().size)

        val answer = ask(chat, "Which finches visit feeders?")
        assertTrue(answer, answer.startsWith("You asked: \"Which finches visit feeders?\"."))
        assertTrue(answer.endsWith("noted: Which, finches, visit."))
        assertFalse(answer.contains("[DONE]"))
        // The quota counter moves from (0/5) to (1/5) after one answered question.
        assertTrue(waitFor { chat.v<TextView>("tv_chat_num").text.toString() == "(1/5)" })

        // A picture from the album: its address goes with the question.
        Thread.sleep(1001)
        // The photo button opens a chooser; `btn_take` then opens the capture list whose first row
        // is picked.
        chat.v<View>("btn_photo").performClick()
        latestDialog().v<View>("btn_take").performClick()
        val captures = latestDialog()
        val list = captures.v<RecyclerView>("list_users")
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) > 0 })
        list.rows()[0].performClick()
        captures.v<View>("btn_next").performClick()
        // The preview of the chosen picture is shown before the question is sent.
        assertEquals(View.VISIBLE, chat.v<View>("sl_image").visibility)
        val withPicture = ask(chat, "And this one?")
        assertTrue(withPicture, withPicture.contains("You sent 1 picture"))
        // The user's message sits second from the end because the answer is last; its parts go
        // image first, then text.
        val mine = chat.items()[chat.items().size - 2]
        assertEquals(listOf("image_url", "text"), mine.messages.map { it.type })

        // Clear the history (menu, then confirm): back to the greeting alone.
        Thread.sleep(1001)
        chat.v<View>("btn_opr").performClick()
        latestDialog().v<View>("btn_clear").performClick()
        // The clear item opens a confirmation dialog, and `btn_ignore` is the button that confirms
        // it.
        latestDialog().v<View>("btn_ignore").performClick()
        assertEquals(1, chat.items().size)
        assertEquals(View.VISIBLE, chat.v<View>("ll_pre_layout").visibility)
        chat.dismiss()
    }

    // ---- push notifications ----------------------------------------------------------------------

    @Test
    fun pushMessageBecomesNotification_andItsTapRoutesItsExt() {
        signIn(email("push"))
        val service = Robolectric.setupService(MyGcmListenerService::class.java)
        val data = mapOf("pushType" to "33", "message" to "Your request to join Garden was approved.", "jumpPath" to "hibird://app/about",
            "did" to "1", "uid" to "1", "count" to "1", "deviceType" to "2")
        service.onMessageReceived(RemoteMessage.Builder("standin@fcm").setData(data).build())
        // No pushType: dropped.
        service.onMessageReceived(RemoteMessage.Builder("standin@fcm").setData(mapOf("message" to "x")).build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val nm = shadowOf(manager)
        assertEquals(1, nm.allNotifications.size)
        val n = nm.allNotifications[0]
        assertEquals("Zalronix_Channel", n.channelId)
        assertEquals("Camera status notice", manager.getNotificationChannel("Zalronix_Channel").name)
        assertEquals("Your request to join Garden was approved.", shadowOf(n).contentText)

        // The tap: its broadcast stores the push (scheme stripped) and opens the splash, or the home screen when alive.
        UserData.pushData.postValue(null); idle()
        n.contentIntent.send()
        assertTrue(waitFor { UserData.pushData.value != null })
        assertEquals("app/about", UserData.pushData.value!!.jumpPath)
        // The home screen is loaded by name.
        val home = Class.forName("com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity") as Class<Activity>
        // Which screen the tap opens depends on whether a screen is still in the foreground from
        // earlier tests.
        var next = waitStarted(if (Env.foregroundActivity == null) SplashActivity::class.java else home)
        if (next.component!!.className == SplashActivity::class.java.name) {
            Robolectric.buildActivity(SplashActivity::class.java, next).setup()
            next = waitStarted(home)
        }
        // The home screen routes the stored ext once shown: here a page.
        Robolectric.buildActivity(home, next).setup()
        waitStarted(AboutActivity::class.java)
        // The home screen clears the stored push after routing it, so the same link is not opened
        // again.
        assertNull(UserData.pushData.value)
    }

    @Test
    fun aPushTappedInTheTrayOpensItsExtLinkOnce() {
        signIn(email("tray"))
        // Builds the intent a tray tap delivers, carrying the link in its "ext" extra.
        val tray = Intent(app, SplashActivity::class.java).putExtra("ext", "app/message")
        Robolectric.buildActivity(SplashActivity::class.java, tray).setup()
        // The first splash starts another splash, and that one in turn starts the home screen.
        Robolectric.buildActivity(SplashActivity::class.java, waitStarted(SplashActivity::class.java)).setup()
        val home = Class.forName("com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity") as Class<Activity>
        Robolectric.buildActivity(home, waitStarted(home)).setup()
        waitStarted(MessageActivity::class.java)
        // The pending link is cleared after use, so it opens only once.
        assertTrue(waitFor { UserData.offlinePushUrl.value == null })
    }

    @Test
    fun newPushTokenGoesToTheServer() {
        val user = email("token")
        // The system's new-token callback makes the notification channel group (FCM can't answer here).
        Robolectric.setupService(MyGcmListenerService::class.java).onNewToken("fcm-token-0")
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly one channel group exists after the token callback.
        assertEquals(listOf("Zalronix-Group"), manager.notificationChannelGroups.map { it.id })
        // `signIn` returns the intent used to start the home screen as a signed-in user.
        val intent = signIn(user)
        val home = Robolectric.buildActivity(Class.forName("com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity") as Class<Activity>, intent).setup().get()
        // What RegistrationIntentService posts once FCM hands over the token (FCM's servers are not reachable here).
        LiveBus.with(com.jalvotec.commonsdk.event.UpdateTokenEvent::class.java).postValue(com.jalvotec.commonsdk.event.UpdateTokenEvent("fcm-token-1"))
        // Polls the server until it holds the new token for this user.
        assertTrue(waitFor { cloud.phoneTokenOf(user) == "fcm-token-1" })
        home.finish()
    }

    @Test
    fun pushExtRouting() {
        // Each push path maps to one screen: "album/cloud/list" opens the gallery list, and
        // "app/about" opens the about screen.
        RouteHelper.pushRoute("album/cloud/list", app)
        assertEquals("com.jalvotec.camera.modules.album.ui.GalleryInfoListActivity", waitStarted(
            Class.forName("com.jalvotec.camera.modules.album.ui.GalleryInfoListActivity")).component!!.className)
        RouteHelper.pushRoute("app/about", app)
        waitStarted(AboutActivity::class.java)
    }

    // ---- usage report on background, P2P closed or kept by Config.lockDisconnect ---------------------

    @Test
    fun backgroundReportsUsage_andClosesOrKeepsP2pByLockDisconnect() {
        val owner = email("usage")
        signIn(owner)
        val did = cloud.registerDevice("USAGE-${System.nanoTime()}")
        // Binding returns the P2P id, which is registered so the connection below can succeed.
        val syDid = cloud.bindDevice(did, owner, "Porch")
        P2PCameraStandIn.register(syDid)
        // Fetches the owner's devices from the server and takes the P2P model of the one just
        // bound.
        val model = API.get(null, DeviceService::class.java).getMyDeviceList(2).execute().body()!!.data.first { it.deviceId == "$did" }.syP2p!!
        // Baseline count, so only reports made by this test are counted.
        val reports = cloud.reports().size
        freshCounter()
        // Runs with lockDisconnect 1 and then 0, using the same device model.
        for (lock in listOf(1, 0)) {
            Config.lockDisconnect.setValue(lock)
            assertNotNull(SFP2PSDK.connect(model, 1, 5).mSessionModel)
            val screen = Robolectric.buildActivity(AboutActivity::class.java).setup()
            screen.pause().stop()
            // Each pass must add a report: with lock 1 the count must exceed the baseline, and
            // with lock 0 it must exceed baseline plus 1, so two new reports in all.
            assertTrue(waitFor { cloud.reports().size > reports + (1 - lock) })
            // With lock 1 the P2P session survives going to the background; with 0 it has been
            // closed.
            assertEquals(lock == 1, SFP2PSDK.getPPCSModel(model) != null)
            screen.destroy()
        }
        assertTrue(cloud.reports().last().contains("trackAppDuration"))
        assertEquals(2, CameraConfig.fbStatus.value)
        // Closes whatever session the lock-1 pass left open and unregisters the device, so later
        // tests start without it.
        SFP2PSDK.closeAllConnect()
        P2PCameraStandIn.unregister(syDid)
    }

    @Test
    fun lifecycleCounterSwitchesOnlyAtZero() {
        val seen = mutableListOf<Int>()
        // Records the type of every switch event, in order.
        val obs = androidx.lifecycle.Observer<NewFrontBackgroundSwitchEvent> { seen += it.type }
        LiveBus.with(NewFrontBackgroundSwitchEvent::class.java).observeForever(obs)
        freshCounter()
        try {
            val a = Robolectric.buildActivity(AboutActivity::class.java).setup(); idle()
            val b = Robolectric.buildActivity(AboutActivity::class.java).setup(); idle()
            a.pause().stop(); idle()
            // While b is still started, the counter is above zero, so the latest switch event is
            // still 1 and not 2.
            assertEquals(listOf(1), seen.filter { it == 1 || it == 2 }.takeLast(1))
            b.pause().stop(); idle()
            // Stopping the last started screen brings the counter to zero, which posts 2.
            assertEquals(2, seen.last())
            // Back to the foreground with another screen, then to the background again.
            val c = Robolectric.buildActivity(AboutActivity::class.java).setup(); idle()
            // Starting a screen from zero posts 1 again.
            assertEquals(1, seen.last())
            c.pause().stop(); idle()
            assertEquals(2, seen.last())
        } finally {
            // Removes the observer so it does not keep collecting events in later tests.
            LiveBus.with(NewFrontBackgroundSwitchEvent::class.java).removeObserver(obs)
        }
    }

    // ---- the local AI detector ---------------------------------------------------------------------

    @Test
    fun localDetectorAnswersAsAIUtilCallsIt() {
        AIUtil.init(app)
        val frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // A plain white frame gives no boxes.
        assertTrue(AIUtil.detect(frame).isEmpty())
        // A dark bird on the white frame: one box around it.
        for (x in 10 until 30) for (y in 12 until 22) frame.setPixel(x, y, Color.rgb(60, 40, 20))
        // `single()` fails if the detector returns no box or more than one.
        val box = AIUtil.detect(frame).single()
        // The box ends are exclusive, so the right edge is 30 and the bottom edge is 22.
        assertEquals(listOf(10f, 12f, 30f, 22f), listOf(box.x0, box.y0, box.x1, box.y1))
        // All 200 pixels inside the box are dark, so the score is 1.
        assertEquals(1f, box.score, 0.001f)
        // Two specks far apart fill too little of their box to pass the 0.5 threshold.
        frame.eraseColor(Color.WHITE); frame.setPixel(2, 2, Color.BLACK); frame.setPixel(60, 40, Color.BLACK)
        assertTrue(AIUtil.detect(frame).isEmpty())
    }
}
