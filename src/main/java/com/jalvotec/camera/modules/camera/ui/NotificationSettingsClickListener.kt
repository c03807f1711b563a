/*
 * Opens the notification settings screen through the router when clicked, handing over the setting
 * activity's camera as the "camera" extra.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import androidx.core.os.bundleOf
import ezy.arch.router.Router

class NotificationSettingsClickListener(private val activity: NidcamSettingActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        Router.of("notification/settings").extras(bundleOf("camera" to activity.camera))
            .go(it.context)
    }

}
