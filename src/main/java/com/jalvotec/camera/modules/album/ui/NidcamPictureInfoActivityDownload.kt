package com.jalvotec.camera.modules.album.ui

import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.util.fileDownLoadManager

private suspend fun NidcamPictureInfoActivity.downloadOne(
    info: PictureDetail,
    needSavePhone: Boolean
) {
    // Failures are swallowed by runCatching; the page refreshes only when downloadHibird returns
    // without throwing.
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
        pageAdapter.notifyDataSetChanged()
    }
}
