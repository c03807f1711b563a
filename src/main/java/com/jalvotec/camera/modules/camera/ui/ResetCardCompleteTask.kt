/*
 * Finishes a recording's output like RecordVideoCompleteTask, but shows no toast. An empty file is
 * deleted; otherwise the file is added to the gallery with its cover and mp4Merge is cleared.
 */
package com.jalvotec.camera.modules.camera.ui

import ezy.handy.extension.size
import java.io.File
import timber.log.Timber

internal class ResetCardCompleteTask(private val fragment: NidcamCameraFragment) : Runnable {
    override fun run() {
        // Throws if mp4Merge or its outputPath is null.
        val file = File(fragment.mp4Merge?.outputPath!!)
        if (file.size() == 0L) {
            Timber.e("录屏文件为空------------------需删除")
            file.delete()
        } else {
            fragment.mViewModel.insertGallery(
                fragment.mp4Merge?.outputPath!!,
                fragment.mRecordVideoCoverPath,
                true
            )
            fragment.mp4Merge = null
        }
    }
}
