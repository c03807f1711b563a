package com.jalvotec.camera.modules.camera

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jalvotec.camera.AppTest
import com.jalvotec.camera.modules.camera.ui.CameraUpdateNameActivity
import com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity
import com.jalvotec.camera.modules.camera.ui.NidcamSettingActivity
import com.jalvotec.camera.modules.camera.ui.NidcamSettingConfigActivity
import com.jalvotec.camera.modules.camera.ui.NidcamInfoActivity
import com.jalvotec.camera.modules.camera.ui.CameraFragment
import com.jalvotec.commonsdk.util.NidcamCmdUtils
import com.google.gson.Gson
import android.content.Intent
import java.util.Calendar
import org.junit.Assert.assertFalse
import com.jalvotec.camera.modules.camera.ui.NetworkTestActivity
import com.jalvotec.camera.modules.camera.ui.K7NetworkConfigActivity
import com.jalvotec.camera.modules.camera.ui.K8NetworkConfigActivity
import com.jalvotec.camera.modules.camera.ui.NotificationSettingsActivity
import com.jalvotec.camera.modules.camera.ui.NidcamBatteryDownActivity
import ezy.arch.router.Router
import com.jalvotec.camera.modules.camera.ui.NidcamOTAUpdateActivity
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.PushData
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.ui.ShareInviteActivity
import com.jalvotec.commonres.R as CommonR
import com.p2p.pppp_api.P2PCameraStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import com.p2p.SFP2PSDK
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/** Home and camera jobs, and the rules they rest on. */
class HomeJobsTest : AppTest() {

    /**
     * Robolectric drops the main looper's queue after each test. A LiveData post (LiveBus, static) still queued then
     * never runs, and that LiveData drops every later post in this JVM (its pending value stays set): so the P2P
     * readers are stopped and the queue run before the test ends.
     */
    @After
    fun settle() {
        SFP2PSDK.closeAllConnect()
        idle()
    }

    private fun fresh(name: String) = "$name-${UUID.randomUUID().toString().take(8)}@mail.example"

    /**
     * A camera bound to [email]'s account, online on Wi-Fi, answering over P2P as [cam] (its server copy reports
     * battery 50 until the camera itself is asked). [workTime] "1200-1200" keeps it asleep at any hour.
     */
    private fun boundCamera(email: String, name: String, workTime: String? = null, series: String = "K7"): Pair<Int, P2PCameraStandIn> {
        val did = cloud.registerDevice("QR-" + UUID.randomUUID(), series)
        val syDid = cloud.bindDevice(did, email, name)
        cloud.deviceJoined(did, ssid = "BirdHome")
        cloud.deviceReport(did, 50, 20000, 30436)
        workTime?.let { cloud.setWorkTime(did, it) }
        // As the binding screens do after a bind: the signed-in user's global device list (UserData.deviceList) is fetched again.
        if (email.equals(UserData.value.userEmail, true)) {
            Router.of("get/global/device").go(app)
            assertTrue(waitFor { UserData.deviceList.any { it.did.toString() == "$did" } })
        }
        return did to P2PCameraStandIn.register(syDid).battery(76).wifi("BirdHome", 3)
    }

    /** The home screen after signing in as [email]. */
    private fun home(email: String, tab: String = "cameranidcam"): NidcamCameraActivity =
        Robolectric.buildActivity(NidcamCameraActivity::class.java, signIn(email).putExtra("tab", tab)).setup().get()

    private fun View.text(name: String) = v<TextView>(name).text.toString()

