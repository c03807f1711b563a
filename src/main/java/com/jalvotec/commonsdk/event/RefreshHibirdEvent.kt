package com.jalvotec.commonsdk.event

/**
 * Carries only the device id; subscribers must load the changed details themselves.
 */
class RefreshHibirdEvent(val deviceId: String) {
    //HB设备信息发生变化了 刷新
}
