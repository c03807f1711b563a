/*
 * Holds the one-byte command codes placed right after the length byte of each BLE frame, in both
 * directions.
 */
package com.ixreno

/**
 * @Description: BLE指令集合
 */
object BleCmd {

    /**
     * 设置WIFI
     */
    const val CMD_WIFI_CFG: Byte = 49

    /**
     * 绑定信息
     */
    const val CMD_BIND_INFO: Byte = 50

    /**
     * 获取主机MAC
     */
    const val CMD_WIFI_MAC: Byte = 51

    /**
     * 获取WIFI响应
     */
    const val CMD_WIFI_RESP: Byte = 52

    const val CMD_MAX: Byte = 53
}
