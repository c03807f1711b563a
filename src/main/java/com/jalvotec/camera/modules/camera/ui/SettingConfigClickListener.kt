/*
 * Opens the config screen for one setting item, bundling the camera, the item, the activity's
 * current settings and its server config map.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.data.CameraSetValue
import ezy.arch.router.Router

class SettingConfigClickListener(
    private val cameraSetValue: CameraSetValue, private val activity: NidcamSettingActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Clicks on items with layout 6 do nothing: no screen opens and did is not set.
        if (cameraSetValue.layout == 6) {
            return
        }
        // The item gets the device id before it is bundled, so the config screen receives it
        // filled in.
        cameraSetValue.did = activity.camera.deviceId
        Router.of("nidcam/setting/config").extras(
            bundleOf(
                "camera" to activity.camera,
                "cameraSetValue" to cameraSetValue,
                "config" to activity.currentSetting,
                "serverConfig" to activity.configMap
            )
        ).go(it.context)
    }
}
