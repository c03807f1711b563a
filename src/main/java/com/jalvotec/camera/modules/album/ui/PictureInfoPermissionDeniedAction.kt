/*
 * Handles a refused storage permission on the picture detail screen by logging it and showing
 * OpenPermissionDialog; onDownloadPermissionDenied builds one for the download button.
 */
package com.jalvotec.camera.modules.album.ui

import com.jalvotec.commonres.dialog.OpenPermissionDialog

import timber.log.Timber

class PictureInfoPermissionDeniedAction(private val activity: NidcamPictureInfoActivity) : () -> Unit {
    override fun invoke() {
        Timber.e("文件读写权限------onDenied")
        // The dialog's context comes from the activity's bound root view, so binding must already
        // exist when this runs.
        OpenPermissionDialog(activity.binding.root.context, 1).setAcionRes(OpenPermissionNoopAction).show()
    }
}

/** The detail screen's download button, storage permission refused. */
internal fun onDownloadPermissionDenied(activity: NidcamPictureInfoActivity) = PictureInfoPermissionDeniedAction(activity)
