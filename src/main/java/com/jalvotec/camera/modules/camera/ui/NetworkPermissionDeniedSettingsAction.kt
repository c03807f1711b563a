/*
 * Opens this app's settings page, with the activity as the context.
 */
package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonsdk.util.AppUtil

internal class NetworkPermissionDeniedSettingsAction(private val activity: K8NetworkConfigActivity) : () -> Unit {
    override fun invoke() {
        AppUtil.openAppSettings(activity) //打开APP设置页
    }
}
