/*
 * Permission callback that ignores grants and logs an error line for any denial, without telling
 * permanent refusals from one-time ones.
 */
package com.jalvotec.camera.modules.camera.ui

import com.blankj.utilcode.util.PermissionUtils
import timber.log.Timber

class DeniedLoggingCallback : PermissionUtils.FullCallback {

    override fun onGranted(granted: List<String>) {
    }

    override fun onDenied(
        deniedForever: List<String>,
        denied: List<String>
    ) {
        Timber.e("已经拒绝了，暂未开启----------------")
    }
}
