/*
 * Callback that, when passed false while a device is selected, stops the BLE scan and connects to
 * that device by its name.
 */
package com.jalvotec.camera.modules.camera.ui

/**
 * Connects selected BLE device.
 */
class BleDeviceConnectAction(private val activity: K6NetworkConfigActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it && activity.selectBleDevice != null) {
            activity.cancelBleScan()
            activity.connectDevice(activity.selectBleDevice!!.name)
        }
    }
}
