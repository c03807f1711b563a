/*
 * Records a captured photo or video in the local Realm gallery. initViewModel must run first,
 * because it sets the lateinit camera item that each gallery write reads. insertGallery writes two
 * entries, a LocalGallery entry and then a LocalGalleryInfo entry. Each write opens the default
 * Realm, runs its own transaction and closes it.
 */
package com.jalvotec.camera.modules.camera.ui.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.LocalGallery
import com.jalvotec.commonsdk.data.LocalGalleryInfo
import io.realm.Realm
import timber.log.Timber

class CameraViewModel : ViewModel() {

    private lateinit var mContext: Context
    /**
     * Supplies deviceId and deviceName for every LocalGalleryInfo entry.
     */
    private lateinit var mCamera: CameraItem

    fun initViewModel(context: Context, cameraItem: CameraItem) {
        mContext = context
        mCamera = cameraItem
    }


    /**
     * 插入一条本地画廊数据
     */
    fun insertGallery(filePath: String, coverImgUrl: String, isVideo: Boolean = false) {
        // The two writes use separate transactions, so if the second one throws, the first stays
        // stored.
        insertLocalGallery(coverImgUrl, isVideo)
        insertLocalGalleryInfo(filePath, coverImgUrl, isVideo)
    }

    /**
     * 插入一条本地画廊数据
     */
    private fun insertLocalGallery(coverImgUrl: String, isVideo: Boolean) {
        val localGallery = LocalGallery()
        localGallery.apply {
            setUid(UserData.value.uid)
            setId(0)
            // Photos map to 1 and videos to 2, the same coding as the fileType set in
            // insertLocalGalleryInfo.
            setFileType(if (isVideo) 2 else 1) // 1 图片 2 视频
            setCoverImage(coverImgUrl)
            setAlbumName("Local") // 默认 Local
        }
        Timber.d("insertLocalGallery  localGallery：${Gson().toJson(localGallery)}")
        // executeTransaction runs synchronously, so the write happens on the calling thread before
        // close.
        Realm.getDefaultInstance().apply {
            executeTransaction { it.insertOrUpdate(localGallery) }
            close()
        }
    }

    /**
     * 插入一条本地画廊资源数据
     */
    private fun insertLocalGalleryInfo(filePath: String, coverImgUrl: String, isVideo: Boolean) {

        val localGalleryInfo = LocalGalleryInfo()
        localGalleryInfo.apply {
            this.uid = UserData.value.uid
            this.deviceId = mCamera.deviceId
            this.deviceName = mCamera.deviceName
            this.createTimeStamp = System.currentTimeMillis()
            this.fileUrl = filePath
            this.hdUrl = coverImgUrl
            this.fileType = if (isVideo) 2 else 1 // 1 图片 2 视频
            // The name is the text after the last slash, so "/dcim/a.jpg" gives "a.jpg". With no
            // slash, lastIndexOf returns -1 and the whole path is kept.
            this.fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        }

        Timber.d("insertLocalGallery  localGalleryInfo：${Gson().toJson(localGalleryInfo)}")

        Realm.getDefaultInstance().apply {
            // This uses insert rather than insertOrUpdate, so each call adds a new entry.
            executeTransaction { it.insert(localGalleryInfo) }
            close()
        }
    }

    /**
     * 删除一条本地画廊资源数据
     */
    private fun deleteLocalGalleryInfo(localGalleryInfo: LocalGalleryInfo) {
        Timber.d("deleteLocalGalleryInfo  localGalleryInfo：${localGalleryInfo}")

        Realm.getDefaultInstance().apply {
            // deleteFromRealm must run inside a write transaction, on an object managed by a
            // Realm.
            executeTransaction { localGalleryInfo.deleteFromRealm() }
            close()
        }
    }


    private fun changeControlUI() {

    }

    override fun onCleared() {
        super.onCleared()
    }
}
