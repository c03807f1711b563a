/*
 * Serializable holder for a device's software string, which has no default.
 */
package com.jalvotec.commonsdk.data

import java.io.Serializable

data class DeviceInfo(
        val software: String) : Serializable
