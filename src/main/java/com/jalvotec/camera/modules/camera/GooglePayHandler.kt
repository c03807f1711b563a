/*
 * Route handler that checks subscription purchases with the server and acknowledges them. It asks
 * GooglePayManager for subscription orders. For each purchased but unacknowledged order, it posts
 * the first product and the purchase token to the server's payCheck. Acknowledgement happens only
 * inside that result callback.
 */
package com.jalvotec.camera.modules.camera

import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.CollectionUtils
import com.module.googlepay.GooglePayManager
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.PayCompleteBody
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.arch.router.Request
import ezy.arch.router.RouteHandler

class GooglePayHandler : RouteHandler {
    override fun handle(request: Request) {
        // The safe call means nothing runs when GooglePayManager gives no instance, and an empty
        // order list is skipped.
        GooglePayManager.getInstance()?.querySubOrder { it ->
            if (CollectionUtils.isNotEmpty(it)) {
                // Pending purchases and ones already acknowledged are left alone.
                it.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            // Let the server check the purchase; acknowledge it when the server answers 40013
                            asResult(API.get(null, DeviceService::class.java).payCheck(PayCompleteBody(purchase.products[0],purchase.purchaseToken))) {
                                // Any other errCode leaves the purchase unacknowledged.
                                when(it.errCode){
                                    40013 -> GooglePayManager.getInstance()?.acknowledgePurchase(purchase)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
