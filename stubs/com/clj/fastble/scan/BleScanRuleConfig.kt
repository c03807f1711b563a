// Stand-in for the FastBle library (com.clj.fastble), which is not served: the scan rule that
// BleManager.initScanRule takes (device names, exact or fuzzy, and the scan time in ms).
package com.clj.fastble.scan

class BleScanRuleConfig private constructor(
    val deviceNames: Array<out String>,
    val isFuzzy: Boolean,
    val scanTimeOut: Long
) {

    /** Whether a device advertising [name] passes this rule; with no names every device passes. */
    internal fun matches(name: String?): Boolean {
        if (deviceNames.isEmpty()) return true
        val remote = name ?: ""
        return deviceNames.any { if (isFuzzy) remote.contains(it) else remote == it }
    }

    class Builder {
        private var deviceNames: Array<out String> = emptyArray()
        private var fuzzy = false
        private var scanTimeOut = DEFAULT_SCAN_TIME

        fun setDeviceName(fuzzy: Boolean, vararg name: String): Builder {
            this.fuzzy = fuzzy
            deviceNames = name
            return this
        }

        fun setScanTimeOut(timeOut: Long): Builder {
            scanTimeOut = timeOut
            return this
        }

        fun build(): BleScanRuleConfig = BleScanRuleConfig(deviceNames, fuzzy, scanTimeOut)
    }

    companion object {
        const val DEFAULT_SCAN_TIME = 10000L
    }
}
