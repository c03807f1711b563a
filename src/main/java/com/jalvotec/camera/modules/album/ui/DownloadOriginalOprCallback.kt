/*
 * Acts on the choice from DownloadOriginalOprDialog. Type 2 downloads with isOriginal set to true.
 * Type 1 downloads only when ivType is already selected.
 */
package com.jalvotec.camera.modules.album.ui

class DownloadOriginalOprCallback(private val activity: NidcamPictureInfoActivity) : (Int) -> Unit {
    override fun invoke(type: Int) {
        when (type) {
            1 -> {
                if (activity.binding.ivType.isSelected) {
                    activity.updateDownloadState()
                } else {
                    // Runs ivType's click listener instead of starting a download.
                    activity.binding.ivType.performClick()
                }
            }
            2 -> {
                activity.updateDownloadState(isOriginal = true)
            }
            else -> {}
        }
    }
}
