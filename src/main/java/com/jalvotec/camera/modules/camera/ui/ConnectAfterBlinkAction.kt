/*
 * Callback that, when the blink check reports false, marks the green-light button selected, stops
 * scanning and connects to the selected device.
 */
package com.jalvotec.camera.modules.camera.ui

/**
 * Connects BLE device after blink check.
 */
class ConnectAfterBlinkAction(private val activity: K6NetworkConfigActivity) : (Boolean) -> Unit {
    override fun invoke(isBlink: Boolean) {
        if (!isBlink) {
            activity.binding.btnGreenLightBlink.isSelected = true
            activity.cancelBleScan()
            activity.connectDevice(activity.selectBleDevice!!.name)
        }
    }
}
