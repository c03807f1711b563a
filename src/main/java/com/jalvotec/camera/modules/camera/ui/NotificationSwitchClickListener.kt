/*
 * Toggles notifications for the camera from a list switch. Turning them on applies at once with
 * setting 1. Turning them off goes through a NotificationAlertDialog and sends 0 only from the
 * dialog's action.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.databinding.ItemCameraSetListBinding
import com.jalvotec.camera.modules.camera.dialog.NotificationAlertDialog

class NotificationSwitchClickListener(
    private val binding: ItemCameraSetListBinding,
    private val activity: NidcamSettingActivity
) :
    (View) -> Unit {
    override fun invoke(it: View) {
        if (binding.notifySwitcher.isSelected) {
            val dialog = NotificationAlertDialog(it.context)
            // The setting change and the switch update both happen only when the dialog runs this
            // action.
            dialog.setAcionRes {
                activity.modifyUserSettings(0)
                binding.notifySwitcher.isSelected = false
            }.show()
        } else {
            activity.modifyUserSettings(1)
            binding.notifySwitcher.isSelected = true
        }
    }

}
