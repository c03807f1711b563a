/*
 * Click handler for the refresh icon: it sets item.checkData, starts a clockwise rotation and asks
 * the fragment to fetch the camera's information again.
 */
package com.jalvotec.camera.modules.camera.ui

import android.view.View
import android.view.animation.AnimationUtils
import com.jalvotec.camera.modules.camera.data.CameraItem

internal class RefreshCameraAction(
        private val item: CameraItem,
        private val fragment: CameraFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The click does nothing when the view's tag equals the disabled refresh drawable id, or
        // when a rotation has already started.
        if (view.tag == com.jalvotec.commonres.R.drawable.xxhdpi_camera_icon_refresh_dis) return
        val animation = view.animation
        if (animation != null && animation.hasStarted()) return
        item.checkData = true
        view.startAnimation(AnimationUtils.loadAnimation(view.context, com.jalvotec.camera.modules.camera.R.anim.rotate_clockwise))
        fragment.getCameraInfomation(item)
    }
}
