package com.jalvotec.commonsdk.event

/**
 * 摄像机设置关闭事件
 */
class CameraSettingCloseEvent  {
}
