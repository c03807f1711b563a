/*
 * Holds a bound camera's device details, optional service plan and peer-to-peer data; the local
 * and Bluetooth names stay mutable.
 */
package com.jalvotec.camera.modules.camera.data

import com.google.gson.annotations.SerializedName
import com.p2p.model.PPCSModel
import java.io.Serializable

/**
 * Gson reads the JSON key did into deviceId.
 */
data class BindCameraInfo(
    @SerializedName("did")
    val deviceId: String,
    val imei: String,
    val typeId: Int,
    val supportGps: Int,
    val supportNfc: Int,
    val supportLive: Int,//是否支持实时流
    var deviceName: String = "",//设备本地名称
    val planItem: PlanItem? = null,//服务套餐对象
    val syP2p: PPCSModel? = null,//绑定时返回的p2p信息
    var bleName: String = "",//蓝牙名称
) : Serializable
