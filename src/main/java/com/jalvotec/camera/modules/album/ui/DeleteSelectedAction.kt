/*
 * Deletes the current selection: local albums pass a copy of selectedPictureList to the view
 * model, others delete by the ids from getDelImageIds.
 */
package com.jalvotec.camera.modules.album.ui

internal class DeleteSelectedAction(
    private val activity: NidcamCaptureActivity,
) : Function0<Unit> {

    override fun invoke() {

        if (activity.albumType == NidcamCaptureActivity.ALBUM_TYPE_LOCAL) {
            activity.mViewModel.deleteLocal(activity.selectedPictureList.toList())
        } else {
            activity.delDevImg(activity.getDelImageIds())
        }
    }
}
