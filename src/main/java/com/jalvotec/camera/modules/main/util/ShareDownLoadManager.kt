/*
 * Downloads a remote file into a cameraImg folder under the app cache, then passes it to
 * FileUtilsAndroid29.saveFile2Public and returns the Uri that call yields. shareDownload moves the
 * work onto the IO dispatcher, builds the local file path, and calls downFile to stream the HTTP
 * body to disk. A false result from downFile is raised as an IOException.
 */
package com.jalvotec.camera.modules.main.util

import android.net.Uri

import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.util.FileUtilsAndroid29

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

class ShareDownLoadManager {
    private val localRootPath: String =
        Env.application.cacheDir.absolutePath + File.separator + "cameraImg" + File.separator
    private fun downFile(url: String, saveFile: File): Boolean {
        val request: Request = Request.Builder().url(url).build()
        val response = OkHttpClient().newCall(request).execute()
        // use closes the response on both branches, and only a 2xx status writes the file and
        // returns true.
        return response.use { if (response.isSuccessful) {
            val buf = ByteArray(2048)
            var len: Int = 0
            val `is` = response.body?.byteStream()
            saveFile.mkdirs()
            if (saveFile.exists()) {
                saveFile.delete()
            }
            FileOutputStream(saveFile).use { fos ->
            while (`is`?.read(buf).also { len = it ?: 0 } != -1) {
                fos.write(buf, 0, len)
            }
            fos.flush()
            `is`?.close()
            }
            true
        } else {
            false
        } }
    }

    suspend fun shareDownload(path: String): Uri {
        return withContext(Dispatchers.IO) {
            val url = localRootPath + path.substring(path.lastIndexOf("/") + 1)
            if (!downFile(path, File(url))) throw IOException("Download failed: $path")
            val file = File(url)
            FileUtilsAndroid29.saveFile2Public(file)
        }
    }
}
