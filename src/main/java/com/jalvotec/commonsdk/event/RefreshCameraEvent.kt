package com.jalvotec.commonsdk.event

/**
 * 刷新摄像机数据事件
 */
class RefreshCameraEvent {
}
