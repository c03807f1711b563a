/*
 * Shows an album's pictures and videos full screen in a ViewPager, with a bottom bar to favorite,
 * share, download, delete and view details of the item on screen. onSetupUI copies
 * ImageData.pictureList into pictureList, builds the adapter and wires the listeners. From then
 * on, mIndex selects the current entry, and setCurrentData redraws the overlay for that entry.
 * Network calls go through AlbumService with asResult; on success they change the entry in
 * pictureList, redraw it and post UpdatePictureEvent so other screens can follow. Video playback,
 * rotation and full screen are handled through JalvotecVideoPlayerManager,
 * OrientationEventListener and onConfigurationChanged.
 */
package com.jalvotec.camera.modules.album.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.provider.Settings
import android.text.TextUtils
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.p2p.model.OriginalData
import com.jalvotec.camera.modules.album.R
import com.jalvotec.camera.modules.album.adapter.NidcamPictureInfoAdapter
import com.jalvotec.camera.modules.album.api.AlbumService
import com.jalvotec.camera.modules.album.data.DeleteRequest
import com.jalvotec.camera.modules.album.data.FavoriteRequest
import com.jalvotec.camera.modules.album.data.ImageResponseUtils
import com.jalvotec.camera.modules.album.data.PictureDetail
import com.jalvotec.camera.modules.album.data.SetIsDownload
import com.jalvotec.camera.modules.album.databinding.ActivityNidcamPictureInfoBinding
import com.jalvotec.camera.modules.album.event.UpdatePictureEvent
import com.jalvotec.camera.modules.album.ui.dialog.DeleteAlbumAlertDialog
import com.jalvotec.camera.modules.album.ui.dialog.DownloadProgressDialog
import com.jalvotec.camera.modules.album.ui.dialog.SelectVideoMotionDialog
import com.jalvotec.camera.modules.album.ui.dialog.TapRevealDialog
import com.jalvotec.camera.modules.album.util.ImageData
import com.jalvotec.commonres.dialog.ShareImageDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.ImageInfo
import com.jalvotec.commonsdk.data.LocalGalleryInfo
import com.jalvotec.commonsdk.event.ReadControlDataEvent
import com.jalvotec.commonsdk.event.RefreshHibirdEvent
import com.jalvotec.commonsdk.event.RefreshLocalEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.helper.PermissionHelper
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.AsyncUtil
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import com.jalvotec.commonsdk.util.RequetBodyUtil
import com.jalvotec.commonsdk.util.SFByteUtils
import com.jalvotec.commonsdk.videoplayer.JalvotecVideoPlayerManager
import ezy.arch.router.Router
import ezy.handy.extension.dp
import ezy.ui.background.ShadowedDrawable
import ezy.ui.systemui.SystemUI
import io.realm.Realm
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.text.DecimalFormat
import java.util.Date
import com.jalvotec.commonres.R as CommonR

/**
 * 相册图片详情
 */
