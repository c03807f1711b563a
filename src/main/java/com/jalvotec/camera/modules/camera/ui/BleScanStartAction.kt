/*
 * Callback that, on a false result, shows the search animation, moves the screen to step 3 and
 * starts a BLE scan.
 */
package com.jalvotec.camera.modules.camera.ui

import com.ixreno.BleManagerHelper
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.extenstion.load

/**
 * Starts BLE scan for K6 devices.
 */
class BleScanStartAction(private val activity: K6NetworkConfigActivity) : (Boolean) -> Unit {
    override fun invoke(isFailure: Boolean) {
        if (!isFailure) {
            activity.binding.ivSearch.load(R.drawable.ble_search)
            activity.setCurrentStep(3)
            // The scan rule is set before startBleScan is called, so the new scan starts with it
            // in place.
            BleManagerHelper.setScanRule(arrayOf("K6-"))
            activity.startBleScan()
        }
    }
}
