package com.jalvotec.camera.modules.album.util

/**
 * Built on first use; SYNCHRONIZED keeps it single across threads.
 */
val fileDownLoadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    FileDownLoadManager()
}
