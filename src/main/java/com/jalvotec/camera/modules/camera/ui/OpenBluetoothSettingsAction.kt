package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonsdk.util.AppUtil

/**
 * Opens Bluetooth settings from BLE dialog.
 */
class OpenBluetoothSettingsAction(private val activity: K6NetworkConfigActivity) : () -> Unit {
    /**
     * Uses the held activity as the context for opening Bluetooth settings.
     */
    override fun invoke() {
        AppUtil.openBluetoothSettings(activity)
    }
}
