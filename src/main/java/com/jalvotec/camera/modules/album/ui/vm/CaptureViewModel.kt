/*
 * Shows the local or cloud capture album screen and manages locally stored pictures from Realm.
 * initViewModel must run first, because every other method reads its lateinit context, binding,
 * shared picture list and adapter. refreshLocalData loads the current user's records and turns
 * each into a PictureDetail with a date-only createTime. It groups them by that date and fills the
 * adapter as a flat list of date strings, each followed by that day's pictures. Deleting and
 * saving to public storage run through AsyncUtil, and their reload or toast is posted back through
 * the root view.
 */
package com.jalvotec.camera.modules.album.ui.vm

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.CollectionUtils
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.databinding.ActivityCaptureNidcamBinding
import com.jalvotec.camera.modules.album.event.UpdatePictureEvent
import com.jalvotec.camera.modules.album.ui.NidcamCaptureActivity
import com.jalvotec.commonres.R
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.LocalGalleryInfo
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.util.AsyncUtil
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import ezy.ui.recycleview.adapter.MultiTypeAdapter
import io.realm.Realm
import timber.log.Timber
import java.io.File
import java.util.Date

class CaptureViewModel : ViewModel() {
    private lateinit var mContext: Context
    private lateinit var mBinding: ActivityCaptureNidcamBinding
    /**
     * Stays at the cloud type until initViewModel replaces it.
     */
    private var mAlbumType: Int = NidcamCaptureActivity.ALBUM_TYPE_CLOUD
    private lateinit var mPictureList: MutableList<PictureDetail>
    private lateinit var mAdapter: MultiTypeAdapter

    fun initViewModel(
        context: Context,
        albumType: Int,
        binding: ActivityCaptureNidcamBinding,
        pictureList: MutableList<PictureDetail>,
        adapter: MultiTypeAdapter
    ) {
        mContext = context
        mBinding = binding
        mAlbumType = albumType
        mPictureList = pictureList
        mAdapter = adapter
        // Only the local type gets the local gallery title; every other value falls through to the
        // capture title.
        if (albumType == NidcamCaptureActivity.ALBUM_TYPE_LOCAL) {
            mBinding.tvTitle.text = mContext.getString(R.string.gallery_local)
        } else {
            mBinding.tvTitle.text = mContext.getString(R.string.nidcam_capture)
        }

    }


    /**
     * The list must be non-empty, because its first element is sent in the update event. The event
     * is posted right away, outside the async block, so listeners can receive it before the Realm
     * deletions finish.
     */
    fun deleteLocal(selectedPictureList: List<PictureDetail>) {
        AsyncUtil.asyncOperation {
            selectedPictureList.forEach {
                deleteLocalGalleryInfo(it)
            }
            // The reload touches views and the adapter, so it is posted to the root view after all
            // deletions have run.
            mBinding.root.post { refreshLocalData() }
        }
        LiveBus.with(UpdatePictureEvent::class.java).postValue(
            UpdatePictureEvent(
                3,
                selectedPictureList.get(0),
                NidcamCaptureActivity.ALBUM_TYPE_LOCAL
            )
        )
        mBinding.btnCancel.performClick()
    }

    /**
     * Each fileUrl is treated as a local file path and handed to FileUtilsAndroid29 to be saved
     * into public storage.
     */
    fun downloadLocal(selectedPictureList: List<PictureDetail>) {
        AsyncUtil.asyncOperation {
            selectedPictureList.forEach {
                val fileDst = File(it.fileUrl)
                FileUtilsAndroid29.saveFile2Public(fileDst)
            }
            // The success toast is posted once, after every file in the loop has been handled.
            mBinding.root.post {
                showToast(mContext, mContext.resources.getString(R.string.download_succed))
            }
        }
        mBinding.btnCancel.performClick()
    }

