// Stand-in for the FastBle library (com.clj.fastble), which is not served: the connection
// callback of BleManager.connect.
package com.clj.fastble.callback

import android.bluetooth.BluetoothGatt
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

abstract class BleGattCallback {

    abstract fun onStartConnect()

    abstract fun onConnectFail(bleDevice: BleDevice, exception: BleException)

    abstract fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int)

    abstract fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice, gatt: BluetoothGatt, status: Int)
}
