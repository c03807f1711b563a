/*
 * Immutable, serializable set of device identifiers, keys and init strings. Only p2pKey can be
 * null, and it may be omitted.
 */
package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

data class PPCSInfo (
    val did: Int,
    val imei: String,
    val initString: String ,
    val initStringApp: String,
    val p2pKey: String? = "",
    val wakeupKey: String,
    val wakeupServerIps: String,
    val apiLicense: String,
    val syDid: String
): Serializable
