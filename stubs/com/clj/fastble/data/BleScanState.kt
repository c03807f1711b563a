// Stand-in for the FastBle library (com.clj.fastble), which is not served: the scanner's state as
// BleManager.scanSate reports it.
package com.clj.fastble.data

enum class BleScanState(val code: Int) {
    STATE_IDLE(-1),
    STATE_SCANNING(0x01)
}
