/*
 * Receives a running byte count while a download streams, and a failure signal.
 */
package com.jalvotec.camera.modules.album.util

interface DownloadCallBack {
    fun downloadProgress(downloadProgress: Int)
    fun onError()
}
