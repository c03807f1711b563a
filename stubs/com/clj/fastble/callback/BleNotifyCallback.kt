// Stand-in for the FastBle library (com.clj.fastble), which is not served: the callback of
// BleManager.notify, which then carries every notification of the characteristic.
package com.clj.fastble.callback

import com.clj.fastble.exception.BleException

abstract class BleNotifyCallback {

    abstract fun onNotifySuccess()

    abstract fun onNotifyFailure(exception: BleException?)

    abstract fun onCharacteristicChanged(data: ByteArray?)
}
