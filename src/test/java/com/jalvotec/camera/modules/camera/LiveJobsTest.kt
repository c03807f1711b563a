package com.jalvotec.camera.modules.camera

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaFormat
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.jalvotec.camera.AppTest
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.ui.CameraFragment
import com.jalvotec.camera.modules.camera.ui.LiveActivity
import com.jalvotec.camera.modules.camera.ui.NidcamAdvancedActivity
import com.jalvotec.camera.modules.camera.ui.NidcamOTAUpdateActivity
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.LocalGalleryInfo
import com.jalvotec.commonsdk.event.ReadControlDataEvent
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import com.jalvotec.commonsdk.util.NidcamCmdUtils
import com.p2p.SFLiveCallback
import com.p2p.SFP2PSDK
import com.p2p.SFVideoLiveThread
import com.p2p.model.OriginalData
import com.p2p.pppp_api.P2PCameraStandIn
import io.realm.Realm
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaCodec
import java.io.File
import com.jalvotec.commonres.R as CR

class LiveJobsTest : AppTest() {

    /** The phone's HEVC decoder takes whole key frames (Robolectric's default buffers are too small for them). */
    @Before
    fun decoder() = ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_HEVC, ShadowMediaCodec.CodecConfig(1 shl 20, 1 shl 20) { i, o -> o.put(i) })

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Leaves every screen a test opened (a live screen as by Back, which stops its readers), then drops the cameras. */
    @After
    fun closeCameras() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        screens.forEach { c ->
            (c.get() as? LiveActivity)?.takeIf { !it.isFinishing }?.onBackPressed()
            if (!c.get().isDestroyed) c.pause().stop().destroy()
        }
        SFP2PSDK.closeAllConnect()
        P2PCameraStandIn.unregisterAll()
        // Events the closing posts are handed out now, not to the next test's screens.
        Thread.sleep(500)
        idle()
    }

    /** Signs in as [email] with a camera bound to the account and on Wi-Fi; returns its list entry and the camera itself. */
    private fun ownCamera(email: String, series: String = "K7"): Pair<CameraItem, P2PCameraStandIn> {
        signIn(email)
        val did = cloud.registerDevice("CODE-$email", series)
        cloud.bindDevice(did, email)
        cloud.deviceJoined(did, ssid = "Garden")
        val item = API.get<DeviceService>().getMyDeviceList(2).execute().body()!!.data.first { it.deviceId == "$did" }
        return item to P2PCameraStandIn.register(item.syP2p!!.syDid).rebootMillis(0)
    }

    private fun <T : Activity> open(cls: Class<T>, item: CameraItem, software: String = ""): ActivityController<T> =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra("camera", item).putExtra("software", software)).setup().also { screens += it }

    /** Taps [name] once its own throttle window ([ms], wall clock) has passed. */
    private fun Activity.tapAfter(name: String, ms: Long) {
        Thread.sleep(ms)
        tap(name)
    }

    private fun Activity.shown(name: String) = v<View>(name).isVisible


    private fun Dialog.text(name: String) = v<TextView>(name).text.toString()

    private fun Dialog.tap(name: String) = v<View>(name).performClick()

    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun str(id: Int) = app.getString(id)

    /**
     * The system renderer's part, which Robolectric lacks: the view's texture comes up, and once frames
     * are decoded one is drawn (onSurfaceTextureUpdated).
     */
    private fun LiveActivity.play(): SurfaceTexture {
        val view = v<TextureView>("sv_video")
        val texture = SurfaceTexture(0)
        view.setSurfaceTexture(texture)
        view.surfaceTextureListener!!.onSurfaceTextureAvailable(texture, 1280, 720)
        drawn(texture)
        return texture
    }

    private fun LiveActivity.drawn(texture: SurfaceTexture) {
        val renderer = v<TextureView>("sv_video").surfaceTextureListener!!
        // Each decoded frame is drawn in turn; the first one drawn while playing ends the wait.
        assertTrue(waitFor { readDataSize > 0 && camera.cameraLiveInfo != null && renderer.onSurfaceTextureUpdated(texture).let { isPlayLive } })
    }

    private fun localAlbum(did: String): List<LocalGalleryInfo> = Realm.getDefaultInstance()
        .where(LocalGalleryInfo::class.java).equalTo("uid", UserData.value.uid).findAll().filter { it.deviceId == did }

    // ---- watch live ------------------------------------------------------------------------

    @Test
    fun watchLive() {
        val (item, cam) = ownCamera("live-watch@example.com")
        cam.battery(64).wifi("Garden", 2)
        val screen = open(LiveActivity::class.java, item)
        val live = screen.get()
        assertTrue(live.shown("fl_connect"))
        val texture = live.play()
        assertTrue(cam.isLive)
        assertFalse(live.shown("fl_connect"))
        assertEquals("64%", live.v<TextView>("tv_battery").text.toString())
        assertTrue(waitFor { live.v<TextView>("tv_player_speed_v").text.toString().trim().toDouble() > 0 })
        assertFalse(live.shown("tv_weak_network"))

        // A weak link: 10 of the next frames are lost (of 75 in the 5 s report window at 15 fps).
        cam.loseFrames(10)
        assertTrue(waitFor { live.shown("tv_weak_network") })

        // The camera restarts: the session drops, the app reconnects and live comes back on.
        val liveOns = cam.commands.count { it == 0x35 }
        cam.restart()
        assertTrue(waitFor { cam.commands.count { it == 0x35 } > liveOns && cam.isLive })
        live.drawn(texture)

        // Leaving saves the last frame as the camera's cover.
        val cover = File(FileUtilsAndroid29.hibirdFilePath + "camera_${item.deviceId}.jpg").apply { delete() }
        live.onBackPressed()
        assertTrue(cover.length() > 0)
        assertNull(SFP2PSDK.getPPCSModel(item.syP2p))
        screen.pause().stop().destroy()

        // A camera that never answers: the session stands, but no frame comes in 60 s.
        SFP2PSDK.connect(item.syP2p!!)
        cam.online(false)
        val silent = open(LiveActivity::class.java, item).get()
        idle(59_000)
        assertTrue(silent.shown("fl_connect"))
        idle(2_000)
        assertTrue(waitFor { silent.shown("btn_device_offline") && !silent.shown("fl_connect") })
    }

    // ---- snapshot and record ---------------------------------------------------------------

    @Test
    fun snapshotAndRecord() {
        val (item, _) = ownCamera("live-record@example.com")
        val live = open(LiveActivity::class.java, item).get()
        live.play()

        live.tap("btn_play_shot")
        assertEquals(str(CR.string.nidcam_screenshot_succ), lastToast())
        val photo = localAlbum(item.deviceId).single()
        assertEquals(1, photo.fileType)
        assertTrue(File(photo.fileUrl).length() > 0)

        // A 3 s record is merged into an MP4 and kept.
        live.tap("btn_play_record")
        idle(3_500)
        live.tapAfter("btn_play_record", 2_000)
        assertTrue(waitFor { localAlbum(item.deviceId).size == 2 })
        val video = localAlbum(item.deviceId).single { it.fileType == 2 }
        assertTrue(video.fileUrl.endsWith(".mp4") && File(video.fileUrl).length() > 0)
        assertEquals(str(CR.string.nidcam_record_succ), lastToast())

        // One under 2 s is merged but not kept.
        val mp4s = { File(FileUtilsAndroid29.hibirdRecordPath).list { _, n -> n.endsWith(".mp4") }!!.size }
        val before = mp4s()
        live.tapAfter("btn_play_record", 2_000)
        live.tapAfter("btn_play_record", 2_000)
        assertTrue(waitFor { mp4s() > before })
        idle(1_000)
        assertEquals(2, localAlbum(item.deviceId).size)
    }

    // ---- talk, mute, resolution, light -----------------------------------------------------

    @Test
    fun talkMuteResolutionLight() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val (item, cam) = ownCamera("live-talk@example.com")
        val live = open(LiveActivity::class.java, item).get()
        live.play()

        live.tap("btn_play_talk")
        assertTrue(live.shown("tv_talk_time"))
        // The microphone's part: Robolectric's MediaRecorder writes nothing, so the clip lands where it records.
        val clip = ByteArray(1500) { (it % 97 + 1).toByte() }
        File(FileUtilsAndroid29.hibirdTalkRecordPath + "talk.aac").writeBytes(clip)
        live.tapAfter("btn_play_talk", 1_500)
        assertFalse(live.shown("tv_talk_time"))
        assertTrue(waitFor { cam.talkAudio.contentEquals(clip) })

        live.tap("btn_play_mute_v")
        assertTrue(live.v<View>("btn_play_mute_v").isSelected)

        live.tap("btn_resolution_v")
        assertTrue(live.shown("ll_resolution_normal"))
        live.tap("btn_play_480p_v")
        assertTrue(waitFor { cam.liveSize == 1 })
        // The buttons follow the camera's next status report.
        assertTrue(waitFor { live.v<View>("btn_play_480p_v").isSelected })

        live.tap("btn_play_light")
        assertTrue(waitFor { cam.isLightOn && live.v<View>("btn_play_light").isSelected })
        live.tapAfter("btn_play_light", 1_500)
        assertTrue(waitFor { !cam.isLightOn && !live.v<View>("btn_play_light").isSelected })
    }

    // ---- the camera card's tools ------------------------------------------------------------

    @Test
    fun cardTools() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val (item, cam) = ownCamera("live-tools@example.com")
        cam.soundMillis(3_000)
        // The home screen's cameras tab (Koin "cameranidcam"), in a host of its own: the home screen is another issue's.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, CameraFragment()).commitNow()
        assertTrue(waitFor { home.findViewById<View>(home.resources.getIdentifier("btn_tool", "id", home.packageName)) != null })
        idle(1_500) // the tab's own status check of the camera settles
        home.tap("btn_tool")
        val tools = latestDialog()!!
        assertTrue(waitFor { !tools.v<View>("tv_wait_connected").isVisible && tools.v<View>("sl_play_alert").alpha == 1f })

        tools.tap("sl_play_alert")
        assertTrue(waitFor { cam.isSoundPlaying && tools.v<View>("sl_playing").isVisible })
        assertTrue(waitFor { !cam.isSoundPlaying && !tools.v<View>("sl_playing").isVisible })
        Thread.sleep(3_000)
        tools.tap("sl_play_bird")
        assertTrue(waitFor { 0x38 in cam.commands && tools.v<View>("sl_playing").isVisible })

        tools.tap("sl_light_on")
        assertTrue(waitFor { cam.isLightOn })
        assertEquals(str(CR.string.nidcam_light_on), tools.text("tv_light_on"))

        // Hold to talk: the microphone's part (the clip where MediaRecorder records) is played by the test.
        val talk = tools.v<View>("sl_hold_talk")
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(tools.v<View>("sl_saying").isVisible)
        val clip = ByteArray(900) { (it % 89 + 1).toByte() }
        File(FileUtilsAndroid29.hibirdTalkRecordPath + "talk.aac").writeBytes(clip)
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertTrue(waitFor { cam.talkAudio.contentEquals(clip) && !tools.v<View>("sl_saying").isVisible })
        assertTrue(waitFor { lastToast() == str(CR.string.hibird_talk_playing) })
    }

    // ---- firmware update -------------------------------------------------------------------

    @Test
    fun firmwareUpdate() {
        val (item, cam) = ownCamera("live-ota@example.com")
        val url = cloud.publishFirmware("K7", "9.1.0", "Sharper nights", ByteArray(64) { 7 })
        try {
            // The settings screen this one is opened from keeps a session to the camera.
            SFP2PSDK.connect(item.syP2p!!)
            val ota = open(NidcamOTAUpdateActivity::class.java, item, "1.0.0").get()
            assertTrue(waitFor { ota.shown("ll_update") })
            assertEquals("9.1.0", ota.v<TextView>("tv_new_version").text.toString())

            cam.battery(12)
            ota.tap("btn_click_update")
            assertTrue(waitFor { latestDialog()?.text("tv_title") == str(CR.string.hibird_ota_update_lowbattery) })
            assertFalse(ota.shown("lav_updating"))
            latestDialog()!!.dismiss()

            // The camera's acknowledgement restarts the ten-minute window: it lands before the clock is turned back below.
            var acked = false
            val ack = LiveBus.with(ReadControlDataEvent::class.java).observeDisposable { if (OriginalData(it.data).cmdByte == 51.toByte()) acked = true }
            cam.battery(90)
            ota.tapAfter("btn_click_update", 2_000)
            assertTrue(waitFor { ota.shown("lav_updating") && acked })
            ack.dispose()
            assertEquals(url, cam.otaUrl)
            val prefs = app.getSharedPreferences("OTA_DATA", Context.MODE_PRIVATE)
            val key = "${UserData.uuid.value}+${item.deviceId}"
            assertTrue(prefs.getLong(key, 0) > 0)

            // The pending update is kept when the screen is opened again; one pending over 10 min has timed out.
            assertTrue(open(NidcamOTAUpdateActivity::class.java, item, "1.0.0").get().let { waitFor { it.shown("lav_updating") } })
            prefs.edit().putLong(key, System.currentTimeMillis() - 11 * 60_000).commit()
            open(NidcamOTAUpdateActivity::class.java, item, "1.0.0")
            assertTrue(waitFor { latestDialog()?.text("tv_title") == str(CR.string.hibird_ota_update_timeout) })
        } finally {
            cloud.withdrawFirmware("K7", "9.1.0")
        }
    }

    // ---- advanced --------------------------------------------------------------------------

    @Test
    fun advancedControls() {
        val (item, cam) = ownCamera("live-advanced@example.com", "K6")
        cam.sdCard(30000, 1000)
        val did = item.deviceId.toInt()
        cloud.deviceReport(did, 80, 1000, 30000)
        // The settings screen this one is opened from keeps a session; after a restart it opens one again.
        val session = { assertTrue(waitFor { SFP2PSDK.connect(item.syP2p!!).mSessionModel != null }) }
        session()
        val screen = open(NidcamAdvancedActivity::class.java, item).get()

        screen.tap("btn_restart")
        latestDialog()!!.tap("btn_confirm")
        assertTrue(waitFor { 0x31 in cam.commands && cam.openSessions == 0 && SFP2PSDK.getPPCSModel(item.syP2p) == null })
        session()

        // Format: a wrong password is refused by the server, the right one formats camera and server copy.
        val toasts = ShadowToast.shownToastCount()
        screen.tap("btn_format_sd")
        latestDialog()!!.apply { v<EditText>("et_password").setText("wrong99") }.tap("btn_confirm")
        assertTrue(waitFor { ShadowToast.shownToastCount() > toasts })
        assertFalse(0x30 in cam.commands)
        screen.tapAfter("btn_format_sd", 0)
        latestDialog()!!.apply { v<EditText>("et_password").setText("secret12") }.tap("btn_confirm")
        val onServer = { API.get<DeviceService>().getMyDeviceList(2).execute().body()!!.data.first { it.deviceId == item.deviceId } }
        assertTrue(waitFor { 0x30 in cam.commands && cam.sdFreeMb == 30000 && onServer().sdfree == 30000 })
        assertEquals("com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity", waitStartedName())

        session()
        screen.tap("btn_reset")
        latestDialog()!!.tap("btn_confirm")
        assertTrue(waitFor { 0x32 in cam.commands && cam.openSessions == 0 && onServer().wifiInfo.isEmpty() })
        assertEquals("com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity", waitStartedName())

        session()
        screen.tap("btn_power_off")
        val off = latestDialog()!!
        off.v<View>("slide_rail").slide()
        assertTrue(waitFor { cam.isPoweredOff && SFP2PSDK.getPPCSModel(item.syP2p) == null })
        off.dismiss()

        cam.powerOn()
        session()
        screen.tap("btn_unbind_camera")
        latestDialog()!!.tap("btn_confirm")
        assertTrue(waitFor { screen.isFinishing })
        assertTrue(waitFor { !cam.isBound })
        assertNull(cloud.ownerOf(did))
    }

    /** Drags the rail's thumb from its left end past the right end. */
    private fun View.slide() {
        val y = height / 2f
        for ((t, action, x) in listOf(Triple(0L, MotionEvent.ACTION_DOWN, paddingLeft.toFloat()), Triple(10L, MotionEvent.ACTION_MOVE, width + 100f), Triple(20L, MotionEvent.ACTION_UP, width + 100f)))
            dispatchTouchEvent(MotionEvent.obtain(0, t, action, x, y, 0))
    }

    private fun waitStartedName(): String? {
        var name: String? = null
        waitFor { name = shadowOf(app).nextStartedActivity?.component?.className; name != null }
        return name
    }

    // ---- rules: video frame accumulation and its limit, command frames ----------------------------

    @Test
    fun videoFramesAccumulateAndOversizeDropsTheSession() {
        com.jalvotec.commonsdk.Config.hashCode() // the app's screens load Config on the main thread before a reader runs
        P2PCameraStandIn.register("SY-FRAMES")
        val model = SFP2PSDK.connect(com.p2p.model.PPCSModel(7, "imei", "i", "standin:K7", "", "", "", "", "SY-FRAMES"))
        val cam = P2PCameraStandIn.find("SY-FRAMES")
        val frames = mutableListOf<ByteArray>()
        val reader = SFVideoLiveThread().apply {
            setPPCSModel(model)
            setCallback(object : SFLiveCallback {
                override fun onNextLength(size: Int) {}
                override fun onCallback(data: ByteArray, index: Int) { synchronized(frames) { frames += data } }
            })
            startLive(7, model.mSessionModel!!.session, 4)
        }
        // A unit of 6 bytes (+8 trailing) arrives in two parts, the first short of the whole: one frame.
        val unit = byteArrayOf(0, 0, 0, 1, 0x40, 9) + ByteArray(8) { 1 }
        cam.sendRaw(1, byteArrayOf(0, 0, 0, 6) + unit.copyOf(5))
        Thread.sleep(2_500)
        cam.sendRaw(1, unit.copyOfRange(5, unit.size))
        assertTrue(waitFor { synchronized(frames) { frames.size == 1 } })
        assertArrayEquals(unit, frames[0])

        // A length past the limit (39321600) ends the reader and closes the session.
        cam.sendRaw(1, byteArrayOf(0x02, 0x58, 0, 0))
        assertTrue(waitFor { !reader.isAlive && SFP2PSDK.getPPCSModel(model) == null })
    }

    @Test
    fun otaReplyCodesAndCommandFrames() {
        val (item, cam) = ownCamera("live-ota-codes@example.com")
        SFP2PSDK.connect(item.syP2p!!)
        val ota = open(NidcamOTAUpdateActivity::class.java, item, "1.0.0").get()
        // A camera's reply to 0x33: 00 acknowledges (updating), 13 low battery, anything else failed.
        val reply = { code: Int -> cam.sendRaw(0, NidcamCmdUtils.getBufferHaveByte(0x33, byteArrayOf(code.toByte(), 0))) }
        reply(0x00)
        assertTrue(waitFor { ota.shown("lav_updating") })
        reply(0x13)
        assertTrue(waitFor { !ota.shown("lav_updating") && latestDialog()?.text("tv_title") == str(CR.string.hibird_ota_update_lowbattery) })
        reply(0x00)
        assertTrue(waitFor { ota.shown("lav_updating") })
        reply(0x07)
        assertTrue(waitFor { !ota.shown("lav_updating") && latestDialog()?.text("tv_title") == str(CR.string.hibird_ota_update_failed) })

        // Command frames as the screens write them: the camera reads cmd and payload (talk header with its length).
        val model = SFP2PSDK.getPPCSModel(item.syP2p)!!
        SFP2PSDK.writeDataFinal(model, 0x36.toByte(), byteArrayOf(3))
        SFP2PSDK.writeDataFinal(model, 0x3B.toByte(), byteArrayOf(1, 0, 0) + com.jalvotec.commonsdk.util.SFByteUtils.intToByte(4))
        SFP2PSDK.writeDataFinal(model, byteArrayOf(1, 2, 3, 4))
        assertTrue(waitFor { cam.liveSize == 3 && cam.talkAudio.size == 4 })
    }
}
