package com.jalvotec.commonsdk.event

/**
 * 切换摄像机事件
 */
class ChangeCameraEvent(val devid: String) {
}
