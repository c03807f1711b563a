package com.jalvotec.commonsdk.event

/**
 * 更新摄像机数据事件
 */
class UpdateCameraEvent(val data: String = "", val deviceId: String = "") {
}
