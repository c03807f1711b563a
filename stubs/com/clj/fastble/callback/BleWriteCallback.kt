// Stand-in for the FastBle library (com.clj.fastble), which is not served: the callback of
// BleManager.write, called once per packet written (current counts from 1 to total).
package com.clj.fastble.callback

import com.clj.fastble.exception.BleException

abstract class BleWriteCallback {

    abstract fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?)

    abstract fun onWriteFailure(exception: BleException?)
}
