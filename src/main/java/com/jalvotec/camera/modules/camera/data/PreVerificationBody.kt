/*
 * Bundles an in-app ID, a receipt string and a subscription ID into one immutable value.
 */
package com.jalvotec.camera.modules.camera.data

data class PreVerificationBody(
    val inappId:String,
    val googleReceipt:String,
    val subscriptionId:String,
)
