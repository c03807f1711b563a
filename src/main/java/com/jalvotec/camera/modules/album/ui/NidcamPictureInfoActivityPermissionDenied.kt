/*
 * Turns a storage-permission denial into a callback that logs it and passes -1 to onAction.
 */
package com.jalvotec.camera.modules.album.ui

import timber.log.Timber

private fun permissionDenied(onAction: (Int) -> Unit): () -> Unit {
    return {
        Timber.e("文件读写权限------onDenied")
        onAction.invoke(-1)
    }
}

internal fun requestPermissionDenied(onAction: (Int) -> Unit) = permissionDenied(onAction)
