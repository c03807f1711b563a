/*
 * Click handler that asks for confirmation before leaving a shared camera. It builds a dialog from
 * shared string resources and, on confirm, asks the fragment to leave the share by its id.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.data.ShareCameraItem
import com.jalvotec.commonres.R
import com.jalvotec.commonres.dialog.CommonGreenDialog

class ShareLeaveClickListener(
    private val fragment: NidcamCameraFragment,
    private val item: ShareCameraItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Reading the fragment's resources needs it attached, otherwise the call throws.
        val title = fragment.resources.getString(R.string.leave_shared_camera_title)
        val content = fragment.resources.getString(R.string.leave_shared_camera_msg)
        val yesStr = fragment.resources.getString(R.string.public_yes)
        val noStr = fragment.resources.getString(R.string.public_no)
        CommonGreenDialog(it.context, title, content, noStr, yesStr, listener = {
            fragment.outShareDevice(item.shareId)
        }).show()
    }
}
