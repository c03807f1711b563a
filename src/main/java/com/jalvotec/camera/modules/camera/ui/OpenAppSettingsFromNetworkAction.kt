package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonsdk.util.AppUtil

/**
 * Opens app settings from network permission dialog.
 */
class OpenAppSettingsFromNetworkAction(private val activity: K6NetworkConfigActivity) : () -> Unit {
    /**
     * Passed as clickOpenSetting to the location permission dialog below.
     */
    override fun invoke() {
        AppUtil.openAppSettings(activity)
    }
}
