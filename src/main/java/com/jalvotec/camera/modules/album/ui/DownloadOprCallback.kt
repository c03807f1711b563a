/*
 * Acts on the choice from DownloadOprDialog. Type 1 marks the screen as downloading and shows a
 * new DownloadProgressDialog kept on the activity. Type 2 calls updateDownloadState with its
 * defaults, and other values do nothing.
 */
package com.jalvotec.camera.modules.album.ui

import com.jalvotec.camera.modules.album.ui.dialog.DownloadProgressDialog

class DownloadOprCallback(private val activity: NidcamPictureInfoActivity) : (Int) -> Unit {
    override fun invoke(type: Int) {
        when (type) {
            1 -> {
                activity.updateDownloadState(isDownloading = true)
                activity.downloadProgressDialog = DownloadProgressDialog(activity.binding.root.context)
                activity.downloadProgressDialog?.show()
            }
            2 -> {
                activity.updateDownloadState()
            }
            else -> {}
        }
    }
}
