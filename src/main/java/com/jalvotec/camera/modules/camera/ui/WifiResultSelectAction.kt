/*
 * Applies a chosen Wi-Fi scan result to the activity: its SSID fills the Wi-Fi field and both
 * stored SSID fields, and choosing a different SSID also clears the password.
 */
package com.jalvotec.camera.modules.camera.ui

import android.net.wifi.ScanResult

/**
 * WiFi result selection action.
 */
class WifiResultSelectAction(private val activity: K6NetworkConfigActivity) : (ScanResult) -> Unit {
    override fun invoke(it: ScanResult) {
        // Choosing the SSID already entered keeps the password the user typed.
        if (it.SSID != activity.inputWifiSSID) {
            activity.binding.etInputPassword.setText("")
            activity.inputWifiPWD = ""
            activity.wifiPWD = ""
        }
        activity.binding.etInputWifi.setText(it.SSID.toString())
        activity.wifiSSID = it.SSID
        activity.inputWifiSSID = it.SSID
    }
}
