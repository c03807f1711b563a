/*
 * Drives the album screens end to end as a signed-in user, checking each result against the
 * cloud's capture records, the phone's Realm rows or the content resolver's inserts. `owner` seeds
 * every test: it signs in a fresh account, binds two cameras, uploads four captures over three
 * days and waits for the plan to load. Each test then builds activities with Robolectric, or hosts
 * a Koin-registered fragment in a blank activity, and taps views found by resource name. The
 * helpers `tapItem`, `swipe` and `clickDialogButton` lay out and idle the main looper around each
 * touch. `UserData.subscribeInfo`, `ImageData`, `Config`'s AES values and the default Realm live
 * beyond any one screen, so tests clear or restore them where the next step depends on them.
 */
package com.jalvotec.camera.modules.album

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvotec.camera.AppTest
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.ui.GalleryInfoListActivity
import com.jalvotec.camera.modules.album.util.CaptureUtil
import com.jalvotec.commonsdk.UserData
import ezy.arch.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import com.jalvotec.camera.modules.album.util.fileDownLoadManager
import com.jalvotec.camera.modules.album.ui.dialog.GetOriginalFileDialog
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import com.p2p.SFP2PSDK
import com.p2p.pppp_api.P2PCameraStandIn
import com.jalvotec.camera.modules.album.ui.PictureViewActivity
import com.jalvotec.camera.modules.album.ui.SFMediaActivity
import com.jalvotec.camera.modules.album.data.PictureInfo
import com.jalvotec.commonsdk.data.RecordedData
import com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayer
import org.robolectric.shadows.ShadowMediaPlayer
import android.view.ViewGroup
import android.widget.EditText
import com.jalvotec.camera.modules.album.ui.PictureSpeciesInfoActivity
import com.jalvotec.camera.modules.album.ui.NidcamPictureSpeciesActivity
import com.jalvotec.camera.modules.album.ui.AiReportActivity
import com.jalvotec.commonsdk.Config
import androidx.viewpager.widget.ViewPager
import com.jalvotec.commonres.dialog.ShareImageDialog
import com.jalvotec.camera.modules.album.ui.AiAlbumActivity
import com.jalvotec.camera.modules.album.ui.AiAlbumCaptureActivity
import com.jalvotec.camera.modules.album.data.AiAlbumData
import com.jalvotec.camera.modules.album.ui.FavoriteGalleryActivity
import com.jalvotec.camera.modules.album.ui.NidcamShareCaptureActivity
import android.app.Activity
import ezy.ui.recycleview.adapter.MultiTypeAdapter
import org.robolectric.shadows.ShadowDialog
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.view.MotionEvent
import io.realm.Realm
import com.jalvotec.commonsdk.data.LocalGalleryInfo
import com.jalvotec.commonres.customview.StackLayout
import com.jalvotec.camera.modules.album.data.GalleryTypeData
import com.jalvotec.camera.modules.album.ui.HighLightFragment
import com.jalvotec.camera.modules.album.ui.NidcamCaptureActivity
import com.jalvotec.camera.modules.album.ui.NidcamPictureInfoActivity
import com.jalvotec.camera.modules.album.util.ImageData
import com.jalvotec.camera.modules.camera.dialog.FliupSubscribeDialog
import ezy.ui.recycleview.adapter.SingleTypeAdapter

/** Album jobs, run as a user against the cloud, P2P and Realm stand-ins, and the rules they rest on. */
class AlbumJobsTest : AppTest() {

    private val day = 24L * 3600 * 1000

