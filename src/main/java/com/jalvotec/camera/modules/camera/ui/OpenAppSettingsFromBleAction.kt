package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonsdk.util.AppUtil

/**
 * Opens app settings from BLE permission dialog.
 */
class OpenAppSettingsFromBleAction(private val activity: K6NetworkConfigActivity) : () -> Unit {
    /**
     * Opens the same screen as OpenAppSettingsFromNetworkAction; only the calling dialog differs.
     */
    override fun invoke() {
        AppUtil.openAppSettings(activity)
    }
}
