/*
 * Holds one device's login, model, software and owner details as a Serializable data class.
 */
package com.jalvotec.camera.modules.user.data

import java.io.Serializable

data class ReportDevice(
    val devLoginTime: String,
    val deviceName: String,
    val did: Int,
    val image: String,
    val imei: String,
    val latestPicTime: String,
    val modelName: String,
    val saleName: String,
    val software: String,
    val uid: Int,
    val userEmail: String
): Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isSelected: Boolean = false
}
