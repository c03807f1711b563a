/*
 * Carries an in-app purchase id, optionally tied to a device.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class BuyInfo(
    val inappId:String,
    val did: String = "",
) : Serializable
