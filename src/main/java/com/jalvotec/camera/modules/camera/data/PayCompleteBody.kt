/*
 * Immutable pair of an in-app identifier and its purchase token.
 */
package com.jalvotec.camera.modules.camera.data

data class PayCompleteBody (
    val inappId: String,
    val purchaseToken: String
)
