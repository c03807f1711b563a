/*
 * Callback contract for reporting the outcomes of BLE connecting, disconnecting, notify setup,
 * reads and scans to one listener.
 */
package com.ixreno

import android.bluetooth.BluetoothGatt
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

interface BleStateCallBack {
    fun onStartConnect()

    /**
     * 连接断开，isActiveDisConnected是主动断开还是被动断开
     */
    fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice, gatt: BluetoothGatt, status: Int)

    /**
     * 连接成功可以进行其他操作了
     */
    fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int)

    /**
     * 连接失败
     */
    fun onConnectFail(bleDevice: BleDevice, exception: BleException)

    /**
     * The exception is nullable here, unlike in onConnectFail, so implementers must handle null.
     */
    fun onNotifyFailure(exception: BleException?)

    fun onNotifySuccess(bleDevice: BleDevice)

    /**
     * The data may be null even on success.
     */
    fun onReadSuccess(bleDevice: BleDevice, data: ByteArray?)

    /**
     * The result list may be null rather than empty.
     */
    fun onScanFinished(scanResultList: List<BleDevice>?)
}
