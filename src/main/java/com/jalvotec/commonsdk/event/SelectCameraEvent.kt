package com.jalvotec.commonsdk.event

/**
 * 选择摄像机事件
 */
class SelectCameraEvent(val devid: String) {
}
