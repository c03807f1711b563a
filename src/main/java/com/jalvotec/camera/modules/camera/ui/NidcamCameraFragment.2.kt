package com.jalvotec.camera.modules.camera.ui

import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.p2p.SFP2PSDK
import com.p2p.model.PPCSModel
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.databinding.FragmentCameraNidcamBinding
import com.jalvotec.camera.modules.camera.databinding.ItemCameraNidcamBinding
import com.jalvotec.camera.modules.camera.dialog.LowBatteryDialog
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingFragment
import com.jalvotec.commonsdk.extenstion.load
import com.jalvotec.commonsdk.extenstion.marginEnd
import com.jalvotec.commonsdk.extenstion.marginStart
import com.jalvotec.commonsdk.extenstion.setHtml
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.videoplayer.JalvotecUtil
import ezy.handy.extension.dp
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class NidcamCameraFragment : BindingFragment<FragmentCameraNidcamBinding>(),
    TextureView.SurfaceTextureListener {
    private var lastClickFullScreen: Long = 0
    private var playView: View? = null
    private lateinit var mBatteryPreferences: SharedPreferences
    internal lateinit var cameraAdapter: SingleTypeAdapter<CameraItem, BindingHolder>
    private fun addImageView(imageView: LinearLayout, imgUrls: List<String>) {
        imageView.removeAllViews()
        // Old thumbnails are removed before the empty check, so an empty list clears the row.
        if (imgUrls.isEmpty()) {
            return
        }
        for (imgUrl in imgUrls) {
            val imageView1 = ImageView(imageView.context)
            // Each thumbnail is 34dp square with 3dp on each side, so it takes 40dp in total.
            imageView1.layoutParams = ViewGroup.MarginLayoutParams(imageView.dp(34f), imageView.dp(34f))
            imageView1.marginStart(imageView.dp(3f))
            imageView1.marginEnd(imageView.dp(3f))
            imageView1.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView1.load(imgUrl)
            imageView.addView(imageView1)
        }
    }

    private fun addView() {
        val view = ImageView(context)
        view.id = View.generateViewId()
        val layoutParams = LinearLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.line_h8dp),
            resources.getDimensionPixelSize(R.dimen.line_h8dp)
        )
        layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen.cardCorner)
        layoutParams.marginEnd = resources.getDimensionPixelSize(R.dimen.cardCorner)
        view.layoutParams = layoutParams
        view.setBackgroundResource(R.drawable.selector_indicate)
        binding.llIndicate.addView(view)
    }

    private fun clickLivePlay(itemBinding: ItemCameraNidcamBinding, item: PPCSModel) {
        // The current stream is stopped first, so only one live stream runs at a time.
        stopCameraLive()
        startCameraLive(itemBinding, item)
        lifecycleScope.launch(Dispatchers.IO) {
            clickLivePlayTask(item, this@NidcamCameraFragment, itemBinding)
        }
    }


    private fun doP2pOpr(curItem: CameraItem, position: Int, isLoop: Boolean) {
        // Sleeping devices are not handled at all.
        if (curItem.isSleep) return
        Timber.e("WFPPCS_需要处理P2P设备信息------------:" + curItem.p2pStatus + "-----是否刷新:" + isLoop)
        if (isLoop) {
            SFP2PSDK.removeDevice(curItem.syP2p!!)
        }
        if (curItem.syP2p != null) {
            var tempP2pStatus = curItem.p2pStatus
            // A status below 1 counts as not connected: the status is reset to 0, live play is
            // stopped and the card is redrawn before the IO task starts.
            if (tempP2pStatus < 1) {
                curItem.p2pStatus = 0
                curItem.playLive = false
                // Posting puts the item refresh on the viewpager's UI queue.
                binding.viewpager.post { cameraAdapter.notifyItemChanged(position) }
                lifecycleScope.launch(Dispatchers.IO) {
                    doP2pOprTask2(curItem, this@NidcamCameraFragment, position)
                }
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    doP2pOprTask3(curItem, this@NidcamCameraFragment, position)
                }
            }
        }
    }

    private fun enterFullScreen(itemBinding: ItemCameraNidcamBinding, isClick: Boolean) {
        // Clicks less than 1800 ms after the last switch are ignored. Calls that are not clicks
        // always go through, but they still reset the timer.
        if (isClick && System.currentTimeMillis() - lastClickFullScreen < 1800) {
            return
        }
        lastClickFullScreen = System.currentTimeMillis()
        // Set to true in full screen and false again in exitFullScreen.
        itemBinding.item?.chargeStatus = true

        itemBinding.slPlayer.radius = 0f
        Timber.e("begin enterFullScreen()")
        JalvotecUtil.hideActionBar(activity)
        JalvotecUtil.scanForActivity(activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Copies the current TextureView frame into ivPlayTemp before the player is moved.
        itemBinding.ivPlayTemp.setImageBitmap(itemBinding.svVideo.bitmap)
        val contentView = JalvotecUtil.scanForActivity(activity)
            .findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
        playView = itemBinding.slPlayer
        // The player must leave its old parent before addView, or Android throws because the view
        // already has a parent.
        itemBinding.flPlayerContainer.removeView(playView as CardView?)
        val fullScreenParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Adding it to the window content view lets the player cover the whole activity.
        contentView.addView(playView, fullScreenParams)

        itemBinding.flPlayerNormal.visibility = View.GONE
        val flPlayerFull = itemBinding.flPlayerFull
        flPlayerFull.visibility = View.VISIBLE
        itemBinding.flPlayerFull.postDelayed({ flPlayerFull.visibility = View.GONE }, 2000)
        Timber.e("end enterFullScreen()")
    }


    internal fun exitFullScreen(itemBinding: ItemCameraNidcamBinding, isClick: Boolean) {
        if (isClick && System.currentTimeMillis() - lastClickFullScreen < 1800) {
            return
        }
        lastClickFullScreen = System.currentTimeMillis()
        itemBinding.item?.chargeStatus = false

        // Puts back the 12dp corners that were set to 0 for full screen.
        itemBinding.slPlayer.radius = resources.getDimension(R.dimen.line_h12dp)

        Timber.e("begin exitFullScreen()")

        JalvotecUtil.showActionBar(activity)
        JalvotecUtil.scanForActivity(activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        itemBinding.ivPlayTemp.setImageBitmap(itemBinding.svVideo.bitmap)

        val contentView =
            JalvotecUtil.scanForActivity(activity).findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)

        playView?.let {
            // The player is only removed when it is really in the content view, so this is also
            // safe to call when not in full screen.
            if (contentView.indexOfChild(it) != -1) {
                contentView.removeView(it)
            }
        }

        val fullPortraitScreenParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        Timber.e("slPlayer parent before add: " + playView?.parent)
        // Clearing the container first means the player is its only child when it is added back.
        itemBinding.flPlayerContainer.removeAllViews()
        itemBinding.flPlayerContainer.addView(playView, fullPortraitScreenParams)
        // The normal controls flash for 2 s only after a user click.
        if (isClick) {
            val flPlayerNormal = itemBinding.flPlayerNormal
            flPlayerNormal.visibility = View.VISIBLE
            itemBinding.flPlayerNormal.postDelayed({ flPlayerNormal.visibility = View.GONE }, 2000)
        }
        itemBinding.flPlayerFull.visibility = View.GONE

        Timber.e("end exitFullScreen()")
    }

    private fun getBatteryDown(position: Int, item: CameraItem) {
        //提醒更换, 一天后再次提醒
        if (item.battery < 11) {
            // Each device has its own key per band ("+10" for 0–10 %, "+20" for 11–20 %), so the
            // two bands are throttled separately.
            val lastTime = mBatteryPreferences.getLong(item.deviceId + "+10", 0)
            // A stored -1 turns this reminder off for good for that device and band, while the
            // default of 0 makes the first check always show the dialog. 24 * 3600 * 1000 =
            // 86,400,000 ms, one day, which still fits in an Int.
            if (lastTime != -1L && System.currentTimeMillis() - lastTime > 24 * 3600 * 1000) {
                LowBatteryDialog(binding.root.context, item.deviceName, item.battery)
                    .setAcionRes(batteryDownAction1)
                    .show()
                val editor = mBatteryPreferences.edit()
                editor.putLong(item.deviceId + "+10", System.currentTimeMillis())
                // commit() writes at once, so the time is saved before the next check.
                editor.commit()
            }
        } else if (item.battery < 21) {
            val lastTime = mBatteryPreferences.getLong(item.deviceId + "+20", 0)
            if (lastTime != -1L && System.currentTimeMillis() - lastTime > 24 * 3600 * 1000) {
                LowBatteryDialog(binding.root.context, item.deviceName, item.battery)
                    .setAcionRes(batteryDownAction3)
                    .show()
                val editor = mBatteryPreferences.edit()
                editor.putLong(item.deviceId + "+20", System.currentTimeMillis())
                editor.commit()
            }
        }

        //剩余下次再请求
        API.get<DeviceService>()
            .getBatteryDown(item.deviceId)
            .asResult {
                // The list may have shrunk while the request ran, so the position is checked
                // before it is used.
                if (it.isSuccess && cameraAdapter.items.size >= position + 1) {
                    cameraAdapter.items[position].downBattery = it.data as Int
                }
            }
    }

    //获取图片预览信息
    private fun getImgPreview(did: String) {
        API.get<DeviceService>()
            .getImgPreview(did)
            .asResult {
                if (it.isSuccess) {
                    // Looks the item up by deviceId, not by position, because the list can change
                    // while the request runs.
                    var index = cameraAdapter.items.indexOfFirst { cc -> cc.deviceId == did }
                    if (index != -1) {
                        cameraAdapter.items[index].imagePreData = it.data
                        val data = it.data
                        val itemBinding = getItemBinding(index)
                        itemBinding?.run {
                            if (null != data) {
                                llCapture.visibility = View.VISIBLE
                                // INVISIBLE, not GONE, so the empty block still keeps its space in
                                // the layout.
                                if (data.imgTotal == 0) {
                                    llCapture.visibility = View.INVISIBLE
                                    return@run
                                }
                                // Names longer than 15 characters keep their first 14 and get
                                // "...", so a 20-character name is shown as 17 characters.
                                tvCaptureTotal.setHtml(
                                    resources.getString(R.string.nidcam_capture_total)
                                        .replace("xxx", "${
                                            if (item?.deviceName?.length!! > 15) item?.deviceName?.substring(
                                                0,
                                                14
                                            ) + "..." else item?.deviceName
                                        }").replace("yyy", "${data.imgTotal}")
                                )
                                tvCapture24.setHtml(
                                    resources.getString(R.string.nidcam_capture_24)
                                        .replace("xxx", "${data.imgNum}")
                                )
                                addImageView(llCaptureImage, data.imgUrls)

                            } else {
                                llCaptureImage.removeAllViews()
                                llCapture.visibility = View.INVISIBLE
                            }
                        }

                    }
                }
            }
    }

}
