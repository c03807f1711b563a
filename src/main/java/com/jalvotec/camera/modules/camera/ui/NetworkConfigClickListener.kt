/*
 * Chooses where a click leads from the camera's network state. With no stored Wi-Fi info and no
 * live SSID, it opens a setup screen picked by series type. Otherwise it opens the network test
 * screen.
 */
package com.jalvotec.camera.modules.camera.ui

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.jalvotec.camera.modules.camera.util.ProductCodeUtil
import ezy.arch.router.Router

class NetworkConfigClickListener(private val activity: NidcamSettingActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // Setup opens only when both checks are empty. A null cameraLiveInfo also counts as an
        // empty SSID here.
        if (activity.camera.wifiInfo.isEmpty() && TextUtils.isEmpty(activity.camera.cameraLiveInfo?.wifiSSid)) {
            if (ProductCodeUtil.isBleDevice(activity.camera.seriesType)) {
                Router.of("network/config/ble").extras(bundleOf("cameraItem" to activity.camera))
                    .go(it.context)
            } else if (activity.camera.seriesType == "K6") {
                Router.of("network/config/k6").extras(bundleOf("cameraItem" to activity.camera))
                    .go(it.context)
            } else {
                // This fallback route gets only the syP2p value, not the whole camera item.
                Router.of("network/config").extras(bundleOf("syP2p" to activity.camera.syP2p))
                    .go(it.context)
            }
        } else {
            Router.of("network/test").extras(bundleOf("cameraItem" to activity.camera)).go(it.context)
        }
    }

}
