/*
 * Decides what happens once storage permission is granted for a download. Local albums download
 * directly. Otherwise the item at activity.mIndex in pictureList decides between three paths: an
 * immediate updateDownloadState call, DownloadOprDialog, or DownloadOriginalOprDialog. Each
 * dialog's choice is handled by its matching callback class.
 */
package com.jalvotec.camera.modules.album.ui

import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.ui.dialog.DownloadOprDialog
import com.jalvotec.camera.modules.album.ui.dialog.DownloadOriginalOprDialog

import timber.log.Timber

class DownloadGrantedAction(private val activity: NidcamPictureInfoActivity) : () -> Unit {
    override fun invoke() {
        Timber.e("文件读写权限------onGranted")
        if (activity.albumType == NidcamCaptureActivity.ALBUM_TYPE_LOCAL) {
            activity.downloadLocal()
            return
        }
        // The cast throws if the entry at mIndex is not a PictureDetail.
        val info: PictureDetail = activity.pictureList.get(activity.mIndex) as PictureDetail
        // An album type other than 1, or a nonzero deviceDelStatus, skips both dialogs.
        if (activity.albumType != 1 || info.deviceDelStatus != 0) {
            activity.updateDownloadState()
        } else if (info.fileTag == 1 && !info.isPhoto) {
            DownloadOprDialog(activity.binding.root.context, DownloadOprCallback(activity)).show()
        } else if (info.fileType == 13 || info.fileType == 15 || info.fileType == 19 || info.fileType == 21) {
            DownloadOriginalOprDialog(activity.binding.root.context, info.fileType, DownloadOriginalOprCallback(activity)).show()
        } else {
            activity.updateDownloadState()
        }
    }
}

/** The detail screen's download button, storage permission granted. */
internal fun onDownloadPermissionGranted(activity: NidcamPictureInfoActivity) = DownloadGrantedAction(activity)
