/*
 * Drives the camera-sharing screens end to end under Robolectric against the test cloud from
 * AppTest, checking both what the screens show and the share states the cloud records. Helpers
 * sign an owner in with a freshly bound camera, mint and register share codes, let guests apply as
 * the scan screen does, open screens through the router, and read RecyclerView rows, dialogs and a
 * QR image. Each test signs in the owner or a guest before every step, because the helpers and API
 * calls act for whoever is signed in last. The share states the tests expect are 0 while a request
 * waits, 1 once joined and 2 once rejected, with 3 after the owner removes a guest and 4 after a
 * guest leaves.
 */
package com.jalvotec.camera.modules.camera

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import android.database.MatrixCursor
import org.robolectric.RuntimeEnvironment
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jalvotec.camera.AppTest
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.BirdMessage
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.MessageElem
import com.jalvotec.camera.modules.camera.ui.DrBirdShareActivity
import com.jalvotec.camera.modules.camera.ui.ShareHistoryListActivity
import com.jalvotec.camera.modules.camera.ui.ShareInviteActivity
import com.jalvotec.camera.modules.camera.ui.ShareListActivity
import com.jalvotec.camera.modules.camera.ui.ShareSettingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.util.RSAUtil
import ezy.arch.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.jalvotec.commonres.R as CR

/** Sharing jobs, with an owner and guests on the cloud stand-in. */
class SharingJobsTest : AppTest() {

    /**
     * Counter appended to generated addresses, so two calls in the same nanosecond still differ.
     */
    private var n = 0
    private fun email(who: String) = "$who-${System.nanoTime()}-${n++}@mail.example"

    /**
     * Looked up anew on each access, so every call uses the service as it stands after the latest
     * signIn.
     */
    private val api get() = API.get(null, DeviceService::class.java)

    /** [owner] signs in and holds a bound camera; returns its did and its card's item as the app lists it. */
    private fun ownerCamera(owner: String, name: String = "Feeder"): Pair<Int, CameraItem> {
        // The serial embeds nanoTime, so each call registers a separate device in the cloud.
        signIn(owner)
        val did = cloud.registerDevice("SHARE-${System.nanoTime()}")
        cloud.bindDevice(did, owner, name)
        refreshPlan()
        // The list reports deviceId as a string, hence the "$did" match; first throws if the bound
        // camera is not listed, which fails the test early.
        return did to api.getMyDeviceList(2).execute().body()!!.data.first { it.deviceId == "$did" }
    }

    /** The plan and the global camera list, as the home screen fetches them at start. */
    private fun refreshPlan() {
        // Cleared first so the wait below passes only once the new fetch has landed, not on the
        // plan left over from an earlier sign-in.
        UserData.subscribeInfo.value = null
        Router.of("get/subscribe/info").go(app)
        Router.of("get/global/device").go(app)
        assertTrue(waitFor { UserData.subscribeInfo.value != null })
        Thread.sleep(1000); idle() // the camera list's call lands too
    }

    /** [guest] signs in and sends the scanned share code, as the join screen does; returns the camera's name. */
    private fun apply(guest: String, code: String): String? {
        signIn(guest)
        // Leaves the guest signed in, so callers sign the owner back in before any owner-side
        // step; the two !! make a missing body or data fail here.
        return api.scanShareCode(code).execute().body()!!.data
    }

    /** The share address the owner's invite QR carries, registered as the cloud decodes it. */
    private fun shareCode(did: Int, camera: CameraItem): String =
        RSAUtil.encodeShareCameraCode(UserData.uuid.value!!, camera.imei).also { cloud.registerShareCode(it, did) }

