/*
 * Downloads the current selection: local albums hand a copy of selectedPictureList to the view
 * model's downloadLocal, others go through downLoadNet.
 */
package com.jalvotec.camera.modules.album.ui

internal class DownloadSelectedAction(
    private val activity: NidcamCaptureActivity,
) : Function0<Unit> {
    override fun invoke() {
        if (activity.albumType == NidcamCaptureActivity.ALBUM_TYPE_LOCAL) {

            activity.mViewModel.downloadLocal(
                activity.selectedPictureList.toList()
            )
        } else {
            activity.downLoadNet()
        }
    }
}
