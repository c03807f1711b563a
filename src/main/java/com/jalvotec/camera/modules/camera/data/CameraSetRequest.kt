package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

/**
 * 请求对应的数据
 */
data class CameraSetRequest(
    val did: String,
    val set: CameraSetValueRequest
) : Serializable
