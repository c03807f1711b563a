/*
 * When the flag turns false and a device is selected, stops the Bluetooth scan first and then
 * connects to that device by name.
 */
package com.jalvotec.camera.modules.camera.ui

internal class BleConnectOnToggle(private val activity: K8NetworkConfigActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it && activity.selectBleDevice != null) {
            activity.cancelBleScan()
            activity.connectDevice(activity.selectBleDevice!!.name)
        }
    }
}