    /**
     * Runs on the AsyncUtil worker and opens its own Realm instance, which it closes afterwards.
     * Records are matched by createTimeStamp, and only the first match is removed. A missing
     * record is silently skipped.
     */
    private fun deleteLocalGalleryInfo(item: PictureDetail) {
        Timber.d("deleteLocalGalleryInfo  localGalleryInfo：$item")
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            val localGalleryInfo = realm.where(LocalGalleryInfo::class.java)
                .equalTo("createTimeStamp", item.createTimeStamp)
                .findFirst()
            localGalleryInfo?.deleteFromRealm()
        }
        realm.close()
    }

    override fun onCleared() {
        super.onCleared()
        Realm.getDefaultInstance().close()
    }

    /**
     * The refresh and load-more indicators are stopped before the Realm query runs synchronously
     * on the calling thread.
     */
    fun refreshLocalData() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
        val localGalleryInfoList = queryLocalGalleryInfo(UserData.value.uid)
        if (CollectionUtils.isEmpty(localGalleryInfoList)) {
            mBinding.tvDayCaptures.text =
                "0 " + mContext.resources.getString(R.string.nidcam_share_capture)
            mBinding.tvNoItems.visibility = View.VISIBLE
            mPictureList.clear()
            mAdapter.items.clear()
            mAdapter.notifyDataSetChanged()
        } else {
            val pictureFileSize = localGalleryInfoList.size
            mBinding.tvDayCaptures.text =
                "$pictureFileSize " + mContext.resources.getString(R.string.nidcam_share_capture)
            mBinding.tvNoItems.visibility = View.GONE
            mPictureList.clear()
            mAdapter.items.clear()
            // Clearing lastDate keeps a value from the previous refresh from suppressing the first
            // header.
            lastDate = ""
            mPictureList.addAll(localGalleryInfoList)

            //提取日期
            mPictureList.forEach {
                val createTime = DateUtil.getTimeFormatLong(
                    Date(it.createTimeStamp), UserData.value.dateFormat
                )
                // Only the text before the first space is kept. For example, a formatted value "X
                // Y" becomes "X", so pictures taken on the same day share one key.
                it.createTime = createTime.split(" ")[0]
            }

            //按日期分组
            val groupMap =
                mPictureList.groupBy {
                    it.createTime
                }

            //处理数据
            groupMap.forEach {
                val key = it.key
                val value = it.value
                // groupBy keys are unique, so every group gets its header. For example, dates A,
                // A, B give the items A, p1, p2, B, p3.
                if (key != lastDate) {
                    mAdapter.items.add(key)
                    lastDate = key
                }
                mAdapter.items.addAll(value)
            }

            //刷新数据
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Holds the last date header added to the adapter during the current refresh.
     */
    private var lastDate = ""

    /**
     * Copies the fields into a plain object that outlives the Realm instance. uid and id become
     * strings and fileSize becomes a Double.
     */
    private fun localGalleryInfoToPictureDetail(localGalleryInfo: LocalGalleryInfo): PictureDetail {
        val pictureDetail: PictureDetail = PictureDetail()
        pictureDetail.uid = localGalleryInfo.uid.toString()
        pictureDetail.id = localGalleryInfo.id.toString()
        pictureDetail.deviceId = localGalleryInfo.deviceId
        pictureDetail.deviceName = localGalleryInfo.deviceName
        pictureDetail.createTimeStamp = localGalleryInfo.createTimeStamp
        pictureDetail.fileUrl = localGalleryInfo.fileUrl
        pictureDetail.hdUrl = localGalleryInfo.hdUrl
        pictureDetail.fileType = localGalleryInfo.fileType
        pictureDetail.fileName = localGalleryInfo.fileName
        pictureDetail.fileSize = localGalleryInfo.fileSize.toDouble()
        pictureDetail.fileReso = localGalleryInfo.fileReso
        pictureDetail.favorite = localGalleryInfo.favorite
        return pictureDetail
    }


    private fun queryLocalGalleryInfo(uid: Int): ArrayList<PictureDetail> {
        Timber.d("queryLocalGalleryInfo ")
        var localGalleryInfoList = ArrayList<PictureDetail>()
        val realm = Realm.getDefaultInstance()
        // The results are copied out inside the transaction because Realm objects can't be used
        // after realm.close().
        realm.executeTransaction {
            realm.where(LocalGalleryInfo::class.java)
                .equalTo("uid", uid)
                .findAll().forEach {
                    localGalleryInfoList.add(localGalleryInfoToPictureDetail(it))
                }
        }
        realm.close()

        Timber.d("queryLocalGalleryInfo list size is ${localGalleryInfoList.size} ")
        // The query order is reversed. Lists of size 0 or 1 would come out the same, so they are
        // returned as they are.
        if (localGalleryInfoList.size > 1) {
            localGalleryInfoList = ArrayList(localGalleryInfoList.asReversed())
        }
        return localGalleryInfoList
    }


}
