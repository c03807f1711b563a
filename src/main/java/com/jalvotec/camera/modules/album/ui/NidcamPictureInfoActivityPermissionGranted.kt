/*
 * Turns a storage-permission grant into a callback that logs it and passes 1 to onAction.
 */
package com.jalvotec.camera.modules.album.ui

import timber.log.Timber

private fun permissionGranted(onAction: (Int) -> Unit): () -> Unit {
    return {
        Timber.e("文件读写权限------onGranted")
        onAction.invoke(1)
    }
}

internal fun requestPermissionGranted(onAction: (Int) -> Unit) = permissionGranted(onAction)
