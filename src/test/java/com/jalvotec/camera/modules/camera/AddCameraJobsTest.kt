/*
 * End-to-end Robolectric tests of the add-camera flows: choosing how to add, binding by QR or NFC,
 * joining a shared camera, Wi-Fi setup by an on-screen QR code, and Wi-Fi setup over BLE. Screens
 * are reached through Router routes from the app and then built from the intent they started, so
 * they receive the route's extras. State is shared through the cloud fixture, global UserData,
 * LiveBus, BleCameraStandIn and BleCmdParse, and it outlives a single test. That is why device
 * codes and names carry System.nanoTime() and why every controller opened through open is torn
 * down after each test. Devices must be registered with the cloud and the user signed in before a
 * screen scans or binds. QR results are made with zxing and posted into the scanner's own result
 * handler rather than read from a camera.
 */
package com.jalvotec.camera.modules.camera

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import com.jalvotec.commonsdk.data.NfcBean
import com.jalvotec.commonsdk.util.AESUtils
import java.io.ByteArrayOutputStream
import com.ixreno.BleCmdParse
import com.ixreno.BleManagerHelper
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.BleCmdParseEvent
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.data.ScanBleDevice
import com.jalvotec.camera.modules.camera.dialog.BleScanResultDialog
import com.jalvotec.camera.modules.main.ui.login.LoginActivity
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.sim.BleCameraStandIn
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.AddCameraRequest
import com.jalvotec.commonsdk.network.API
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.widget.EditText
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jalvotec.camera.modules.camera.dialog.HibirdNetworkDialog
import com.jalvotec.camera.modules.camera.dialog.HibirdNetworkTipsDialog
import com.jalvotec.camera.modules.camera.ui.NidcamCameraActivity
import org.junit.Assert.assertFalse
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalvotec.camera.modules.camera.ui.ShareHistoryListActivity
import com.jalvotec.commonsdk.util.RSAUtil
import com.jalvotec.commonsdk.util.ByteUtil
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.jalvotec.camera.AppTest
import com.jalvotec.camera.modules.camera.dialog.AddHibirdTipsDialog
import com.jalvotec.camera.modules.camera.ui.AddCameraNidcamActivity
import com.jalvotec.camera.modules.camera.ui.AddCameraTypeActivity
import com.jalvotec.camera.modules.camera.ui.JoinCameraActivity
import com.jalvotec.camera.modules.camera.ui.K6NetworkConfigActivity
import com.jalvotec.camera.modules.camera.ui.K7NetworkConfigActivity
import com.jalvotec.camera.modules.camera.ui.K8NetworkConfigActivity
import com.jalvotec.commonres.dialog.CommonGreenDialog
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.GlobalDeviceInfo
import com.jalvotec.commonsdk.data.SubscribeInfo
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import ezy.arch.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Adding a camera — the way, QR/NFC binding, joining a shared camera, Wi-Fi setup by QR and over BLE. */
class AddCameraJobsTest : AppTest() {

    /**
     * Filled only by open; any controller built directly with Robolectric.buildActivity is not
     * closed by closeScreens.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Screens left open would keep listening to the BLE stand-in and the bus in later tests. */
    @After
    fun closeScreens() = screens.forEach { runCatching { it.pause().stop().destroy() } }

    /** Opens [route] as the app does and builds the screen it starts. */
    private fun <T : Activity> open(route: String, cls: Class<T>): T {
        // The route starts its activity from the app context; waitStarted's intent is then passed
        // to buildActivity so the built screen gets the route's extras.
        Router.of(route).go(app)
        return Robolectric.buildActivity(cls, waitStarted(cls)).setup().also { screens += it }.get()
    }

