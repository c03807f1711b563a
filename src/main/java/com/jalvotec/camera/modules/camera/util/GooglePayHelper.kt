/*
 * Wraps the Play Billing client for one subscription purchase flow. queryProducts checks the
 * request, connects, looks up the subscription's details and launches the billing flow. The
 * outcome arrives later at mPurchasesUpdatedListener, which forwards it to the registered
 * OnGooglePayListener callbacks on the main thread. Every billing call first goes through
 * checkBillingClientConnect, which retries the connection through retryConnectCount before
 * reporting a network error. checkGoogleAccountSubState and queryPurchasesOrder read the account's
 * existing subscriptions, and queryPurchasesOrder sends each purchased but unacknowledged one to
 * the server.
 */
package com.jalvotec.camera.modules.camera.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.blankj.utilcode.util.CollectionUtils
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.PayCompleteBody
import com.jalvotec.camera.modules.camera.data.PayOrderRequestInfo
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.LogFileUtil
import timber.log.Timber
import java.util.Locale

class GooglePayHelper private constructor() {
    /**
     * Counts failed connection attempts and goes back to 0 on each successful connect. It lives on
     * the helper rather than on each call, so overlapping checkBillingClientConnect calls share
     * one count.
     */
    var retryConnectCount = 0
    /**
     * A HashSet, so adding the same listener twice registers it only once. Listeners stay until
     * they are removed, and the helper is a shared singleton.
     */
    private val onGooglePayListener: MutableSet<OnGooglePayListener> = HashSet()
    /**
     * Every notify method posts through this handler, so all listener callbacks run on the main
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Set by queryProducts and read again with !! inside its later asynchronous callbacks, so a
     * newer queryProducts call replaces the request those callbacks see.
     */
    private var mPayInfo: PayOrderRequestInfo? = null

