/*
 * Wraps the Play Billing client as a process-wide singleton that starts one-time and subscription
 * purchases, looks up owned purchases, and acknowledges or consumes them. init must run first
 * because it builds the shared billing client. The purchase, query, acknowledge and consume
 * methods then go through checkBillingClientConnect, which runs their work only once the client is
 * connected and allows up to five retries of a failed connection. A purchase first queries product
 * details and then launches the billing flow; the outcome arrives later in
 * mPurchasesUpdatedListener, which turns it into one call on the listener given to
 * setOnGooglePayListener. That call is posted to the main thread, and the listener is cleared
 * after it is notified.
 */
package com.module.googlepay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.module.googlepay.data.GooglePayRequestInfo
import com.module.googlepay.listener.OnCheckBillingClientConnectListener
import com.module.googlepay.listener.OnGooglePayListener
import com.module.googlepay.utli.GoogleLogUtil
import java.util.Locale

class GooglePayManager {

    /**
     * Built in init and used by every billing call; it is lateinit, so any use before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mBillingClient: BillingClient

    /**
     * Request of the latest pay call; the product-details callbacks read the ids from this field,
     * not from their own argument.
     */
    private var mGooglePayInfo: GooglePayRequestInfo? = null

    /**
     * One-shot receiver of purchase outcomes; each notify method sets it to null after calling it,
     * so an outcome that arrives before a new listener is set is dropped.
     */
    private var onGooglePayListener: OnGooglePayListener? = null

    /**
     * Receives the result of every launched billing flow. OK with purchases reports success,
     * USER_CANCELED reports a cancel, ITEM_ALREADY_OWNED is only logged and leaves the listener
     * set, and every other code reports failure 1002.
     */
    private val mPurchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        GoogleLogUtil.d("PURCHASES_UPDATED", "debug message: $debugMessage")
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            //购买去重
            var noRepGoogleOrderData: MutableList<Purchase> = ArrayList(LinkedHashSet(purchases.toList()))
            GoogleLogUtil.d("PURCHASES_UPDATED", "pay success,data size:${noRepGoogleOrderData.size}")
            GoogleLogUtil.d("PURCHASES_UPDATED", "pay success,order data:${Gson().toJson(noRepGoogleOrderData)}")
            //处理购买回调，只通知第一笔
            for (purchase in noRepGoogleOrderData) {
                notifyGoogleSuccess(purchase)
                break
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            GoogleLogUtil.d("PURCHASES_UPDATED", "user cancel")
            notifyUserCancel()
        } else {
            // Handle any other error codes.
            GoogleLogUtil.d("PURCHASES_UPDATED", "other exception：$responseCode,${billingResult.debugMessage}")
            when (responseCode) {
                // Each of these codes ends in the same failure 1002, so the listener cannot tell
                // them apart.
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {//服务不可用
                    notifyFailure(1002)
                }
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {//不支持支付能力
                    notifyFailure(1002)
                }
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {//商品无法购买
                    notifyFailure(1002)
                }
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {//请求参数无效，比如丢了必要参数等
                    notifyFailure(1002)
                }
                BillingClient.BillingResponseCode.ERROR -> {//通用错误
                    notifyFailure(1002)
                }
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {//此功能不支持
                    notifyFailure(1002)
                }
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {//未拥有该商品
                    notifyFailure(1002)
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {//商品已经存在，没有消耗
                    GoogleLogUtil.d("PURCHASES_UPDATED", "goods no consume or confirm acknowledge")
                }
                else -> {
                    notifyFailure(1002)
                }
            }

        }
    }

    companion object {
        private const val TAG = "GooglePayManager"

        @Volatile
        private var singleton: GooglePayManager? = null

        fun getInstance(): GooglePayManager? {
            if (singleton == null) {
                synchronized(GooglePayManager::class.java) {
                    if (singleton == null) {
                        singleton = GooglePayManager()
                    }
                }
            }

            return singleton
        }
    }


