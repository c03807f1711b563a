package com.jalvotec.camera.modules.camera.ui

import android.view.Gravity
import android.view.View
import com.jalvotec.camera.modules.camera.dialog.SelectWifiWindow
import ezy.handy.extension.dp

/**
 * Shows the Wi-Fi selector below the given view when the result is positive.
 */
class WifiSelectToggleAction(private val activity: K6NetworkConfigActivity, private val view: View) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // A false result shows nothing.
        if (it) {
            val aroundWifi = activity.wifiUtils.aroundWifi
            // Anchored at the view's end edge, 4 dp below it, with no horizontal shift.
            SelectWifiWindow(activity, aroundWifi, WifiResultSelectAction(activity))
                .showAsDropDown(view, -activity.dp(0f), activity.dp(4f), Gravity.END)
        }
    }
}
