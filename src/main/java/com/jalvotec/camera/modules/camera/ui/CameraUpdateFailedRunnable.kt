/*
 * Runnable that refreshes the camera list row at the given position, skipping that when the
 * position is -1, and then shows the camera-update-failed toast.
 */
package com.jalvotec.camera.modules.camera.ui

import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.extenstion.showToast

internal class CameraUpdateFailedRunnable(private val position: Int, private val fragment: CameraFragment) : Runnable {
    override fun run() {
        if (position != -1) {
            fragment.cameraAdapter.notifyItemChanged(position)
        }
        fragment.binding.root.context.showToast(fragment.getResources().getString(R.string.camera_update_failed))
    }
}