    /** Shows the scanner of [a] a QR code of [text]: an image made here, decoded by the decoder the screen set up. */
    private fun scanQr(a: Activity, text: String) {
        val view = a.v<DecoratedBarcodeView>("scan_view").barcodeView
        // zxing's detector misses about one code in 500 drawn this plainly; another error-correction level draws another.
        val result = ErrorCorrectionLevel.values().firstNotNullOf { level ->
            val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, mapOf(EncodeHintType.ERROR_CORRECTION to level))
            // Pixels are row-major, so index i maps to x = i % 240, y = i / 240 (index 481 is x 1,
            // y 2); set modules become opaque black and the rest become -1, i.e. opaque white.
            val pixels = IntArray(240 * 240) { if (m[it % 240, it / 240]) 0xFF000000.toInt() else -1 }
            // The decoder comes from the view's own factory, so it uses the hints the screen
            // configured; a null decode moves on to the next level, and if every level fails,
            // firstNotNullOf throws and the test fails.
            view.decoderFactory.createDecoder(emptyMap<com.google.zxing.DecodeHintType, Any>()).decode(RGBLuminanceSource(240, 240, pixels))
        }
        // The handler field is private, so it is read by reflection; posting
        // zxing_decode_succeeded with a BarcodeResult sends the result down the same path as a
        // live decode, once the main looper runs the message.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view) as Handler
        handler.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded, BarcodeResult(result, null)).sendToTarget()
    }

    /** A phone with BLE, Bluetooth on and the scan/connect permissions granted. */
    private fun bluetoothPhone() {
        // Robolectric reports no BLE feature, a disabled adapter and denied permissions by
        // default, so all three are set before any Bluetooth screen checks them.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        @Suppress("DEPRECATION") shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    }

    /** [email] binds the K7 camera [code] as a user does, by its QR code; returns its did. */
    private fun bindByQr(email: String, code: String, imei: String? = null): Int {
        // The cloud must know the code before the scan, and registering it before sign-in does not
        // tie it to any account.
        val did = cloud.registerDevice(code, imei = imei)
        signIn(email)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        scanQr(open("add/camera/nidcam", AddCameraNidcamActivity::class.java), code)
        // Ownership is the bind's only visible effect, so the helper waits for the cloud to list
        // this email as owner before returning.
        assertTrue(waitFor { cloud.ownerOf(did) == email })
        return did
    }

    /** Every text of the latest dialog, joined. */
    private fun dialogText(): String {
        // Depth-first, children in order; an EditText is a TextView, so typed input is included
        // too.
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Returns an empty string when no dialog exists, so callers' contains() checks fail
        // instead of throwing.
        return ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it).joinToString("|") } ?: ""
    }

    /**
     * Null when there is no dialog or the latest dialog is of another type, which keeps waitFor
     * polling.
     */
    private fun latestTips(): AddHibirdTipsDialog? = ShadowDialog.getLatestDialog() as? AddHibirdTipsDialog

    // ---- choose how to add --------------------------------------------------------------

    @Test
    fun chooseTheWay_opensEachRoute_andThePlanLimitStopsAdding() {
        signIn("add1@mail.example")
        bluetoothPhone()
        Router.of("add/camera/type").go(app)
        // Built without open, so this controller is not in screens and is not closed after the
        // test.
        val c = Robolectric.buildActivity(AddCameraTypeActivity::class.java, waitStarted(AddCameraTypeActivity::class.java)).setup()
        val a = c.get()
        // Each option starts a different screen; waitStarted consumes that start before the next
        // tap.
        a.tap("ll_add")
        waitStarted(AddCameraNidcamActivity::class.java)
        a.tap("ll_join")
        waitStarted(JoinCameraActivity::class.java)
        a.tap("ll_add_k6")
        waitStarted(K6NetworkConfigActivity::class.java)
        a.tap("ll_add_ble")
        waitStarted(K8NetworkConfigActivity::class.java)

        // Bluetooth off: the notice opens the Bluetooth settings, and back on the screen the check runs again.
        @Suppress("DEPRECATION") shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        a.tap("ll_add_ble")
        Thread.sleep(1001)
        // Confirming the notice must start an activity (the Bluetooth settings); the shadow
        // returns null otherwise.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertNotNull(shadowOf(app).nextStartedActivity)
        @Suppress("DEPRECATION") shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        c.pause().resume()
        waitStarted(K8NetworkConfigActivity::class.java)

        // A plan allowing one device plus one device already in the list puts the account at its
        // limit, so ll_add must show CommonGreenDialog and start nothing.
        val plan = Gson().fromJson("""{"planLevel":1,"defaultInfo":{"deviceNumber":1},"vipinfo":{}}""", SubscribeInfo::class.java)
        UserData.subscribeInfo.value = plan
        UserData.deviceList.add(Gson().fromJson("""{"did":"1"}""", GlobalDeviceInfo::class.java))
        try {
            a.tap("ll_add")
            val d = ShadowDialog.getLatestDialog()
            assertTrue(d is CommonGreenDialog && d.isShowing)
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            // UserData is global, so the plan and the list are reset even if an assertion fails,
            // or later tests would hit the limit.
            UserData.subscribeInfo.value = null
            UserData.deviceList.clear()
        }
    }

    // ---- bind a K7 by QR ----------------------------------------------------------------

    /** An NFC tag intent as a K7's tag gives it: the fields in the tag's layout, AES-sealed, after a 3-byte header. */
    private fun nfcIntent(bean: NfcBean): Intent {
        val fields = listOf("imei" to bean.imei, "iccid" to bean.iccid, "accessKey" to bean.accessKey,
            "softwareVersion" to bean.softwareVersion, "camEdition" to bean.camEdition, "timeStamp" to bean.timeStamp)
        val body = ByteArrayOutputStream()
        // Each field is written as name, ':', one length byte, '"', then the value bytes, with
        // commas between fields; e.g. a 15-character imei is written as "imei", ':', byte 15, '"'
        // and its 15 bytes. write(Int) keeps only the low byte, so lengths above 255 wrap.
        fields.forEachIndexed { i, (tag, value) ->
            body.write(tag.toByteArray()); body.write(':'.code); body.write(value.length); body.write('"'.code)
            body.write(value.toByteArray()); if (i < fields.size - 1) body.write(','.code)
        }
        // The second byte is the body length plus 4 (a 100-byte body gives 104); toByte() wraps
        // values above 127 to negative bytes.
        val plain = byteArrayOf('{'.code.toByte(), (body.size() + 4).toByte(), '"'.code.toByte()) + body.toByteArray() + '}'.code.toByte()
        val payload = byteArrayOf(0, 1, 2) + AESUtils().encrypt(plain, "AES_KEY_16_CHARS".toByteArray())
        // A MIME record with an empty id carrying the sealed payload, wrapped the way Android
        // delivers a discovered NDEF tag.
        val record = NdefRecord(NdefRecord.TNF_MIME_MEDIA, "application/x.camera".toByteArray(), ByteArray(0), payload)
        return Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(record)))
    }

    /**
     * The !! fails the test when the response has no body; only the device names are kept.
     */
    private fun myCameraNames() = API.get(null, DeviceService::class.java).getMyDeviceList(2).execute().body()!!.data.map { it.deviceName }

    @Test
    fun bindK7ByQrOrNfc_withGeneratedName_andTheErrorDialogs() {
        // The nanoTime suffix keeps codes unique, because the cloud keeps devices from earlier
        // tests.
        val theirs = "K7-QR-T" + System.nanoTime()
        // Another account binds this code first, so scanning it later reaches the "bound by
        // someone else" case.
        bindByQr("other2@mail.example", theirs)
        val mine = "K7-QR-" + System.nanoTime()
        bindByQr("add2@mail.example", mine)
        val next = waitStarted(K7NetworkConfigActivity::class.java)
        assertTrue(next.extras!!.containsKey("syP2p"))
        // single() also asserts the account has exactly one camera; its name is "Hibird-" plus six
        // uppercase letters or digits.
        assertTrue(myCameraNames().single().matches(Regex("Hibird-[A-Z0-9]{6}")))

        val b = open("add/camera/nidcam", AddCameraNidcamActivity::class.java)
        scanQr(b, "no-such-code")
        // The tips dialog type tells the cases apart: an unknown code gives 5, a K6 code gives 4,
        // a code bound by another account gives 3, and the user's own camera gives 1 or 2.
        assertTrue(waitFor { latestTips()?.type == 5 })
        cloud.registerDevice("K6-CODE-$mine", "K6")
        idle(1500); scanQr(b, "K6-CODE-$mine")
        assertTrue(waitFor { latestTips()?.type == 4 })
        idle(1500); scanQr(b, theirs)
        assertTrue(waitFor { latestTips()?.type == 3 })
        idle(1500); scanQr(b, mine)
        assertTrue(waitFor { latestTips()?.type == 1 || latestTips()?.type == 2 })

        // NFC: without the camera permission the screen reads tags; the tag's code is bound.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        // "86" plus the last 13 digits of nanoTime makes a 15-character imei that is unique per
        // run.
        val bean = NfcBean("86" + System.nanoTime().toString().takeLast(13), "8986001", "ak-7", "K7", "1.0.3", "1765432109")
        // The cloud is keyed by the RSA-encoded form of the bean, so the code the screen derives
        // from the tag must equal it for the bind to succeed.
        val did = cloud.registerDevice(RSAUtil.encodeNfcData(bean))
        Router.of("add/camera/nidcam").go(app)
        // newIntent hands the tag to the running screen, as when a tag is read while the screen is
        // open.
        Robolectric.buildActivity(AddCameraNidcamActivity::class.java, waitStarted(AddCameraNidcamActivity::class.java)).setup().newIntent(nfcIntent(bean))
        waitStarted(K7NetworkConfigActivity::class.java)
        assertEquals("add2@mail.example", cloud.ownerOf(did))
    }

    // ---- join a shared camera -----------------------------------------------------------

    @Test
    fun joinSharedCamera_byScan_thenByPickedImage_andHistory() {
        val imei = "86" + System.nanoTime().toString().takeLast(13)
        val did = bindByQr("own3@mail.example", "K7-SH-$imei", imei)
        // This must run before signIn(guest): UserData.uuid still holds the owner's id here, and
        // the share code is built from it and the imei.
        val code = RSAUtil.encodeShareCameraCode(UserData.uuid.value, imei)
        cloud.registerShareCode(code, did)
        signIn("guest3@mail.example")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val a = open("join/camera", JoinCameraActivity::class.java)
        // The code travels in the URL's codeInfo parameter, so the screen must pull it out of the
        // link before sending it.
        scanQr(a, "https://share.example/join?codeInfo=$code")
        assertTrue(waitFor { dialogText().contains(a.getString(com.jalvotec.commonres.R.string.join_camera_desc)) })

        // The same code from a picked image: the server already holds the request.
        val png = File(app.cacheDir, "share-qr.png")
        val m = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 360, 360)
        val img = BufferedImage(360, 360, BufferedImage.TYPE_INT_RGB)
        // x and y come straight from the bit matrix; TYPE_INT_RGB has no alpha, so 0 is black and
        // 0xFFFFFF is white.
        for (x in 0 until 360) for (y in 0 until 360) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
        ImageIO.write(img, "png", png)
        val b = open("join/camera", JoinCameraActivity::class.java)
        b.tap("btn_local")
        // Pops the picker intent that btn_local started; receiveResult answers it with the PNG's
        // file Uri, driving the screen's activity result.
        val pick = shadowOf(b).nextStartedActivityForResult
        shadowOf(b).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The request from the earlier scan is already on the server, so the second attempt gets
        // this message instead of the join prompt.
        assertTrue(waitFor { dialogText().contains("You already share this camera.") })

        b.tap("btn_history")
        waitStarted(ShareHistoryListActivity::class.java)
    }

    // ---- K7 Wi-Fi by on-phone QR --------------------------------------------------------

    /** The text of the code an ImageView shows (transparent modules read as the light background). */
    private fun qrText(iv: ImageView): String {
        val bmp = (iv.drawable as BitmapDrawable).bitmap
        val px = IntArray(bmp.width * bmp.height)
        bmp.getPixels(px, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        // RGBLuminanceSource ignores alpha, so a fully transparent pixel such as 0x00000000 would
        // read as black; setting it to -1 makes it opaque white.
        for (i in px.indices) if (px[i] ushr 24 == 0) px[i] = -1
        // decode throws when no code is found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text
    }

    @Test
    fun k7WifiByQr_entryChecks_steps_qr_andPollingUntilOnline() {
        val code = "K7-NET-" + System.nanoTime()
        bindByQr("add4@mail.example", code)
        val did = cloud.registerDevice(code)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        val a = Robolectric.buildActivity(K7NetworkConfigActivity::class.java, waitStarted(K7NetworkConfigActivity::class.java)).setup().get()
        a.tap("btn_next1")
        assertTrue(a.v<View>("ll_step_2").isShown)
        // An empty SSID must keep the step's Next button disabled.
        a.v<EditText>("et_input_wifi").setText("")
        assertFalse(a.v<View>("btn_next_input_wifi").isEnabled)
        a.v<EditText>("et_input_wifi").setText("Garden")
        // Seventy characters are entered, but the field keeps only 63, the longest WPA passphrase.
        a.v<EditText>("et_input_password").setText("p".repeat(70))
        assertEquals(63, a.v<EditText>("et_input_password").text.length)
        a.v<EditText>("et_input_password").setText("seed-and-suet")
        a.tap("btn_next_input_wifi")
        a.tap("btn_next3")
        // Pressing Next before choosing a light state brings up the tips dialog instead of moving
        // on.
        assertTrue(ShadowDialog.getLatestDialog() is HibirdNetworkTipsDialog)
        a.tap("ll_green_light"); a.tap("btn_next3")
        a.tap("ll_green_light_blink"); a.tap("btn_next4")
        a.tap("btn_next5")
        val qr = qrText(a.v("iv_qrcode"))
        // The code must be WIFI:S:<ssid>;P:<password>;T:WPA;C:<13 digits>, so a change to field
        // order or the digit count fails here.
        assertTrue(qr, Regex("WIFI:S:Garden;P:seed-and-suet;T:WPA;C:\\d{13}").matches(qr))

        // Not online yet: "Next" asks once and offers help.
        a.tap("btn_next6")
        assertTrue(waitFor { ShadowDialog.getLatestDialog() is HibirdNetworkDialog })
        // The camera read the code and reached the cloud: the 5 s poll sees it.
        cloud.deviceJoined(did, qr.substringAfter(";C:"), "Garden")
        idle(5000)
        assertTrue(waitFor { a.v<View>("ll_succ").isShown })
        a.tap("btn_start")
        waitStarted(NidcamCameraActivity::class.java)
    }

    // ---- K6 and K8 Wi-Fi over BLE -------------------------------------------------------

    /** A BLE camera of [series] in setup mode near the phone, known to the cloud; returns its code, name and did. */
    private fun bleCamera(series: String, neighbour: Boolean = false): Triple<String, String, Int> {
        // Clears the cameras and networks of earlier tests so scans list only what this test adds.
        BleCameraStandIn.reset()
        if (neighbour) BleCameraStandIn.add("$series-NB0001", "A4:C1:37:00:00:01", "$series-DEV-NB")
        val n = System.nanoTime().toString()
        val code = "$series-DEV-$n"
        // The BLE name ends with the last six digits of nanoTime, and the MAC is built from the
        // same digits in pairs: "123456" gives A4:C1:38:12:34:56.
        val name = "$series-" + n.takeLast(6)
        BleCameraStandIn.add(name, "A4:C1:38:" + n.takeLast(6).chunked(2).joinToString(":"), code)
        BleCameraStandIn.addNetwork("Orchard", "right-pass")
        // The cloud links the code to the BLE name, so the screen can match the scanned camera to
        // the device.
        return Triple(code, name, cloud.registerDevice(code, series, bleName = name))
    }

    /** Opens a BLE setup screen with Bluetooth, location and the Wi-Fi permissions on. */
    private fun <T : Activity> openBleSetup(route: String, cls: Class<T>): T {
        bluetoothPhone()
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        return open(route, cls)
    }

    /** Walks from the first step to the scan result: Wi-Fi entry, the blinking light confirmed, the camera found. */
    private fun enterWifiAndScan(a: Activity, password: String) {
        a.tap("btn_next1")
        a.v<EditText>("et_input_wifi").setText("Orchard")
        a.v<EditText>("et_input_password").setText(password)
        a.tap("btn_next_input_wifi")
        a.tap("ll_green_light_blink")
        a.tap("btn_next4")
    }

    /**
     * Until the setup screen shows success (scan by name, connect, the camera's 3 s join and the 5 s poll
     * take up to ~11 s); the camera that joined over BLE reports to the cloud meanwhile.
     */
    private fun waitOnline(a: Activity, code: String, did: Int): Boolean {
        // Each poll first copies a finished BLE join into the cloud, as the camera would report
        // it, and only then checks for the success view.
        val online = {
            BleCameraStandIn.joinInfo(code)?.let { cloud.deviceJoined(did, it.wifiCode, it.ssid) }
            a.v<View>("ll_succ").isShown
        }
        // Two waitFor rounds double the time allowed, covering the ~11 s the setup can take.
        return waitFor(online) || waitFor(online)
    }

    @Test
    fun k6OverBle_newCameraIsBound_wrongPasswordFails_rightPasswordJoins() {
        val (code, name, did) = bleCamera("K6", neighbour = true)
        signIn("add5@mail.example")
        val a = openBleSetup("network/config/k6", K6NetworkConfigActivity::class.java)
        enterWifiAndScan(a, "wrong-pass")
        // The neighbour camera makes two results, so the screen's preselection and the user's
        // choice can differ.
        assertTrue(waitFor { a.v<RecyclerView>("rv_devices").adapter!!.itemCount == 2 })
        // The first camera found is preselected; the user picks the other one.
        idle(); Thread.sleep(1001)
        // Position 1 is the second camera found; findViewHolderForAdapterPosition returns null
        // unless the list has laid that row out.
        a.v<RecyclerView>("rv_devices").findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_contain)!!.performClick()
        a.tap("btn_config_it")
        assertTrue(waitFor { a.v<View>("ll_step_fail").isShown })
        assertTrue(a.v<TextView>("tv_error_content").text.startsWith("The Wi-Fi password is incorrect"))
        // The failed Wi-Fi step still leaves the camera bound, under a name built from the last
        // six characters of its BLE name.
        assertEquals(listOf("Acme-" + name.takeLast(6)), myCameraNames())
        assertNull(BleCameraStandIn.joinInfo(code))

        a.tap("btn_try_again")
        enterWifiAndScan(a, "right-pass")
        assertTrue(waitOnline(a, code, did))
        assertEquals("Orchard", BleCameraStandIn.joinInfo(code)!!.ssid)
        a.tap("btn_start")
        waitStarted(NidcamCameraActivity::class.java)
    }

    @Test
    fun k8OverBle_alreadyBoundCamera_thenBluetoothTurnedOffDuringSetup() {
        val (code, name, _) = bleCamera("K8")
        signIn("add6@mail.example")
        // Binds the camera to this account beforehand through the API, so the setup screen finds
        // it already bound.
        API.get(null, DeviceService::class.java).deviceBind(AddCameraRequest(code, "Cam-feeder", "", "0", "UTC", 2, name)).execute()
        val a = openBleSetup("network/config/ble", K8NetworkConfigActivity::class.java)
        enterWifiAndScan(a, "right-pass")
        assertTrue(waitFor { a.v<View>("ll_found_device").isShown })
        a.tap("btn_config_it")
        // 20019: the camera is found in my list and setup goes on to send the Wi-Fi.
        assertTrue(waitFor { a.v<View>("ll_step_config_network").isShown })
        @Suppress("DEPRECATION") shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        // setEnabled(false) only changes the shadow's state; the broadcast is what delivers
        // STATE_OFF to the screen's receiver.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        assertTrue(waitFor { a.v<View>("ll_step_fail").isShown })
        assertTrue(a.v<TextView>("tv_error_content").text.startsWith("The Bluetooth connection failed"))
        idle(4000)
        // Four seconds later the camera has still not joined, so the setup stopped before the
        // Wi-Fi was delivered.
        assertNull(BleCameraStandIn.joinInfo(code))
    }

    // ---- the handle/scan/ble handler and its result dialog ------------------------------

    /** Routes handle/scan/ble as the home screen does; returns the names the result dialog lists. */
    private fun scanNearby(): List<String> {
        Router.of("handle/scan/ble").go(app)
        // The handler opens its result dialog on its own; the wait passes only once it is showing.
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? BleScanResultDialog)?.isShowing == true })
        idle(1000)
        return (ShadowDialog.getLatestDialog() as BleScanResultDialog).deviceList.map { it.name }
    }

    @Test
    fun scanBleHandler_listsOnlyCamerasNotOnTheAccount_andTheDialogOpensSetup() {
        val (k6Code, k6Name, _) = bleCamera("K6")
        val n = System.nanoTime().toString()
        val k8Name = "K8-" + n.takeLast(6)
        BleCameraStandIn.add(k8Name, "A4:C1:39:" + n.takeLast(6).chunked(2).joinToString(":"), "K8-DEV-$n")
        bluetoothPhone()
        signIn("own7@mail.example")
        // The owner binds the K6 through the API, so later scans can tell it apart from the
        // unbound K8.
        API.get(null, DeviceService::class.java).deviceBind(AddCameraRequest(k6Code, "Acme-porch", "", "0", "UTC", 2, k6Name)).execute()
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        signIn("other7@mail.example")
        // Another account sees both cameras, since neither is on its list.
        assertEquals(setOf(k6Name, k8Name), scanNearby().toSet())

        // Signed out (the welcome screen stops the scan), then back as the owner of the K6.
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        signIn("own7@mail.example")
        // For the owner the K6 is already on the account, so only the K8 is listed.
        assertEquals(listOf(k8Name), scanNearby())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_config_it)!!.performClick()
        val setup = waitStarted(K8NetworkConfigActivity::class.java)
        // The picked scan result reaches the setup screen as the "scanItem" extra, so setup starts
        // with this camera.
        @Suppress("DEPRECATION") val picked = setup.getSerializableExtra("scanItem") as ScanBleDevice
        assertEquals(k8Name, picked.name)
        Router.of("handle/scan/ble").extras(bundleOf("needStop" to 1)).go(app)
    }

    // ---- rules the jobs rest on ----------------------------------------------------------------

    @Test
    fun wifiResultCodes_00to06_andTheirScreens() {
        signIn("add8@mail.example")
        val a = openBleSetup("network/config/k6", K6NetworkConfigActivity::class.java)
        // Codes 02 and 03 share a text, as do 01 and 07; each entry checks both the fail view and
        // the start of its message.
        val texts = mapOf(
            "01" to "The configuration timed out", "02" to "The Wi-Fi network was not found", "03" to "The Wi-Fi network was not found",
            "04" to "The Wi-Fi password is incorrect", "05" to "The Wi-Fi signal is too weak", "06" to "The camera could not connect",
            "07" to "The configuration timed out"
        )
        for ((code, text) in texts) {
            // Command 0x34 carries the Wi-Fi result code; the screen reads it from LiveBus, so
            // idle() lets the posted value reach it before the check.
            LiveBus.with(BleCmdParseEvent::class.java).postValue(BleCmdParseEvent(0x34, code))
            idle()
            assertTrue(code, a.v<View>("ll_step_fail").isShown && a.v<TextView>("tv_error_content").text.startsWith(text))
            // Try again returns the screen to a state where the next code is shown fresh.
            a.tap("btn_try_again")
        }
        // "00" is the success code, so the fail view must stay hidden.
        LiveBus.with(BleCmdParseEvent::class.java).postValue(BleCmdParseEvent(0x34, "00"))
        idle()
        assertFalse(a.v<View>("ll_step_fail").isShown)
    }

    @Test
    fun wifiFrameOverPackets_andDeviceCodeReply_roundTrip() {
        val events = mutableListOf<BleCmdParseEvent>()
        LiveBus.with(BleCmdParseEvent::class.java).observeForever { events += it }
        // Clears any partial frame from earlier tests so the chunks below are not appended to it.
        BleCmdParse.reset()
        val text = "WIFI:S:Orchard;P:right-pass;T:WPA;C:1765432109876"
        val frame = BleManagerHelper.getWriteCommand(0x31, text)
        // The first byte holds the text length plus one; this 49-character text gives 50.
        assertEquals(text.length + 1, frame[0].toInt())
        // Feeds the frame in chunks of at most 20 bytes, so the parser must reassemble them across
        // calls.
        frame.toList().chunked(20) { it.toByteArray() }.forEach { BleCmdParse.parseBleData(it) }
        idle()
        BleCmdParse.parseBleData(BleManagerHelper.getWriteCommand(0x32, "K6-DEV-42"))
        idle()
        // Both frames arrive as one event each, in the order sent, with commands 0x31 and 0x32.
        assertEquals(listOf(0x31, 0x32), events.takeLast(2).map { it.cmd })
        // valueHexStr carries the payload as hex, so decoding it back to ASCII must give the text
        // that was sent.
        assertEquals(text, ByteUtil.hexToAscii(events[events.size - 2].valueHexStr))
        assertEquals("K6-DEV-42", ByteUtil.hexToAscii(events.last().valueHexStr))
    }
}
