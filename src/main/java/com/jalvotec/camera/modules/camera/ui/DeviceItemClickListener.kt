/*
 * Click handler bound to one scanned Bluetooth device in a list.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.data.ScanBleDevice

internal class DeviceItemClickListener internal constructor(
    private val activity: K8NetworkConfigActivity,
    private val item: ScanBleDevice
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Compares by mac, so tapping the device that is already selected does nothing; a null
        // selection counts as different unless the item's mac is also null.
        if (activity.selectBleDevice?.mac != item.mac) {
            activity.selectBleDevice = item
            activity.selectItem(item)
        }
    }
}
