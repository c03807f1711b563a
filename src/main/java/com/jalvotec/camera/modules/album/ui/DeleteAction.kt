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
