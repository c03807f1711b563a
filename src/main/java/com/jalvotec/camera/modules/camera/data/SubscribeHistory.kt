/*
 * Holds one subscription purchase record as a Serializable value; only planType can be reassigned,
 * and every other field is fixed at construction.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class SubscribeHistory(
    val inappId: String,
    var planType: Int,
    val subscriptionId: String,
    val gmtExpireStamp: Long,
    val isExpired: Int,
    val isDeliver: Int,
    val payMethod: Int,
    val buyOrigin: Int,
    val purchaseTimestamp: Long,
    val expireTimestamp: Long,
    val price: String,
    val symbol:String
):Serializable
