package com.jalvotec.camera.modules.camera.data

/**
 * 按 groupId 分组的相机设置值
 */
data class CameraSetTemp(var groupId: Int, val data: List<CameraSetValue>)
