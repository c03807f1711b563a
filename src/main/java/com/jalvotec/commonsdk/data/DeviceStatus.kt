/*
 * Serializable Wi-Fi code and info strings, both defaulting to empty.
 */
package com.jalvotec.commonsdk.data

import java.io.Serializable

data class DeviceStatus(
        var wifiCode: String = "",
        var wifiInfo: String = ""
) : Serializable
