/*
 * Receives the result of a permission request for K8NetworkConfigActivity and reports it to an
 * optional callback. On denial it shows a ConfigNetTipDialog whose action is
 * NetworkPermissionDeniedSettingsAction; on grant it calls wifiUtils.getAroundWifi.
 */
package com.jalvotec.camera.modules.camera.ui

import com.blankj.utilcode.util.PermissionUtils
import com.jalvotec.camera.modules.camera.dialog.ConfigNetTipDialog
import com.jalvotec.commonres.R

class K8NetworkPermissionCallback(val function: ((Boolean) -> Unit)?, val activity: K8NetworkConfigActivity) :
    PermissionUtils.FullCallback {
    override fun onDenied(
        deniedForever: List<String>,
        denied: List<String>
    ) {
        // The callback gets false before the dialog is built, whether permissions were denied
        // forever or just denied.
        function?.invoke(false)
        val blankTitle: String = activity.getResources()
            .getString(R.string.location_permission_title)
        val blankContent: String = activity.getResources()
            .getString(R.string.location_permission_content)
        val blankLeft: String = activity.getResources()
            .getString(R.string.hibird_premission_enable)
        val blankRight: String = activity.getResources()
            .getString(R.string.public_cancel)
        ConfigNetTipDialog(
            activity,
            blankTitle,
            blankContent,
            blankRight,
            blankLeft,
            null,
            false,
            null,
            NetworkPermissionDeniedSettingsAction(
                activity
            ),
            null
        ).show()

    }

    override fun onGranted(granted: List<String>) {
        // True only when exactly three permissions were granted, so two granted gives false, yet
        // getAroundWifi below still runs.
        function?.invoke(granted.size == 3)
        activity.wifiUtils.getAroundWifi()
    }
}
