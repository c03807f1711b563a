/*
 * Matches product codes exactly: K7 is a scan device and K8 a BLE device, and null matches
 * neither.
 */
package com.jalvotec.camera.modules.camera.util

object ProductCodeUtil {
    const val PRODUCT_K7 = "K7"
    const val PRODUCT_K8 = "K8"
    const val PRODUCT_K6 = "K6"
    fun isScanDevice(productCode: String): Boolean {
        return productCode == PRODUCT_K7
    }

    fun isBleDevice(productCode: String?): Boolean {
        return productCode == PRODUCT_K8
    }

}
