package com.jalvotec.camera.modules.album.ui

import com.jalvotec.camera.modules.album.data.PictureDetail

class DeleteAction(
    private val activity: NidcamPictureInfoActivity,
    private val info: PictureDetail
) : () -> Unit {
    /**
     * Local items go through deleteLocal. Otherwise the item is deleted by deviceId and id.
     */
    override fun invoke() {
        if (activity.albumType == NidcamCaptureActivity.ALBUM_TYPE_LOCAL) {
            activity.deleteLocal(info)
        } else {
            activity.delDevImg(info.deviceId, info.id)
        }
    }
}

/** The confirmed delete of the detail screen: local row or cloud capture. */
internal fun setupClick7Action(activity: NidcamPictureInfoActivity, info: PictureDetail) = DeleteAction(activity, info)
