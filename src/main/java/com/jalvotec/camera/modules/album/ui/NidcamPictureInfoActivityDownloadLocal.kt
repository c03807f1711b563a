package com.jalvotec.camera.modules.album.ui

import android.net.Uri
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import java.io.File

private suspend fun downloadLocal(info: PictureDetail): Uri? {
    // fileUrl is read as a local file path here.
    return FileUtilsAndroid29.saveFile2Public(
        File(
            info.fileUrl
        )
    )
}
