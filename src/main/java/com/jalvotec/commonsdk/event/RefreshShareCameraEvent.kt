package com.jalvotec.commonsdk.event

/**
 * 刷新共享摄像机事件
 */
class RefreshShareCameraEvent {
}
