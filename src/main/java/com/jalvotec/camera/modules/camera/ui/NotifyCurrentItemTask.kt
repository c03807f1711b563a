/*
 * Runnable that refreshes only the adapter item at the view pager's current page.
 */
package com.jalvotec.camera.modules.camera.ui

internal class NotifyCurrentItemTask(private val fragment: NidcamCameraFragment) : Runnable {
    override fun run() {
        fragment.cameraAdapter.notifyItemChanged(fragment.binding.viewpager.currentItem)
    }
}
