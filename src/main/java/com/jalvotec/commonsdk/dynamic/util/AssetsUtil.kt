package com.jalvotec.commonsdk.dynamic.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import timber.log.Timber

/**
 * Helpers for files bundled under assets; open and read failures are logged with Timber, not
 * thrown.
 */
object AssetsUtil {
    /**
     * 根据assets下的图片路径获取bitmap
     * @param context Context
     * @param imagePath String
     * @return Bitmap?
     */
    fun getBitmapFromAsset(context: Context, imagePath: String): Bitmap? {
        val assetManager = context.assets
        var inputStream: InputStream? = null
        try {
            inputStream = assetManager.open(imagePath)
            // decodeStream returns null for data it cannot decode, so a null result covers both a
            // bad image and a missing file.
            return BitmapFactory.decodeStream(inputStream)
        } catch (e: IOException) {
            Timber.e("getBitmapFromAsset() imagePath is $imagePath exception is ${e.message}")
        } finally {
            if (inputStream != null) {
                inputStream.close()
            }
        }
        return null
    }

    /**
     * 读取assets下的文件内容
     * @param context Context
     * @param fileName String 文件路径
     * @return String 读取失败时返回空字符串
     */
    fun getStringFromAsset(context: Context, fileName: String): String {
        var inputStream: InputStream? = null
        try {
            inputStream = context.assets.open(fileName)
            val buffer = ByteArray(4096)
            val byteStream = ByteArrayOutputStream()
            var bytesRead: Int
            // read reports how many bytes it filled, up to 4096, and only that many are written,
            // so a short last chunk adds no stale bytes. The bytes are decoded once at the end so
            // multibyte characters are never split across chunks.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                byteStream.write(buffer, 0, bytesRead)
            }
            return String(byteStream.toByteArray())
        } catch (e: IOException) {
            Timber.e("getStringFromAsset() fileName is $fileName exception is ${e.message}")
        } finally {
            if (inputStream != null) {
                inputStream.close()
            }
        }
        // An empty string means the read failed, so a missing file and an empty file look the same
        // to callers.
        return ""
    }


    /**
     * 判断文件是否存在
     * @param context Context
     * @param fileName String 文件路径
     * @return Boolean
     */
    fun isFileExist(context: Context, fileName: String): Boolean {
        val assetManager = context.assets
        return try {
            // Opening the file is the existence test; the stream is closed at once because only
            // success matters.
            assetManager.open(fileName).close()
            true
        } catch (e: IOException) {
            Timber.e("isFileExist() fileName is $fileName exception is ${e.message}")
            false
        }
    }
}
