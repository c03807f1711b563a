/*
 * Serializable payment record: ids are set at construction, while the order id and purchase token
 * start empty and stay mutable.
 */
package com.jalvotec.commonsdk.data

import java.io.Serializable

data class PayData(
    var productId: String,
    var rechargeId: String,
    var server: String,
    var did: String = ""
) : Serializable{
    var orderId: String = ""
    var purchaseToken: String =""
    /**
     * Preset package name, reassignable for another app.
     */
    var packageName: String = "com.zalronix.app"
}
