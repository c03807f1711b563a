/*
 * Handles a click on a settings switch. A pro aiFilter item may send the user to the subscription
 * page instead. Otherwise the switch flips and its new state goes to the activity as a device
 * config request. The request holds the item's menu and values, with "1" or "0" in the first
 * entry.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.data.CameraSetRequest
import com.jalvotec.camera.modules.camera.data.CameraSetValue
import com.jalvotec.camera.modules.camera.data.CameraSetValueRequest
import com.jalvotec.camera.modules.camera.databinding.ItemCameraSetBinding
import com.jalvotec.commonsdk.UserData
import ezy.arch.router.Router

class SwitchClickListener(
    private val cameraSetValue: CameraSetValue,
    private val binding: ItemCameraSetBinding, private val activity: NidcamSettingActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        //需要订阅才可以使用的动能
        if(cameraSetValue.isPro == 1 && cameraSetValue.setKey == "aiFilter"){
            val data=UserData.subscribeInfo.value
            // Only plan level 0 is redirected. If subscribeInfo is null, the check fails and the
            // switch toggles as usual.
            if(data?.planLevel==0){
                Router.of("handle/flipup/subscribe").extras(bundleOf("source" to 6)).go(
                    it.context
                )
                return
            }
        }
        // The switch flips before the request is built. For example, a selected switch becomes
        // unselected and "0" is sent.
        binding.switcher.isSelected = !binding.switcher.isSelected
        val value = if (binding.switcher.isSelected) "1" else "0"
        val valueList = cameraSetValue.value
        // Only the first entry carries the switch state, so an empty value list throws here.
        valueList[0].value = value
        val cameraSetValueInfo = CameraSetValueRequest(cameraSetValue.menu, valueList)
        val cameraSetRequest = CameraSetRequest(activity.camera.deviceId, cameraSetValueInfo)
        activity.modifyDeviceConfig(cameraSetRequest, binding.switcher)
    }
}
