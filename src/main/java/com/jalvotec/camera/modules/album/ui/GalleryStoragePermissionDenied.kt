/*
 * Only logs an error when the storage read/write permission request is denied.
 */
package com.jalvotec.camera.modules.album.ui

import timber.log.Timber

internal object GalleryStoragePermissionDenied: () -> Unit {
    override fun invoke() {
        Timber.e("文件读写权限------onDenied")
    }
}
