package com.jalvotec.camera.modules.camera.data

import java.io.Serializable

/**
 * 相机设置相关数据
 */
data class CameraSet(
    val modelName: String,
    val version: String,
    val gmtSetting: String,
    val set: List<CameraSetValue>
) : Serializable
