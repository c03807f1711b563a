/*
 * Runs after a screen recording is merged: an empty output file is deleted; otherwise the file and
 * its cover are added to the gallery, a success toast is shown and mp4Merge is cleared.
 */
package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.extenstion.showToast
import ezy.handy.extension.size
import java.io.File
import timber.log.Timber

internal class RecordVideoCompleteTask(private val fragment: NidcamCameraFragment) : Runnable {
    override fun run() {
        // mp4Merge and its outputPath must be set, otherwise the !! throws.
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
            fragment.binding.root.context.showToast(fragment.resources.getString(R.string.nidcam_record_succ))
            // Only the success branch clears mp4Merge; after an empty file it stays set.
            fragment.mp4Merge = null
        }
    }
}