    /**
     * Receives the outcome of launchBillingFlow. OK with a non-null list reports success,
     * USER_CANCELED reports a cancel, and every other code except ITEM_ALREADY_OWNED reports
     * onFailure with the debug message.
     */
    private val mPurchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        val debugMessage = billingResult.debugMessage
        LogFileUtil.d(TAG_PURCHASES_UPDATED, "debug message: $debugMessage")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // toSet drops entries that compare equal, and toList keeps the remaining ones in their
            // original order.
            val orderList = purchases.toSet().toList()
            LogFileUtil.d(TAG_PURCHASES_UPDATED, "pay success,data size:" + orderList.size)
            LogFileUtil.e(
                TAG_PURCHASES_UPDATED, "pay success,order data:" + Gson().toJson(
                    orderList
                )
            )
            // Only the first completed purchase is reported
            for (purchase in orderList) {
                // With pending purchases enabled, a purchase can arrive here before it is paid and
                // is skipped. If no entry is PURCHASED, no listener gets any callback.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    LogFileUtil.d(TAG_PURCHASES_UPDATED, "purchase state: " + purchase.purchaseState)
                    continue
                }
                // The purchase's first product id is what onSuccess receives.
                val orderId = purchase.products[0]
                notifyGoogleSuccess(orderId)
                // Returns after the first PURCHASED entry, so any later entries in the same update
                // are not reported.
                return@PurchasesUpdatedListener
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            LogFileUtil.e(TAG_PURCHASES_UPDATED, "user cancel")
            notifyUserCancel()
        } else {
            LogFileUtil.e(
                TAG_PURCHASES_UPDATED,
                "other exception：" + billingResult.responseCode + "," + billingResult.debugMessage
            )
            when (billingResult.responseCode) {
                // Only logged: listeners get no callback for this code.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    LogFileUtil.d(TAG_PURCHASES_UPDATED, "goods no consume or confirm acknowledge")
                }

                // These codes and any other remaining codes all end in onFailure carrying the
                // debug message.
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT, BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, BillingClient.BillingResponseCode.USER_CANCELED, BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, BillingClient.BillingResponseCode.DEVELOPER_ERROR, BillingClient.BillingResponseCode.ERROR, BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    notifyFailure(billingResult.debugMessage)
                }

                else -> notifyFailure(billingResult.debugMessage)
            }
        }
    }

    /**
     * Built once per helper from the application context, so it is not tied to any activity. It
     * accepts pending one-time purchases and reconnects to the service on its own.
     */
    private val mBillingClient: BillingClient =
        BillingClient.newBuilder(Env.application)
            .setListener(mPurchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .enableAutoServiceReconnection()
            .build()


    fun addOnGooglePayListener(listener: OnGooglePayListener) {
        this.onGooglePayListener.add(listener)
    }


    /**
     * Runs listener.onConnect right away if the client is ready, otherwise starts a connection and
     * calls onConnect on setup success. On each failure it calls itself again until the retry
     * limit is reached.
     */
    fun checkBillingClientConnect(listener: OnCheckBillingClientConnectListener) {

        // The ready path also resets the shared retry count.
        if (mBillingClient.isReady) {
            listener.onConnect()
            retryConnectCount = 0
            return
        }

        mBillingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingServiceDisconnected() {
                // The count starts at 0, so the first attempt plus five retries run, and the sixth
                // failure ends in notifyNetworkError. The retry starts before the log line.
                if (retryConnectCount < 5) {
                    retryConnectCount++
                    checkBillingClientConnect(listener)
                    LogFileUtil.d(
                        CHECK_BC_CONNECT_TAG,
                        "Disconnected connection google fail,retry：${retryConnectCount}"
                    )
                } else {

                    notifyNetworkError()
                    LogFileUtil.d(CHECK_BC_CONNECT_TAG, "notifyNetworkError()")
                }
            }

            // A non-OK setup result follows the same retry-then-network-error path as a
            // disconnect.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    LogFileUtil.d(CHECK_BC_CONNECT_TAG, "The BillingClient is ready. You can query purchases here.")
                    listener.onConnect()
                    retryConnectCount = 0
                } else {
                    if (retryConnectCount < 5) {
                        retryConnectCount++
                        checkBillingClientConnect(listener)
                        LogFileUtil.d(CHECK_BC_CONNECT_TAG, "Finished connection google fail,retry：${retryConnectCount}")
                    } else {
                        notifyNetworkError()
                        LogFileUtil.d(CHECK_BC_CONNECT_TAG, "Try to restart the connection on the next request to Google Play by calling the startConnection() method.")
                    }
                }
            }
        })
    }

    /**
     * Hands onAction the first subscription purchase on the account, or null. onAction is called
     * directly from the billing callback, not posted through mHandler. The default onAction does
     * nothing.
     */
    fun checkGoogleAccountSubState(onAction: (Purchase?) -> Unit = {}) {
        checkBillingClientConnect(object : OnCheckBillingClientConnectListener {
            override fun onConnect() {
                val builder=QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                mBillingClient.queryPurchasesAsync(builder) { billingResult, list ->
                    Timber.tag(TAG).d("queryPurchasesOrder size == ${list.size},data == ${Gson().toJson(list)}")
                    Timber.d("billingResult.responseCode is ${billingResult.responseCode}")
                    // A non-OK result is treated the same as an account with no subscription.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list.isNotEmpty()) {
                        Timber.d("当前Google账号已经有订阅记录，需要调接口查询")
                        onAction.invoke(list[0])
                    } else {
                        Timber.d("当前Google账号未订阅")
                        onAction.invoke(null)
                    }
                }
            }
        })
    }

    /**
     * Starts a subscription purchase. The result is never returned here; it reaches the listeners
     * either through the notify methods below or later through mPurchasesUpdatedListener.
     */
    fun queryProducts(payInfo: PayOrderRequestInfo, activity: Activity) {
        mPayInfo = payInfo
        Timber.tag(TAG).d("queryPurchases payInfo == ${Gson().toJson(mPayInfo)}")

        // An empty productId fails at once with the message for ERR_PAY_PARAMS_NO_PRODUCT_ID,
        // before any connection is tried.
        if (TextUtils.isEmpty(mPayInfo!!.productId)) {
            notifyFailure(ErrorCodeMsg.getErrorMsg(ERR_PAY_PARAMS_NO_PRODUCT_ID))
            return
        }
        checkBillingClientConnect(object : OnCheckBillingClientConnectListener {
            override fun onConnect() {
                val pProductParams=  QueryProductDetailsParams.Product.newBuilder()

                // The product id is lowercased with the default locale before the lookup, so the
                // store id must match in lower case.
                val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(ImmutableList.of(pProductParams.setProductId(mPayInfo!!.productId.lowercase(Locale.getDefault()))
                        .setProductType(BillingClient.ProductType.SUBS).build()))
                    .build()
                mBillingClient.queryProductDetailsAsync(queryProductDetailsParams)
                { billingResult, productDetailsResult ->
                    // process returned productDetailsList
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        //支付调用
                        val productDetailsList: List<ProductDetails> = productDetailsResult.productDetailsList
                        Timber.tag(TAG).d("queryPurchases  data == ${Gson().toJson(productDetailsList)}")
                        // No matching product details ends in onNetworkError, not onFailure.
                        if (CollectionUtils.isNotEmpty(productDetailsList)) {
                            // A missing purchaseProfileId is also reported as a network error, and
                            // the billing flow is not launched.
                            if (TextUtils.isEmpty(mPayInfo!!.purchaseProfileId)) {
                                Timber.tag(TAG).d("queryPurchases  server为空, data == ${Gson().toJson(mPayInfo)}")
                                notifyNetworkError()
                            } else {
                                // Uses only the first product and its first subscription offer's
                                // token, falling back to an empty token when there are no offers.
                                val productDetailsParamsList = ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetailsList[0])
                                        .setOfferToken(productDetailsList[0].subscriptionOfferDetails?.get(0)?.offerToken ?: "")
                                        .build()
                                )
                                // purchaseProfileId and uuid are attached as the account and
                                // profile identifiers, which the billing library returns on the
                                // resulting Purchase.
                                val billingFlowParams =
                                    BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                                        .setObfuscatedAccountId(mPayInfo!!.purchaseProfileId)
                                        .setObfuscatedProfileId(mPayInfo!!.uuid)
                                Timber.tag(TAG).d("queryPurchases 支付配置 == ${Gson().toJson(billingFlowParams)}")
                                // Launch the billing flow
                                mBillingClient.launchBillingFlow(activity, billingFlowParams.build())
                            }
                        } else {
                            Timber.tag(TAG).d("queryPurchases productDetailsList empty")
                            notifyNetworkError()
                        }
                    } else {
                        Timber.tag(TAG).d("queryPurchases error：code == ${billingResult.responseCode}, msg == ${billingResult.debugMessage}")
                        notifyNetworkError()
                    }
                }
            }
        })
    }

    fun removeOnGooglePayListener(listener: OnGooglePayListener) {
        this.onGooglePayListener.remove(listener)
    }

    /**
     * An exception from one listener ends the loop, so listeners after it miss this callback. The
     * catch keeps the exception from reaching the main looper. The other notify methods follow the
     * same pattern.
     */
    private fun notifyFailure(errorMsg: String?) {
        mHandler.post {
            try {
                for (onGooglePayListener in onGooglePayListener) {
                    onGooglePayListener.onFailure(errorMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun notifyGoogleSuccess(payInfo: String) {
        mHandler.post {
            try {
                for (onGooglePayListener in onGooglePayListener) {
                    onGooglePayListener.onSuccess(payInfo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Internal rather than private, so other code in the module can also raise onNetworkError.
     */
    internal fun notifyNetworkError() {
        mHandler.post {
            try {
                for (onGooglePayListener in onGooglePayListener) {
                    onGooglePayListener.onNetworkError()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun notifyServerFailure(errCode: Int, msg: String?) {
        mHandler.post {
            try {
                for (onGooglePayListener in onGooglePayListener) {
                    onGooglePayListener.onServerFailure(errCode, msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun notifyUserCancel() {
        mHandler.post {
            try {
                for (onGooglePayListener in onGooglePayListener) {
                    onGooglePayListener.onUserCancel()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Passed to checkBillingClientConnect; onConnect runs once the client reports it is ready.
     */
    interface OnCheckBillingClientConnectListener {
        fun onConnect()
    }

    /**
     * Callbacks for the purchase flow, always delivered on the main thread through mHandler.
     */
    interface OnGooglePayListener {
        /**
         * 网络异常
         */
        fun onNetworkError()

        /**
         * 支付失败
         *
         * @param errorMsg 错误提示
         */
        fun onFailure(errorMsg: String?)

        fun onServerFailure(errCode: Int, msg: String?)

        /**
         * 支付成功
         *
         * @param productId productId
         */
        fun onSuccess(productId: String)

        /**
         * 用户取消支付
         */
        fun onUserCancel()
    }

    /**
     * Looks for subscriptions that are purchased but not yet acknowledged and sends each one to
     * the server. It does not acknowledge them itself and does not notify any listener.
     */
    fun queryPurchasesOrder() {
        checkBillingClientConnect(object : OnCheckBillingClientConnectListener {
            override fun onConnect() {
                val builder=QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                mBillingClient.queryPurchasesAsync(builder) { billingResult, list ->
                    Timber.tag(TAG).d("queryPurchasesOrder size == ${list.size},data == ${Gson().toJson(list)}")
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        for (purchase in list) {
                            // Pending purchases and purchases that are already acknowledged are
                            // skipped.
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {

                                completePurchase(purchase)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Sends the first product id and the purchase token to payCheck. The handler given to asResult
     * is empty, so the outcome is not acted on here.
     */
    private fun completePurchase(purchase: Purchase) {
        API.get(null, DeviceService::class.java).payCheck(PayCompleteBody(purchase.products[0], purchase.purchaseToken))
            .asResult { }
    }

    fun removeAllOnGooglePayListener() {
        onGooglePayListener.clear()
    }

    companion object {
        private const val TAG = "GPayHelper"
        private const val TAG_PURCHASES_UPDATED = "PURCHASES_UPDATED"
        private const val CHECK_BC_CONNECT_TAG = "CHECK_BC_CONNECT"
        /**
         * Key used to look up the user-facing message for an empty productId.
         */
        private const val ERR_PAY_PARAMS_NO_PRODUCT_ID = -10007
        /**
         * Volatile, so a thread that reads the instance outside the lock sees one that is fully
         * built.
         */
        @Volatile
        private var mGooglePayHelper: GooglePayHelper? = null
        /**
         * Double-checked locking: the second null check inside the lock stops two threads from
         * both creating an instance. The type is nullable, but after this method runs the returned
         * value is never null, so callers use ?. or !!.
         */
        fun getInstance(): GooglePayHelper? {
            if (mGooglePayHelper == null) {
                synchronized(GooglePayHelper::class.java) {
                    if (mGooglePayHelper == null) {
                        mGooglePayHelper = GooglePayHelper()
                    }
                }
            }
            return mGooglePayHelper
        }


    }
}
