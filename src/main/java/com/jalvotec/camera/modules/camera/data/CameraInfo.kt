/*
 * Holds a device's software, hardware, MCU, SIM and carrier details, read from JSON with did
 * renamed to deviceId.
 */
package com.jalvotec.camera.modules.camera.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CameraInfo(
    @SerializedName("did")
    val deviceId: String,
    val software: String,
    val hardware: String,
    val mcu: String,
    val imei: String,
    val iccid: String,
    val carriers: String,
    val modifyFlag: Int,
    val delStatus: Int
) : Serializable
