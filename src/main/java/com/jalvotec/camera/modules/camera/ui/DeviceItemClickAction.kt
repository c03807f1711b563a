/*
 * Click handler for a scanned-device row that makes that device the activity's selected device.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.data.ScanBleDevice

/**
 * Device list item click action.
 */
class DeviceItemClickAction(
    private val activity: K6NetworkConfigActivity,
    private val item: ScanBleDevice
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A tap on the row whose MAC matches the current selection returns early, so selectItem is
        // not run again.
        if (activity.selectBleDevice?.mac == item.mac) return
        activity.selectBleDevice = item
        activity.selectItem(item)
    }
}
