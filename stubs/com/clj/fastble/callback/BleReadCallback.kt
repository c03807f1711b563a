// Stand-in for the FastBle library (com.clj.fastble), which is not served: the callback of
// BleManager.read.
package com.clj.fastble.callback

import com.clj.fastble.exception.BleException

abstract class BleReadCallback {

    abstract fun onReadSuccess(data: ByteArray?)

    abstract fun onReadFailure(exception: BleException?)
}
