package com.jalvotec.camera.modules.camera.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 共享相机信息（ShareCameraItem）
 *
 * @param nickName 设备昵称
 */
data class ShareCameraItem(
    val deviceName: String,
    @SerializedName("did")
    val deviceId: String,
    val photoNum: Int,
    val image: String,
    val imei: String,
    val modelId: Int = 0,
    val nickName: String,
    val shareId: String,
    val uuid: String,
    val latestUrl: String,
    val battery:Int,
    val signalStrength:Int,
    ):Serializable