@Suppress("DEPRECATION")
class NidcamPictureInfoActivity : BindingActivity<ActivityNidcamPictureInfoBinding>(
    R.layout.activity_nidcam_picture_info
) {
    // 屏幕方向
    var orientationEventListener: OrientationEventListener? = null

    // 设置触摸手势
    var y1 = 0f;
    /**
     * Touch-down and touch-up coordinates that onTouchEvent compares to tell a vertical swipe,
     * which closes the screen, from a horizontal one, which is only logged.
     */
    var x1 = 0f
    var y2 = 0f;
    var x2 = 0f

    /**
     * Index into pictureList of the page on screen. onPageSelected and both delete paths keep it
     * in step with the pager, and every button handler reads pictureList[mIndex].
     */
    var mIndex = 0;
    /**
     * This screen's own copy of the shared list. The delete paths shrink it in place, and the
     * adapter is built from it.
     */
    val pictureList = arrayListOf<PictureDetail>();
    /**
     * Read from the intent, default 1. It decides which buttons and overlays exist; for example, 4
     * hides the bottom bar and 5 hides download, favorite, info and share.
     */
    var albumType: Int = 1

    /**
     * Set from the intent. When true, entries whose systemDefault is not 0 never show the species
     * row or the AI report.
     */
    private var isHighLight: Boolean = false

    /**
     * Must be assigned before the first setCurrentData call, because setCurrentData calls
     * notifyDataSetChanged on it.
     */
    lateinit var pageAdapter: NidcamPictureInfoAdapter

    /**
     * Handle for the forever-observer of UpdatePictureEvent, which is not tied to the lifecycle.
     * onDestroy disposes it.
     */
    private var updatePictureHandle: DisposableHandle? = null


    /**
     * Setup order matters. The list is filled before the adapter is created, and the adapter
     * exists before setCurrentData runs. The entry at mIndex must exist when the first page is
     * drawn.
     */
    override fun onSetupUI() {
        //透明状态栏
        SystemUI.statusBar(this).translucent().color(Color.TRANSPARENT).dark(true)
        // The top bar is pushed below the translucent status bar, but only once Config has a
        // measured height; otherwise it keeps its layout margin.
        val statusBarHeight = Config.statusBarHeight.value
        if (statusBarHeight != null) {
            binding.llTop.marginTop(statusBarHeight)
        }
        binding.btnBack.click { finish() }

        // With nothing to show, the activity closes at once. Nothing below this point is set up in
        // that case.
        if (ImageData.pictureList.isNullOrEmpty()) {
            finish()
            return
        }

        // The intent's position is used as given. A position at or past the list size would make
        // pictureList[mIndex] throw below.
        pictureList.addAll(ImageData.pictureList)
        mIndex = intent.getIntExtra("position", 0)
        albumType = intent.getIntExtra("albumType", 1)
        isHighLight = intent.getBooleanExtra("isHighLight", false)
        if (pictureList.isEmpty()) {
            finish()
            return
        }

        // These start-up visibilities depend only on albumType. setCurrentData later hides share
        // again for system-default entries.
        binding.btnDownload.visibility = if (albumType == 5) View.GONE else View.VISIBLE
        binding.btnFavorite.visibility =
            if (albumType == 2 || albumType == 5) View.GONE else View.VISIBLE
        binding.btnInfo.visibility =
            if (albumType == 2 || albumType == 5) View.INVISIBLE else View.VISIBLE
        binding.btnShare.visibility =
            if (albumType == 2 || albumType == 4 || albumType == 5) View.GONE else View.VISIBLE
        // The details scroll view stays locked until the info button opens the details panel.
        binding.scrollView.setScrollingEnabled(false)

        setupClick()
        // The adapter receives the same pictureList and albumType this activity uses.
        pageAdapter = NidcamPictureInfoAdapter(this, layoutInflater, pictureList, albumType)

        binding.viewPager.adapter = pageAdapter
        binding.viewPager.currentItem = mIndex
        // The first overlay draw happens before the page listener is attached, because setting
        // currentItem here does not pass through onPageSelected.
        setCurrentData(pictureList[mIndex])

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Glide loads are paused while a page is dragged or settling. On idle they resume and
            // any playing video is suspended, so leaving a video page stops it.
            override fun onPageScrollStateChanged(state: Int) {
                //滑动切换图片时，暂停视频播放，释放图片请求资源
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    Glide.with(Env.application.applicationContext).resumeRequests();
                    JalvotecVideoPlayerManager.instance().suspendVideoPlayer()
                } else {
                    Glide.with(Env.application.applicationContext).pauseRequests();
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The single place where a swipe moves mIndex. The overlay is then redrawn for the new
            // entry.
            override fun onPageSelected(position: Int) {
                //滑动切换图片
                mIndex = position
                Timber.e("当前选中的位置----$mIndex")
                setCurrentData(pictureList[mIndex])
            }
        })
        // The pager's own vertical-swipe close callback, separate from the swipe check in
        // onTouchEvent.
        binding.viewPager.setPagerCloseListener {
            //上滑或者下滑退出界面
            finish()
        }


        //默认不显示更多信息
        setMoreInfo(false, pictureList[mIndex])


        //监听读控制数据-读照片数据
        LiveBus.with(ReadControlDataEvent::class.java).observe(this) {
            // Only command byte 4 with a body is handled. Other commands, or a null body, are
            // ignored.
            val originalData = OriginalData(it.data)
            if (originalData.bodyBytes != null) {
                when (originalData.cmdByte.toInt()) {
                    4 -> {
                        // The first body byte is a status type. Types 6 and 7 show the
                        // nidcam_no_hdfile toast, but parsing still goes on.
                        val type = SFByteUtils.byteToInt(originalData.bodyBytes[0])
                        if (type == 6 || type == 7) {
                            showToast(this, resources.getString(CommonR.string.nidcam_no_hdfile))
                        }
                        // A parsed ImageInfo is matched to a page by the last 8 characters of its
                        // fileName. Only the first match is updated, and only the adapter's items
                        // change, not pictureList.
                        val info: ImageInfo? = ImageResponseUtils.parseImageInfo(originalData.bodyBytes)
                        if(info!=null){
                            // Example: if info.fileName ends in "12345678", the first item whose
                            // fileName also ends in "12345678" is matched. With no match, nothing
                            // changes.
                            val findIndex = pageAdapter.items.indexOfFirst {
                                it.fileName.endsWith(info.fileName.takeLast(8)!!)
                            }
                            if(findIndex!=-1){
                                pageAdapter.items[findIndex].hdFlag = 2
                                pageAdapter.items[findIndex].hdUrl = info.hdFilePath
                                pageAdapter.items[findIndex].hdName = info.fileName
                                pageAdapter.notifyDataSetChanged()
                            }
                        }
                        Timber.e("转化后的接收数据-------->" + Gson().toJson(info))


                    }
                }
            }
        }
        // Acts only on events with albumType 1 and type 4 whose info id is present in pictureList.
        // The entry is swapped for event.info and the overlay is redrawn with it, even if another
        // page is on screen.
        val updateObserver = Observer<UpdatePictureEvent> observeForever@{ event ->
            if (event.albumType != 1) {
                return@observeForever
            }
            if (pictureList.isEmpty()) {
                return@observeForever
            }
            val findIndex = pictureList.indexOfFirst {
                it.id==(event.info.id)
            }
            if (event.type == 4 && findIndex > -1) {
                pictureList[findIndex] = event.info
                setCurrentData(event.info)
            }
        }
        // observeDisposable registers this observer outside any lifecycle, so it keeps receiving
        // events until onDestroy disposes the handle.
        updatePictureHandle = LiveBus.with(UpdatePictureEvent::class.java).observeDisposable(updateObserver)

        // 用于监听旋转屏幕的事件
        orientationEventListener = object : OrientationEventListener(this, 3) {
            // Rotation is driven only when the system auto-rotate setting (Config.rotationLock,
            // refreshed in onResume) is 1 and a player exists. Landscape needs a playing video;
            // returning to the upright range needs isAutoFull.
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return
                }
                //当前播放器
                val gsyVideoPlayer = JalvotecVideoPlayerManager.instance().currentVideoPlayer;
                // Worked ranges: 100 and 300 fall in landscape branches, while 30 and 330 fall in
                // the upright else branch. 150 and 200 do nothing. 45 passes the outer test but
                // matches no inner branch, so it also does nothing.
                if (orientation >= 45 && orientation <= 315) {
                    if (46 <= orientation && orientation < 136) {
                        // 监听到反向横屏事件
                        if (Config.rotationLock == 1 && gsyVideoPlayer?.isPlaying == true) {
                            // 未锁定屏幕方向，自动切换为横屏
                            requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                        }
                    } else if (136 <= orientation && orientation < 226) {
                        // 监听到反向竖屏事件
                    } else if (226 <= orientation && orientation < 316) {
                        // 监听到正向横屏事件
                        if (Config.rotationLock == 1 && gsyVideoPlayer?.isPlaying == true) {
                            requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                        }
                    }
                } else {
                    // 监听到正向竖屏事件
                    if (Config.rotationLock == 1 && gsyVideoPlayer?.isAutoFull == true) {
                        // Back in the upright range, a playing video hands orientation to the
                        // sensor, and a stopped one is locked to portrait.
                        if (gsyVideoPlayer.isPlaying) {
                            requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR
                        } else {
                            requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                        }
                    }
                }
            }
        }
        //是否支持旋转
        if (orientationEventListener?.canDetectOrientation() == true) {
            Timber.e("屏幕方向变化----------支持旋转并已开启")
            orientationEventListener?.enable()
        } else {
            orientationEventListener?.disable()
            Timber.e("屏幕方向变化----------不支持旋转或已关闭")
        }

    }

    /**
     * The player is released and the orientation listener and update observer are detached.
     * Without these, callbacks would keep reaching this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        JalvotecVideoPlayerManager.instance().releaseVideoPlayer();
        orientationEventListener?.disable()
        updatePictureHandle?.dispose()
    }

    /**
     * 返回键先交给播放器处理
     */
    override fun onBackPressed() {
        // The player manager gets the back press first. When it reports true, the activity stays
        // open.
        if (JalvotecVideoPlayerManager.instance().onBackPressd()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        JalvotecVideoPlayerManager.instance().suspendVideoPlayer()
    }

    override fun onResume() {
        super.onResume()
        // Reads the system auto-rotate switch each time the screen returns. The orientation
        // listener only rotates when this is 1.
        Config.rotationLock =
            Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION)
        JalvotecVideoPlayerManager.instance().resumeVideoPlayer()
    }

    /**
     * Charges one AI reveal for the image. On success it stores the returned VIP info and marks
     * the current entry's first species result as revealed. It then redraws, so the feather cover
     * disappears, and broadcasts a type 1 update.
     */
    fun deductAiViewCount(imgId: String) {
        asResult(
            API.get(
                serviceClass = AlbumService::class.java
            ).deductAiViewCount(imgId)
        ) {
            if (it.isSuccess) {
                UserData.getSubscribeInfo().value?.vipinfo = it.data
                val currentPicture = pictureList[mIndex]
                // Assumes speciesAiResult has at least one element; an empty list would make this
                // index throw.
                currentPicture.speciesAiResult[0].isReveal = 1
                setCurrentData(currentPicture)
                LiveBus.with(UpdatePictureEvent::class.java)
                    .postValue(
                        UpdatePictureEvent(
                            type = 1,
                            info = currentPicture,
                            albumType = albumType
                        )
                    )
            } else {
                showToast(
                    this,
                    ErrorCodeMsg.getErrorMsg(it.errCode)
                )
            }
        }
    }

    /**
     * Reports to the server that the picture with this id was downloaded, and sets download to 1
     * on the local entry once the server accepts.
     */
    fun setImgDownLoad(pid: Int) {
        val body =
            RequetBodyUtil.getBody(Gson().toJson(SetIsDownload(arrayListOf(pid))))
        asResult(
            API.get(
                serviceClass = AlbumService::class.java
            ).setImgDownLoad(body)
        ) {
            if (it.isSuccess) {
                // The picture must still be in pictureList, since first throws when no entry has
                // this id.
                pictureList.first { it.id == pid.toString() }.download = 1
            } else {
                showToast(
                    this,
                    ErrorCodeMsg.getErrorMsg(it.errCode)
                )
            }
        }
    }

    /**
     * 删除设备图片
     */
    fun delDevImg(deviceId: String, ids: String) {
        // ids must parse as an Int, or toInt throws before any request is sent.
        val body =
            RequetBodyUtil.getBody(Gson().toJson(DeleteRequest(arrayListOf(ids.toInt()))))
        asResult(
            API.get(
                serviceClass = AlbumService::class.java
            ).delDevImgV2(body)
        ) {
            // On success, other screens are told first: a type 3 update for the entry and a
            // refresh keyed by deviceId. Only then is the entry removed here.
            if (it.isSuccess) {
                val currentPicture = pictureList[mIndex]
                LiveBus.with(UpdatePictureEvent::class.java)
                    .postValue(
                        UpdatePictureEvent(
                            type = 3,
                            info = currentPicture,
                            albumType = albumType
                        )
                    )
                LiveBus.with(RefreshHibirdEvent::class.java)
                    .postValue(RefreshHibirdEvent(deviceId = deviceId))

                //高清录像删除本地文件
                val removedPicture = pictureList.removeAt(mIndex)
                // A stored original, named by hdName, is deleted along with the record. An empty
                // hdName skips this.
                if (!TextUtils.isEmpty(removedPicture.hdName)) {
                    FileUtilsAndroid29.deleteOriginalFile(removedPicture.hdName)
                }

                pageAdapter.notifyDataSetChanged()

                // Emptying the list closes the screen. Otherwise the index is clamped and the
                // pager and overlay move to the neighbour.
                if (pictureList.isEmpty()) {
                    finish()
                } else {
                    // Example: deleting index 2 of 3 leaves size 2, so mIndex is clamped to 1 and
                    // the previous item is shown. Deleting index 0 keeps mIndex 0, which now holds
                    // the next item.
                    mIndex = mIndex.coerceAtMost(pictureList.size - 1)
                    binding.viewPager.currentItem = mIndex
                    setCurrentData(pictureList[mIndex])
                }
            } else {
                showToast(
                    this,
                    ErrorCodeMsg.getErrorMsg(it.errCode)
                )
            }
        }
    }

    /**
     *  收藏/取消收藏图
     */
    private fun setFavoriteImg(ids: String, flag: Int) {
        // flag is the new state to send, where 1 favorites and 0 removes the favorite. On success
        // it is written to the current entry, the star is redrawn and a type 1 update is posted.
        val body =
            RequetBodyUtil.getBody(Gson().toJson(FavoriteRequest(flag, arrayListOf(ids.toInt()))))
        asResult(
            API.get(
                serviceClass = AlbumService::class.java
            ).setFavoriteImg(body)
        ) {
            if (it.isSuccess) {
                val currentPicture = pictureList[mIndex]
                currentPicture.favorite = flag
                setCurrentData(currentPicture)
                LiveBus.with(UpdatePictureEvent::class.java)
                    .postValue(
                        UpdatePictureEvent(
                            type = 1,
                            info = currentPicture,
                            albumType = albumType
                        )
                    )
            } else {
                showToast(
                    this,
                    ErrorCodeMsg.getErrorMsg(it.errCode)
                )
            }
        }
    }

    /**
     * 显示更多
     */
    @SuppressLint("LongLogTag")
    private fun setMoreInfo(show: Boolean, currentItem: PictureDetail) {
        // Opening the details panel removes vertical centering so the content can scroll. Closing
        // it restores centering.
        val llContentLp = binding.llContent.layoutParams as RelativeLayout.LayoutParams
        if (show) {
            llContentLp.removeRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            llContentLp.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        binding.llContent.layoutParams = llContentLp

        binding.llInfo.visibility = if (show) View.VISIBLE else View.GONE
        // The species row shows only when details are closed, the entry has a first species result
        // with a non-empty name, and systemDefault is not 1. setCurrentData later recomputes the
        // same row.
        binding.llSpeciesInfo.visibility =
            if (!show && currentItem.speciesAiResult?.isNotEmpty() == true) {
                val item = currentItem.speciesAiResult[0]
                if (item.aiName.isNotEmpty() && currentItem.systemDefault != 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }


        // Highlight mode additionally hides the row for every entry whose systemDefault is not 0.
        if (isHighLight) {
            if (currentItem.systemDefault != 0) {
                binding.llSpeciesInfo.visibility = View.GONE
            }
        }

    }

    /**
     * The request shows progress through the this and true arguments to asResult. On success the
     * returned link opens in ShareImageDialog; otherwise the error code's message is shown.
     */
    private fun getShareLink(imageId: String) {
        asResult(
            API.get(
                serviceClass = AlbumService::class.java
            ).getShareLink(imageId), this, true, block = {
                if (it.isSuccess) {
                    ShareImageDialog(this, it.data).show()
                } else {
                    showToast(
                        this,
                        ErrorCodeMsg.getErrorMsg(it.errCode)
                    )
                }
            })
    }

    /**
     * 收藏，保存本地，删除界面数据不一致bug显示
     * @param info
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentData(info: PictureDetail) {
        // The binding item is what the info button reads back as the entry on screen. Every later
        // visibility rule reads llInfo, so setMoreInfo must run before this when the panel is
        // toggled.
        binding.item = info
        //慢动作的视频播放
        binding.llVideoSlowMotion.visibility =
            if (info.isPhoto || info.fileTag != 1 || albumType == 4) View.GONE else View.VISIBLE
        //分辨率
        val currentImg = binding.ivType
        val ll = binding.llInfo
        // The first matching case wins. An open details panel, albumType 4 or a system-default
        // entry hides the resolution badge. Otherwise fileType 13, 15, 19 and 21 pick one of four
        // badge images, and any other type hides it.
        when {
            (albumType == 4 || (info.systemDefault == 1) || ll.visibility == View.VISIBLE) -> {
                currentImg.visibility = View.GONE
            }
            info.fileType == 13 -> {
                binding.ivType.visibility = View.VISIBLE
                binding.ivType.setImageResource(R.drawable.ic_video_2k);
            }
            info.fileType == 15 -> {
                binding.ivType.visibility = View.VISIBLE
                binding.ivType.setImageResource(R.drawable.ic_video_4k);
            }
            info.fileType == 19 -> {
                binding.ivType.visibility = View.VISIBLE
                binding.ivType.setImageResource(R.drawable.ic_photo_16m);
            }
            info.fileType == 21 -> {
                binding.ivType.visibility = View.VISIBLE
                binding.ivType.setImageResource(R.drawable.ic_photo_32m);
            }
            else -> {
                binding.ivType.visibility = View.GONE
            }
        }

        // A locally stored original overrides the choice above and always shows the badge. The
        // badge is marked selected, which its click handler reads to skip the download request.
        val isFileExist = FileUtilsAndroid29.hasOriginalFile(
            info.fileName
        )
        binding.ivType.isSelected = isFileExist

        //文件已存在
        if (isFileExist) {
            binding.ivType.visibility = View.VISIBLE
        } else {//没有高清文件，且设备已删除
            if (info.deviceDelStatus != 0) {
                binding.ivType.visibility = View.GONE
            }
        }

        // Names longer than 17 characters are cut to their last 12. For example, a 20-character
        // name shows characters 8 to 19.
        binding.tvFileName.text =
            if (info.fileName!!.length > 17) info.fileName.substring(
                info.fileName.length - 12,
                info.fileName.length
            ) else info.fileName
        binding.btnFavorite.isSelected = info.favorite == 1 && albumType != 4

        val currentTime = Date(info.createTimeStamp)
        var currentTimeFormat: String =
            DateUtil.getTimeFormatLong(currentTime, UserData.getValue().dateFormat)
        // The date row shows the formatted timestamp minus its last three characters, and the time
        // row below shows it whole. The formatted string needs at least three characters for this
        // substring.
        binding.tvDate.text = currentTimeFormat.substring(0, currentTimeFormat.length - 3)

        currentTimeFormat =
            DateUtil.getTimeFormatLong(Date(info.createTimeStamp), UserData.getValue().dateFormat)
        binding.tvTime.text = currentTimeFormat

        binding.llStored.visibility = if (albumType == 1) View.VISIBLE else View.GONE
        binding.tvStoredTime.text =
            info.cloudDay.toString() + "-" + resources.getString(CommonR.string.album_day_remaining)

        //剩余存储时间
        binding.stvStorageTime.visibility =
            if ((albumType == 1) && info.systemDefault != 1) View.VISIBLE else View.GONE

        // cloudDay above 1 uses the days-left text; 1 or less uses the other text. Either way,
        // "xxx" is replaced by the number. For example, cloudDay 5 gives the days text with 5, and
        // cloudDay 1 gives the second text with 1.
        binding.stvStorageTime.text =
            if (info.cloudDay > 1) binding.stvStorageTime.resources.getString(
                CommonR.string.storage_time_left_days
            )
                .replace(
                    "xxx",
                    info.cloudDay.toString()
                ) else binding.stvStorageTime.resources.getString(CommonR.string.storage_time_left)
                .replace(
                    "xxx",
                    info.cloudDay.toString()
                )
        // The text colour and the badge's background colour switch on the same cloudDay > 1 test,
        // using the first pair of colours above 1 and the second pair otherwise.
        binding.stvStorageTime.setTextColor(if (info.cloudDay > 1) Color.parseColor("#070707") else Color.parseColor("#FF3141"))

        (binding.stvStorageTime.background as ShadowedDrawable).drawable.setColor(if (info.cloudDay > 1) Color.parseColor("#D4F3E1") else Color.parseColor("#F0D0D3"))
        binding.stvStorageTime.invalidate()


        if (isFileExist) {
            // Size is shown with two decimals. A stored original uses hdSize and its resolution,
            // or fixed 2560x1440 and 3840x2160 for fileType 13 and 15; otherwise fileSize and
            // fileReso are used. With hdSize 2048 the text reads 2.00MB.
            binding.tvFileSize.text = DecimalFormat("0.00").format(
                (info.hdSize / 1024).toDouble()
            ) + "MB"
            binding.tvFileReso.text =
                if (info.fileType == 13) "2560x1440" else if (info.fileType == 15) "3840x2160" else info.hdFileReso.toString()
        } else {
            binding.tvFileSize.text = DecimalFormat("0.00").format(
                (info.fileSize / 1024).toDouble()
            ) + "MB"
            binding.tvFileReso.text = info.fileReso.toString()
        }
        // planLevel is treated as a membership flag: null or 0 means none. It gates the species
        // entry, the AI report and whether the feather cover can show.
        val isVip = UserData.getSubscribeInfo().value?.planLevel?.toInt() ?: 0
        binding.llSpecies.visibility = if (isVip == 0) View.GONE else View.VISIBLE
        //AI识别
        binding.llSpeciesInfo.visibility = View.GONE
        if (info.speciesAiResult.isNullOrEmpty()) {
            binding.llSpeciesInfo.visibility = View.GONE
            binding.civSpecieImage.visibility = View.GONE
            binding.tvSpeciesDesc.text =
                resources.getString(CommonR.string.nidcam_specie_unknow)
        } else {
            // The non-empty species names are joined with commas and counted. For example, names
            // "A", "" and "B" give "A,B" and a count of 2, which replaces "xxx" in the result
            // text.
            val sb = StringBuilder()
            var aiNums = 0;
            info.speciesAiResult.forEach {
                if (it.aiName.isNotEmpty()) {
                    if (sb.isEmpty()) {
                        sb.append(it.aiName)
                    } else {
                        sb.append(",").append(it.aiName)
                    }
                    aiNums++
                }
            }
            binding.tvAiNames.text = sb.toString()
            binding.tvSpeciesDesc.text = sb.toString()
            binding.tvAiNums.text =
                resources.getString(CommonR.string.species_result).replace("xxx", aiNums.toString())
            // The species row is visible only with the details panel closed and at least one name.
            // This must be decided before the AI report check, which needs this row visible.
            binding.llSpeciesInfo.visibility =
                if (binding.llInfo.visibility != View.VISIBLE && sb.isNotEmpty()) View.VISIBLE else View.GONE

            // Only the first result drives the icon and the feather cover. The cover shows while
            // isReveal is 0 and hides after deductAiViewCount sets it to 1.
            val specie = info.speciesAiResult[0]
            if (specie.aiName.isNotEmpty()) {
                //羽毛隐藏流程
                binding.ivFeather.visibility = if (specie.isReveal == 0) View.VISIBLE else View.GONE
                binding.civSpecieImage.visibility =
                    View.VISIBLE
                binding.civSpecieImage.load(specie.iconUrl)
            } else {
                binding.civSpecieImage.visibility = View.GONE
                binding.tvSpeciesDesc.text =
                    resources.getString(CommonR.string.nidcam_specie_unknow)
            }
        }

        // The AI report needs a non-zero plan, albumType 1 or 3, a closed details panel and the
        // species row showing.
        binding.llAiReport.visibility =
            if (isVip != 0 && (albumType == 1 || albumType == 3) && binding.llInfo.visibility != View.VISIBLE && binding.llSpeciesInfo.visibility == View.VISIBLE) View.VISIBLE else View.GONE


        //是高亮页面数据源
        if (isHighLight && info.systemDefault !=0 ) {
            binding.llSpeciesInfo.visibility = View.GONE
            binding.llAiReport.visibility = View.GONE
        }


        // Members never see the feather cover, even on unrevealed results, so tapping the species
        // row opens the species page directly instead of TapRevealDialog.
        if (isVip != 0) {
            binding.ivFeather.visibility = View.GONE
        }


        //更新界面
        val currentVideoPlayer =
            JalvotecVideoPlayerManager.instance().currentVideoPlayer
        // Pages are rebound only when no video is playing, preparing or buffering-playing.
        if (currentVideoPlayer == null || !(currentVideoPlayer.isPlaying || currentVideoPlayer.isPreparing || currentVideoPlayer.isBufferingPlaying)) {
            pageAdapter.notifyDataSetChanged()
        }
        // Every redraw locks the screen to portrait. Only the orientation listener can unlock it
        // again, for a playing video.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //默认系统数据禁用操作
        binding.btnInfo.alpha =
            if (info.systemDefault == 0 && albumType != 4) 1.0f else 0.3f
        // Alpha 0.3 doubles as the disabled state. The download click handler checks for alpha
        // exactly 1f, so changing these values changes whether download works.
        binding.btnFavorite.alpha =
            if (info.systemDefault == 0 && albumType != 4) 1.0f else 0.3f
        binding.btnDownload.alpha =
            if (info.systemDefault == 0 && albumType != 4) 1.0f else 0.3f
        binding.btnDelete.alpha =
            if (info.systemDefault == 0 && albumType != 4) 1.0f else 0.3f

        //分享按钮
        binding.btnShare.visibility =
            if ((albumType == 2
                        || albumType == 4
                        || albumType == 5
                        || info.systemDefault != 0) //系统数据
            ) View.GONE else View.VISIBLE

        // albumType 4 hides the whole bottom bar. Its handlers also return early for albumType 4.
        binding.slBottomOpr.visibility =
            if (albumType == 4)
                View.GONE //不显示底部操作
            else
                View.VISIBLE

    }

    /**
     * Each handler reads pictureList[mIndex] when it fires, not when it was set up, so it always
     * acts on the page on screen.
     */
    private fun setupClick() {
        /**
         * 收藏/取消收藏
         */
        binding.btnFavorite.click {
            val currentInfo = pictureList.get(mIndex)
            if (currentInfo.systemDefault != 0 || albumType == 4) {
                return@click
            }
            // The star's selected state is the current favorite flag. Selected sends 0 and
            // unselected sends 1.
            setFavoriteImg(currentInfo.id, if (!binding.btnFavorite.isSelected) 1 else 0)
        }

        /**
         * share that message
         */
        binding.btnShare.click(2000) {
            val currentInfo = pictureList.get(mIndex)
            getShareLink(currentInfo.id)
            return@click
        }
        // While the feather cover shows, a tap opens TapRevealDialog. System-default entries
        // (systemDefault 1) then do nothing, and all others open the species page.
        binding.llSpeciesInfo.click {
            val currentInfo = pictureList.get(mIndex)
            if (binding.ivFeather.visibility == View.VISIBLE) {
                val dialog =
                    TapRevealDialog(it.context, setupClick3Reveal(this, currentInfo, it))
                dialog.show()
            } else if (currentInfo.systemDefault == 1) {
                return@click
            } else {
                Router.of("picture/species/info")
                    .extras(bundleOf("image" to currentInfo))
                    .go(it.context)
            }
        }
        binding.btnInfo.click {
            val currentItem = pictureList.get(mIndex)
            if (currentItem.systemDefault != 0 || albumType == 4) {
                return@click
            }
            // Toggles the details panel. setMoreInfo runs before setCurrentData because the redraw
            // reads llInfo visibility to hide the badge, the species row and the AI report.
            binding.btnInfo.isSelected = !binding.btnInfo.isSelected
            // binding.item is the PictureDetail last passed to setCurrentData, so it is the item
            // on screen.
            setMoreInfo(binding.btnInfo.isSelected, binding.item!!)
            binding.scrollView.setScrollingEnabled(binding.btnInfo.isSelected)
            setCurrentData(currentItem)
        }

        binding.llVideoSlowMotion.click { view ->
            binding.ivSortArrow.isSelected = true
            var dialog = SelectVideoMotionDialog(
                view.context,
                isVideoSlowPlay, setupClick5Callback(this)
            )
            dialog.showAsDropDown(view, dp(-8f), 0)

        }

        binding.btnDownload.click {
            // Dimmed buttons (alpha 0.3) ignore taps. This is how system-default entries and
            // albumType 4 are kept from downloading.
            if (it.alpha != 1f) return@click
            PermissionHelper.checkDownLoadPermissions(
                onDownloadPermissionGranted(this),
                onDownloadPermissionDenied(this)
            )

        }

        binding.btnDelete.click {
            val currentInfo = pictureList.get(mIndex)
            if (currentInfo.systemDefault != 0 || albumType == 4) {
                return@click
            }
            val msg =
                resources.getString(CommonR.string.hibird_drbird_delete_captures);
            val dialog = DeleteAlbumAlertDialog(this, msg)
                .setAcionRes(setupClick7Action(this, currentInfo))
            dialog.show()
        }


        binding.btnReport.click(1500) {
            val currentInfo = pictureList.get(mIndex)
            Router.of("nidcam/ai/report")
                .extras(bundleOf("image" to currentInfo))
                .go(it.context)
        }

        binding.llSpecies.click {
            val currentInfo = pictureList.get(mIndex)
            Router.of("picture/species/info")
                .extras(bundleOf("image" to currentInfo))
                .go(it.context)
        }
        // A selected badge means the original is already stored locally, so the tap is ignored.
        // Otherwise the permission check runs with setupClick10Callback's action.
        binding.ivType.click(1500) { v ->

            if (v.isSelected) {
                return@click
            }
            requestPermission(setupClick10Callback(this))
        }
    }

    /**
     * Current playback-speed choice. It is passed to SelectVideoMotionDialog and updated through
     * setVideoSlowPlayUI.
     */
    var isVideoSlowPlay = false;

    /**
     * 切换普通倍速/慢倍速播放
     */
    @SuppressLint("LongLogTag")
    fun setVideoSlowPlayUI(isSlowPlay: Boolean) {
        // Stores the choice and sets the icon state and the label text to match.
        isVideoSlowPlay = isSlowPlay;
        binding.ivVideoSlowMotion.isSelected = isVideoSlowPlay
        if (isVideoSlowPlay) {
            binding.tvVideoSlowMotion.text = resources.getString(CommonR.string.video_play_sm)
        } else {
            binding.tvVideoSlowMotion.text = resources.getString(CommonR.string.video_play_normal)
        }
    }


    /**
     * 下载本地
     */
    @SuppressLint("NotifyDataSetChanged", "NewApi")
    fun downloadLocal() {
        // Always works on the entry on screen. The success toast and the local refresh event
        // follow as soon as the task is handed to AsyncUtil.
        val info: PictureDetail = pictureList[mIndex]

        AsyncUtil.asyncOperation(downloadLocalTask(info))

        LiveBus.with(RefreshLocalEvent::class.java).postValue(RefreshLocalEvent())

        showToast(
            this,
            resources.getString(CommonR.string.download_succed)
        )

    }


    /**
     * 下载高清/原图
     */
    var downloadProgressDialog: DownloadProgressDialog? = null

    /**
     * The download chosen after the permission check and the download dialogs: the slow-motion
     * copy (isDownloading) or the cloud file even where an original is cached (isOriginal).
     */
    fun updateDownloadState(isDownloading: Boolean = false, isOriginal: Boolean = false) =
        downloadNet(downSlow = isDownloading, tgOriginal = isOriginal)

    /**
     * A stored original is reused without network when the album is not 4 and neither the original
     * nor the slow copy is asked for. It is copied to public storage, with a success toast, and
     * the method returns.
     */
    private fun downloadNet(downSlow: Boolean = false, tgOriginal: Boolean = false) {
        val info: PictureDetail = pictureList[mIndex]
        // Example: with albumType 1 and both flags false, a file from hasOriginalFile is copied
        // locally. With downSlow true, the network path always runs.
        if ((albumType != 4 &&
                    !tgOriginal &&
                    !downSlow &&//慢倍不走缓存
                    FileUtilsAndroid29.hasOriginalFile(info.fileName))
        ) {
            showToast(this, resources.getString(CommonR.string.download_succed))
            val file = File(FileUtilsAndroid29.hibirdFilePath + info.fileName)
            FileUtilsAndroid29.saveFile2Public(file)
            return
        }

        val downloadProgressDialog: Dialog? = null

        // Otherwise, downloadNetTask runs in a new coroutine on the main dispatcher, with the
        // entry captured now, so a later swipe does not change which file is fetched.
        MainScope().launch { downloadNetTask(downSlow, downloadProgressDialog, this@NidcamPictureInfoActivity, info) }
    }


    /**
     * 下载图片
     *
     * @param info
     */
    @SuppressLint("NewApi")
    fun download(info: PictureDetail) {
        //设备是否开启自动下载
        val dlHd = UserData.getDeviceList()
            .firstOrNull { it.did.toString() == info.deviceId }?.cameraOther?.downloadAuto == 1

        // dlHd is true only when the device whose did matches info.deviceId has downloadAuto 1. A
        // missing device or missing settings give false.
        MainScope().launch {
            downloadTask(
                info,
                dlHd,
                this@NidcamPictureInfoActivity,
            )
        }
    }


    /**
     * 下载图片时先处理权限
     */
    fun requestPermission(onAction: ((position: Int) -> Unit)) {
        // The same onAction goes to both the granted and the denied wrappers from the download
        // permission check.
        PermissionHelper.checkDownLoadPermissions(
            requestPermissionGranted(onAction),
            requestPermissionDenied(onAction)
        )
    }


    /**
     * 横竖屏切换
     */
    @SuppressLint("LongLogTag")
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Turning to landscape puts the current player in full screen and hides the navigation
        // bar. Any other orientation leaves full screen and shows the bar. Each state change is
        // made only when the player is not already in it.
        Timber.e("直播页面---onConfigurationChanged==${newConfig.orientation}----${Gson().toJson(newConfig)}------${newConfig}")
        Gson().toJson(newConfig)

        val currentPlayer = JalvotecVideoPlayerManager.instance().currentVideoPlayer
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //进入全屏模式
            if (currentPlayer != null && !currentPlayer.isFullScreen) {
                currentPlayer.enterFullScreen(true)
            }
            BarUtils.setNavBarVisibility(this, false)
        } else {
            Timber.e("直播页面---onConfigurationChanged==退出全屏")
            //退出全屏
            if (currentPlayer != null && currentPlayer.isFullScreen) {
                currentPlayer.exitFullScreen()
            }
            BarUtils.setNavBarVisibility(this, true)
        }

        super.onConfigurationChanged(newConfig)
    }

    /**
     * 上下滑动退出相册
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only DOWN and UP matter. Vertical travel is checked before horizontal, so a diagonal
        // swipe with enough vertical travel closes the screen.
        Timber.e("触摸--------------${event.action}----${event.x}----${event.y}-----${event.rawX}--------${event.rawY}")

        if (event.action == MotionEvent.ACTION_DOWN) {
            //当手指按下的时候
            x1 = event.x;
            y1 = event.y;
        }
        if (event.action == MotionEvent.ACTION_UP) {
            //当手指离开的时候
            x2 = event.x;
            y2 = event.y;
            // Example: down at y=800 and up at y=600 gives 200, which is over 150, so the screen
            // closes. A 100-pixel move does not, and then more than 50 pixels sideways is only
            // logged.
            if (y1 - y2 > 150) {
                Timber.e("滑动-----向上滑")
                finish()
            } else if (y2 - y1 > 150) {
                Timber.e("滑动-----向下滑")
                finish()
            } else if (x1 - x2 > 50) {
                Timber.e("滑动-----向左滑")
            } else if (x2 - x1 > 50) {
                Timber.e("滑动-----向右滑")
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Removes a locally stored entry. The database delete is handed to AsyncUtil, while the type 3
     * update and the list change happen straight away on this thread.
     */
    fun deleteLocal(info: PictureDetail) {
        AsyncUtil.asyncOperation { deleteLocalGalleryInfo(info) }

        LiveBus.with(UpdatePictureEvent::class.java)
            .postValue(
                UpdatePictureEvent(
                    type = 3,
                    info = info,
                    albumType = albumType
                )
            )
        //更新当前列表
        pictureList.removeAt(mIndex)
        pageAdapter.notifyDataSetChanged()
        // After removal, an empty list closes the screen. Otherwise mIndex is clamped to the last
        // index and the neighbour is shown, the same as in delDevImg.
        if (pictureList.isEmpty()) {
            finish()
        } else {
            mIndex = mIndex.coerceAtMost(pictureList.size - 1)
            binding.viewPager.currentItem = mIndex
            setCurrentData(pictureList[mIndex])
        }
    }


    /**
     * 删除本地数据库
     * @param item
     */
    private fun deleteLocalGalleryInfo(item: PictureDetail) {
        // Deletes only the first LocalGalleryInfo whose createTimeStamp equals the entry's. Other
        // rows with the same timestamp stay.
        Timber.d("deleteLocalGalleryInfo  localGalleryInfo：$item")
        // A Realm instance is opened here and closed after the transaction, because the method
        // runs inside AsyncUtil.asyncOperation and Realm instances may not cross threads.
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            realm.where(LocalGalleryInfo::class.java)
                .equalTo("createTimeStamp", item.createTimeStamp)
                .findFirst()?.deleteFromRealm()
        }
        realm.close()
    }


}
