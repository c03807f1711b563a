/*
 * Appends level-tagged lines to a file named for the current day in a folder under external
 * storage. init stores the flags and, when storage is enabled, creates the file, opens an append
 * stream and prunes old files. Until init turns isStorageEnabled on, d, e, i, w and close do
 * nothing, so the lateinit fields are never read uninitialised.
 */
package com.jalvotec.commonsdk.util

import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Logger {
    private const val TAG = "Acme"

    private const val DATE_FORMAT = "yyyy-MM-dd"

    private const val MAX_LOG_DAYS = 7

    private var isOutputEnabled = false

    private var isStorageEnabled = false

    private lateinit var logFile: File

    private lateinit var outputStream: FileOutputStream

    /**
     * Deletes files older than MAX_LOG_DAYS whole days by modification time; a file 7.5 days old
     * counts as 7 and is kept.
     */
    private fun cleanUpLogFiles(dir: String) {
        val logDir = File(dir)
        if (logDir.exists() && logDir.isDirectory) {
            val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
            val currentTime = Date().time

            logDir.listFiles()?.forEach { file ->
                val fileAge = (currentTime - file.lastModified()) / (1000 * 60 * 60 * 24)
                if (fileAge > MAX_LOG_DAYS) {
                    file.delete()
                }
            }
        }
    }

    /**
     * Writes straight to the unbuffered stream; any failure, including writing after close, is
     * printed and the line dropped.
     */
    private fun writeToFile(level: String, message: String) {
        try {
            val formattedTime =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            val content = "[$formattedTime][$level][$TAG] $message\n"
            val data = content.toByteArray(Charsets.UTF_8)
            outputStream.write(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun close() {
        if (isStorageEnabled) {
            outputStream.close()
        }
    }

    fun d(message: String) {
        if (isStorageEnabled) {
            writeToFile("D", message)
        }
    }

    fun e(message: String) {
        if (isStorageEnabled) {
            writeToFile("E", message)
        }
    }

    fun i(message: String) {
        if (isStorageEnabled) {
            writeToFile("I", message)
        }
    }

    @Throws(IOException::class)
    fun init(
        isOutputEnabled: Boolean = false,
        isStorageEnabled: Boolean = false
    ) {
        this.isOutputEnabled = isOutputEnabled
        this.isStorageEnabled = isStorageEnabled
        if (isStorageEnabled) {
            val logDir =
                Environment.getExternalStorageDirectory().absolutePath + File.separator + "AcmeLogs"

            // The file name is fixed at init, so the stream keeps writing to that day's file past
            // midnight until init runs again.
            val logFilePath =
                "$logDir/${
                    SimpleDateFormat(
                        DATE_FORMAT,
                        Locale.getDefault()
                    ).format(Date())
                }.log"
            logFile = File(logFilePath)
            if (!logFile.exists()) {
                // createNewFile does not create AcmeLogs, so that directory is created first.
                logFile.parentFile?.mkdirs()
                logFile.createNewFile()
            }
            // Append mode keeps earlier lines of the same day when init runs again.
            outputStream = FileOutputStream(logFile, true)

            cleanUpLogFiles(logDir)
        }
    }

    fun w(message: String) {
        if (isStorageEnabled) {
            writeToFile("W", message)
        }
    }
}