    /**
     * Fails if no dialog has been shown or the latest one is already closed.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }



    /** The rows the list shows now, in order. */
    private fun RecyclerView.rows(): List<View> {
        // Forces a measure at width 1080 and height up to 4000, then a layout, so the list binds
        // child views for its current data; only rows that fit in that height are returned.
        idle(); measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Counts adapter items rather than laid-out children, and gives 0 before an adapter is set.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun <A : Activity> open(route: String, cls: Class<A>, vararg extras: Pair<String, Any?>): A {
        val intent = Intent(app, cls).putExtras(bundleOf(*extras))
        // The route starts the screen the way the app does and waitStarted confirms it; the
        // instance returned is a separate one built from the same extras, which the test then
        // drives.
        Router.of(route).extras(bundleOf(*extras)).go(app)
        waitStarted(cls)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Reads the QR code shown in [iv] as a phone camera would, at 4 times its size within a white margin. */
    private fun decodeQr(iv: ImageView): String {
        val bm = (iv.drawable as BitmapDrawable).bitmap
        // With a 200 px bitmap, side = 200 * 4 + 2 * 40 = 880.
        val w = bm.width; val h = bm.height; val k = 4; val m = 40; val side = w * k + 2 * m
        val px = IntArray(w * h).also { bm.getPixels(it, 0, w, 0, 0, w, h) }
        // Output pixel (x, y) in margin coordinates copies source pixel (x / 4, y / 4), so each
        // source pixel becomes a 4 by 4 block; e.g. x = 45, y = 7 reads px[1 * w + 11].
        val big = IntArray(side * side) { i -> val x = i % side - m; val y = i / side - m
            // -1 is 0xFFFFFFFF, opaque white, which forms the quiet zone the reader needs around
            // the code.
            if (x < 0 || y < 0 || x >= w * k || y >= h * k) -1 else px[(y / k) * w + x / k] }
        // decode throws if no QR code is found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(side, side, big)))).text
    }

    /**
     * The media key as app/get/secretkey leaves it, and the
     * S3 endpoint pointed at the stand-in with the AWS SDK's own regions override file (an IP host keeps path-style).
     */
    private fun s3AtStandIn() {
        // Both values are taken from the cloud, so media the app encrypts or decrypts uses the
        // keys the cloud holds.
        Config.aesKey.setValue(cloud.aesKey)
        Config.aesIV.setValue(cloud.aesIv)
        cloud.pointS3ClientHere()
    }

    /** The phone's media store (absent under Robolectric): each inserted item is a file of its own. */
    class MediaStoreStandIn : ContentProvider() {
        /**
         * createTempFile reserves a unique name, then the file is swapped for a directory of that
         * name, so each provider instance has its own folder.
         */
        private val dir by lazy { File.createTempFile("media", "").also { it.delete(); it.mkdirs() } }
        private var next = 0
        private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)
        override fun onCreate() = true
        /**
         * Each insert returns the base uri plus a counter, 1, 2 and so on, which also names the
         * backing file.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "${++next}").also { u ->
            // Streams as the resolver opens them, into the files the query names.
            val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            resolver.registerOutputStreamSupplier(u) { FileOutputStream(file(u)) }
            resolver.registerInputStreamSupplier(u) { FileInputStream(file(u)) }
        }
        /**
         * Every uri reports JPEG, whatever was inserted.
         */
        override fun getType(uri: Uri) = "image/jpeg"
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(file(uri).absolutePath)) }
        /**
         * Updates and deletes report no rows changed and leave the files in place.
         */
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    }

    // ---- share my camera ----------------------------------------------------------------------

    @Test
    fun shareMyCamera_inviteCodeAndEmail_autoShare_limit_review_remove() {
        val owner = email("owner"); val invitee = email("invitee"); val a = email("guesta"); val b = email("guestb")
        // Registered before any save, so the app's writes to the media store reach the provider
        // above.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        s3AtStandIn()
        // The owner is left out; ownerCamera's signIn is relied on for that account.
        listOf(invitee, a, b).forEach { cloud.addAccount(it, RSAUtil.encode("secret12")) }
        val (did, camera) = ownerCamera(owner)
        var screen = open("nidcam/share", ShareInviteActivity::class.java, "cameraItem" to camera)
        // The text shows a limit of 1 while the owner is on the default plan.
        assertTrue(waitFor { screen.v<TextView>("tv_invite_num").text.toString() == "You can share this camera with up to 1 users." })
        assertEquals(View.VISIBLE, screen.v<View>("fl_no_users").visibility)

        // Invite: the QR carries the share address; a wrong email is refused, a right one is sent with the code image.
        screen.tap("btn_invite")
        val invite = dialog()
        val scanned = decodeQr(invite.v("iv_qrcode"))
        assertTrue(scanned.contains("codeInfo="))
        // Only the part after "codeInfo=" is registered, so scanning the full address resolves to
        // this camera.
        cloud.registerShareCode(scanned.substringAfter("codeInfo="), did)
        invite.v<EditText>("et_email").setText("invitee@")
        invite.v<View>("btn_send").performClick()
        // An address with nothing after the "@" leaves the dialog open with its error row shown.
        assertEquals(View.VISIBLE, invite.v<View>("sl_error").visibility)
        Thread.sleep(1001)
        invite.v<EditText>("et_email").setText(invitee)
        invite.v<View>("btn_send").performClick()
        waitFor { lastToast() == screen.getString(CR.string.send_succed) }
        assertEquals(screen.getString(CR.string.send_succed), lastToast())
        // The invitee gets a waiting share (0) and the code image is uploaded under the owner's
        // uuid and the camera's imei.
        assertEquals(0, cloud.sharesOf(did)[invitee])
        assertNotNull(cloud.storedObject("hibird/share/${UserData.value.uuid}/${camera.imei}.jpg"))
        // Auto-share on: a scanned request joins at once.
        invite.v<View>("switcher").performClick()
        idle(1500)
        invite.v<View>("btn_close").performClick()
        assertEquals(camera.deviceName, apply(a, scanned))
        // With auto-share on, the guest joins at once (1) with no review.
        assertEquals(1, cloud.sharesOf(did)[a])

        // The owner sees the guest; the free plan's limit (1) blocks a new invite; the guest is removed after a confirmation.
        signIn(owner); refreshPlan()
        screen = open("nidcam/share", ShareInviteActivity::class.java, "cameraItem" to camera)
        val list = screen.v<RecyclerView>("list")
        assertTrue(waitFor { list.count() == 1 && screen.v<TextView>("tv_invite_num").text.toString() == "Shared users (1/1)" })
        screen.tap("btn_invite")
        // One guest already fills the limit of 1, so the invite button opens the limit notice
        // instead of the invite dialog.
        assertEquals(screen.getString(CR.string.share_reach_limit), dialog().findViewById<TextView>(CR.id.tv_content)!!.text.toString())
        dialog().dismiss()
        list.rows()[0].v<View>("btn_remove").performClick()
        // btn_ignore in the confirmation dialog removes the guest; the cloud then holds state 3
        // for them.
        dialog().v<View>("btn_ignore").performClick()
        assertTrue(waitFor { list.count() == 0 && screen.v<View>("fl_no_users").visibility == View.VISIBLE })
        assertEquals(3, cloud.sharesOf(did)[a])

        // Auto-share off again, then a request waits: badge, reviewed in the requests sheet, accepted.
        screen.tap("btn_invite")
        // A second click on the switcher turns auto-share off again.
        dialog().v<View>("switcher").performClick(); idle(1500); dialog().dismiss()
        apply(b, scanned)
        // With auto-share off, guest b's request waits at 0 until reviewed.
        assertEquals(0, cloud.sharesOf(did)[b])
        signIn(owner); refreshPlan()
        screen = open("nidcam/share", ShareInviteActivity::class.java, "cameraItem" to camera)
        assertTrue(waitFor { screen.v<View>("ll_new_request").visibility == View.VISIBLE })
        screen.tap("btn_view")
        val requests = dialog()
        val rl = requests.v<RecyclerView>("list")
        assertTrue(waitFor { rl.count() == 1 })
        rl.rows()[0].v<View>("btn_accept").performClick()
        // Accepting from the sheet both clears the badge and adds the guest to the main list.
        assertTrue(waitFor { screen.v<View>("ll_new_request").visibility == View.GONE && screen.v<RecyclerView>("list").count() == 1 })
        assertEquals(1, cloud.sharesOf(did)[b])
    }

    // ---- approvals and guests list ------------------------------------------------------------

    @Test
    fun approvalsList_acceptRejectWithConfirmAcceptAll_thenGuests() {
        val owner = email("owner"); val gs = List(3) { email("guest$it") }
        val (did, camera) = ownerCamera(owner)
        // rewardPlan runs before any request, so the accepts below are checked under that plan.
        cloud.rewardPlan(owner, 1)
        val code = shareCode(did, camera)
        gs.forEach { apply(it, code) }
        signIn(owner); refreshPlan()
        // Type 1 opens the screen on its approvals list, with the accept-all bar shown.
        val screen = open("share/list", ShareListActivity::class.java, "camera" to camera, "type" to 1)
        val list = screen.v<RecyclerView>("list_approval")
        assertTrue(waitFor { list.count() == 3 && screen.v<View>("fl_accept").visibility == View.VISIBLE })
        // Newest first: the rows are gs[2], gs[1], gs[0]. Accept gs[2].
        list.rows()[0].v<View>("btn_accept").performClick()
        assertTrue(waitFor { list.count() == 2 })
        assertEquals(1, cloud.sharesOf(did)[gs[2]])
        // Reject gs[1]: cancelled first (nothing changes), then confirmed.
        list.rows()[0].v<View>("btn_reject").performClick()
        dialog().findViewById<View>(CR.id.btn_cancel)!!.performClick()
        idle(1500)
        // Cancelling the reject dialog leaves gs[1] waiting at 0.
        assertEquals(0, cloud.sharesOf(did)[gs[1]])
        Thread.sleep(1001)
        list.rows()[0].v<View>("btn_reject").performClick()
        dialog().findViewById<View>(CR.id.btn_confirm)!!.performClick()
        assertTrue(waitFor { list.count() == 1 })
        // A confirmed reject moves gs[1] to 2 and drops the row.
        assertEquals(2, cloud.sharesOf(did)[gs[1]])
        // Accept all takes the rest.
        screen.v<View>("fl_accept").v<View>("btn_accept").performClick()
        dialog().findViewById<View>(CR.id.btn_confirm)!!.performClick()
        // Once the last request goes, the list shows its error view; gs[0] is now joined.
        assertTrue(waitFor { list.count() == 0 && screen.v<View>("tv_error").visibility == View.VISIBLE })
        assertEquals(1, cloud.sharesOf(did)[gs[0]])
        // Guests tab: the two who joined.
        screen.tap("fl_users")
        // Only gs[2] and gs[0] joined; the rejected gs[1] is not listed.
        assertTrue(waitFor { screen.v<RecyclerView>("list_users").count() == 2 })
    }

    // ---- my join-request history --------------------------------------------------------------

    @Test
    fun joinHistoryShowsPendingApprovedRejected() {
        val owner = email("owner"); val guest = email("guest")
        // All three cameras belong to one owner; each ownerCamera call signs the owner in again.
        val cams = List(3) { ownerCamera(owner, "Cam$it") }
        val codes = cams.map { (did, c) -> shareCode(did, c) }
        codes.forEach { apply(guest, it) }
        signIn(owner)
        // Each camera has exactly one request, so single picks this guest's share id.
        val ids = cams.map { (did, _) -> api.getApplyList("$did").execute().body()!!.data.records.single().shareId }
        // Review value 1 accepts Cam1's request and 2 below rejects Cam2's; Cam0's stays
        // unreviewed.
        api.reviewApply("${ids[1]}", "1").execute()
        api.reviewApply("${ids[2]}", "2").execute()
        signIn(guest)
        val screen = open("share/history/list", ShareHistoryListActivity::class.java)
        val list = screen.v<RecyclerView>("list_users")
        assertTrue(waitFor { list.count() == 3 })
        val texts = list.rows().map { it.v<TextView>("tv_desc").text.toString() }
        // Newest first: Cam2 rejected, Cam1 approved, Cam0 pending.
        assertEquals(listOf(CR.string.apprpval_rejected, CR.string.approval_approved, CR.string.approval_approving).map { screen.getString(it) }, texts)
    }

    // ---- leave a shared camera ----------------------------------------------------------------

    @Test
    fun leaveSharedCamera_afterConfirmation() {
        val owner = email("owner"); val guest = email("guest")
        val (did, camera) = ownerCamera(owner, "Pond")
        val code = shareCode(did, camera)
        apply(guest, code)
        signIn(owner)
        // Accepts the guest's only request, so the guest holds state 1 before leaving.
        api.reviewApply("${api.getApplyList("$did").execute().body()!!.data.records.single().shareId}", "1").execute()
        signIn(guest)
        val joined = api.getJoinDevList(2).execute().body()!!.data.single()
        // No shareId: nothing to leave, the screen closes.
        assertTrue(open("share/setting", ShareSettingActivity::class.java, "deviceName" to "Pond").isFinishing)
        val screen = open("share/setting", ShareSettingActivity::class.java, "deviceName" to joined.deviceName, "shareId" to joined.shareId)
        screen.tap("btn_quit")
        // The leave confirmation names the camera.
        assertTrue(dialog().findViewById<TextView>(CR.id.tv_content)!!.text.contains("Pond"))
        dialog().findViewById<View>(CR.id.btn_cancel)!!.performClick()
        idle(1500)
        // Cancelling keeps the screen open and the guest's share unchanged at 1.
        assertFalse(screen.isFinishing)
        assertEquals(1, cloud.sharesOf(did)[guest])
        screen.tap("btn_quit")
        dialog().findViewById<View>(CR.id.btn_confirm)!!.performClick()
        assertTrue(waitFor { screen.isFinishing })
        // Confirming records 4 for the guest, closes the screen and empties their joined list.
        assertEquals(4, cloud.sharesOf(did)[guest])
        assertTrue(api.getJoinDevList(2).execute().body()!!.data.isEmpty())
    }

    // ---- share a Dr.Bird chat -----------------------------------------------------------------

    @Test
    fun drBirdChatSharedAsImageOrSaved() {
        // Saving the chat image writes through the media store, so the provider is registered
        // before the screen opens.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        signIn(email("chat"))
        // The count is read before the share so the test can expect exactly one more afterwards.
        val before = api.getChatBird().execute().body()!!.data.shareCount
        val chat = arrayListOf(
            BirdMessage(true, "", listOf(MessageElem("text", "What bird is red?"))),
            BirdMessage(false, "A cardinal.", emptyList())
        )
        val screen = open("nidcam/drbird/share", DrBirdShareActivity::class.java, "chat_list" to chat)
        assertEquals(2, screen.v<RecyclerView>("list_chat").count())
        screen.tap("ll_save")
        assertEquals(screen.getString(CR.string.save_success), lastToast())
        // The save toast appears first; this later toast follows the cloud's share call, which
        // raises the count by one.
        assertTrue(waitFor { lastToast() == screen.getString(CR.string.hibird_drbird_share_succ) })
        assertEquals(before + 1, api.getChatBird().execute().body()!!.data.shareCount)
        screen.tap("ll_share")
        // Sharing hands the image to a system chooser, whose wrapped intent carries the image
        // type.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/*", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.type)
    }

    // ---- rules: share limit by plan, request states --------------------------------------------------

    @Test
    fun shareLimitFollowsPlan_andRequestsMoveThroughStates() {
        val owner = email("owner"); val g1 = email("g1"); val g2 = email("g2")
        val (did, camera) = ownerCamera(owner)
        // Read from the plan that refreshPlan fetched; the default plan allows one guest.
        assertEquals(1, UserData.subscribeInfo.value!!.defaultInfo.shareNumber)
        cloud.rewardPlan(owner, 2)
        refreshPlan()
        // After rewardPlan(owner, 2) and a fresh fetch, the same field reads 5, and the screen
        // text follows it.
        assertEquals(5, UserData.subscribeInfo.value!!.defaultInfo.shareNumber)
        val screen = open("nidcam/share", ShareInviteActivity::class.java, "cameraItem" to camera)
        assertTrue(waitFor { screen.v<TextView>("tv_invite_num").text.toString() == "You can share this camera with up to 5 users." })
        // A request is pending (0), then joined (1); applying again is refused; a second is rejected (2).
        val code = shareCode(did, camera)
        apply(g1, code); apply(g2, code)
        assertEquals(mapOf(g1 to 0, g2 to 0), cloud.sharesOf(did))
        // g2 is still signed in, so a second scan of the same code is refused with this message.
        assertEquals("You already share this camera.", api.scanShareCode(code).execute().body()!!.msg)
        signIn(owner)
        val recs = api.getApplyList("$did").execute().body()!!.data.records
        // The list comes newest first, so with two records the last is g1 and the other is g2: g2
        // is accepted (1) and g1 rejected (2), as the next assertion shows.
        api.reviewApply("${recs.first { it.shareId != recs.last().shareId }.shareId}", "1").execute()
        api.reviewApply("${recs.last().shareId}", "2").execute()
        assertEquals(mapOf(g2 to 1, g1 to 2), cloud.sharesOf(did))
        // Back on the free plan (limit 1) a second guest cannot be accepted.
        cloud.rewardPlan(owner, 2, 0)
        val g3 = email("g3")
        apply(g3, code)
        signIn(owner)
        val id = api.getApplyList("$did").execute().body()!!.data.records.single().shareId
        // g2 already fills the limit of 1 again, so accepting g3 returns this message and g3 stays
        // at 0.
        assertEquals("The camera has reached its share limit.", api.reviewApply("$id", "1").execute().body()!!.msg)
        assertEquals(0, cloud.sharesOf(did)[g3])
    }
}