    /** The card of the camera named [name] in the list [list] of [a]. */
    private fun card(a: Activity, name: String, list: String = "viewpager"): View? {
        val rv = a.v<RecyclerView>(list)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(it.resources.getIdentifier("tv_device_name", "id", it.context.packageName))?.text?.toString() == name }
    }

    /**
     * [waitFor] up to ~30 s, for steps over P2P: SFP2PSDK runs its calls one at a time, and each status check first
     * waits 1 s for a wakeup server (none answers here), so with the cards of earlier tests' home screens (kept alive
     * in this JVM) still checking, a call may queue for several seconds.
     */
    private fun waitP2p(done: () -> Boolean) = waitFor(done) || waitFor(done) || waitFor(done)

    /** Lays [a]'s window out tall enough for every row of its lists, and returns its root. */
    private fun laidOut(a: Activity): View = a.window.decorView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 12000)
    }

    private fun View.withText(t: String): View? = when {
        this is TextView && text.toString() == t -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(t) }
        else -> null
    }

    /** The list row (a RecyclerView's child) of [a] that shows the text [t]. */
    private fun row(a: Activity, t: String): View? {
        var v = laidOut(a).withText(t) ?: return null
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The home screen of [email] at the camera tab, once the cards of [names] show. */
    private fun homeWith(email: String, vararg names: String): NidcamCameraActivity {
        val a = home(email)
        assertTrue(waitFor { names.all { card(a, it) != null } })
        return a
    }

    /** Taps [button] on the card of [name] and starts the screen (of class [cls]) it asks for. */
    private fun <T : Activity> openFromCard(a: Activity, name: String, button: String, cls: Class<T>): T {
        card(a, name)!!.v<View>(button).performClick()
        return Robolectric.buildActivity(cls, waitStarted(cls)).setup().get()
    }

    /** The shown view of [a] with the id [name] (lists repeat ids, hiding all but one). */
    private fun shown(a: Activity, name: String): View? {
        val id = a.resources.getIdentifier(name, "id", a.packageName)
        fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
        return laidOut(a).all().firstOrNull { it.id == id && it.isShown }
    }

    private fun dialogTap(id: String) {
        val d: Dialog = ShadowDialog.getLatestDialog()
        d.findViewById<View>(d.context.resources.getIdentifier(id, "id", d.context.packageName))!!.performClick()
    }

    // ---- home screen --------------------------------------------------------------------

    @Test
    fun homeShowsTabsDrawerMenuAndUnreadCount() {
        val email = fresh("robin")
        signIn(email)
        boundCamera(email, "Garden")
        cloud.addMenuItem("Gift", "setting_gift", "gift/redeem/index")
        cloud.addNotice(email, "Welcome")
        val a = home(email, tab = "")
        assertEquals(3, a.v<TabLayout>("tabs").tabCount)
        assertEquals("highlight", a.v<TabLayout>("tabs").getTabAt(a.v<TabLayout>("tabs").selectedTabPosition)!!.tag)
        assertTrue(waitFor { a.v<RecyclerView>("rv_list").adapter!!.itemCount == 4 })
        assertTrue(waitFor { UserData.messageNum.value == 1 })
        assertTrue(waitFor { a.v<View>("btn_dr_bird").visibility == View.VISIBLE })
        a.tap("ll_profile")
        waitStarted(Class.forName("com.jalvotec.camera.modules.user.ui.UserInfoActivity"))
    }

    @Test
    fun pushForACameraOpensItsShareScreen() {
        val email = fresh("lark")
        signIn(email)
        val (did, _) = boundCamera(email, "Hedge")
        UserData.pushData.value = PushData("camera/share?did=$did", "$did", "", "1", "2", "request", "31")
        val a = home(email, tab = "")
        val tabs = a.v<TabLayout>("tabs")
        assertTrue(waitFor { tabs.getTabAt(tabs.selectedTabPosition)!!.tag == "cameranidcam" })
        val share = waitStarted(ShareInviteActivity::class.java)
        assertEquals("$did", (share.getSerializableExtra("cameraItem") as CameraItem).deviceId)
    }

    // ---- my cameras and joined cameras ----------------------------------------------------

    @Test
    fun cameraCardsShowStatusFromTheCameraAndAJoinedCameraCanBeLeft() {
        val email = fresh("finch")
        signIn(email)
        val (_, feeder) = boundCamera(email, "Feeder")
        val (_, owl) = boundCamera(email, "Night owl", workTime = "1200-1200")
        val owner = fresh("heron")
        cloud.addAccount(owner, "x")
        val shareId = cloud.addGuest(boundCamera(owner, "Pond").first, email)
        val a = home(email)
        assertTrue(waitFor { a.v<TextView>("tv_my_camera").text.endsWith("(2)") })
        // Asleep outside its work time: no P2P is tried, the card says so.
        assertEquals(View.VISIBLE, card(a, "Night owl")!!.v<View>("ll_sleep_mode").visibility)
        // Awake: reachable over P2P (online), battery as the server last heard until the camera is asked.
        val online = app.getString(CommonR.string.public_online)
        assertTrue(waitFor { card(a, "Feeder")!!.text("tv_device_stadus") == online })
        assertEquals("50%", card(a, "Feeder")!!.text("tv_battery"))
        card(a, "Feeder")!!.v<View>("btn_refresh").performClick()
        assertTrue(waitP2p { card(a, "Feeder")!!.text("tv_battery") == "76%" })
        assertEquals("6.17GB/29.72GB", card(a, "Feeder")!!.text("tv_sd_card"))
        assertEquals(CommonR.drawable.xxhdpi_camera_icon_battery_80, shadowOf(card(a, "Feeder")!!.v<ImageView>("iv_battery").drawable).createdFromResId)
        assertTrue(1 in feeder.commands)
        assertTrue(owl.commands.isEmpty())
        // Card actions.
        card(a, "Feeder")!!.v<View>("btn_setting").performClick()
        assertEquals("Feeder", (waitStarted(NidcamSettingActivity::class.java).getSerializableExtra("camera") as CameraItem).deviceName)
        card(a, "Feeder")!!.v<View>("tv_device_name").performClick()
        waitStarted(CameraUpdateNameActivity::class.java)
        card(a, "Feeder")!!.v<View>("btn_share").performClick()
        waitStarted(ShareInviteActivity::class.java)
        // Joined cameras: leave one after confirming.
        a.tap("ll_share_camera")
        val joined = a.v<RecyclerView>("list_join_camera")
        assertTrue(waitFor { joined.adapter!!.itemCount == 1 })
        card(a, "", "list_join_camera")
        joined.getChildAt(0).v<View>("btn_leave_camera").performClick()
        dialogTap("btn_confirm")
        assertTrue(waitFor { cloud.shareStatus(shareId) == 4 && joined.adapter!!.itemCount == 0 })
    }

    // ---- camera settings and one setting ----------------------------------------------------

    @Test
    fun settingsShowCameraValuesAndSendChangesToCameraAndServer() {
        val email = fresh("tit")
        signIn(email)
        val (did, cam) = boundCamera(email, "Birch")
        cam.setting(0x11, 2) // the camera shoots photo + video; the server still has photo
        val s = openFromCard(homeWith(email, "Birch"), "Birch", "btn_setting", NidcamSettingActivity::class.java)
        assertTrue(waitFor { row(s, "Camera mode")?.text("tv_value") == "Photo + Video" })
        // A switch goes to the camera (0x19, status light) and then to the server.
        row(s, "Status light")!!.v<View>("switcher").performClick()
        assertTrue(waitFor { cam.settings[17].toInt() == 0 && cloud.deviceConfig(did)["statusLight"] == 0 })
        assertTrue(0x19 in cam.commands)
        // The AI filter needs a plan: the free plan (as the home screen fetched it) gets the offer instead.
        assertTrue(waitFor { UserData.subscribeInfo.value?.planLevel == 0 })
        row(s, "AI bird filter")!!.v<View>("switcher").performClick()
        assertEquals("FliupSubscribeDialog", ShadowDialog.getLatestDialog().javaClass.simpleName)
        assertEquals(0, cloud.deviceConfig(did)["aiFilter"])
        // One setting: the choice goes to the camera (0x11) and is saved on the server.
        row(s, "Camera mode")!!.performClick()
        val c = Robolectric.buildActivity(NidcamSettingConfigActivity::class.java, waitStarted(NidcamSettingConfigActivity::class.java)).setup().get()
        row(c, "Video")!!.performClick()
        c.tap("btn_save")
        assertTrue(waitFor { c.isFinishing })
        assertEquals(1, cam.settings[1].toInt())
        assertEquals(1, cloud.deviceConfig(did)["cameraMode"])
        // A 60 s video length needs a higher plan: the offer opens, nothing is sent.
        row(s, "Video length")!!.performClick()
        val v = Robolectric.buildActivity(NidcamSettingConfigActivity::class.java, waitStarted(NidcamSettingConfigActivity::class.java)).setup().get()
        row(v, "60s")!!.performClick()
        v.tap("btn_save")
        assertEquals("FliupSubscribeDialog", ShadowDialog.getLatestDialog().javaClass.simpleName)
        assertEquals(10, cam.settings[8].toInt())
        // Time lapse (a switch and a list): switched on, the chosen interval is saved on the server.
        row(s, "Time lapse")!!.performClick()
        val t = Robolectric.buildActivity(NidcamSettingConfigActivity::class.java, waitStarted(NidcamSettingConfigActivity::class.java)).setup().get()
        t.v<View>("switcher").performClick()
        row(t, "30 min")!!.performClick()
        t.tap("btn_save")
        assertTrue(waitFor { t.isFinishing && cloud.deviceConfig(did)["timeLapse"] == 30 })
    }

    // ---- rename -----------------------------------------------------------------------------

    @Test
    fun renameRefusesEmptyBlankAndOverLongNames() {
        val email = fresh("wren")
        signIn(email)
        val (did, _) = boundCamera(email, "Old oak")
        val a = homeWith(email, "Old oak")
        val r = openFromCard(a, "Old oak", "tv_device_name", CameraUpdateNameActivity::class.java)
        val name = r.v<EditText>("et_name")
        assertEquals("Old oak", name.text.toString())
        name.setText("")
        r.tap("btn_save")
        assertEquals(app.getString(CommonR.string.camera_name_required), r.v<TextView>("tv_error").text.toString())
        name.setText("   ")
        r.tap("btn_save")
        assertEquals(app.getString(CommonR.string.camera_name_all_space), r.v<TextView>("tv_error").text.toString())
        name.setText("x".repeat(31))
        assertEquals(30, name.text.length)
        assertEquals(app.getString(CommonR.string.text_max_input), lastToast())
        name.setText("Old oak by the pond")
        r.tap("btn_save")
        assertTrue(waitFor { r.isFinishing })
        assertEquals("Old oak by the pond", cloud.deviceName(did))
        assertEquals("Old oak by the pond", shadowOf(r).resultIntent.getStringExtra("name"))
        // The card follows; a name over 15 characters shows as its first 14 and "...".
        assertTrue(waitFor { card(a, "Old oak by the...") != null })
    }

    // ---- device info ------------------------------------------------------------------------

    @Test
    fun deviceInfoShowsTheServersRecordAndOpensTheFirmwareUpdate() {
        val email = fresh("dove")
        signIn(email)
        val (did, _) = boundCamera(email, "Maple")
        cloud.deviceReport(did, 50, 20000, 30436, software = "2.1.0")
        val s = openFromCard(homeWith(email, "Maple"), "Maple", "btn_setting", NidcamSettingActivity::class.java)
        s.tap("ll_info")
        val i = Robolectric.buildActivity(NidcamInfoActivity::class.java, waitStarted(NidcamInfoActivity::class.java)).setup().get()
        assertTrue(waitFor { i.v<TextView>("tv_software").text.toString() == "2.1.0" })
        assertEquals("K7", i.v<TextView>("tv_model").text.toString())
        assertTrue(laidOut(i).withText("86%013d".format(did.toLong())) != null)
        i.tap("ll_software")
        assertEquals("2.1.0", waitStarted(NidcamOTAUpdateActivity::class.java).getStringExtra("software"))
    }

    // ---- low-power mode and battery drain -----------------------------------------------------

    @Test
    fun lowPowerModeRewritesTriggerIntervalAndWorkHoursOnCameraAndServer() {
        val email = fresh("owl")
        signIn(email)
        val (did, cam) = boundCamera(email, "Solar")
        cloud.batteryDrain(did, 10)
        val s = openFromCard(homeWith(email, "Solar"), "Solar", "btn_setting", NidcamSettingActivity::class.java)
        assertTrue(waitFor { (shown(s, "iv_battery_down") as? ImageView)?.drawable?.let { shadowOf(it).createdFromResId } == CommonR.drawable.xxhdpi_set_icon_battery_med })
        shown(s, "ll_battery")!!.performClick()
        val b = Robolectric.buildActivity(NidcamBatteryDownActivity::class.java, waitStarted(NidcamBatteryDownActivity::class.java)).setup().get()
        assertEquals("10%", b.v<TextView>("tv_battery").text.toString())
        assertEquals(app.getString(CommonR.string.hibird_medium_down), b.v<TextView>("tv_battery_down_type").text.toString())
        assertTrue(waitFor { b.v<TextView>("tv_sleep_time_value").text.toString() == app.getString(CommonR.string.public_off) })
        // The switch wants the camera connected (else "please wait"): the screen has asked it for its settings (P2P 2).
        assertTrue(waitP2p { cam.commands.count { it == 2 } >= 2 })
        b.tap("switcher")
        dialogTap("btn_confirm")
        // On: the trigger interval becomes 00:10:00 (0x16) and the camera works 05:00-19:00 (0x15), on both sides.
        assertTrue(waitP2p { cloud.deviceConfig(did)["workTimer1Time"] == "0500-1900" && cloud.deviceConfig(did)["pirDelayTime"] == "001000" })
        assertEquals(1, cloud.deviceConfig(did)["lowPowerMode"])
        assertEquals(listOf(1, 0, 10, 0), cam.settings.slice(19..22).map { it.toInt() })
        assertEquals(listOf(1, 5, 0, 19, 0), cam.settings.slice(27..31).map { it.toInt() })
        assertTrue(waitFor { b.v<TextView>("tv_sleep_time_value").text.toString() == "19:00～05:00" })
    }

    // ---- smart notification filter ----------------------------------------------------------

    @Test
    fun notificationFilterPicksSpeciesBySearchAndSavesOnBack() {
        val email = fresh("jay")
        signIn(email)
        val (did, _) = boundCamera(email, "Hawthorn")
        val s = openFromCard(homeWith(email, "Hawthorn"), "Hawthorn", "btn_setting", NidcamSettingActivity::class.java)
        assertTrue(waitFor { shown(s, "ll_customize") != null })
        shown(s, "ll_customize")!!.performClick()
        val n = Robolectric.buildActivity(NotificationSettingsActivity::class.java, waitStarted(NotificationSettingsActivity::class.java)).setup().get()
        // Loaded (nothing chosen of nothing listed reads as "all"), neither mode on.
        assertTrue(waitFor { n.v<View>("iv_check_bird").isSelected })
        assertEquals(View.GONE, n.v<View>("ll_only_bird").visibility)
        // Only-birds and no-alert-for exclude each other.
        n.tap("switcher_noalert")
        n.tap("switcher_bird")
        assertTrue(n.v<View>("switcher_bird").isSelected && !n.v<View>("switcher_noalert").isSelected)
        assertEquals(View.GONE, n.v<View>("ll_no_alert").visibility)
        // The free plan gets the offer instead of a species row.
        n.tap("ll_add_include")
        assertEquals("FliupSubscribeDialog", ShadowDialog.getLatestDialog().javaClass.simpleName)
        cloud.rewardPlan(email, 2)
        Router.of("get/subscribe/info").go(n)
        assertTrue(waitFor { UserData.subscribeInfo.value?.planLevel == 2 })
        // Search chips from the species names in the assets; a chip fills the new row.
        for (name in listOf("European Robin", "American Robin")) {
            n.tap("ll_add_include")
            row(n, "")!!.v<EditText>("et_name").setText("robin")
            n.v<ViewGroup>("flex_type").let { chips -> (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.first { it.text == name } }.performClick()
            row(n, name)!!.v<View>("ll_root").performClick()
        }
        // Remove one (the button under the swiped row), then Back saves.
        row(n, "American Robin")!!.v<View>("btn_remove").performClick()
        n.onBackPressed()
        assertTrue(waitFor { n.isFinishing })
        assertEquals("""{"did":$did,"remindStatus":1,"includeItemIds":[11],"includeIds":[11],"excludeItemIds":[],"excludeIds":[]}""", cloud.smartRemind(did))
    }

    // ---- network test -------------------------------------------------------------------------

    @Test
    fun networkTestShowsTheCamerasWifiAndSpeedAndChangesNetworkBySeries() {
        val email = fresh("kite")
        signIn(email)
        val pine = boundCamera(email, "Pine").second.wifi("Pine-Net", 2).networkSpeed(200 * 1024)
        boundCamera(email, "Reed", series = "K8").second.online(false)
        val home = homeWith(email, "Pine", "Reed")
        val unavailable = app.getString(CommonR.string.hibird_wifi_network) + "：" + app.getString(CommonR.string.hibird_wifi_unavailable)
        // The settings screen reaches the camera (its settings, P2P 2) before the user goes on to the network.
        fun networkTest(name: String, ready: () -> Boolean = { true }): NetworkTestActivity {
            val s = openFromCard(home, name, "btn_setting", NidcamSettingActivity::class.java)
            assertTrue(waitFor(ready))
            s.tap("sl_network")
            return Robolectric.buildActivity(NetworkTestActivity::class.java, waitStarted(NetworkTestActivity::class.java)).setup().get()
        }
        val t = networkTest("Pine") { 2 in pine.commands }
        assertTrue(waitFor { t.v<TextView>("tv_wifi_name").text.toString() == "Pine-Net" })
        assertEquals(CommonR.drawable.xxhdpi_camera_icon_wifi_2, shadowOf(t.v<ImageView>("iv_network_status").drawable).createdFromResId)
        t.tap("switcher_network")
        assertTrue(waitFor { t.v<TextView>("tv_network_speed").text.toString() == app.getString(CommonR.string.hibird_wifi_speed) + "：200.00KB/S" })
        t.tap("btn_change")
        assertTrue(waitStarted(K7NetworkConfigActivity::class.java).hasExtra("syP2p"))
        // A camera out of reach: no test is run, the network reads unavailable; a K8 changes network over BLE.
        val k8 = networkTest("Reed")
        k8.tap("switcher_network")
        assertEquals(unavailable, k8.v<TextView>("tv_network_available").text.toString())
        k8.tap("btn_change")
        assertEquals("Reed", (waitStarted(K8NetworkConfigActivity::class.java).getSerializableExtra("cameraItem") as CameraItem).deviceName)
    }

    // ---- rules -------------------------------------------------------------------------------------

    @Test
    fun workTimeSleepRule() {
        val f = CameraFragment()
        val h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        fun hh(x: Int) = "%02d00".format((x + 24) % 24)
        assertTrue(f.isTimeInRange(hh(h), hh(h + 1)))
        assertTrue(f.isTimeInRange(hh(h - 2), hh(h + 2))) // across midnight where it must
        assertFalse(f.isTimeInRange(hh(h + 1), hh(h + 3))) // outside the window: asleep
        assertFalse(f.isTimeInRange("1200", "1200")) // equal bounds never match ("1200-1200" is asleep, "0000-0000" is exempt)
    }

    @Test
    fun batteryDrainLevels() {
        signIn(fresh("rail")) // the screen's own calls go out signed in (a 401 would sign out whoever comes next)
        val bands = listOf(15 to CommonR.string.hibird_high_down, 14 to CommonR.string.hibird_medium_down,
            7 to CommonR.string.hibird_medium_down, 6 to CommonR.string.hibird_low_down)
        for ((drain, band) in bands) {
            val camera = Gson().fromJson("""{"deviceId":"0","deviceName":"x","seriesType":"K6","wifiInfo":"","downBattery":$drain}""", CameraItem::class.java)
            val intent = Intent(app, NidcamBatteryDownActivity::class.java).putExtra("camera", camera)
            val screen = Robolectric.buildActivity(NidcamBatteryDownActivity::class.java, intent).setup()
            val b = screen.get()
            assertEquals("$drain%", b.v<TextView>("tv_battery").text.toString())
            assertEquals(app.getString(band), b.v<TextView>("tv_battery_down_type").text.toString())
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun settingFramesSentToTheCamera() {
        fun frame(cmd: Int, vararg data: Int) =
            NidcamCmdUtils.getBufferHaveByte(cmd.toByte(), data.map { it.toByte() }.toByteArray()).joinToString(" ") { "%02X".format(it) }
        assertEquals("55 AA 00 07 00 19 00 00 00 FF EE", frame(0x19, 0)) // status light off
        assertEquals("55 AA 00 07 00 11 00 00 02 FF EE", frame(17, 2)) // camera mode photo + video
        assertEquals("55 AA 00 0A 00 16 00 00 01 00 0A 00 FF EE", frame(22, 1, 0, 10, 0)) // trigger interval on, 00:10:00
        assertEquals("55 AA 00 0B 00 15 00 00 01 05 00 13 00 FF EE", frame(21, 1, 5, 0, 19, 0)) // work hours 05:00-19:00
        assertEquals("55 AA 00 07 00 02 00 00 00 FF EE", frame(2)) // read settings: no data, one 00 byte
    }
}
