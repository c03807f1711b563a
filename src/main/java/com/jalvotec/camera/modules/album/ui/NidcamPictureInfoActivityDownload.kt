package com.jalvotec.camera.modules.album.ui

import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.util.fileDownLoadManager

private suspend fun NidcamPictureInfoActivity.downloadOne(
    info: PictureDetail,
    needSavePhone: Boolean
) {
    // Failures are swallowed by runCatching; the page refreshes only when downloadHibird returns
    // without throwing, and only while the screen lives.
    runCatching {
        val downPicList = mutableListOf(
            info
        )
        fileDownLoadManager.downloadHibird(
            downPicList,
            needSavePhone
        )
    }.onSuccess {
        setImgDownLoad(info.id.toInt())
        if (!isDestroyed) pageAdapter.notifyDataSetChanged()
    }
}

/** Caches the HD file of an item (and saves it to the phone when the camera downloads automatically). */
internal suspend fun downloadTask(info: PictureDetail, dlHd: Boolean, activity: NidcamPictureInfoActivity) =
    activity.downloadOne(info, dlHd)
