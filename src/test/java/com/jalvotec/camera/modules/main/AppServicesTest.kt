package com.jalvotec.camera.modules.main

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalvotec.camera.AppTest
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

    private fun about() = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    private fun newDialog(before: Dialog?): Dialog? =
        ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }

    private fun <T : View> Dialog.view(id: Int): T = findViewById<T>(id) as T

    // ---- job 1: update prompt (flags 0, 1, 2) ----------------------------------------------------

    @Test
    fun updatePromptFollowsServerFlag() = try {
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
        assertTrue(optional.view<TextView>(CR.id.tv_content).text.contains("2.0"))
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
        forced.onBackPressed()
        idle()
        assertTrue(forced.isShowing)
        forced.view<View>(CR.id.btn_confirm).performClick()
        idle()
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertTrue(forced.isShowing)
        forced.dismiss()
    } finally {
        cloud.withdrawAppVersions()
    }

    // ---- job 5: system popups (24 h and mute rules, action, countdown) ---------------------------

    @Test
    fun systemPopupsFollowTheirRules() {
        val activity = about()
        RetrofitUrlManager.getInstance().setGlobalDomain(cloud.url)
        val id = cloud.addPopup("home", "Notice", "Maintenance tonight", "Open", "app/about", "Got it", displayDuration = 3)
        val sp = activity.getSharedPreferences("system_popup", Context.MODE_PRIVATE)
        val key = sp.all.keys.firstOrNull { it.endsWith("+$id") }
        assertNull(key)

        // First fetch: shown, with its text, action button and countdown.
        Router.of("show/system/popup").go(activity)
        assertTrue(waitFor { newDialog(null) != null })
        val first = newDialog(null)!!
        assertEquals("Notice", first.view<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, first.view<View>(R.id.btn_action).visibility)
        idle(1100)
        assertTrue(first.view<TextView>(R.id.tv_auto_close).text.isNotEmpty())
        // The action button routes its link and closes the popup.
        first.view<View>(R.id.btn_action).performClick()
        idle()
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(first.isShowing)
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
        third.view<View>(R.id.btn_not_show).performClick()
        third.view<View>(R.id.btn_close).performClick()
        idle()
        assertFalse(third.isShowing)
        assertEquals(-1L, sp.getLong(shownKey, 0))
        Router.of("show/system/popup").go(activity)
        idle(2000)
        assertNull(newDialog(third))
    }

    // ---- job 7: RouterInit web interceptor and the in-app web page ---------------------------------

    @Test
    fun webLinksOpenInAppOrInBrowser() {
        val activity = about()
        Router.of("https://example.org/help?a=1").go(activity)
        idle()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.org/help?a=1", web.extras!!.getString("url"))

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
        assertTrue(shadowOf(webView).getJavascriptInterface("ZalronixJS") != null)
    }

    // ---- job 10: error-code resource sync at start -------------------------------------------------

    @Test
    fun errorCodesAreDownloadedAtStart() {
        assertTrue(waitFor { MyPreference.getErrorFileTime.isNotEmpty() && ErrorCodeMsg.getErrorMsg(401).isNotEmpty() })
        assertEquals("Your session has expired. Please sign in again.", ErrorCodeMsg.getErrorMsg(401))
    }
}
