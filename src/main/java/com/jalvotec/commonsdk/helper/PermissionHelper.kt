/*
 * Runs a callback once writing to external storage is allowed. On Android 13 (TIRAMISU) and above
 * it calls onGranted straight away without asking. Below that it requests WRITE_EXTERNAL_STORAGE
 * through PermissionUtils and routes the result to onGranted or onDenied.
 */
package com.jalvotec.commonsdk.helper

import android.Manifest
import android.os.Build
import com.blankj.utilcode.util.PermissionUtils
import timber.log.Timber

object PermissionHelper {


    fun checkDownLoadPermissions(onGranted: () -> Unit = {}, onDenied: () -> Unit = {}) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            onGranted.invoke()
        }else {
            PermissionUtils.permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: List<String>) {
                        Timber.d("WRITE_EXTERNAL_STORAGE------onGranted")
                        onGranted.invoke()
                    }

                    // Both the denied and the permanently denied outcomes end in the same onDenied
                    // callback.
                    override fun onDenied(
                        deniedForever: List<String>,
                        denied: List<String>
                    ) {
                        Timber.d("WRITE_EXTERNAL_STORAGE------onDenied")
                        onDenied.invoke()
                    }
                })
                .request()

        }

    }

}
