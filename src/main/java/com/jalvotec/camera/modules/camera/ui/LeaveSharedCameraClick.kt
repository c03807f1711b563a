/*
 * Click handler for one shared camera that shows a confirmation dialog with a leave-shared title
 * and message and no and yes labels. Only the rightCallback acts: it asks the owning fragment to
 * leave the share through outShareDevice with this item's shareId.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import com.jalvotec.camera.modules.camera.data.ShareCameraItem
import com.jalvotec.commonres.R
import com.jalvotec.commonres.dialog.CommonGreenDialog

class LeaveSharedCameraClick(
    private val owner: CameraFragment,
    private val shareItem: ShareCameraItem
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Texts come from the fragment's resources, while the dialog is built on the clicked
        // view's context.
        CommonGreenDialog(
            it.context,
            owner.resources.getString(R.string.leave_shared_camera_title),
            owner.resources.getString(R.string.leave_shared_camera_msg),
            owner.resources.getString(R.string.public_no),
            owner.resources.getString(R.string.public_yes),
            rightCallback = {
                owner.outShareDevice(shareItem.shareId)
            }).show()
    }
}
