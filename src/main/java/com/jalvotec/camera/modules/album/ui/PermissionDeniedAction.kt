/*
 * Runs when a permission request is denied: logs it with Timber and shows an OpenPermissionDialog
 * whose action does nothing.
 */
package com.jalvotec.camera.modules.album.ui

import com.jalvotec.commonres.dialog.OpenPermissionDialog
import timber.log.Timber

internal class PermissionDeniedAction(
    private val activity: NidcamCaptureActivity,
) : Function0<Unit> {
    override fun invoke() {
        Timber.e("文件读写权限------onDenied")
        OpenPermissionDialog(
            activity.binding.root.context,
            1
        ).setAcionRes(
            NoOpAction
        ).show()
    }
}
