/*
 * Event carrying only the device id string it was built with.
 */
package com.jalvotec.commonsdk.event

class UpdateHibirdCameraEvent(val deviceId: String) {
    //通知更新设备基本信息
}
