/*
 * Drives the plan, purchase, reward, coupon and gift screens under Robolectric against the test
 * server reached through `cloud`, and checks both what each screen shows and what plan level the
 * server records afterwards. Two reflection helpers swap live objects only for the length of a
 * block. withPlayStore puts a PlayStore billing client into GooglePayManager's mBillingClient, and
 * serverAnswers puts a DeviceService proxy into API's apis map so that one named method returns a
 * fixed errCode. Each restores the previous object in a finally, so a failed assertion cannot
 * carry the replacement into later tests. Dialog chains rely on newDialog, so each step keeps the
 * dialog it tapped to tell the next one apart.
 */
package com.jalvotec.camera.modules.camera

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.*
import com.jalvotec.camera.AppTest
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.ui.*
import com.jalvotec.camera.modules.main.ui.WebActivity
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.BaseResponse
import com.jalvotec.commonsdk.network.API
import com.module.googlepay.GooglePayManager
import ezy.arch.router.Router
import okhttp3.Request
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Proxy

/** Plan, purchase, rewards and gift jobs; billing answers unpaid (only this test's Play Store pays). */
class PlanJobsTest : AppTest() {

    /**
     * Copies the intent so the caller's is left unchanged, points it at cls, and takes the
     * activity through its full start-up with setup before returning it.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, Intent(intent).setClass(app, cls)).setup().get()

    /**
     * Resolves a view id by name at run time. An unknown name gives 0, so findViewById returns
     * null and the !! in the Dialog helpers throws at once.
     */
    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)
    private fun Activity.text(name: String) = v<TextView>(name).text.toString()
    /**
     * Gives 0 while the list has no adapter yet, so waitFor conditions on row counts keep polling
     * instead of failing.
     */
    private fun Activity.rows(name: String) = v<RecyclerView>(name).adapter?.itemCount ?: 0

    /** Row [i] of list [name], laid out so that its views can be tapped. */
    private fun Activity.row(name: String, i: Int = 0): View = v<RecyclerView>(name).run {
        // RecyclerView creates view holders only during a layout pass; without this fixed 1080 by
        // 2400 measure and layout, every position would give null. A row placed below 2400 pixels
        // would still be null and fail the !!.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
        findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The latest shown dialog other than [before] that holds a view [has] (spinners are passed over). */
    private fun newDialog(before: Dialog?, has: String = "btn_confirm"): Dialog {
        // Matches by identity against before, so a dialog that is still showing from an earlier
        // step is ignored. Requiring the named view skips spinners, which lack btn_confirm. If
        // nothing matches in time, the assertion fails instead of handing back a stale dialog.
        assertTrue(waitFor { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing && it.findViewById<View>(id(has)) != null } })
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.text(name: String) = findViewById<TextView>(id(name))!!.text.toString()
    /**
     * Idles after the click so that posted work, such as a follow-up dialog or a network callback,
     * has run before the next assertion.
     */
    private fun Dialog.tap(name: String) { findViewById<View>(id(name))!!.performClick(); idle() }

    /**
     * Gives the account a plan through a voucher redeemed directly on DeviceService, then routes
     * get/subscribe/info so UserData.subscribeInfo reloads. It waits until buyOrigin reads 4 and
     * returns the voucher code.
     */
    private fun signInWithReward(email: String, inappId: String): String {
        signIn(email)
        val code = cloud.grantVoucher(email, inappId)
        assertTrue(API.get<DeviceService>().redeemVoucher(null, code).execute().body()!!.isSuccess)
        Router.of("get/subscribe/info").go(app)
        assertTrue(waitFor { UserData.subscribeInfo.value?.buyOrigin == 4 })
        return code
    }

    /**
     * Registers n devices with serials built from the email and the index, binds each to the
     * account as "Cam-<id>", and returns the ids in order. An n of 0 gives an empty list.
     */
    private fun bindCameras(email: String, n: Int) = (1..n).map {
        cloud.registerDevice("PLAN-$email-$it").also { did -> cloud.bindDevice(did, email, "Cam-$did") }
    }

    // ---- test-only Play Store and server answers -------------------------------------------------

    private fun ok(code: Int = BillingClient.BillingResponseCode.OK) = BillingResult.newBuilder().setResponseCode(code).build()

    /** The Play Store of this test (none answers under Robolectric): the purchases it holds, and how a purchase flow ends. */
    private inner class PlayStore(val purchases: List<Purchase> = emptyList(), val flowEnds: Int = BillingClient.BillingResponseCode.USER_CANCELED) : BillingClient() {
        // Holds purchase tokens in the order acknowledgePurchase received them. The purchase-check
        // test compares it to a one-element list, so a repeated acknowledgement would fail there.
        val acknowledged = mutableListOf<String>()
        // The FEATURE_NOT_SUPPORTED result that every optional billing feature below answers with.
        private val no get() = ok(BillingResponseCode.FEATURE_NOT_SUPPORTED)
        // ProductDetails has no public constructor, so reflection calls its String constructor.
        // The JSON yields one subscription with one offer token and a single monthly pricing phase
        // at 2990000 micros, shown as $2.99.
        private val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
            """{"productId":"standin","type":"subs","title":"t","name":"n","description":"d","skuDetailsToken":"s","subscriptionOfferDetails":[{"offerIdToken":"offer","basePlanId":"b","offerTags":[],"pricingPhases":[{"priceAmountMicros":2990000,"priceCurrencyCode":"USD","formattedPrice":"$2.99","billingPeriod":"P1M","recurrenceMode":1}]}]}"""
        )
        override fun isReady() = true
        override fun getConnectionState() = ConnectionState.CONNECTED
        // Reports OK on the caller's stack, so connection-dependent code continues synchronously.
        override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(ok())
        override fun endConnection() {}
        // Answers every purchase query, whatever its product type, with the purchases given to the
        // constructor.
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(ok(), purchases)
        // Returns the same single product for any requested ids, so every plan row is bought with
        // this one offer.
        override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) =
            l.onProductDetailsResponse(ok(), QueryProductDetailsResult.create(listOf(details), emptyList()))
        // Shows no UI. It reaches GooglePayManager's private mPurchasesUpdatedListener and reports
        // flowEnds with a null purchase list, then tells the caller the launch itself succeeded.
        // With the default USER_CANCELED, this yields the cancellation toast the first test
        // checks.
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult {
            val updates = GooglePayManager::class.java.getDeclaredField("mPurchasesUpdatedListener").apply { isAccessible = true }
            (updates.get(GooglePayManager.getInstance()) as PurchasesUpdatedListener).onPurchasesUpdated(ok(flowEnds), null)
            return ok()
        }
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) {
            acknowledged += p.purchaseToken
            l.onAcknowledgePurchaseResponse(ok())
        }
        // Answers ITEM_NOT_OWNED and echoes the token back.
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = l.onConsumeResponse(ok(BillingResponseCode.ITEM_NOT_OWNED), p.purchaseToken)
        override fun isFeatureSupported(f: String) = no
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = no
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = no
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = no
        // This method and the four below it never call their listeners back.
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) {}
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) {}
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) {}
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) {}
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) {}
    }

    /** A subscription the test's Play Store says was bought (and not yet acknowledged). */
    private fun bought(inappId: String, token: String) = Purchase(
        """{"orderId":"GPA.$token","packageName":"${app.packageName}","productId":"$inappId","purchaseTime":1,"purchaseState":0,"purchaseToken":"$token","acknowledged":false}""", "sig"
    )

    /**
     * Puts the store into the GooglePayManager singleton for the length of block and restores the
     * earlier client in finally, even when an assertion inside throws. Nested calls unwind in
     * reverse order.
     */
    private fun <T> withPlayStore(store: PlayStore, block: () -> T): T {
        val field = GooglePayManager::class.java.getDeclaredField("mBillingClient").apply { isAccessible = true }
        val real = field.get(GooglePayManager.getInstance())
        field.set(GooglePayManager.getInstance(), store)
        try { return block() } finally { field.set(GooglePayManager.getInstance(), real) }
    }

    /** Runs [block] while DeviceService's [method] answers [errCode], as a server that checked a purchase would (the stand-in never does). */
    private fun <T> serverAnswers(method: String, errCode: Int, block: () -> T): T {
        // Captured before the map entry is replaced, so the proxy can forward other calls to it
        // and finally can put it back.
        val real = API.get<DeviceService>()
        val field = API::class.java.getDeclaredField("apis").apply { isAccessible = true }
        // The registry API.get reads from; replacing the DeviceService entry redirects every later
        // API.get call until it is restored.
        @Suppress("UNCHECKED_CAST") val apis = field.get(API) as MutableMap<Class<*>, Any>
        // One response object is shared by every call of the chosen method; only errCode is
        // varied.
        val answer = BaseResponse<Any?>("1", errCode, "", null)
        // The proxy forwards any other method to the real service with the same arguments; a
        // no-argument call arrives with null args, which become an empty array. The chosen method
        // gets a Call that ignores its arguments and completes at once on the caller's thread,
        // whether through enqueue or execute.
        apis[DeviceService::class.java] = Proxy.newProxyInstance(DeviceService::class.java.classLoader, arrayOf(DeviceService::class.java)) { _, m, args ->
            if (m.name != method) m.invoke(real, *(args ?: arrayOf())) else object : Call<Any?> {
                override fun enqueue(cb: Callback<Any?>) = cb.onResponse(this, Response.success(answer))
                override fun execute(): Response<Any?> = Response.success(answer)
                override fun isExecuted() = true
                override fun cancel() {}
                override fun isCanceled() = false
                override fun clone() = this
                // Gives code that inspects call.request() a valid URL on the test server.
                override fun request() = Request.Builder().url(cloud.url).build()
                override fun timeout() = Timeout.NONE
            }
        }
        // Restoring real unconditionally means an exception inside block cannot leave the proxy
        // registered.
        try { return block() } finally { apis[DeviceService::class.java] = real!! }
    }

    // ---- plan status and buy or switch ----------------------------------------------------

    @Test
    fun planManageBuysThroughBillingThatAnswersUnpaid() {
        val email = "plan-buy@mail.example"
        signIn(email)
        val a = open(FlipupSubscribeActivity::class.java)
        // Waits for both the two premium rows and the loaded subscription info, because the
        // visibility checks below depend on the account having no plan.
        assertTrue(waitFor { a.rows("list_premium") == 2 && UserData.subscribeInfo.value != null })
        assertEquals(View.VISIBLE, a.v<View>("ll_no_flipup").visibility)
        assertEquals(View.GONE, a.v<View>("ll_flipup").visibility)
        a.tap("btn_premium")
        assertEquals(View.VISIBLE, a.v<View>("sl_premium").visibility)
        assertEquals("Up to 8 devices", a.text("tv_premium_device"))
        a.tap("btn_subscribe")
        // Uses the billing client that is normally installed, so the purchase never completes and
        // only this toast results.
        assertTrue(waitFor { lastToast() == "Google Pay fail 1004" })
        // Pre-verified, an order opened for the chosen plan (yearly starts selected); no purchase, no plan.
        assertTrue(cloud.orders().any { it["kind"] == "initial" && it["inappId"] == "standin_premium_yearly" })
        // Opening an order leaves the server's plan level at 0.
        assertEquals(0, cloud.planLevelOf(email))
        a.tap("btn_go_basic")
        waitStarted(FlipupComparisonActivity::class.java)
        a.tap("btn_info")
        // From this screen the history opens with pageType 0; the rewards screen opens it with 4.
        assertEquals(0, waitStarted(FlipupSubscribeHistoryActivity::class.java).getIntExtra("pageType", -1))

        // A user who cancels the Play flow is told so, and nothing changes.
        withPlayStore(PlayStore()) {
            // The default PlayStore holds no purchases and ends each flow as cancelled.
            val b = open(FlipupSubscribeActivity::class.java)
            assertTrue(waitFor { b.rows("list_basic") == 2 })
            b.tap("btn_subscribe")
            assertTrue(waitFor { lastToast() == "The purchase was cancelled." })
        }
        // Checked after withPlayStore has restored the real client; the cancelled flow left the
        // plan unchanged.
        assertEquals(0, cloud.planLevelOf(email))
    }

    @Test
    fun purchaseCheckKeepsUnpaidAndAcknowledgesOnlyOn40013() {
        val email = "plan-check@mail.example"
        signIn(email)
        // The store holds one unacknowledged basic monthly purchase whose token is derived from
        // the email.
        val store = PlayStore(listOf(bought("standin_basic_monthly", "tok-$email")))
        withPlayStore(store) {
            // Routing google/pay makes the app report held purchases, and the server records an
            // order keyed by the token.
            Router.of("google/pay").go(app)
            assertTrue(waitFor { cloud.orders().any { it["token"] == "tok-$email" } })
            // About half a second of sleeps with idling between them gives any acknowledgement
            // time to happen before the assertions that none did.
            repeat(5) { Thread.sleep(100); idle() }
            assertEquals("unverified", cloud.orders().first { it["token"] == "tok-$email" }["status"])
            assertTrue(store.acknowledged.isEmpty())
            assertEquals(0, cloud.planLevelOf(email))
            // With payCheck forced to 40013, the same route ends in acknowledging exactly this
            // token.
            serverAnswers("payCheck", 40013) {
                Router.of("google/pay").go(app)
                assertTrue(waitFor { store.acknowledged == listOf("tok-$email") })
            }
        }
        // Acknowledgement alone does not raise the server's plan level.
        assertEquals(0, cloud.planLevelOf(email))
    }

    @Test
    fun preVerificationCodes40014to40016ShowTheirDialogs() {
        val email = "plan-codes@mail.example"
        // The reward gives basic yearly, which is level 1, as the closing assertion confirms.
        signInWithReward(email, "standin_basic_yearly")
        // 40014: the plan held already (a reward plan asks first whether to leave it).
        val a = open(FlipupSubscribeActivity::class.java)
        assertTrue(waitFor { a.rows("list_basic") == 2 })
        a.tap("btn_subscribe")
        // The first dialog asks whether to leave the reward plan; the 40014 message only follows
        // its confirmation.
        val leave = newDialog(null)
        leave.tap("btn_confirm")
        assertEquals("You already hold this plan.", newDialog(leave).text("tv_content"))
        // 40015: more cameras than the plan covers.
        bindCameras(email, 3)
        val b = open(FlipupSubscribeActivity::class.java)
        assertTrue(waitFor { b.rows("list_basic") == 2 })
        // Selects the second basic row, so this attempt is for a plan other than the one already
        // held.
        b.row("list_basic", 1).performClick()
        // Kept so that newDialog passes over whatever dialog was shown before this attempt.
        val held = ShadowDialog.getLatestDialog()
        b.tap("btn_subscribe")
        val tips = newDialog(held)
        tips.tap("btn_confirm")
        assertEquals("This plan supports up to 2 devices.", newDialog(tips).text("tv_content"))
        // 40016 (a server rule the stand-in has no case for).
        serverAnswers("preVerification", 40016) {
            val c = open(FlipupSubscribeActivity::class.java)
            assertTrue(waitFor { c.rows("list_basic") == 2 })
            val shown = ShadowDialog.getLatestDialog()
            c.tap("btn_subscribe")
            val t = newDialog(shown)
            t.tap("btn_confirm")
            assertEquals(app.getString(com.jalvotec.commonres.R.string.plan_dont_support_more_device), newDialog(t).text("tv_content"))
        }
        // None of the refused attempts changed the plan: it is still level 1 from the reward.
        assertEquals(1, cloud.planLevelOf(email))
    }

    // ---- subscription info and the offer from a plan gate ---------------------------------

    @Test
    fun subscribeInfoFillsUserDataAndDeviceLimitOpensOffer() {
        val email = "plan-gate@mail.example"
        signInWithReward(email, "standin_basic_monthly")
        // Level 1 and a default device number of 2 come from the basic monthly reward.
        assertEquals(1, UserData.subscribeInfo.value!!.planLevel)
        assertEquals(2, UserData.subscribeInfo.value!!.defaultInfo.deviceNumber)
        // Two bound cameras fill that limit; the device route refreshes UserData.deviceList so the
        // app sees them.
        bindCameras(email, 2)
        Router.of("get/global/device").go(app)
        assertTrue(waitFor { UserData.deviceList.size == 2 })
        val a = open(AddCameraTypeActivity::class.java)
        a.tap("ll_add_ble")
        val limit = newDialog(null)
        assertEquals("Your plan has reached its device limit.", limit.text("tv_content"))
        limit.tap("btn_confirm")
        // The offer dialog has no btn_confirm, so it is found by iv_close instead.
        val offer = newDialog(limit, "iv_close")
        // The offer opened from a device limit shows the basic device section and hides the cloud
        // section.
        assertEquals(View.VISIBLE, offer.findViewById<View>(id("sl_basic_device"))!!.visibility)
        assertEquals(View.GONE, offer.findViewById<View>(id("sl_basic_cloud"))!!.visibility)
    }

    // ---- compare plans --------------------------------------------------------------------

    @Test
    fun comparisonSwitchesMonthlyAndYearlyPrices() {
        // Opens without signing in; the initial prices are $2.99, $4.49 and $9.99.
        val a = open(FlipupComparisonActivity::class.java)
        assertEquals(listOf("$2.99", "$4.49", "$9.99"), listOf(a.text("tv_basic_price"), a.text("tv_standard_price"), a.text("tv_premium_price")))
        // After btn_standard, every tier's price changes and sl_standard is shown.
        a.tap("btn_standard")
        assertEquals(listOf("$29.99", "$44.99", "$84.99"), listOf(a.text("tv_basic_price"), a.text("tv_standard_price"), a.text("tv_premium_price")))
        assertEquals(View.VISIBLE, a.v<View>("sl_standard").visibility)
    }

    // ---- subscription history and cancel a reward plan ------------------------------------

    @Test
    fun historyListsRewardPlanAndCancelsIt() {
        val email = "plan-history@mail.example"
        // The flipup monthly reward appears as a "Standard" row.
        signInWithReward(email, "standin_flipup_monthly")
        val a = open(FlipupSubscribeHistoryActivity::class.java)
        assertTrue(waitFor { a.rows("list") == 1 })
        val row = a.row("list")
        assertTrue(row.v<TextView>("tv_price").text.endsWith("By rewards code"))
        assertEquals("Standard", row.v<TextView>("tv_plan_type").text.toString())
        // Reward rows offer cancel instead of view.
        assertEquals(View.GONE, row.v<View>("btn_view").visibility)
        assertEquals(View.VISIBLE, row.v<View>("btn_cancel").visibility)
        row.v<View>("btn_cancel").performClick()
        val ask = newDialog(null)
        assertEquals("Cancel redemption", ask.text("tv_content"))
        ask.tap("btn_confirm")
        // Waits for both the server's level to drop to 0 and the re-laid-out row to hide its
        // cancel button.
        assertTrue(waitFor { cloud.planLevelOf(email) == 0 && a.row("list").v<View>("btn_cancel").visibility == View.GONE })

        // Rewards only (pageType 4) for an account without any: the empty text.
        signIn("plan-history-none@mail.example")
        // pageType 4 restricts the history to rewards; for an account without any, only the empty
        // text is shown.
        val b = open(FlipupSubscribeHistoryActivity::class.java, Intent().putExtra("pageType", 4))
        assertTrue(waitFor { b.v<View>("tv_no_data").visibility == View.VISIBLE })
        assertEquals("No redemption history", b.text("tv_no_data"))
    }

    // ---- rewards --------------------------------------------------------------------------

    @Test
    fun rewardsListAndRedeemVoucher_expiredOneRefused() {
        val email = "plan-rewards@mail.example"
        signIn(email)
        // A validDays of -1 grants a voucher that has already expired.
        cloud.grantVoucher(email, "standin_flipup_monthly", validDays = -1)
        val a = open(HibirdRewardsActivity::class.java)
        assertTrue(waitFor { a.rows("list") == 1 })
        assertEquals("Standard Monthly", a.row("list").v<TextView>("tv_gift_name").text.toString())
        a.row("list").v<View>("btn_use").performClick()
        val ask0 = newDialog(null)
        ask0.tap("btn_confirm")
        // The server refuses the expired code and the plan stays at level 0.
        assertEquals("The code has expired.", newDialog(ask0).text("tv_content"))
        assertEquals(0, cloud.planLevelOf(email))

        // A second, valid voucher is granted; the list then holds both.
        cloud.grantVoucher(email, "standin_flipup_monthly")
        val b = open(HibirdRewardsActivity::class.java)
        assertTrue(waitFor { b.rows("list") == 2 })
        // Index 1 is the new voucher, since the expired one still occupies the first row.
        b.row("list", 1).v<View>("btn_use").performClick()
        val ask = newDialog(null)
        assertEquals("Confirm redemption", ask.text("tv_content"))
        ask.tap("btn_confirm")
        // Redemption removes the voucher from the list and raises the plan to level 2.
        assertTrue(waitFor { b.rows("list") == 1 && UserData.subscribeInfo.value?.planLevel == 2 })
        assertEquals(2, cloud.planLevelOf(email))
        b.tap("btn_info")
        // The rewards screen opens the history with pageType 4.
        assertEquals(4, waitStarted(FlipupSubscribeHistoryActivity::class.java).getIntExtra("pageType", -1))
    }

    // ---- coupons and bounties -------------------------------------------------------------

    @Test
    fun couponsAndBounties() {
        val email = "plan-coupons@mail.example"
        signIn(email)
        // The deviceId "77" passes through to the gift screen, as checked below.
        val a = open(CouponAndBountyActivity::class.java, Intent().putExtra("deviceId", "77"))
        // The account starts with no bounties, so only the tips text is visible.
        assertTrue(waitFor { a.v<View>("tv_tips").visibility == View.VISIBLE && a.text("tv_tips") == "No bounties yet" })

        // The coupon expires one day from now, counted in seconds.
        cloud.grantCoupon(email, "10%", "Discount", System.currentTimeMillis() / 1000 + 86400)
        a.tap("fl_coupon")
        assertTrue(waitFor { a.rows("list_coupon") == 1 })
        val coupon = a.row("list_coupon")
        assertTrue(coupon.v<TextView>("tv_coupon_name").text.startsWith("10% "))
        coupon.v<View>("btn_use").performClick()
        // Using a coupon opens a web page whose URL contains shop/login.
        assertTrue(waitStarted(WebActivity::class.java).getStringExtra("url")!!.contains("shop/login"))
        coupon.v<View>("tv_terms_rules").performClick()
        waitStarted(TermsAndRulesActivity::class.java)

        // A codeType 1 voucher is listed as a bounty, and its code is carried into
        // GiftRedeemActivity.
        val code = cloud.grantVoucher(email, "standin_basic_monthly", codeType = 1)
        a.tap("fl_bounty")
        assertTrue(waitFor { a.rows("list_bounty") == 1 })
        a.row("list_bounty").v<View>("btn_use").performClick()
        val redeem = waitStarted(GiftRedeemActivity::class.java)
        assertEquals("77", redeem.getStringExtra("deviceId"))
        assertEquals(code, (redeem.getSerializableExtra("gift") as com.jalvotec.camera.modules.camera.data.GiftRedeem).code)
        a.tap("btn_history")
        waitStarted(GiftRedeemHistoryActivity::class.java)
    }

    // ---- gift plan to a device, history, code entry, terms --------------------------------

    @Test
    fun giftRedeemToDeviceThenHistoryCodeEntryAndTerms() {
        val email = "plan-gift@mail.example"
        signIn(email)
        // single() also asserts that exactly one camera was bound.
        val did = bindCameras(email, 1).single()
        cloud.grantVoucher(email, "standin_basic_yearly", codeType = 1)
        val bounties = open(CouponAndBountyActivity::class.java, Intent().putExtra("deviceId", "$did"))
        assertTrue(waitFor { bounties.rows("list_bounty") == 1 })
        bounties.row("list_bounty").v<View>("btn_use").performClick()
        // The started intent is opened explicitly, since Robolectric only records started
        // activities and does not launch them.
        val a = open(GiftRedeemActivity::class.java, waitStarted(GiftRedeemActivity::class.java))
        // With a camera preselected, the tips name it and redeem is enabled at once.
        assertTrue(waitFor { a.text("tv_redeem_tips") == "The gift will be redeemed for Cam-$did." })
        assertTrue(a.v<View>("btn_redeem").isEnabled)
        a.tap("btn_redeem")
        newDialog(null).tap("btn_confirm")
        // Confirming redemption finishes the screen with RESULT_OK, and the server records level
        // 1.
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals(1, cloud.planLevelOf(email))

        // Without a preselected camera: nothing chosen is refused; a camera with a plan asks before overwriting.
        cloud.grantVoucher(email, "standin_basic_yearly", codeType = 1)
        // Opened without deviceId, so the gift screen lists cameras to choose from.
        val b2 = open(CouponAndBountyActivity::class.java)
        assertTrue(waitFor { b2.rows("list_bounty") == 1 })
        b2.row("list_bounty").v<View>("btn_use").performClick()
        val b = open(GiftRedeemActivity::class.java, waitStarted(GiftRedeemActivity::class.java))
        assertTrue(waitFor { b.rows("list") == 1 })
        b.tap("btn_redeem")
        // Checked without waiting: the refusal toast appears synchronously when nothing is
        // selected.
        assertEquals("Please select device", lastToast())
        b.row("list").performClick()
        b.tap("btn_redeem")
        // This camera already has a plan, so a dialog asks before overwriting it; a second
        // confirmation follows.
        val overwrite = newDialog(null)
        overwrite.tap("btn_confirm")
        newDialog(overwrite).tap("btn_confirm")
        assertTrue(b.isFinishing)

        val h = open(GiftRedeemHistoryActivity::class.java)
        // Both redemptions are listed in the history.
        assertTrue(waitFor { h.rows("list") == 2 })
        assertTrue(h.row("list").v<TextView>("tv_gift_name").text.startsWith("Redeem gift Basic Yearly"))

        // Without a giftCode extra, redeem starts disabled.
        assertFalse(open(GiftRedeemIndexActivity::class.java).v<View>("btn_redeem").isEnabled)
        val i = open(GiftRedeemIndexActivity::class.java, Intent().putExtra("giftCode", "ABC123"))
        assertEquals("ABC123", i.v<EditText>("et_content").text.toString())
        assertTrue(i.v<View>("btn_redeem").isEnabled)
        i.tap("btn_redeem")
        // An unknown code is refused with a toast, and no gift screen opens.
        assertTrue(waitFor { lastToast() == "The code was not found." })
        val code = cloud.grantVoucher(email, "standin_basic_yearly", codeType = 1)
        i.v<EditText>("et_content").setText(code)
        i.tap("btn_redeem")
        val redeem = waitStarted(GiftRedeemActivity::class.java)
        assertEquals(code, (redeem.getSerializableExtra("gift") as com.jalvotec.camera.modules.camera.data.GiftRedeem).code)
        // Feeding RESULT_OK back from the gift screen makes the code-entry screen finish.
        shadowOf(i).receiveResult(redeem, Activity.RESULT_OK, null)
        assertTrue(i.isFinishing)
        // Clearing the text disables redeem again.
        i.v<EditText>("et_content").setText("")
        assertFalse(i.v<View>("btn_redeem").isEnabled)
        i.tap("btn_history")
        waitStarted(GiftRedeemHistoryActivity::class.java)

        val t = open(TermsAndRulesActivity::class.java)
        assertFalse(t.isFinishing)
    }

    // ---- rules: plan levels and limits, voucher states -------------------------------------------

    @Test
    fun planLevelsCarryTheirLimits_topLevelOnlyNotifies() {
        val email = "plan-levels@mail.example"
        signInWithReward(email, "standin_premium_monthly")
        val a = open(FlipupSubscribeActivity::class.java)
        assertTrue(waitFor { a.rows("list_premium") == 2 })
        // Taps each tier button in turn and reads its device and record-length texts.
        val limits = listOf("basic", "standard", "premium").map { tier ->
            a.tap("btn_$tier")
            a.text("tv_${tier}_device") + " / " + a.text("tv_${tier}_record")
        }
        // The tiers allow 2, 4 and 8 devices with 15, 30 and 60 second videos.
        assertEquals(listOf(2 to 15, 4 to 30, 8 to 60).map { (n, s) -> "Up to $n devices / Videos up to $s seconds" }, limits)
        // Level 3 at its device limit: a notice only, no offer of a higher plan.
        bindCameras(email, 8)
        Router.of("get/global/device").go(app)
        assertTrue(waitFor { UserData.deviceList.size == 8 && UserData.subscribeInfo.value?.planLevel == 3 })
        val add = open(AddCameraTypeActivity::class.java)
        add.tap("ll_add_ble")
        val notice = newDialog(null)
        assertEquals(app.getString(com.jalvotec.commonres.R.string.plan_dont_support_more_device), notice.text("tv_content"))
        // At level 3 the dialog is a one-button notice with no cancel and no higher plan offered.
        assertEquals(View.GONE, notice.findViewById<View>(id("btn_cancel"))!!.visibility)
    }

    @Test
    fun voucherStates_unusedListedUsedInHistoryAndRefused() {
        val email = "plan-vouchers@mail.example"
        signIn(email)
        // Returns the text code (codeType 1); the codeType 2 voucher below is used only for the
        // list counts.
        val text = cloud.grantVoucher(email, "standin_basic_monthly", codeType = 1)
        cloud.grantVoucher(email, "standin_basic_monthly", codeType = 2)
        // Rewards list QR codes (codeType 2) that are unused; bounties list every unused code.
        val rewards = open(HibirdRewardsActivity::class.java)
        // Only the codeType 2 voucher is listed here, while the bounty list shows both unused
        // codes.
        assertTrue(waitFor { rewards.rows("list") == 1 })
        val bounties = open(CouponAndBountyActivity::class.java)
        assertTrue(waitFor { bounties.rows("list_bounty") == 2 })
        val service = API.get<DeviceService>()
        // Redeems directly through DeviceService, then checks the server's refusals: 40022 for a
        // reused code and 40021 for an unknown one.
        assertTrue(service.redeemVoucher(null, text).execute().body()!!.isSuccess)
        assertEquals(40022, service.redeemVoucher(null, text).execute().body()!!.errCode)
        assertEquals(40021, service.redeemVoucher(null, "NO-SUCH-CODE").execute().body()!!.errCode)
        val history = open(GiftRedeemHistoryActivity::class.java)
        // The used code appears once in the history.
        assertTrue(waitFor { history.rows("list") == 1 })
        val again = open(CouponAndBountyActivity::class.java)
        // The bounty list drops the used code and keeps the remaining unused one.
        assertTrue(waitFor { again.rows("list_bounty") == 1 })
    }
}