    /**
     * Calls listener.onConnect once the client is ready, either at once or after startConnection
     * succeeds. Failed setups retry after 100 ms and disconnects retry at once, and both share
     * retryConnectCount. Starting from 0, five failures raise it to 5, and the sixth reports
     * failure 1004 without ever calling onConnect. Any success resets the count to 0.
     */
    internal fun checkBillingClientConnect(listener: OnCheckBillingClientConnectListener){
        if (mBillingClient.isReady) {
            listener.onConnect()
            retryConnectCount = 0
        } else {
            mBillingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The BillingClient is ready. You can query purchases here.
                        GoogleLogUtil.d("CHECK_BC_CONNECT", "The BillingClient is ready. You can query purchases here.")
                        listener.onConnect()
                        retryConnectCount = 0
                    } else {
                        if (retryConnectCount<5){
                            retryConnectCount++
                            GoogleLogUtil.d("CHECK_BC_CONNECT", "Finished connection google fail,retry：$retryConnectCount")
                            // The retry re-enters this method, so if the client became ready in
                            // the meantime it takes the isReady branch instead of reconnecting.
                            mHandler.postDelayed({ //延迟后重新检查连接
                                checkBillingClientConnect(listener)
                            },100)
                        }else{
                            notifyFailure(1004)
                            GoogleLogUtil.d("CHECK_BC_CONNECT", "Try to restart the connection on the next request to Google Play by calling the startConnection() method.")
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                    // Try to restart the connection on the next request to
                    // Google Play by calling the startConnection() method.
                    if (retryConnectCount<5){
                        // A disconnect starts the next attempt immediately, with no delay, using
                        // the same counter as failed setups.
                        retryConnectCount++
                        checkBillingClientConnect(listener)
                        GoogleLogUtil.d("CHECK_BC_CONNECT", "Disconnected connection google fail,retry：$retryConnectCount")
                    }else{
                        notifyFailure(1004)
                        GoogleLogUtil.d("CHECK_BC_CONNECT", "onBillingServiceDisconnected()")
                    }
                }
            })
        }
    }

    /**
     * Counts consecutive failed connection attempts. It is a single counter for all pending
     * checkBillingClientConnect calls and goes back to 0 on any successful connection.
     */
    private var retryConnectCount=0

    /**
     * Bound to the main looper, so listener notifications and delayed reconnect attempts run on
     * the main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Must run before any other method because it builds mBillingClient, and isShowLog switches
     * GoogleLogUtil output. Calling it again replaces the client.
     */
    fun init(context: Context, isShowLog:Boolean) {
        GoogleLogUtil.d("init() isShowLog:$isShowLog")
        GoogleLogUtil.isShowLog = isShowLog

        // Lets one-time purchases complete in the pending state. Such purchases come back as
        // PENDING rather than PURCHASED, which queryConsumeOrder filters out.
        var pendingPurchasesParams = PendingPurchasesParams
                .newBuilder()
                .enableOneTimeProducts()
                .build()
        mBillingClient = BillingClient.newBuilder(context)
            .setListener(mPurchasesUpdatedListener)
            .enablePendingPurchases(pendingPurchasesParams)
            .enableAutoServiceReconnection()
            .build();
    }

    /**
     * 一次性商品
     */
    fun payConsumeProduct(activity: Activity, googlePayInfo: GooglePayRequestInfo){
        // Stored before validation so the async callbacks below see this request. An empty
        // productId or accountId reports failure 1001 and returns before any connection attempt.
        mGooglePayInfo = googlePayInfo
        GoogleLogUtil.d("payConsumeProduct mGooglePayInfo is ${Gson().toJson(mGooglePayInfo)}")
        if (TextUtils.isEmpty(mGooglePayInfo!!.productId) || TextUtils.isEmpty(mGooglePayInfo!!.accountId)){
            notifyFailure(1001)
            GoogleLogUtil.d("payConsumeProduct googlePayInfo == productId or accountId  is empty")
            return
        }

        checkBillingClientConnect(object : OnCheckBillingClientConnectListener {
            override fun onConnect() {
                var productList = ArrayList<QueryProductDetailsParams.Product>()
                // Lowercased with Locale.ROOT so the result does not depend on the device
                // language, e.g. "Coins_100" becomes "coins_100".
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(mGooglePayInfo!!.productId.lowercase(Locale.ROOT))
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build())
                mBillingClient.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build()
                ){ billingResult, productDetailsResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                        // Only an OK query with at least one product continues. An OK query with
                        // no product reports 1003, any other code reports 1004, and in both cases
                        // no billing flow starts.
                        val productDetailsList = productDetailsResult.productDetailsList
                        GoogleLogUtil.d("payConsumeProduct  data == ${Gson().toJson(productDetailsList)}")
                        if (CollectionUtils.isNotEmpty(productDetailsList)){
                            //调用支付
                            val productDetailsParamsList = listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetailsList[0])
                                    .build()
                            )
                            // Attaches accountId and profileId to the purchase. Unlike
                            // paySubProduct, an empty profileId is not rejected beforehand.
                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .setObfuscatedAccountId(mGooglePayInfo!!.accountId)
                                .setObfuscatedProfileId(mGooglePayInfo!!.profileId)
                                .build()
                            GoogleLogUtil.d("payConsumeProduct 支付配置 == ${Gson().toJson(billingFlowParams)}")
                            // Only opens the purchase screen; the outcome comes later through
                            // mPurchasesUpdatedListener.
                            mBillingClient.launchBillingFlow(activity, billingFlowParams)
                        }else{
                            GoogleLogUtil.d("payConsumeProduct productDetailsList empty")
                            notifyFailure(1003)
                        }
                    }else{
                        GoogleLogUtil.d("payConsumeProduct error：code == ${billingResult.responseCode}, msg == ${billingResult.debugMessage}")
                        notifyFailure(1004)
                    }
                }
            }
        })
    }

    /**
     * 订阅商品
     */
    fun paySubProduct(activity: Activity, googlePayInfo: GooglePayRequestInfo){
        mGooglePayInfo = googlePayInfo
        GoogleLogUtil.d("paySubProduct googlePayInfo == ${Gson().toJson(mGooglePayInfo)}")
        // Subscriptions also require profileId; if any of the three ids is empty, failure 1001 is
        // reported.
        if (TextUtils.isEmpty(mGooglePayInfo!!.productId) || TextUtils.isEmpty(mGooglePayInfo!!.accountId) || TextUtils.isEmpty(mGooglePayInfo!!.profileId)){
            notifyFailure(1001)
            GoogleLogUtil.d("paySubProduct googlePayInfo == productId or accountId or profileId is empty")
            return
        }
        checkBillingClientConnect(object : OnCheckBillingClientConnectListener {
            override fun onConnect() {
                var productList = ArrayList<QueryProductDetailsParams.Product>()
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(mGooglePayInfo!!.productId.lowercase(Locale.ROOT))
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build())
                mBillingClient.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build()
                ){ billingResult, productDetailsResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                        val productDetailsList = productDetailsResult.productDetailsList
                        GoogleLogUtil.d("paySubProduct  data == ${Gson().toJson(productDetailsList)}")
                        if (CollectionUtils.isNotEmpty(productDetailsList)){
                            //调用支付
                            var productDetailsParamsList = listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetailsList[0])
                                    .setOfferToken(productDetailsList[0].subscriptionOfferDetails?.get(0)?.offerToken ?: "")
                                    .build()
                            )
                            var billingFlowParamsBuilder = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .setObfuscatedAccountId(mGooglePayInfo!!.accountId)
                                .setObfuscatedProfileId(mGooglePayInfo!!.profileId)
                            // A non-empty oldPurchaseToken makes this a change of an existing
                            // subscription using the request's replacement mode; an empty token
                            // means a new subscription.
                            if (mGooglePayInfo!!.oldPurchaseToken.isNotEmpty()){
                                billingFlowParamsBuilder.setSubscriptionUpdateParams(
                                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldPurchaseToken(mGooglePayInfo!!.oldPurchaseToken)
                                        .setSubscriptionReplacementMode(mGooglePayInfo!!.subscriptionReplacementMode)
                                        .build())
                            }

                            GoogleLogUtil.d("paySubProduct 支付配置 == ${Gson().toJson(billingFlowParamsBuilder)}")
                            mBillingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build())
                        }else{
                            GoogleLogUtil.d("paySubProduct productDetailsList empty")
                            notifyFailure(1003)
                        }
                    }else{
                        GoogleLogUtil.d("paySubProduct error：code == ${billingResult.responseCode}, msg == ${billingResult.debugMessage}")
                        notifyFailure(1004)
                    }
                }
            }
        })
    }

    /**
     * 查询未消耗的商品订单
     */
    fun queryConsumeOrder(onResult: (List<Purchase>) -> Unit = {}) {
        // Collects one-time purchases in the PURCHASED state and skips pending ones. onResult runs
        // only when the query returned OK and at least one such purchase exists. An empty result
        // or a failed query produces no call at all, so callers get no "none" answer.
        GoogleLogUtil.d("queryConsumeOrder()")
        checkBillingClientConnect(object : OnCheckBillingClientConnectListener {
            override fun onConnect() {
                val queryPurchasesParams = QueryPurchasesParams
                    .newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                mBillingClient.queryPurchasesAsync(queryPurchasesParams
                ) { billingResult, inAppPurchase ->
                    GoogleLogUtil.d("queryConsumeOrder() size == ${inAppPurchase.size},data == ${Gson().toJson(inAppPurchase)}")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        val list = mutableListOf<Purchase>()
                        for (purchase in inAppPurchase) {
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED){
                                list.add(purchase)
                            }
                        }
                        if (list.isNotEmpty()){
                            onResult.invoke(list)
                        }
                    }
                }
            }
        })
    }

    /**
     * 查询未确认的订阅订单
     */
    fun querySubOrder(onResult: (List<Purchase>) -> Unit = {}) {
        // Same flow as queryConsumeOrder but for subscriptions, keeping only purchased ones that
        // are not yet acknowledged. For example, of [purchased and acknowledged, purchased and
        // unacknowledged, pending], only the second is passed on.
        GoogleLogUtil.d("querySubOrder()")
        checkBillingClientConnect(object : OnCheckBillingClientConnectListener {
            override fun onConnect() {
                val queryPurchasesParams = QueryPurchasesParams
                    .newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                mBillingClient.queryPurchasesAsync(queryPurchasesParams
                ) { billingResult, subsPurchases ->
                    GoogleLogUtil.d("querySubOrder() size == ${subsPurchases.size},data == ${Gson().toJson(subsPurchases)}")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        val list = mutableListOf<Purchase>()
                        for (purchase in subsPurchases) {
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAcknowledged == false) {
                                list.add(purchase)
                            }
                        }
                        if (list.isNotEmpty()){
                            onResult.invoke(list)
                        }
                    }
                }
            }
        })
    }

    /**
     * 检查当前google账号是否订阅
     */
    fun checkGoogleAccountSubInfo(onResult: (Purchase?) -> Unit = {}){
        // Unlike the two queries above, onResult is called on every query result once connected.
        // It receives the first returned subscription purchase, whatever its state, or null when
        // the query failed or returned none.
        checkBillingClientConnect(object : OnCheckBillingClientConnectListener {
            override fun onConnect() {
                val queryPurchasesParams = QueryPurchasesParams
                    .newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                mBillingClient.queryPurchasesAsync(queryPurchasesParams
                ) { billingResult, subsPurchases ->
                    GoogleLogUtil.d("checkGoogleAccountSubState size == ${subsPurchases.size},data == ${Gson().toJson(subsPurchases)}")
                    GoogleLogUtil.d("billingResult.responseCode is ${billingResult.responseCode}")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && subsPurchases.isNotEmpty()) {
                        GoogleLogUtil.d("当前Google账号已经在订阅,订阅的套餐为 purchase == ${Gson().toJson(subsPurchases[0])}")
                        onResult.invoke(subsPurchases[0])
                    }else{
                        GoogleLogUtil.d("当前Google账号未订阅")
                        onResult.invoke(null)
                    }
                }
            }
        })
    }

    /**
     * 确认购买，确认成功后消耗商品
     */
    fun acknowledgePurchase(purchase: Purchase){
        // Acknowledges by purchase token and, on success, passes the same purchase to
        // consumePurchase, which runs its own connection check. A failed acknowledgement is only
        // logged, and consume is not attempted.
        GoogleLogUtil.d("acknowledgePurchase() acknowledgePurchase() productId == ${purchase.products[0]}")
        checkBillingClientConnect(object : OnCheckBillingClientConnectListener {
            override fun onConnect() {
                GoogleLogUtil.d("acknowledgePurchase() start acknowledge：${Gson().toJson(purchase)}")
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                mBillingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    AcknowledgePurchaseResponseListener { billingResult ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                            GoogleLogUtil.d("acknowledgePurchase() acknowledge order success")
                            //消耗商品
                            consumePurchase(purchase)

                        }else{
                            GoogleLogUtil.d("acknowledgePurchase() acknowledge order fail：${billingResult.responseCode},${billingResult.debugMessage}")
                        }
                    }
                )
            }
        })
    }

    /**
     * 消耗商品
     */
    fun consumePurchase(purchase: Purchase){
        // Consumes by purchase token so the one-time product can be bought again. Success and
        // failure are only logged, and nothing reaches onGooglePayListener.
        GoogleLogUtil.d("consumePurchase() productId == ${purchase.products[0]}")
        checkBillingClientConnect(object : OnCheckBillingClientConnectListener {
            override fun onConnect() {
                GoogleLogUtil.d("consumePurchase() start consume goods")
                val consumeParams =
                    ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                mBillingClient.consumeAsync(consumeParams) { billingResult, s ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                        GoogleLogUtil.d("consumePurchase() consume goods success $s")
                    }else{
                        GoogleLogUtil.d("consumePurchase() consume goods fail：${billingResult.responseCode},${billingResult.debugMessage}")
                    }
                }
            }
        })
    }

    /**
     * Posts to the main thread. The listener is cleared only after onPaySuccess returns; if it
     * throws, the exception is printed and the clearing is skipped.
     */
    private fun notifyGoogleSuccess(purchase: Purchase) {
        mHandler.post {
            try {
                onGooglePayListener?.onPaySuccess(purchase)
                onGooglePayListener = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun notifyUserCancel() {
        mHandler.post {
            try {
                onGooglePayListener?.onUserCancel()
                onGooglePayListener = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Also called from checkBillingClientConnect after the retry limit, so a connection failure
     * during a query, acknowledge or consume call reaches the purchase listener if one is still
     * set.
     */
    internal fun notifyFailure(errorCode: Int) {
        mHandler.post {
            try {
                onGooglePayListener?.onFailure(errorCode)
                onGooglePayListener = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Replaces any previous listener, and null stops outcomes from being delivered. Because every
     * reported outcome clears it, it must be set again before each purchase.
     */
    public fun setOnGooglePayListener(listener: OnGooglePayListener?){
        this.onGooglePayListener = listener
    }

}
