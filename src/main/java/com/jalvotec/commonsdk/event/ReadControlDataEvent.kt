package com.jalvotec.commonsdk.event

/**
 * 设备控制数据事件
 */
class ReadControlDataEvent(val deviceId: Int, val data: ByteArray) {
}
