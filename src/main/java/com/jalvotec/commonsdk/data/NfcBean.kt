/*
 * Holds a device's identifiers, access key, versions and timestamp, all as strings.
 */
package com.jalvotec.commonsdk.data

data class NfcBean(
        val imei: String,
        val iccid: String,
        val accessKey: String,
        val camEdition: String,
        val softwareVersion: String,
        val timeStamp: String
)
