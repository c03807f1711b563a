/*
 * Opens this app's settings page from the activity when invoked.
 */
package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonsdk.util.AppUtil

internal class OpenAppSettingsAction(private val activity: K8NetworkConfigActivity) : () -> Unit {
    override fun invoke() {
        AppUtil.openAppSettings(activity) //打开APP设置页
    }
}
