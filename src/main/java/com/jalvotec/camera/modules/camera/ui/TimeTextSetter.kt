/*
 * Shows a picked time on btnTime and, when timeData is not null, stores that button's text as its
 * value.
 */
package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.camera.modules.camera.data.CameraSetValueItem
import com.jalvotec.commonsdk.extenstion.stringValue

class TimeTextSetter(private val activity: NidcamSettingConfigActivity, private val timeData: CameraSetValueItem?) :
    (String) -> Unit {
    override fun invoke(ti: String) {
        activity.layoutConfig3Binding.btnTime.setText(ti)
        timeData?.apply {
            // Colons are removed, so a shown "07:30:15" is stored as "073015".
            value = stringValue(activity.layoutConfig3Binding.btnTime).replace(":", "")
        }
    }


}
