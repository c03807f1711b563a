// Stand-in for the FastBle library (com.clj.fastble), which is not served: the error handed to the
// failure callbacks, with FastBle's codes (100 timeout, 101 GATT status, 102 other).
package com.clj.fastble.exception

import java.io.Serializable

open class BleException(val code: Int, val description: String) : Serializable {

    override fun toString(): String = "BleException { code=$code, description='$description'}"

    companion object {
        const val ERROR_CODE_TIMER = 100
        const val ERROR_CODE_GATT = 101
        const val ERROR_CODE_OTHER = 102
    }
}
