/*
 * Downloads album photos and videos over HTTP into folders under the app cache directory, then
 * publishes them to shared storage. The suspend entry points (download, downloadHibird,
 * shareDownload) switch to the IO dispatcher and work through their items one by one. For each
 * item they resolve a URL, decrypting it in download when it lacks "http", and name the local file
 * after the URL's last path segment. They then call the blocking downFile or hibirdDownFile, which
 * stream the body to disk and return success as a Boolean. Separately, the Realm helpers stamp a
 * PictureInfo with the current user and time and write it in one transaction per call.
 */
package com.jalvotec.camera.modules.album.util

import android.net.Uri
import android.text.TextUtils
import com.jalvotec.camera.modules.album.data.AiResult
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.data.PictureInfo
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.util.AESUtils
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import io.realm.Realm
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Built on first access; SYNCHRONIZED locking means threads racing on that first access still
 * share one instance.
 */
val fileDownLoadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    FileDownLoadManager()
}

class FileDownLoadManager {


    /**
     * Folder for download and shareDownload; each file name is the URL's last segment appended
     * here, e.g. cameraImg/ + "c.jpg".
     */
    private val localRootPath =
        "${Env.application.cacheDir.absolutePath}${File.separator}cameraImg${File.separator}"
    /**
     * Folder for downloadHibird.
     */
    private val k7localRootPath =
        "${Env.application.cacheDir.absolutePath}${File.separator}camerak7${File.separator}"


