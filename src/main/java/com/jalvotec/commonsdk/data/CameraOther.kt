/*
 * Serializable per-device settings keyed by did, holding three mutable integer flags.
 */
package com.jalvotec.commonsdk.data

import java.io.Serializable

data class CameraOther(
        val did: Int,
        var downloadAuto: Int,
        var shareAuto: Int,
        var lowPowerMode: Int
) : Serializable
