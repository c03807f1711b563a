/*
 * Permission callback whose grant and denial handlers both do nothing, so a request made with it
 * has no follow-up.
 */
package com.jalvotec.camera.modules.camera.ui

import com.blankj.utilcode.util.PermissionUtils

class OnSetupPermissionCallback : PermissionUtils.FullCallback {

    override fun onGranted(granted: List<String>) {
    }

    override fun onDenied(
        deniedForever: List<String>,
        denied: List<String>
    ) {
    }
}
