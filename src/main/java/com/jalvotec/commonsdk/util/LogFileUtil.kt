/*
 * Sends tagged log lines to Timber and, while LOG_WRITE_TO_FILE is true, appends them to one file
 * per day and user uuid under cacheDir/log. Each level method goes through writeLog to the
 * synchronized writeLogToFile. uploadFile zips the whole folder to cacheDir/log.zip and passes it
 * to UploadFileUtils. On success the zip is deleted and files older than MAX_LOG_DAYS are removed.
 * delFile removes only the file named for the day SDCARD_LOG_FILE_SAVE_DAYS back.
 */
package com.jalvotec.commonsdk.util

import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.OSSData
import com.jalvotec.commonsdk.util.upload.UploadFileUtils
import timber.log.Timber
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object LogFileUtil {
    // 日志保存天数
    private val SDCARD_LOG_FILE_SAVE_DAYS = 30

    //在cache目录保存天数
    private val MAX_LOG_DAYS = 15
    private val LOG_SWITCH = true
    private val LOG_TYPE = 'v'
    private val LOGFILENAME = ".log" // 日志文件格式
    private val LogSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    private val logfile = SimpleDateFormat("yyyyMMdd")



    /**
     * Gives the moment SDCARD_LOG_FILE_SAVE_DAYS days ago. Setting DATE to a negative value works
     * because Calendar is lenient: DATE 5 minus 30 gives -25, which rolls back into the earlier
     * month.
     */
    private val dateBefore: Date
        get() {
            val Nowdate = Date()

            val now = Calendar.getInstance()
            now.setTime(Nowdate)
            now.set(Calendar.DATE, now.get(Calendar.DATE) - SDCARD_LOG_FILE_SAVE_DAYS)
            val newDate = now.getTime()
            return newDate
        }

    /**
     * Only gates the file copy; Timber still gets every line.
     */
    var LOG_WRITE_TO_FILE = true

    internal fun cleanUpLogFiles() {
        val logDir = Env.application.cacheDir.absolutePath + "/log"
        val dir = File(logDir)
        if (dir.exists() && dir.isDirectory) {

            val currentTime = Date().time

            dir.listFiles()?.forEach { file ->
                val fileAge = (currentTime - file.lastModified()) / (1000 * 60 * 60 * 24)
                if (fileAge > MAX_LOG_DAYS) {
                    file.delete()
                }
            }
        }
    }

    /**
     * 日志写入文件
     *
     * @param LogType
     * @param tag
     * @param text
     */
    @Synchronized
    private fun writeLogToFile(LogType: String, tag: String, text: String) {

        // One Date feeds both the file name and the line timestamp, so a line written around
        // midnight lands in the file matching its own time.
        val date = Date()
        val filenameTime = logfile.format(date)
        val logTime = LogSdf.format(date)
        val logContent = logTime + " " + LogType + tag + " " + text
        // Created on demand so the first line of a session can be written even after
        // cleanUpLogFiles or a cache clear removed the folder.
        val dirPath = Env.application.cacheDir.absolutePath + "/log"
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }


        // Name follows yyyyMMdd_<uuid>.log, so each day and each user gets its own file.
        val file = File(dirPath, "${filenameTime}_${UserData.uuid.value.toString()}$LOGFILENAME")
        try {

            // Opened in append mode for every line; use closes the writer even when write throws.
            BufferedWriter(FileWriter(file, true)).use { bw ->
                bw.write(logContent)
                bw.newLine()
            }
        } catch (e: IOException) {
            // A failed write is only printed; that line is lost and logging continues.
            e.printStackTrace()
        }

    }

    /**
     * info
     *
     * @param TAG
     * @param text
     */
    fun i(TAG: String, text: String) {
        writeLog(TAG, text, "I")
        Timber.tag(TAG).i(text)
    }

    /**
     * debug
     *
     * @param TAG
     * @param text
     */
    fun d(TAG: String, text: String) {
        writeLog(TAG, text, "D")
        Timber
            .tag(TAG)
            .d(text)
    }

    fun setDebug(isDebug: Boolean?) {
    }



    @Synchronized
    fun delFile() {
        val dirPath =  Env.application.cacheDir.absolutePath + "/log"
        // Only the one file whose date is exactly SDCARD_LOG_FILE_SAVE_DAYS back, for the current
        // uuid, is removed; files from skipped days or other users stay.
        val filenameTime = logfile.format(dateBefore)

        val dir = File(dirPath, "${filenameTime}_${UserData.uuid.value.toString()}$LOGFILENAME")

        if (dir.exists()) {
            dir.delete()
        }
    }


    /**
     * verbose
     *
     * @param TAG
     * @param text
     */
    fun v(TAG: String, text: String) {
        writeLog(TAG, text, "v")
        Timber
            .tag(TAG)
            .v(text)
    }

    /**
     * warn
     *
     * @param TAG
     * @param text
     */
    fun w(TAG: String, text: String) {
        writeLog(TAG, text, "W")
        Timber.tag(TAG).w(text)
    }

    /**
     * error
     *
     * @param TAG
     * @param text
     */
    fun e(TAG: String, text: String) {
        writeLog(TAG, text, "E")
        Timber.tag(TAG).e(text)
    }

    private fun writeLog(TAG: String, text: String, type: String) {
        if (LOG_WRITE_TO_FILE)
        {
            // The pieces join as "time I/Tag: text" in writeLogToFile.
            writeLogToFile(type + "/", TAG + ":", "" + text)
        }
    }

    @Throws(IOException::class)
    fun uploadFile(ossData: OSSData) {
        val path = Env.application.cacheDir.absolutePath + "/log"

        val myfolder = File(path)
        // 不去取sdcard日志
        if (!myfolder.exists()) return
        // listFiles returns null when the path is not a readable directory, and then nothing is
        // uploaded.
        val fArr = myfolder.listFiles() ?: return
        if (fArr.size == 0) return
        val baseUrl = Env.application.cacheDir.absolutePath;
        val zipPath = "$baseUrl/log.zip"
        // The zip sits outside the log folder, so it is neither zipped into itself nor removed by
        // cleanUpLogFiles.
        ZipFileUtil.zipFolder(myfolder.absolutePath, zipPath);
        val logFile = File(zipPath)
        if (logFile.exists()) {
            uploadZipFile(ossData, zipPath)
        }

    }

    private fun uploadZipFile(ossData: OSSData, zipPath: String) {
        val simpleDateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        val timeStr = simpleDateFormat.format(Date());
        val devName = if (MyPreference.isDebugServer) "hibird_test" else "hibird";
        // For a production server this gives
        // "hibird/log/Android/<uuid>/<yyyy_MM_dd_HH_mm_ss>.zip"; on the debug server the prefix is
        // hibird_test.
        val key = "${devName}/log/Android/${UserData.value.uuid}/${timeStr}.zip";
        Timber.e("uploadZipFile() key is $key");
        val fileUtils = UploadFileUtils(key, zipPath, ossData)
        fileUtils.uploadFile(object : UploadFileUtils.OnUploadListener {
            override fun onFailure(errMsg: String) {

                Timber.e("上传失败 errMsg is$errMsg")
            }

            override fun onSuccess(uploadPath: String) {

                Timber.e("上传后的日志地址:$uploadPath")
                val file = File(zipPath)
                if(file.exists()){
                    file.delete()
                }
                // Removes only files older than MAX_LOG_DAYS, so recent daily files stay after a
                // successful upload.
                LogFileUtil.cleanUpLogFiles();
            }

        })
    }



}
