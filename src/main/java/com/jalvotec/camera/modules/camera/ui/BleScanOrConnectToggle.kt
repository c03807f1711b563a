/*
 * Reacts to a boolean flag, and only a false value does anything: it either starts a Bluetooth
 * scan or reconnects to a device the activity already knows.
 */
package com.jalvotec.camera.modules.camera.ui

import com.ixreno.BleManagerHelper
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.extenstion.load

internal class BleScanOrConnectToggle(private val activity: K8NetworkConfigActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) {
            // With neither a camera item nor camera info there is no known device, so step 3
            // starts a scan using the "K8-" rule; otherwise step 6 connects by the stored name.
            if (activity.cameraItem == null && activity.cameraInfo == null) {
                activity.binding.ivSearch.load(R.drawable.ble_search)
                activity.setCurrentStep(3)
                //蓝牙搜索规则
                BleManagerHelper.setScanRule(
                    arrayOf("K8-")
                )
                //开始搜索蓝牙
                activity.startBleScan()
            } else {
                // The progress bar and its label go back to 0 before connecting, so this step
                // starts from zero.
                activity.binding.progressStepConfigNetwork.progress = 0
                activity.binding.tvProgressStepConfigNetwork.text = "0"
                activity.setCurrentStep(6)
                activity.connectDevice(activity.mBleName)
            }
        }
    }
}
