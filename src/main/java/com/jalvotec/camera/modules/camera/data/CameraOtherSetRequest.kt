package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

/**
 * 相机其他设置请求数据
 */
data class CameraOtherSetRequest(
    /*
        相机唯一标识
    */
    val did: String,
    /*
        是否开启低功耗模式
        0：未开启；1：开启
    */
    val lowPowerMode: Int,
) : Serializable
