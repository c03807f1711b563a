/*
 * When the flag is false, shows the search image, moves to step 3, sets the "K8-" scan rule and
 * starts a Bluetooth scan; true is ignored.
 */
package com.jalvotec.camera.modules.camera.ui

import com.ixreno.BleManagerHelper
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.extenstion.load

internal class BleScanStartToggle(private val activity: K8NetworkConfigActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            activity.binding.ivSearch.load(R.drawable.ble_search)
            activity.setCurrentStep(3)
            //蓝牙搜索规则
            BleManagerHelper.setScanRule(
                arrayOf("K8-")
            )
            //开始搜索蓝牙
            activity.startBleScan()
        }

    }
}
