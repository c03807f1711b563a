/*
 * Handles the result of a permission request and forwards it to an optional Boolean callback. On
 * denial the callback gets false, and a tip dialog with the location-permission text offers a
 * button that opens app settings. On grant the callback gets true only when exactly three
 * permissions were granted, and then the activity's nearby Wi-Fi list is read.
 */
package com.jalvotec.camera.modules.camera.ui

import com.blankj.utilcode.util.PermissionUtils
import com.jalvotec.camera.modules.camera.dialog.ConfigNetTipDialog
import com.jalvotec.commonres.R

/**
 * Network permission callback.
 */
class NetworkPermissionCallback(private val callback: ((Boolean) -> Unit)?, private val activity: K6NetworkConfigActivity) : PermissionUtils.FullCallback {
    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
        callback?.invoke(false)
        val title = activity.resources.getString(R.string.location_permission_title)
        val msg = activity.resources.getString(R.string.location_permission_content)
        val openSetting = activity.resources.getString(R.string.hibird_premission_enable)
        val cancel = activity.resources.getString(R.string.public_cancel)
        // The dialog takes the cancel label before the open-setting label.
        ConfigNetTipDialog(
            activity,
            title,
            msg,
            cancel,
            openSetting,
            clickOpenSetting = OpenAppSettingsFromNetworkAction(activity)
        ).show()
    }

    override fun onGranted(granted: MutableList<String>) {
        // If two permissions come back granted, the callback gets false.
        callback?.invoke(granted.size == 3)
        activity.wifiUtils.aroundWifi
    }
}
