/*
 * Writes a Wi-Fi network chosen from the scan results into the activity's input field and stored
 * SSID fields.
 */
package com.jalvotec.camera.modules.camera.ui

import android.net.wifi.ScanResult

internal class WifiSsidSelected(private val activity: K8NetworkConfigActivity) : (ScanResult) -> Unit {
    override fun invoke(p1: ScanResult) {
        //如果点击的不是相同wifi，清空密码
        if (p1.SSID != activity.wifiSSID) {
            activity.binding.etInputPassword.setText("")
            activity.inputWifiPWD = ""
            activity.wifiPWD = ""
        }
        activity.binding.etInputWifi.setText(p1.SSID + "")
        // wifiSSID is updated after the comparison above, so the next pick is compared against
        // this network.
        activity.wifiSSID = p1.SSID
        activity.inputWifiSSID = p1.SSID
    }
}
