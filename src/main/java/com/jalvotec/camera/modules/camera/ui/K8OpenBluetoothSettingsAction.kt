/*
 * A no-argument callable that passes its K8NetworkConfigActivity to AppUtil.openBluetoothSettings
 * each time it is invoked.
 */
package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonsdk.util.AppUtil

internal class K8OpenBluetoothSettingsAction(private val activity: K8NetworkConfigActivity) : () -> Unit {
    override fun invoke() {
        AppUtil.openBluetoothSettings(activity) //打开蓝牙设置页
    }
}