    /**
     * url 资源
     * saveFile 保存位置
     *
     * 返回是否下载成功
     */
    fun downFile(url: String, saveFile: File, downloadCallBack: DownloadCallBack? = null): Boolean {
        // Blocks the calling thread on OkHttp's synchronous execute; the suspend callers run it on
        // Dispatchers.IO. Returns true only after the whole body is written. A non-2xx status or
        // any exception calls onError and returns false, while a successful response with no body
        // falls through to the final false without onError.
        try {
        val request = Request
            .Builder()
            .url(url)
            .build()
        val client = OkHttpClient()

            // use closes the response on every exit, including the returns inside, which leave
            // downFile itself because these lambdas are inline.
            client.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                val body = response.body
                body?.let {
                    val inputStream = body.byteStream()
                    // Creates the parent directories; the directory made at the file path itself is removed again
                    saveFile.mkdirs()
                    if (saveFile.exists()) {
                        saveFile.delete()
                    }
                    FileOutputStream(saveFile).use { fos ->
                    val buffer = ByteArray(8 * 2048)
                    var temp = 0
                    var total = 0
                    // Reads up to 16384 bytes (8 * 2048) per pass; read gives -1 at end of stream.
                    while (true) {
                        temp = inputStream.read(buffer)
                        if (temp == -1)
                            break

                        fos.write(buffer, 0, temp)
                        total += temp
                        // Reports the cumulative byte count, not a percentage: two full reads then
                        // a 100-byte read report 16384, 32768, then 32868.
                        downloadCallBack?.downloadProgress(total)
                    }
                    fos.flush()
                    fos.close()
                    inputStream.close()
                    return true
                    }
                }
            } else {
                downloadCallBack?.onError()
                return false
            }
            }
        } catch (e: Exception) {
            downloadCallBack?.onError()
            e.printStackTrace()
            return false
        }
        return false
    }

    /**
     * Streams like downFile but has no callbacks, so every failure just returns false. The buffer
     * depends on isVideo: 131072 bytes (16 * 8 * 1024) for video, 32768 (8 * 4 * 1024) otherwise.
     */
    fun hibirdDownFile(url: String, saveFile: File, isVideo: Boolean): Boolean {
        try {
        val request = Request
            .Builder()
            .url(url)
            .build()
        val client = OkHttpClient()

            client.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                val body = response.body
                if (body != null) {
                    val inputStream = body.byteStream()
                    // Creates the parent directories; the directory made at the file path itself is removed again
                    saveFile.mkdirs()
                    if (saveFile.exists()) {
                        saveFile.delete()
                    }
                    FileOutputStream(saveFile).use { fos ->
                    val buffer = if (isVideo) ByteArray(16 * 8 * 1024) else ByteArray(8 * 4 * 1024)
                    var temp = 0
                    while (true) {
                        temp = inputStream.read(buffer)
                        if (temp == -1)
                            break

                        fos.write(buffer, 0, temp)
                    }
                    fos.flush()
                    fos.close()
                    inputStream.close()
                    return true
                    }
                }
            }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }



    /**
     * Photos fetch one file; videos fetch an image from fileUrl and the video from hdUrl. Only
     * files whose download succeeded are published, and for videos only the video (or its slowed
     * copy) is published.
     */
    suspend fun download(
        userDeviceImage: List<PictureDetail>,
        typeId: String = "0",
        needInsertDB: Boolean = true,
        downSlow: Boolean = false,
        callBack: DownloadCallBack? = null
    ) = withContext(Dispatchers.IO) {
        userDeviceImage.forEach {
            if (it.isPhoto) {
                //该资源不是视频
                var url = it.fileUrl
                // TextUtils.isEmpty treats null and "" alike, so a blank hdUrl keeps fileUrl.
                if (!TextUtils.isEmpty(it.hdUrl)) {
                    url = it.hdUrl.toString()
                }
                Timber.e("是图片，下载地址:${url}")
                if (!url.isNullOrEmpty() && url.isNotEmpty()) {
                    //可能是加密后的
                    if (!url.contains("http")) {
                        if (!url.contains("https")) {
                            url = AESUtils.decrypt(
                                url,
                                Config.aesKey.value!!,
                                Config.aesIV.value!!
                            )!!
                        }
                    }
                }
                if (!url.isNullOrEmpty()) {
                    // "a/b/c.jpg" gives cameraImg/c.jpg; a URL with no "/" (index -1, plus 1 is 0)
                    // keeps its full text. Items ending in the same name overwrite each other.
                    val path =
                        localRootPath + url.substring(url.lastIndexOf("/") + 1)
                    // Published only when the download succeeded.
                    if (downFile(url, File(path), downloadCallBack = callBack)) {
                        FileUtilsAndroid29.saveFile2Public(File(path))
                    }
                }
            } else {
                var imgDownUrl = it.fileUrl ?: ""
                if (!imgDownUrl.isNullOrEmpty() && imgDownUrl.isNotEmpty()) {
                    //可能是加密后的
                    if (!imgDownUrl.contains("http")) {
                        if (!imgDownUrl.contains("https")) {
                            imgDownUrl = AESUtils.decrypt(
                                imgDownUrl,
                                Config.aesKey.value!!,
                                Config.aesIV.value!!
                            )!!
                        }
                    }
                }

                Timber.e("是视频，图片下载地址：${imgDownUrl},视频下载地址：${it.hdUrl}")
                val imgPath = localRootPath + imgDownUrl.substring(imgDownUrl.lastIndexOf("/") + 1)
                if (imgDownUrl.isNullOrEmpty() || imgDownUrl.isEmpty()) {
                    imgDownUrl = it.fileUrl ?: ""
                }
                // This result is not checked; the video is fetched whether or not the image
                // succeeded.
                downFile(imgDownUrl, File(imgPath), downloadCallBack = callBack)

                var videoUrl = it.hdUrl ?: ""
                if (!videoUrl.isNullOrEmpty() && videoUrl.isNotEmpty()) {
                    //可能是加密后的
                    if (!videoUrl.contains("http")) {
                        if (!videoUrl.contains("https")) {
                            videoUrl = AESUtils.decrypt(
                                videoUrl,
                                Config.aesKey.value!!,
                                Config.aesIV.value!!
                            )!!
                        }
                    }
                }

                val videoPath =
                    localRootPath + videoUrl.substring(videoUrl.lastIndexOf("/") + 1)
                // Published only when the download succeeded.
                if (!downFile(videoUrl, File(videoPath), downloadCallBack = callBack)) return@forEach
                Timber.e("是视频，图片下载地址为${imgPath},视频下载地址为${videoPath}")
                // With downSlow, CaptureUtil.adjustVideoSpeed gets the downloaded file, a
                // 3x_-prefixed output path in the same folder, and 1f / 6. That output, not the
                // downloaded file, is what is published, with no check of its result first.
                if (downSlow) {
                    val videoName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1)
                    val path =
                        "${localRootPath}3x_${videoName}"
                    CaptureUtil.adjustVideoSpeed(videoPath, path, 1f / 6)

                    FileUtilsAndroid29.saveFile2Public(File(path))

                } else {
                    FileUtilsAndroid29.saveFile2Public(File(videoPath))
                }
            }
        }
        return@withContext
    }


    /**
     * Writes into camerak7 rather than cameraImg, which is the directory hasFile looks in. Files
     * are published to public storage only when needSavePhone is set and the download succeeded.
     */
    suspend fun downloadHibird(
        userDeviceImage: List<PictureDetail>,
        needSavePhone: Boolean = false
    ) = withContext(Dispatchers.IO) {
        userDeviceImage.forEach {
            if (it.isPhoto) {
                //该资源不是视频
                var url = it.hdUrl ?: ""
                Timber.e("是图片，下载地址:${url}")
                if (!url.isNullOrEmpty()) {
                    val path =
                        k7localRootPath + url.substring(url.lastIndexOf("/") + 1)
                    if (hibirdDownFile(url, File(path), isVideo = false) && needSavePhone) {
                        FileUtilsAndroid29.saveFile2Public(File(path))
                    }
                }
            } else {
                Timber.e("是视频，图片下载地址：${it.fileUrl},视频下载地址：${it.hdUrl}")
                // With a null hdUrl the safe call yields null, which concatenation turns into a
                // path ending in "null"; the null check on the next line then skips the download.
                val imgPath = k7localRootPath + it.hdUrl?.substring(
                    it.hdUrl!!.lastIndexOf("/") + 1
                )
                val downloaded = it.hdUrl != null && hibirdDownFile(it.hdUrl!!, File(imgPath), isVideo = true)
                Timber.e("是视频，视频下载地址为${imgPath}")
                if (downloaded && needSavePhone) {
                    FileUtilsAndroid29.saveFile2Public(File(imgPath))
                }
            }
        }
        return@withContext
    }


    /**
     * Uses path directly as the URL, with no decryption, and publishes without checking downFile's
     * result, returning the Uri that saveFile2Public gives.
     */
    suspend fun shareDownload(
        path: String
    ): Uri = withContext(Dispatchers.IO) {

        val filePath = path
        val savePath =
            localRootPath + filePath.substring(filePath.lastIndexOf("/") + 1)
        downFile(filePath, File(savePath))
        val uri = FileUtilsAndroid29.saveFile2Public(File(savePath))
        return@withContext  uri
    }


    /**
     * Publishes picturePath to shared storage first, then upserts a PictureInfo built from bean,
     * keyed by the current uid, typeId and bean.id.
     */
    private fun insertDataToDB(typeId: String, picturePath: String, bean: PictureDetail) {
        val realmObj = PictureInfo()
        val date = Date()
        FileUtilsAndroid29.saveFile2Public(File(picturePath))
        val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
        realmObj.createTime = format1
        realmObj.fileUrl = picturePath
        realmObj.typeId = typeId
        realmObj.fileType = bean.fileType
        realmObj.hdUrl = bean.hdUrl
        // For fileType 1 the local path replaces bean's hdUrl, so both URL fields name the same
        // file.
        if (realmObj.fileType == 1) {
            realmObj.hdUrl = picturePath
        }
        realmObj.uid = UserData.value.uuid
        realmObj.isSelected = false
        realmObj.hdName = bean.hdName
        realmObj.id = bean.id
        realmObj.createTimeStamp = bean.createTimeStamp
        realmObj.fileName = bean.fileName
        realmObj.favorite = bean.favorite
        realmObj.fahrenheit = bean.fahrenheit
        realmObj.deviceId = bean.deviceId
        realmObj.deviceName = bean.deviceName
        realmObj.download = bean.download
        realmObj.latitude = bean.latitude
        realmObj.longitude = bean.longitude
        realmObj.hdFlag = bean.hdFlag
        realmObj.phases = bean.phases
        realmObj.pressure = bean.pressure
        if (bean.aiResult != null && !bean.aiResult.isNullOrEmpty()) {
            bean.aiResult.forEach {
                var aiResult = realmObj.aiResult
                val ai = AiResult()
                ai.imgId = it.imgId
                // Integer.parseInt throws NumberFormatException on a non-numeric aiId, and then no
                // row is written.
                ai.aiId = Integer.parseInt(it.aiId)
                aiResult.add(ai)
            }
        }
        // One Realm instance per call, closed after executeTransaction, which runs the block
        // synchronously on this thread.
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { db: Realm ->
            val realmObject = db.where(PictureInfo::class.java)
                .equalTo("uid", UserData.value.uuid).equalTo("typeId", typeId)
                .equalTo("id", bean.id).findFirst()
            // An existing row only has createTime, fileUrl, hdUrl, fileType and isSelected
            // refreshed; otherwise the full object is inserted.
            if (realmObject != null) {

                Timber.e("当前图片本地已经存在-------->${realmObject.fileUrl}")
                realmObject.createTime = realmObj.createTime
                realmObject.fileUrl = realmObj.fileUrl
                realmObject.hdUrl = realmObj.hdUrl
                realmObject.fileType = realmObj.fileType
                realmObject.isSelected = false
            } else {
                Timber.e("当前图片本地没有-------->${bean.fileUrl}")
                db.insert(realmObj)
            }
        }
        realm.close()

    }


    /**
     * Stamps the given object with the current time, typeId, uid, cleared selection and zero
     * coordinates, then inserts it without first looking up an existing id.
     */
    fun insertRecordedToDB(typeId: String, pictureInfo: PictureInfo) {
        val date = Date()
        val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
        pictureInfo.createTime = format1
        pictureInfo.typeId = typeId
        pictureInfo.uid = UserData.value.uuid
        pictureInfo.isSelected = false
        pictureInfo.latitude = 0.0
        pictureInfo.longitude = 0.0
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { db: Realm ->
            Timber.e("当前图片本地没有-------->${pictureInfo.fileUrl}")
            db.insert(pictureInfo)
        }
        realm.close()

    }

    /**
     * Same upsert as insertDataToDB, but fileUrl holds the picture path and hdUrl the video path,
     * and the video file is the one published.
     */
    private fun bindVideoFile(
        typeId: String,
        picPath: String,
        videoPath: String,
        bean: PictureDetail
    ) {
        val realmObj = PictureInfo()
        val date = Date()
        FileUtilsAndroid29.saveFile2Public(File(videoPath))
        val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
        realmObj.createTime = format1
        realmObj.fileUrl = picPath
        realmObj.typeId = typeId
        realmObj.fileType = bean.fileType
        realmObj.hdUrl = videoPath
        realmObj.uid = UserData.value.uuid
        realmObj.isSelected = false
        realmObj.hdName = bean.hdName
        realmObj.id = bean.id
        realmObj.createTimeStamp = bean.createTimeStamp
        realmObj.fileName = bean.fileName
        realmObj.favorite = bean.favorite
        realmObj.fahrenheit = bean.fahrenheit
        realmObj.deviceId = bean.deviceId
        realmObj.deviceName = bean.deviceName
        realmObj.download = bean.download
        realmObj.latitude = bean.latitude
        realmObj.longitude = bean.longitude
        realmObj.hdFlag = bean.hdFlag
        realmObj.phases = bean.phases
        realmObj.pressure = bean.pressure
        if (bean.aiResult != null && !bean.aiResult.isNullOrEmpty()) {
            bean.aiResult.forEach {
                var aiResult = realmObj.aiResult
                val ai = AiResult()
                ai.imgId = it.imgId
                ai.aiId = Integer.parseInt(it.aiId)
                aiResult.add(ai)
            }
        }
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { db: Realm ->
            val realmObject = db.where(PictureInfo::class.java)
                .equalTo("uid", UserData.value.uuid).equalTo("typeId", typeId)
                .equalTo("id", bean.id).findFirst()
            if (realmObject != null) {
                Timber.e("当前视频本地已经存在-------->${realmObject.fileUrl}")
                realmObject.createTime = realmObj.createTime
                realmObject.fileUrl = realmObj.fileUrl
                realmObject.hdUrl = realmObj.hdUrl
                realmObject.fileType = realmObj.fileType
                realmObject.isSelected = false
            } else {
                Timber.e("当前视频本地没有-------->${bean.fileUrl}")
                db.insert(realmObj)
            }
        }
        realm.close()
    }

    /**
     * Looks only under camerak7, so it sees files from downloadHibird and not from download or
     * shareDownload; hasFile("c.mp4") checks camerak7/c.mp4.
     */
    suspend fun hasFile(fileName: String) = withContext(Dispatchers.IO) {
        val path = k7localRootPath + fileName
        val file = File(path)
        return@withContext file.exists()
    }

}