    /** Noon of the day [daysAgo] before today, local time. */
    private fun noon(daysAgo: Int) = java.util.Calendar.getInstance().apply {
        // The day is moved first and the clock fields are set after it, so the result is
        // 12:00:00.000 however late the test runs: noon(0) is today's midday and noon(2) is midday
        // two days back.
        add(java.util.Calendar.DAY_OF_YEAR, -daysAgo); set(java.util.Calendar.HOUR_OF_DAY, 12)
        set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** A signed-in user with two cameras; photos and videos over three days. Returns email, the capture ids (d, c, b, a: the reverse of upload order) and the cameras. */
    private fun owner(tag: String, uploads: Boolean = true): Triple<String, List<Int>, List<Int>> {
        // The nanoTime suffix makes each call's address different, so tests in one JVM never reuse
        // an account left behind by an earlier one.
        val email = "album-$tag-${System.nanoTime()}@mail.example"
        signIn(email)
        // Each camera gets its own serial and is bound to the new account as "Feeder 1" or "Feeder
        // 2"; `also` keeps the registered id as the list element.
        val dids = (1..2).map { cloud.registerDevice("ALB-$tag-$it-${System.nanoTime()}").also { d -> cloud.bindDevice(d, email, "Feeder $it") } }
        // Upload order is a, b, c, d, and reversing it gives ids = [d, c, b, a]. So camera dids[0]
        // holds a (ids[3], two days ago) and c (ids[1], yesterday noon), while dids[1] holds b
        // (ids[2], yesterday one minute after c, passed 2 and given video bytes) and d (ids[0],
        // today, with an original). When uploads is false, the list is empty.
        val ids = if (!uploads) emptyList() else listOf(
            cloud.cameraUploaded(dids[0], "photo-a".toByteArray(), 0, noon(2), mapOf("Robin" to 0.9)),
            cloud.cameraUploaded(dids[1], "thumb-b".toByteArray(), 2, noon(1) + 60_000, hdBytes = "video-b".toByteArray()),
            cloud.cameraUploaded(dids[0], "photo-c".toByteArray(), 0, noon(1), mapOf("Robin" to 0.8)),
            cloud.cameraUploaded(dids[1], "photo-d".toByteArray(), 0, noon(0), mapOf("Blue tit" to 0.7), hdBytes = "hd-d".toByteArray()),
        ).reversed()
        // Clearing the plan first means the wait below can only end on the answer the routes fetch
        // now, not on a value an earlier test left.
        UserData.subscribeInfo.value = null
        // Both routes are fired before waiting; only the plan is awaited, and the device list is
        // assumed to land with it.
        Router.of("get/subscribe/info").go(app)
        Router.of("get/global/device").go(app)
        assertTrue(waitFor { UserData.subscribeInfo.value != null })
        return Triple(email, ids, dids)
    }

    /**
     * Taps row [i] of a list, or its child view named [child], after giving the list a real size.
     * A Robolectric view has no size until measured, and without layout
     * `findViewHolderForAdapterPosition` returns null. The first idle lets pending adapter updates
     * land, and the last one runs whatever the click posted.
     */
    private fun RecyclerView.tapItem(i: Int, child: String? = null, toEnd: Boolean = false) {
        idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // This scroll offset is far past any list here, so the last rows get bound and the list's
        // scroll listeners see the bottom.
        if (toEnd) scrollBy(0, 10_000_000) // a fling to the end of the list
        val item = findViewHolderForAdapterPosition(i)!!.itemView
        (if (child == null) item else item.findViewById<View>(resources.getIdentifier(child, "id", context.packageName))!!).performClick()
        idle()
    }

    // ---- gallery tab -------------------------------------------------------------------------

    @Test
    fun galleryTabCoversAlbumsAndPlanGate() {
        // The default four captures are enough here: two days of cloud albums and two species,
        // Robin and Blue tit.
        val (_, ids) = owner("tab")
        // A snapshot taken in live view, as CameraViewModel.insertGallery leaves it in Realm.
        Realm.getDefaultInstance().executeTransaction {
            // Stored under the current user's uid, so only this test's account sees the row.
            it.insert(LocalGalleryInfo().apply { uid = UserData.value.uid; fileUrl = "/snap/a.jpg"; hdUrl = "/snap/a_cover.jpg"; fileType = 1 })
        }
        val a = host("gallery")
        val list = a.v<RecyclerView>("list")
        // The list is read again on each call because the adapter's items are replaced when the
        // albums load.
        val items = { (list.adapter as SingleTypeAdapter<*, *>).items.map { it as GalleryTypeData } }
        // The first album's cover is the newest cloud capture, d (ids[0]), whose media address
        // carries its id.
        assertTrue(waitFor { items().firstOrNull()?.coverImage?.contains("media/${ids[0]}/") == true })
        // The second album's cover is the live-view snapshot's hdUrl, not its fileUrl.
        assertEquals("/snap/a_cover.jpg", items()[1].coverImage)
        val ai = a.v<RecyclerView>("list_ai_classified")
        // Two AI albums: Robin (a and c) and Blue tit (d).
        assertTrue(waitFor { ai.adapter!!.itemCount == 2 })
        assertEquals(listOf("Blue tit", "Robin"), ImageData.aiAlbumList.map { it.aiName }) // newest first
        // Free plan: an AI album opens the plan offer instead.
        ai.tapItem(0)
        assertTrue(ShadowDialog.getLatestDialog() is FliupSubscribeDialog)
        // The first album, all cloud captures, opens the day and month list.
        list.tapItem(0)
        waitStarted(GalleryInfoListActivity::class.java)
        list.tapItem(1)
        // The second album, the phone's own snapshots, opens the capture grid with album type 2.
        assertEquals(2, waitStarted(NidcamCaptureActivity::class.java).getIntExtra("albumType", 0))
    }

    // ---- highlights tab ----------------------------------------------------------------------

    @Test
    fun highlightsStackFetchesMoreAndOpensDetail() {
        owner("stack")
        val a = host("highlight")
        val f = a.supportFragmentManager.fragments.first() as HighLightFragment
        // Waits for at least four cards, the four captures this owner uploaded.
        assertTrue(waitFor { f.imageDatas.size >= 4 })
        var landed = -1 // every load in flight lands first (a late one would redraw the stack mid-swipe)
        // The loop ends only after the count stays the same across one full two-second pause.
        while (landed != f.imageDatas.size) { landed = f.imageDatas.size; Thread.sleep(2000); idle(500) }
        val stack = a.v<StackLayout>("stack_layout")
        // Swiping `first - 1` cards leaves one card of the first batch, below the two-card
        // threshold.
        val first = f.imageDatas.size
        repeat(first - 1) { swipe(stack) }
        // Fewer than two cards left: another batch is fetched and appended.
        assertTrue(waitFor { f.imageDatas.size > first })
        // The last child of the stack is the one drawn on top, so this clicks the visible card.
        stack.getChildAt(stack.childCount - 1).performClick()
        val i = waitStarted(NidcamPictureInfoActivity::class.java)
        assertTrue(i.getBooleanExtra("isHighLight", false))
        // The remaining card is the last of the first batch, so its position is first - 1.
        assertEquals(first - 1, i.getIntExtra("position", -1))
    }

    /**
     * Drags from 90% to 10% of the width along the view's middle in 150 ms, a right-to-left swipe.
     * All events share one down time, as one gesture must, and idle(600) lets the card's animation
     * finish.
     */
    private fun swipe(v: View) {
        val y = v.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        fun ev(action: Int, x: Float, dt: Long) = MotionEvent.obtain(t, t + dt, action, x, y, 0)
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, v.width * 0.9f, 0))
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, v.width * 0.5f, 50))
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, v.width * 0.1f, 100))
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, v.width * 0.1f, 150))
        idle(600)
    }

    /**
     * Adds the fragment Koin registers under [name] to a blank, already set-up activity. commitNow
     * attaches it before returning, so its views can be looked up at once.
     */
    private fun host(name: String): AppCompatActivity {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, GlobalContext.get().get<Fragment>(named(name))).commitNow()
        return a
    }

    // ---- all cloud captures by day and month ------------------------------------------------

    @Test
    fun galleryByDayAndMonth_selectFavouriteDelete() {
        val (_, ids) = owner("days")
        val a = Robolectric.buildActivity(GalleryInfoListActivity::class.java).setup().get()
        // Free plan: 3 cloud days, so the strip holds 4 days ending today, with the server's counts.
        assertTrue(waitFor { a.dayAdapter.items.size == 4 && a.dayPictureList.size == 1 })
        // Counts run oldest to newest: three days ago 0, two days ago 1 (a), yesterday 2 (b, c),
        // today 1 (d).
        assertEquals(listOf(0, 1, 2, 1), a.dayAdapter.items.map { it.valueObj })
        assertEquals(ids[0].toString(), a.dayPictureList[0].id)
        // Yesterday's two captures.
        a.v<RecyclerView>("list_day").tapItem(2, "ll_root")
        assertTrue(waitFor { a.dayPictureList.size == 2 })
        assertEquals("2 " + a.getString(com.jalvotec.commonres.R.string.nidcam_share_capture), a.v<TextView>("tv_day_captures").text)
        // Storage bar: bytes in KB (used) of the plan's size.
        assertTrue(a.v<TextView>("tv_total").text.endsWith("GB"))
        // Month mode: one header per day, then that day's captures.
        a.tap("btn_type_month")
        assertTrue(waitFor { a.pictureList.size == 4 })
        // Four captures over three days give three String date headers among the rows.
        assertEquals(3, a.adapter.items.count { it is String })
        // Select two in the month grid and favourite them, then delete one.
        a.tap("btn_select")
        val grid = a.v<RecyclerView>("list")
        // Today holds one capture, so rows 0 and 2 are date headers and rows 1 and 3 are captures.
        grid.tapItem(1); grid.tapItem(3)
        assertEquals(2, a.selectedPictureList.size)
        // The ids are kept now because the selection is cleared by the actions that follow.
        val chosen = a.selectedPictureList.map { it.id.toInt() }
        a.tap("btn_favorite")
        assertTrue(waitFor { chosen.all { cloud.capture(it)!!["favorite"] == 1 } })
        a.tap("btn_select")
        grid.tapItem(1)
        // Only row 1 is chosen this time, which the check below expects to be chosen[0].
        a.tap("btn_delete")
        // In this dialog, btn_ignore goes ahead with the delete, as the assertion after it shows.
        clickDialogButton("btn_ignore")
        // Both the server's flag and the screen's own list must change: four captures drop to
        // three.
        assertTrue(waitFor { cloud.capture(chosen[0])!!["deleted"] == true && a.pictureList.size == 3 })
    }

    // ---- one camera's captures, and the local album -------------------------------------------

    @Test
    fun oneCameraCaptures_deleteAndRemovedCamera() {
        val (_, ids, dids) = owner("cam")
        val a = Robolectric.buildActivity(NidcamCaptureActivity::class.java, Intent().putExtra("deviceId", dids[0].toString())).setup().get()
        // Only dids[0]'s two captures, c and a, appear.
        assertTrue(waitFor { a.pics().size == 2 })
        assertEquals(listOf(ids[1], ids[3]).map { it.toString() }, a.pics().map { it.id })
        assertEquals(2, a.rows().count { it is String }) // two days
        a.tap("btn_select")
        // Row 0 is yesterday's header, so row 1 is c, ids[1].
        a.v<RecyclerView>("list").tapItem(1)
        a.tap("btn_delete")
        clickDialogButton("btn_ignore")
        assertTrue(waitFor { cloud.capture(ids[1])!!["deleted"] == true && a.pics().size == 1 })
        // A camera no longer on the account: the server's 20002 closes the screen.
        val other = cloud.registerDevice("ALB-gone-${System.nanoTime()}")
        val b = Robolectric.buildActivity(NidcamCaptureActivity::class.java, Intent().putExtra("deviceId", other.toString())).setup().get()
        assertTrue(waitFor { b.isFinishing })
        assertEquals("The camera has been removed from this account.", lastToast())
        // Before the plan is known, the storage bar stays hidden.
        UserData.subscribeInfo.value = null
        // This screen opens on the same camera with no plan loaded; one capture is left after the
        // delete above.
        val c = Robolectric.buildActivity(NidcamCaptureActivity::class.java, Intent().putExtra("deviceId", dids[0].toString())).setup().get()
        assertTrue(waitFor { c.pics().size == 1 })
        // The extra idle lets any late visibility change land before the bar is checked.
        idle(500)
        assertFalse(c.v<View>("fl_cloud_storage").isShown)
    }

    @Test
    fun localAlbumBrowseDeleteAndCopyToGallery() {
        // Without cloud uploads, the grid holds only the Realm rows added below.
        owner("local", uploads = false)
        val dir = java.io.File(app.filesDir, "snaps").apply { mkdirs() }
        val uid = UserData.value.uid
        // Each file holds a single byte; only its path and name matter here.
        val files = (1..3).map { i -> java.io.File(dir, "snap$i.jpg").apply { writeBytes(byteArrayOf(i.toByte())) } }
        Realm.getDefaultInstance().executeTransaction { r ->
            files.forEachIndexed { i, f ->
                r.insert(LocalGalleryInfo().apply { this.uid = uid; fileUrl = f.path; hdUrl = f.path; fileName = f.name; fileType = 1; createTimeStamp = noon(i) })
            }
        }
        // Album type 2 reads Realm during setup, so the grid is already filled when the next line
        // checks it without waiting.
        val a = Robolectric.buildActivity(NidcamCaptureActivity::class.java, Intent().putExtra("albumType", 2)).setup().get()
        assertEquals(3, a.pics().size)
        // The local album has no favourite action.
        assertEquals(View.GONE, a.v<View>("btn_favorite").visibility)
        a.tap("btn_select")
        a.v<RecyclerView>("list").tapItem(1) // newest: snap3? no, the last inserted comes first
        // The name is read from the selected item rather than assumed, so the check below holds
        // whatever row 1 turns out to be.
        val picked = a.pics().single { it.isSelected }.fileName
        a.tap("btn_download")
        // Saving to the gallery shows up as a content-resolver insert whose `_display_name` is the
        // file's name.
        assertTrue(waitFor { shadowOf(app.contentResolver).insertStatements.any { it.contentValues.getAsString("_display_name") == picked } })
        a.tap("btn_select")
        a.v<RecyclerView>("list").tapItem(1)
        a.tap("btn_delete")
        clickDialogButton("btn_ignore")
        assertTrue(waitFor { a.pics().size == 2 && a.pics().none { it.fileName == picked } })
        // The count is limited to this user's uid, so snapshots other tests left in Realm are not
        // counted.
        val rows = { var n = 0; Realm.getDefaultInstance().executeTransaction { r -> n = r.where(LocalGalleryInfo::class.java).equalTo("uid", uid).findAll().size }; n }
        // Deleting from the grid removes the Realm row too, not just the list entry.
        assertEquals(2, rows())
        // The detail pager of the local album (album type 2) deletes the phone's row.
        android.provider.Settings.System.putInt(app.contentResolver, android.provider.Settings.System.ACCELEROMETER_ROTATION, 1)
        a.v<RecyclerView>("list").tapItem(1)
        // The started intent is turned into a real activity here, carrying the same extras.
        val detail = Robolectric.buildActivity(NidcamPictureInfoActivity::class.java, waitStarted(NidcamPictureInfoActivity::class.java)).setup().get()
        assertEquals(2, detail.intent.getIntExtra("albumType", 0))
        detail.tap("btn_delete")
        clickDialogButton("btn_ignore")
        // The pager's delete reaches both the Realm store and the grid that opened it.
        assertTrue(waitFor { rows() == 1 && a.pics().size == 1 })
    }

    // ---- favourites, and a shared camera's album -------------------------------------------------

    @Test
    fun favouritesAndSharedAlbum() {
        val (email, ids, dids) = owner("share")
        // Favourite two captures of the first camera, as the camera album does.
        val cam = Robolectric.buildActivity(NidcamCaptureActivity::class.java, Intent().putExtra("deviceId", dids[0].toString())).setup().get()
        assertTrue(waitFor { cam.pics().size == 2 })
        cam.tap("btn_select")
        // Rows 1 and 3 are c (ids[1]) and a (ids[3]).
        cam.v<RecyclerView>("list").tapItem(1); cam.v<RecyclerView>("list").tapItem(3)
        cam.tap("btn_favorite")
        // The last one chosen is awaited, on the assumption that both requests land together.
        assertTrue(waitFor { cloud.capture(ids[3])!!["favorite"] == 1 })
        val fav = Robolectric.buildActivity(FavoriteGalleryActivity::class.java).setup().get()
        assertTrue(waitFor { fav.pics().size == 2 })
        // Favourites keep newest-first order: c before a.
        assertEquals(listOf(ids[1], ids[3]).map { it.toString() }, fav.pics().map { it.id })
        // Favourites lay out as the camera grid did, with headers at rows 0 and 2.
        fav.v<RecyclerView>("list").tapItem(3)
        // Position counts captures only, not header rows: row 3 is the second capture, so 1.
        assertEquals(1, waitStarted(NidcamPictureInfoActivity::class.java).getIntExtra("position", -1))

        // A guest of the second camera sees its captures, read-only (album type 4).
        val guest = "album-guest-${System.nanoTime()}@mail.example"
        // Switching the session to the guest makes the share screen load as that account.
        signIn(guest)
        val shareId = cloud.addGuest(dids[1], guest)
        val shared = Robolectric.buildActivity(NidcamShareCaptureActivity::class.java,
            Intent().putExtra("shareId", shareId.toString()).putExtra("nickname", email).putExtra("deviceName", "Feeder 2")).setup().get()
        // The shared camera is dids[1], holding d (ids[0]) and b (ids[2]).
        assertTrue(waitFor { shared.pics().size == 2 })
        assertEquals(listOf(ids[0], ids[2]).map { it.toString() }, shared.pics().map { it.id })
        shared.v<RecyclerView>("list").tapItem(1)
        assertEquals(4, waitStarted(NidcamPictureInfoActivity::class.java).getIntExtra("albumType", 0))
    }

    // ---- AI species albums ---------------------------------------------------------------------

    @Test
    fun aiAlbumsSortAndOneSpecies() {
        val (_, ids) = owner("ai")
        UserData.subscribeInfo.value = UserData.subscribeInfo.value!!.copy(planLevel = 1) // a paid plan (test only)
        val tab = host("gallery")
        assertTrue(waitFor { tab.v<RecyclerView>("list_ai_classified").adapter!!.itemCount == 2 })
        tab.tap("btn_view_all")
        // The started intent is turned into a real activity so its list can be read.
        val a = Robolectric.buildActivity(AiAlbumActivity::class.java, waitStarted(AiAlbumActivity::class.java)).setup().get()
        val names = { (a.v<RecyclerView>("list_ai_classified").adapter as SingleTypeAdapter<*, *>).items.map { (it as AiAlbumData).aiName } }
        // The default order is newest first, and Blue tit's d is newer than any Robin capture.
        assertEquals(listOf("Blue tit", "Robin"), names())
        a.tap("btn_sort")
        val sort = shadowOf(app).latestPopupWindow!!
        // The option named `ll_normal_video` in the sort popup orders by capture count.
        sort.contentView.findViewById<View>(a.resources.getIdentifier("ll_normal_video", "id", a.packageName))!!.performClick()
        idle()
        // Robin has two captures and Blue tit one.
        assertEquals(listOf("Robin", "Blue tit"), names()) // by count
        a.v<RecyclerView>("list_ai_classified").tapItem(0)
        val robin = Robolectric.buildActivity(AiAlbumCaptureActivity::class.java, waitStarted(AiAlbumCaptureActivity::class.java)).setup().get()
        assertTrue(waitFor { robin.pics().size == 2 })
        // The species album holds c and a, newest first, with no header rows counted by pics().
        assertEquals(listOf(ids[1], ids[3]).map { it.toString() }, robin.pics().map { it.id })
        robin.tap("btn_select")
        // Row 1 is c, ids[1].
        robin.v<RecyclerView>("list").tapItem(1)
        robin.tap("btn_favorite")
        assertTrue(waitFor { cloud.capture(ids[1])!!["favorite"] == 1 })
    }

    // ---- detail pager ---------------------------------------------------------------------------

    @Test
    fun detailPagerFavouriteShareInfoSlowMotionDelete() {
        val (_, ids, dids) = owner("pager")
        // b (ids[2]) is the video, now flagged as slow motion.
        cloud.slowMotion(ids[2])
        // A phone always holds the auto-rotate setting the screen reads on resume; Robolectric's does not until set.
        android.provider.Settings.System.putInt(app.contentResolver, android.provider.Settings.System.ACCELEROMETER_ROTATION, 1)
        // dids[1]'s rows are [today header, d, yesterday header, b], so row 1 opens d (ids[0]).
        val cam = Robolectric.buildActivity(NidcamCaptureActivity::class.java, Intent().putExtra("deviceId", dids[1].toString())).setup().get()
        assertTrue(waitFor { cam.pics().size == 2 })
        cam.v<RecyclerView>("list").tapItem(1)
        val a = Robolectric.buildActivity(NidcamPictureInfoActivity::class.java, waitStarted(NidcamPictureInfoActivity::class.java)).setup().get()
        a.tap("btn_favorite")
        // The button's selected state is awaited along with the server's flag, so the second tap
        // toggles off.
        assertTrue(waitFor { cloud.capture(ids[0])!!["favorite"] == 1 && a.v<View>("btn_favorite").isSelected })
        a.tap("btn_favorite")
        assertTrue(waitFor { cloud.capture(ids[0])!!["favorite"] == 0 })
        a.tap("btn_share")
        assertTrue(waitFor { ShadowDialog.getLatestDialog() is ShareImageDialog })
        // Dismissing the share dialog keeps it out of the showing dialogs that clickDialogButton
        // searches later.
        ShadowDialog.getLatestDialog().dismiss()
        a.tap("btn_info")
        assertEquals(View.VISIBLE, a.v<View>("ll_info").visibility)
        a.tap("btn_info")
        // Swipe to the slow-motion video and play it slowed.
        a.v<ViewPager>("view_pager").currentItem = 1
        idle()
        assertEquals(View.VISIBLE, a.v<View>("ll_video_slow_motion").visibility)
        a.tap("ll_video_slow_motion")
        // `ll_slow_video` is the popup's slow-play choice; the label below confirms it took
        // effect.
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(a.resources.getIdentifier("ll_slow_video", "id", a.packageName))!!.performClick()
        idle()
        assertEquals(a.getString(com.jalvotec.commonres.R.string.video_play_sm), a.v<TextView>("tv_video_slow_motion").text)
        a.tap("btn_delete")
        clickDialogButton("btn_ignore")
        // The pager shrinks from two pages to one when b is deleted.
        assertTrue(waitFor { cloud.capture(ids[2])!!["deleted"] == true && a.v<ViewPager>("view_pager").adapter!!.count == 1 })
    }

    // ---- save cloud files to the phone gallery -------------------------------------------------------

    @Test
    fun downloadDecryptsAddressesAndSavesToGallery() {
        val (_, ids, dids) = owner("save")
        // The app fetches the media key: from then on addresses arrive AES-encrypted.
        Config.aesKey.setValue(""); Config.aesIV.setValue("")
        Router.of("app/get/secretkey").go(app)
        assertTrue(waitFor { Config.aesKey.value == cloud.aesKey && Config.aesIV.value == cloud.aesIv })
        // The finally block blanks the key again, so later tests in this JVM get plain addresses.
        try {
        val cam = Robolectric.buildActivity(NidcamCaptureActivity::class.java, Intent().putExtra("deviceId", dids[1].toString())).setup().get()
        assertTrue(waitFor { cam.pics().size == 2 })
        // Held addresses are encrypted, not plain links, so downloading has to decrypt them first.
        assertTrue(cam.pics().none { it.fileUrl.contains("http") })
        cam.tap("btn_select")
        // Rows 1 and 3 of dids[1]'s grid are d (ids[0]) and b (ids[2]).
        cam.v<RecyclerView>("list").tapItem(1); cam.v<RecyclerView>("list").tapItem(3)
        cam.tap("btn_download")
        val photo = cloud.capture(ids[0])!!; val video = cloud.capture(ids[2])!!
        // The photo's original, the video's thumbnail and the video itself.
        assertTrue(waitFor { downloaded(video["hdName"]).length() == 7L && lastToast() == app.getString(com.jalvotec.commonres.R.string.download_succed) })
        // A photo with an original downloads its hd file: "hd-d".
        assertEquals("hd-d", downloaded(photo["hdName"]).readText())
        assertEquals("thumb-b", downloaded(video["fileName"]).readText())
        assertEquals("video-b", downloaded(video["hdName"]).readText())
        val published = shadowOf(app.contentResolver).insertStatements.map { it.contentValues.getAsString("_display_name") }
        // Both the photo's original and the video are published to the gallery under their cloud
        // names.
        assertTrue(published.containsAll(listOf(photo["hdName"], video["hdName"])))
        } finally { Config.aesKey.setValue(""); Config.aesIV.setValue("") }
    }

    // ---- AI results ------------------------------------------------------------------------------

    @Test
    fun aiResultsRevealEditDeleteRecogniseConfirmReport() {
        val (_, ids, dids) = owner("species")
        android.provider.Settings.System.putInt(app.contentResolver, android.provider.Settings.System.ACCELEROMETER_ROTATION, 1)
        val cam = Robolectric.buildActivity(NidcamCaptureActivity::class.java, Intent().putExtra("deviceId", dids[0].toString())).setup().get()
        assertTrue(waitFor { cam.pics().size == 2 })
        // Row 1 of dids[0]'s grid is c, ids[1].
        cam.v<RecyclerView>("list").tapItem(1) // c: Robin
        val pager = Robolectric.buildActivity(NidcamPictureInfoActivity::class.java, waitStarted(NidcamPictureInfoActivity::class.java)).setup().get()
        // Free plan: the name is under a feather; revealing it spends one AI view.
        assertEquals(View.VISIBLE, pager.v<View>("iv_feather").visibility)
        pager.tap("ll_species_info")
        // The reveal asks first; btn_confirm accepts spending the view.
        clickDialogButton("btn_confirm")
        assertTrue(waitFor { pager.v<View>("iv_feather").visibility == View.GONE })
        // Once revealed, the same tap opens the species details instead.
        pager.tap("ll_species_info")
        val info = Robolectric.buildActivity(PictureSpeciesInfoActivity::class.java, waitStarted(PictureSpeciesInfoActivity::class.java)).setup().get()
        val rows = info.v<RecyclerView>("list_ai")
        // The list is laid out again on each read because edits rebind row 0.
        val row = { rows.measure(0, 0); rows.layout(0, 0, 1080, 2000); rows.findViewHolderForAdapterPosition(0)!!.itemView }
        // Reads c's species names straight from the server's record.
        val aiName = { (cloud.capture(ids[1])!!["speciesAiResult"] as List<*>).map { (it as Map<*, *>)["aiName"] } }
        // c was uploaded as Robin with 0.8, shown as a whole percent.
        assertEquals("Robin(80%)", row().v<TextView>("tv_species").text)
        // Each tap on the row comes more than a second after the previous one.
        fun tapRow(id: String) { Thread.sleep(1100); row().v<View>(id).performClick(); idle() }
        tapRow("btn_edit")
        row().v<EditText>("et_specie").setText("European robin")
        tapRow("btn_save")
        assertTrue(waitFor { aiName() == listOf("European robin") })
        tapRow("btn_edit"); tapRow("btn_species_delete")
        clickDialogButton("btn_confirm")
        assertTrue(waitFor { aiName().isEmpty() && rows.adapter!!.itemCount == 0 })
        info.tap("btn_recognized_ai")
        // Recognition runs again on the server and brings back the original Robin result.
        assertTrue(waitFor { aiName() == listOf("Robin") && rows.adapter!!.itemCount == 1 })

        // Confirm or rename (nidcam/picture/species): "yes" is kept as feedback 1.
        val picture = pager.v<ViewPager>("view_pager").let { ImageData.pictureList[it.currentItem] }
        Router.of("nidcam/picture/species").extras(android.os.Bundle().apply { putSerializable("image", picture) }).go(app)
        val confirm = Robolectric.buildActivity(NidcamPictureSpeciesActivity::class.java, waitStarted(NidcamPictureSpeciesActivity::class.java)).setup().get()
        confirm.tap("sl_specie_yes")
        // The confirmation is stored on the first species result of c.
        assertTrue(waitFor { ((cloud.capture(ids[1])!!["speciesAiResult"] as List<*>)[0] as Map<*, *>)["feedback"] == 1 })

        // Report a wrong result: "other" needs words before it can be sent.
        Router.of("nidcam/ai/report").extras(android.os.Bundle().apply { putSerializable("image", picture) }).go(app)
        val report = Robolectric.buildActivity(AiReportActivity::class.java, waitStarted(AiReportActivity::class.java)).setup().get()
        val types = report.v<ViewGroup>("flex_type")
        (0 until types.childCount).map { types.getChildAt(it) }.first { it.tag == 1 }.performClick()
        assertTrue(!report.v<View>("btn_ok").isEnabled)
        report.v<EditText>("et_content").setText("Two birds, only one named")
        report.tap("btn_ok")
        // The report body names the capture as imgId, c's id.
        assertTrue(waitFor { cloud.aiReports().any { it.contains("\"imgId\":${ids[1]}") } })
        // A sent report closes the screen.
        assertTrue(waitFor { report.isFinishing })
    }

    // ---- full-screen photo and video, a recorded clip ---------------------------------------------

    @Test
    fun fullScreenPhotoSaves_videoPlays_recordedClipStored() {
        val (_, ids, dids) = owner("view")
        android.provider.Settings.System.putInt(app.contentResolver, android.provider.Settings.System.ACCELEROMETER_ROTATION, 1)
        val cam = Robolectric.buildActivity(NidcamCaptureActivity::class.java, Intent().putExtra("deviceId", dids[1].toString())).setup().get()
        assertTrue(waitFor { cam.pics().size == 2 })
        cam.v<RecyclerView>("list").tapItem(1) // d: a photo with its original
        val pager = Robolectric.buildActivity(NidcamPictureInfoActivity::class.java, waitStarted(NidcamPictureInfoActivity::class.java)).setup().get()
        idle()
        val pages = pager.v<ViewGroup>("view_pager")
        (0 until pages.childCount).map { pages.getChildAt(it).v<View>("big_img") }.first { it.visibility == View.VISIBLE }.performClick()
        val photo = Robolectric.buildActivity(PictureViewActivity::class.java, waitStarted(PictureViewActivity::class.java)).setup().get()
        // A long press shows the save bar.
        photo.v<View>("photo_view").performLongClick()
        assertEquals(View.VISIBLE, photo.v<View>("ll_save_photo").visibility)
        photo.tap("btn_save")
        val saved = downloaded(cloud.capture(ids[0])!!["hdName"])
        // Length 4 is "hd-d": the full-screen photo saves the original, not the preview.
        assertTrue(waitFor { saved.exists() && saved.length() == 4L && lastToast() == app.getString(com.jalvotec.commonres.R.string.download_succed) })
        assertEquals("hd-d", saved.readText())

        // The video route plays the clip's address.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // The address points at b's hd media on the cloud's base address.
        Router.of("jalvotec/video").extras(android.os.Bundle().apply { putString("videoUrl", cloud.url + "media/${ids[2]}/hd/x.mp4") }).go(app)
        val video = Robolectric.buildActivity(SFMediaActivity::class.java, waitStarted(SFMediaActivity::class.java)).setup().get()
        idle(500)
        assertTrue(video.v<JalvotecVideoPlayer>("nice_video_player").isPlaying)

        // recorded/update keeps a recorded clip in the phone's store (typeId 1).
        val clip = RecordedData().apply { id = "rec-${System.nanoTime()}"; did = dids[0].toString(); fileUrl = "/rec/a.jpg"; videoUrl = "/rec/a.mp4"; fileType = 2 }
        Router.of("recorded/update").extras(android.os.Bundle().apply { putSerializable("record", clip) }).go(app)
        Realm.getDefaultInstance().executeTransaction { r ->
            val row = r.where(PictureInfo::class.java).equalTo("id", clip.id).findFirst()!!
            // The row is a PictureInfo with typeId "1" and hdUrl set to the video address. Its uid
            // comes from UserData's uuid, not its uid.
            assertEquals(listOf("1", "/rec/a.mp4", UserData.value.uuid), listOf(row.typeId, row.hdUrl, row.uid))
        }
    }

    // ---- the original file from the camera over P2P -----------------------------------------------

    @Test
    fun originalFileOverP2p_andUpgradeHintOnOldFirmware() {
        val (_, _, dids) = owner("orig")
        android.provider.Settings.System.putInt(app.contentResolver, android.provider.Settings.System.ACCELEROMETER_ROTATION, 1)
        // Capture type 19; a unique upload now makes it the newest in dids[0]'s grid.
        val id = cloud.cameraUploaded(dids[0], "photo-16m".toByteArray(), 19, System.currentTimeMillis()) // a 16M photo
        val name = cloud.capture(id)!!["fileName"] as String
        // 300 × 1024 = 307,200 bytes, which is 45,056 bytes past 256 KB. The 251-byte repeat does
        // not line up with the read size, so a chunk out of place would change the bytes.
        val original = ByteArray(300 * 1024) { (it % 251).toByte() } // more than one 256 KB read
        // The P2P id is "SY" plus the device id padded to seven digits: device 42 gives
        // "SY0000042". The camera is online with the original on its SD card under the capture's
        // file name.
        val camera = P2PCameraStandIn.register("SY%07d".format(dids[0])).online(true).addSdFile(name, original)
        // The finally block closes every P2P link and unregisters the camera, even when an
        // assertion fails.
        try {
            // Opens dids[0]'s grid once it holds [n] captures and taps row 1, the newest, just
            // below today's header.
            fun openDetail(n: Int): NidcamPictureInfoActivity {
                val cam = Robolectric.buildActivity(NidcamCaptureActivity::class.java, Intent().putExtra("deviceId", dids[0].toString())).setup().get()
                assertTrue(waitFor { cam.pics().size == n })
                cam.v<RecyclerView>("list").tapItem(1)
                return Robolectric.buildActivity(NidcamPictureInfoActivity::class.java, waitStarted(NidcamPictureInfoActivity::class.java)).setup().get()
            }
            val a = openDetail(3)
            a.tap("iv_type")
            val dialog = ShadowDialog.getLatestDialog() as GetOriginalFileDialog
            // btn_get_hd starts the transfer; the dialog closes when it is done.
            clickDialogButton("btn_get_hd")
            assertTrue(waitFor { !dialog.isShowing })
            // The original lands under its capture name in hibirdFilePath, byte for byte.
            assertTrue(original.contentEquals(java.io.File(FileUtilsAndroid29.hibirdFilePath, name).readBytes()))
            // The camera must have received command 6 during the transfer.
            assertTrue(camera.commands.contains(6))
            // One of the month's three original-file downloads is spent.
            assertTrue(waitFor { UserData.subscribeInfo.value!!.vipinfo.getHdFile == 2 })

            // A firmware that cannot serve originals shows the upgrade hint instead (for a capture not yet fetched).
            cloud.cameraUploaded(dids[0], "photo-16m-2".toByteArray(), 19, System.currentTimeMillis() + 1000)
            // The camera reports this software string; the next route loads it into the device
            // list.
            cloud.deviceReport(dids[0], 80, 1000, 2000, "K7A1CAwDB02")
            Router.of("get/global/device").go(app)
            // Waits until the new software is on the device, so the screen below reads it.
            assertTrue(waitFor { UserData.deviceList.any { it.deviceInfo?.software == "K7A1CAwDB02" } })
            // The grid now holds four captures.
            openDetail(4).tap("iv_type")
            val hint = "Update the camera's firmware to get the original file."
            assertTrue(waitFor { lastToast() == hint })
        } finally {
            SFP2PSDK.closeAllConnect(); P2PCameraStandIn.unregister(camera.did)
        }
    }

    /** A file FileDownLoadManager fetched: its cache folder is fixed when the app first uses it (the first test of this JVM). */
    private fun downloaded(name: Any?) = java.io.File(fileDownLoadManager.javaClass.getDeclaredField("localRootPath").apply { isAccessible = true }.get(fileDownLoadManager) as String, "$name")


    /** The rows of the screen's grid [id]: date headers and captures. */
    private fun Activity.rows(id: String = "list"): List<Any> = (v<RecyclerView>(id).adapter as MultiTypeAdapter).items

    /**
     * Header strings are dropped, leaving the captures in grid order.
     */
    private fun Activity.pics(id: String = "list") = rows(id).filterIsInstance<PictureDetail>()

    /**
     * Clicks the button named [id] in a showing dialog. firstNotNullOf throws if no showing dialog
     * has it, which fails the test. The idles before and after let the dialog appear and its
     * action run.
     */
    private fun clickDialogButton(id: String) {
        idle()
        // The latest showing dialog that has the button (another one, such as a popup, may have come later).
        val ok = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()
            .firstNotNullOf { d -> d.findViewById<View>(d.context.resources.getIdentifier(id, "id", d.context.packageName)) }
        ok.performClick()
        idle()
    }

    // ---- rules -------------------------------------------------------------------------------------

    @Test
    fun planRangeLock_pagingCursor_selectionLimit() {
        val (_, _, dids) = owner("rules", uploads = false)
        // 205 photos one minute apart back from today's noon, so ids[0] is the newest and all fall
        // on today.
        val ids = (0 until 205).map { cloud.cameraUploaded(dids[0], "p$it".toByteArray(), 0, noon(0) - it * 60_000L) }
        val a = Robolectric.buildActivity(GalleryInfoListActivity::class.java).setup().get()
        // A day's first load stops at 200 of today's 205.
        assertTrue(waitFor { a.dayPictureList.size == 200 })
        // Free plan: the oldest day of the strip is locked behind the plan offer.
        val days = a.v<RecyclerView>("list_day").apply { measure(0, 0); layout(0, 0, 4000, 300) }
        val first = days.findViewHolderForAdapterPosition(0)!!.itemView
        // Row 0 is the oldest day; its content is hidden and the lock view shows instead.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(first.v<View>("ll_root").visibility, first.v<View>("ll_no_flipup").visibility))
        // Month grid: 200 a page; the bottom of the list asks for the page after the last id held.
        a.tap("btn_type_month")
        assertTrue(waitFor { a.pictureList.size == 200 })
        // The first page holds ids[0] through ids[199].
        assertEquals(ids[199].toString(), a.pictureList.last().id)
        val grid = a.v<RecyclerView>("list")
        // Opening the last row after scrolling to the end also asks for the page after ids[199].
        grid.tapItem(a.adapter.itemCount - 1, toEnd = true) // scrolled to the end, as a user does, and opened the last one
        assertTrue(waitFor { a.pictureList.size == 205 })
        // The second page adds the last five in order, with no repeats.
        assertEquals(ids.map { it.toString() }, a.pictureList.map { it.id })
        // Selection stops at 200.
        a.tap("btn_select")
        a.tap("btn_select_all")
        // Select-all stops at 200 of the 205.
        assertEquals(200, a.selectedPictureList.size)
        // Row 205, past the limit, is refused.
        grid.tapItem(a.adapter.itemCount - 1, toEnd = true)
        assertEquals(200, a.selectedPictureList.size)
        assertEquals(app.getString(com.jalvotec.commonres.R.string.hibird_max_selected_200), lastToast())
    }

    @Test
    fun dayAndMonthKeys() {
        // Four days, oldest first, ending today.
        val days = CaptureUtil.getPreviousDays(4)
        assertEquals(4, days.size)
        assertEquals(CaptureUtil.getToday(), days.last())
        // Each key must sort strictly before the next.
        assertTrue(days.zipWithNext().all { (x, y) -> x < y })
        // The twelve months end with the current one.
        assertEquals(CaptureUtil.getMonth(), CaptureUtil.getPreviousMonths(12).last())
        // A leap-year February ends on its 29th.
        assertEquals("2024-02-29", CaptureUtil.getLastDayOfMonth("2024-02"))
    }
}
