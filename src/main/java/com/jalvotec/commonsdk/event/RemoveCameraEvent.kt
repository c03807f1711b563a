package com.jalvotec.commonsdk.event

/**
 * 移除摄像机事件
 */
class RemoveCameraEvent(val deviceId: String) {
}
