package com.jalvotec.camera.modules.camera.ui

import android.content.Context
import android.os.PowerManager
import android.view.TextureView
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.CollectionUtils
import com.coder.ffmpeg.call.CommonCallBack
import com.google.gson.Gson
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.DeviceLiveRequest
import com.jalvotec.camera.modules.camera.data.ShareCameraItem
import com.jalvotec.camera.modules.camera.databinding.FragmentCameraNidcamBinding
import com.jalvotec.camera.modules.camera.databinding.ItemCameraNidcamBinding
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingFragment
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.Env
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.live.H265DecodeThread
import com.jalvotec.commonsdk.live.NewAACDecodeThread
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.FileUtilsAndroid29
import com.jalvotec.commonsdk.util.MP4Merge
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.arch.router.Router
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class NidcamCameraFragment : BindingFragment<FragmentCameraNidcamBinding>(),
    TextureView.SurfaceTextureListener {

    private var startTime = 0L

    private var aacDecodeThread: NewAACDecodeThread? = null
    private var h265DecodeThread: H265DecodeThread? = null

    private var recordTime: Long = 0

    private var mp4Merge: MP4Merge? = null
    private var recordTimeView: TextView? = null
    private var recordTimeViewFull: TextView? = null
    private lateinit var shareAdapter: SingleTypeAdapter<ShareCameraItem, BindingHolder>

    //当前摄像头还是分享的摄像头
    private var currentCameraType = 0

    //自己的摄像头
    lateinit var cameraAdapter: SingleTypeAdapter<CameraItem, BindingHolder>

    private var currentItemBinding: ItemCameraNidcamBinding? = null

    /**
     * 开始或停止录像
     */
    private fun recordVideo(itemBinding: ItemCameraNidcamBinding) {
        val bindItem = itemBinding.item ?: return
        // Stopping clears the record-time views so nothing updates them afterwards, then hands the
        // finished file to the merger. Both decode threads are detached from the merger before
        // merge() runs. The mp4Merge field still holds the old merger.
        if (bindItem.isRecording) {//录制中
            bindItem.isRecording = false
            recordTime = 0
            itemBinding.tvMenuRecord.text = resources.getString(R.string.nidcam_record)
            itemBinding.vRecording.visibility = View.GONE
            itemBinding.ivRecord.isSelected = false
            itemBinding.stvRecordTime.text = "00:00"
            itemBinding.stvRecordTime.visibility = View.GONE
            recordTimeView = null
            recordTimeViewFull = null
            h265DecodeThread?.setMp4Merge(null)
            aacDecodeThread?.setMp4Merge(null)
            mp4Merge?.merge(object : CommonCallBack() {
                override fun onComplete() {
                    super.onComplete()
                    activity?.runOnUiThread {
                    }
                }
            })
        } else {//没录制
            // Each recording gets a new file named by the current time in milliseconds, so two
            // starts in the same millisecond would share a name.
            mp4Merge = MP4Merge(FileUtilsAndroid29.hibirdRecordPath + System.currentTimeMillis() + ".mp4")
            // Grabs the cover frame before recording is flagged. If the item has no live info or
            // no bitmap comes back, the cover path stays unset.
            screenShot(itemBinding, true)
            bindItem.isRecording = true
            recordTime = 0
            h265DecodeThread?.setMp4Merge(mp4Merge)
            aacDecodeThread?.setMp4Merge(mp4Merge)
            recordTimeView = itemBinding.tvMenuRecord
            recordTimeViewFull = itemBinding.stvRecordTime
            itemBinding.stvRecordTime.visibility = View.VISIBLE
            itemBinding.vRecording.visibility = View.VISIBLE
            itemBinding.ivRecord.isSelected = true
        }

    }

    /**
     * Does nothing unless the card is playing live. Any recording is stopped and merged the same
     * way recordVideo stops one.
     */
    private fun resetCard(item: CameraItem, position: Int, needNotify: Boolean) {
        if (item.isPlayLive) {
            //统计使用时长
            if (startTime > 0) {
                sendPlayTime(item.deviceId, startTime, System.currentTimeMillis())
            }

            //需要重置
            Timber.e("在直播----------需要重置设备卡片-------->${Gson().toJson(item)}")
            // The reset routine runs on the IO dispatcher while the card's views are reset here on
            // the calling thread, so the two are not ordered.
            lifecycleScope.launch(Dispatchers.IO) {
                resetCardRoutine(item)
            }
            val itemBinding = getItemBinding(position)
            if (item.isRecording) {
                item.isRecording = false
                recordTime = 0
                recordTimeView = null
                recordTimeViewFull = null
                itemBinding?.let {
                    it.tvMenuRecord.text = resources.getString(R.string.nidcam_record)
                    it.vRecording.visibility = View.GONE
                    it.ivRecord.isSelected = false
                    it.stvRecordTime.text = "00:00"
                    it.stvRecordTime.visibility = View.GONE
                }

                h265DecodeThread?.setMp4Merge(null)
                aacDecodeThread?.setMp4Merge(null)
                mp4Merge?.merge(object : CommonCallBack() {
                    override fun onComplete() {
                        super.onComplete()
                        activity?.runOnUiThread {
                        }
                    }
                })
            }
            itemBinding?.let {
                //切屏 手机灭屏 设备在充电的情况 需要退出全屏模式
                val powerManager =
                    Env.application.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                if (it.item?.chargeStatus == true && !powerManager.isScreenOn) {
                    exitFullScreen(it, false)
                }
                it.flPlayerNormal.visibility = View.GONE
                //将充电标识显示
                it.ivBatteryCharge.visibility =
                    if (item.cameraLiveInfo?.chargeStatus == 1 || item.cameraLiveInfo?.chargeStatus == 2) View.VISIBLE else View.GONE
            }
            item.p2pStatus = 1
            item.isPlayLive = false
            Config.playVideo = true
            stopCameraLive()
            if (needNotify) {
                // The card refreshes 100 ms later instead of at once.
                getBinding().viewpager.postDelayed({
                    cameraAdapter.notifyItemChanged(position)
                }, 100) //延迟刷新卡片
            }
        }

    }

    /**
     * 根据设备ID跳转到设备分享页面
     * @param did 设备ID
     */
    private fun routeShareByDeviceId(did: String) {
        Timber.e("routeShareByDeviceId() did:" + did)

        // If the camera list is not loaded yet, it is checked once more after 600 ms. If it is
        // still empty then, nothing happens. Only the first camera with a matching ID is opened.
        if (CollectionUtils.isNotEmpty(cameraAdapter.items)) {
            val let = cameraAdapter.items.find {
                it.deviceId == did
            }
            let?.let {
                Router.of("nidcam/share").extras(bundleOf("cameraItem" to let)).go(requireContext())
            }
        } else {
            getBinding().root.postDelayed({
                Timber.e("routeShareByDeviceId() postDelayed() did:" + did)
                if (CollectionUtils.isNotEmpty(cameraAdapter.items)) {
                    val let = cameraAdapter.items.find {
                        it.deviceId == did
                    }
                    let?.let {
                        Router.of("nidcam/share").extras(bundleOf("cameraItem" to let))
                            .go(requireContext())
                    }
                }
            }, 600)
        }
    }

    private fun screenShot(itemBinding: ItemCameraNidcamBinding, isRecordVideoCover: Boolean) {
        itemBinding.item?.cameraLiveInfo?.let {
            // Maps liveSize 1, 2 and 3 to 848x480, 1280x720 and 1920x1080. Any other value uses
            // 1280x720.
            val bitmap = when (it.liveSize) {
                1 -> itemBinding.svVideo.getBitmap(848, 480)
                2 -> itemBinding.svVideo.getBitmap(1280, 720)
                3 -> itemBinding.svVideo.getBitmap(1920, 1080)
                else -> {
                    itemBinding.svVideo.getBitmap(1280, 720)
                }
            }
            bitmap?.let {
                val path = FileUtilsAndroid29.saveBitmap(
                    it,
                    System.currentTimeMillis().toString(),
                    FileUtilsAndroid29.hibirdRecordPath
                )
                if (isRecordVideoCover) {
                    // saveBitmap must return a path here, or the !! throws.
                    mRecordVideoCoverPath = path!!
                } else {
                    mViewModel.insertGallery(
                        path!!, path, false
                    )
                    showToast(
                        getBinding().root.context,
                        resources.getString(R.string.nidcam_screenshot_succ)
                    )
                }
                Timber.e("直播页面--保存的图片地址：$path")
            }
        }

    }

    /**
     * Set only by screenShot when isRecordVideoCover is true. Reading it before that throws.
     */
    internal lateinit var mRecordVideoCoverPath: String

    /**
     * 发送播放时长
     */
    private fun sendPlayTime(did: String?, sTime: Long, eTime: Long) {
        Timber.e(
            "直播页面开始时间：$sTime" + ",结束时间:" + eTime + "===" + DateUtil.stampToDate("$sTime") + "===" + DateUtil.stampToDate(
                "$eTime"
            )
        )
        // Whole seconds, rounded down. For example, 90,500 ms gives 90.
        val duration = ((eTime - sTime) / 1000).toInt()
        val data = DeviceLiveRequest(
            did!!.toInt(),
            duration,
            DateUtil.stampToDate("$sTime"),
            DateUtil.stampToDate("$eTime"),
            2
        )
        val str = Gson().toJson(data)
        API.get(null, DeviceService::class.java).modifyDevLive(RequetBodyUtil.getBody(str))
            .asResult {
                //好像是统计播放时长
                startTime = 0L
            }
    }

    /**
     * Only types 1 and 2 do anything beyond hiding both lists.
     */
    private fun setCameraType(type: Int, isClick: Boolean) {
        currentCameraType = type
        getBinding().listMyCamera.visibility =
            if (currentCameraType == 1) View.VISIBLE else View.GONE
        getBinding().listJoinCamera.visibility =
            if (currentCameraType == 2) View.VISIBLE else View.GONE
        when (type) {
            1 -> {
                //自己的设备
                getBinding().tvMyCamera.text =
                    resources.getString(R.string.tab_mine) + "(" + cameraAdapter.items.size + ")"
                // A call that does not come from a click passes true to getMyCamera.
                if (!isClick) {
                    getMyCamera(true)
                } else {
                    getMyCamera()
                }
            }

            2 -> {
                //分享的设备
                getBinding().tvShareCamera.text =
                    resources.getString(R.string.tab_joined) + "(" + shareAdapter.items.size + ")"
                getJoinedCamera()
                currentItemBinding = getItemBinding(getBinding().viewpager.currentItem)
                // Switching to shared devices presses the current card's stop-live button.
                currentItemBinding?.llStopLive?.performClick()
                //隐藏无设备提示
                getBinding().llNoDevices.visibility = View.GONE
            }
        }
    }
}
