package com.jalvotec.camera.modules.album.ui

import android.net.Uri
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import java.io.File
import kotlinx.coroutines.runBlocking

private suspend fun downloadLocal(info: PictureDetail): Uri? {
    // fileUrl is read as a local file path here.
    return FileUtilsAndroid29.saveFile2Public(
        File(
            info.fileUrl
        )
    )
}

/** Copies a local album item to the public gallery; run by AsyncUtil off the main thread. */
internal fun downloadLocalTask(info: PictureDetail): () -> Unit = { runBlocking { downloadLocal(info) } }
