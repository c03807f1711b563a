/*
 * Handles a switch toggle: turning it on opens a drop-down list of nearby Wi-Fi networks anchored
 * to the given view, and turning it off does nothing.
 */
package com.jalvotec.camera.modules.camera.ui

import android.net.wifi.ScanResult
import android.view.Gravity
import android.view.View
import com.jalvotec.camera.modules.camera.dialog.SelectWifiWindow
import ezy.handy.extension.dp

class WifiSwitchHandler(
    private val activity: K8NetworkConfigActivity,
    private val view: View
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        if (checked) {
            // The list is read at the moment of toggling, so it holds whatever scan results
            // wifiUtils has then.
            val list: List<ScanResult> = activity.wifiUtils.aroundWifi
            // WifiSsidSelected receives the chosen network; the window opens 4 dp below the
            // anchor, aligned to its end edge.
            SelectWifiWindow(
                activity, list, WifiSsidSelected(activity)
            ).showAsDropDown(
                view,
                -activity.dp(0f),
                activity.dp(4f),
                Gravity.END
            )
        }
    }
}
