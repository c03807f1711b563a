/*
 * Serializable record of a device plan's allowances and usage counts, keyed by device id.
 */
package com.jalvotec.camera.modules.camera.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps the JSON key did to deviceId; constructor defaults are -1 for planType and 0 for the
 * counts.
 */
data class DevicePlanInfo constructor(
    @SerializedName("did") val deviceId:String,
    val expireTimeStamp:Long? = 0L,
    var hdCount:Int =0,
    var liveStream:Int = 0,
    val name:String,
    val pic:Int =0,
    val planType:Int = -1,
    val usedLive:Int = 0,
    val usedPic:Int = 0,
    val usedHd:Int = 0,
    val inappId:String,


) : Serializable
