package com.jalvotec.camera.modules.camera.ui

import android.view.TextureView
import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.ShareCameraItem
import com.jalvotec.camera.modules.camera.databinding.FragmentCameraNidcamBinding
import com.jalvotec.camera.modules.camera.databinding.ItemCameraNidcamBinding
import com.jalvotec.camera.modules.camera.event.SwipeRefreshEvent
import com.jalvotec.commonres.R
import com.jalvotec.commonres.ui.BindingFragment
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import java.util.TimeZone
import timber.log.Timber

class NidcamCameraFragment : BindingFragment<FragmentCameraNidcamBinding>(),
    TextureView.SurfaceTextureListener {

    internal val cameraAdapter: SingleTypeAdapter<CameraItem, BindingHolder> = easyAdapter<CameraItem> {}

    private val shareAdapter: SingleTypeAdapter<ShareCameraItem, BindingHolder> = easyAdapter<ShareCameraItem> {
        onCreateView {

        }
    }

    /**
     * The first child of ViewPager2 is its internal RecyclerView. This returns null when the page
     * has no bound holder, for example off-screen, or when its binding is of another type.
     */
    internal fun getItemBinding(position: Int): ItemCameraNidcamBinding? {
        /// 获取到 ViewPager2 中的 RecyclerView
        val recyclerView = binding.viewpager[0] as RecyclerView

        // 根据位置获取 ViewHolder
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)

        // 获取 ViewBinding
        return if (viewHolder != null) {
            val itemBinding = (viewHolder as BindingHolder).binding
            itemBinding as? ItemCameraNidcamBinding
        } else {
            null
        }
    }


    private fun getJoinedCamera() {
        API.get<DeviceService>().getJoinDevList().asResult {
            if (it.isSuccess()) {
                // The list is cleared first, so a null or empty result leaves it empty, and the
                // tab label then shows 0.
                shareAdapter.items.clear()
                if (!it.data.isNullOrEmpty()) {
                    shareAdapter.items.addAll(it.data)
                }
                shareAdapter.notifyDataSetChanged()

                binding.tvShareCamera.text =
                    resources.getString(R.string.tab_joined) + "(${shareAdapter.items.size})"

            }
        }
    }

    /**
     * The own-camera list, empty view and reload view are made visible only while this is 1.
     */
    private var currentCameraType: Int = 0


    private fun getMyCamera(needProgres: Boolean, needResetPos: Boolean) {
        API.get<DeviceService>().getMyDeviceList(page = 2)
            .asResult(this, needProgress = needProgres,
                error = {
                    binding.llReload.visibility = View.VISIBLE
                    binding.listMyCamera.visibility = View.GONE
                },
                success = {
                    if (it.isSuccess()) {
                        if (it.data.isNullOrEmpty()) {
                            binding.llReload.visibility = View.GONE
                            binding.llNoDevices.visibility =
                                if (currentCameraType == 1) View.VISIBLE else View.GONE
                            // For an empty list -1 is posted rather than 0; the non-empty path
                            // posts the real count.
                            UserData.myCameraNum.postValue(-1)
                            cameraAdapter.items.clear()
                            cameraAdapter.notifyDataSetChanged()
                            binding.llIndicate.removeAllViews()
                        } else {
                            binding.llReload.visibility = View.GONE
                            binding.llNoDevices.visibility = View.GONE
                            binding.listMyCamera.visibility =
                                if (currentCameraType == 1) View.VISIBLE else View.GONE
                            // When items already exist and no reset is asked for, the current
                            // objects are kept, so their session and live state carry over.
                            // Devices gone from the server are removed and new ones are appended
                            // in server order. Kept items are not refreshed from the new data.
                            if (cameraAdapter.items.isNotEmpty() && !needResetPos) {
                                val myIds = it.data.map { it.deviceId }.toSet()
                                // Drop cameras that are no longer in the list
                                cameraAdapter.items.removeAll { item -> item.deviceId !in myIds }

                                // Taken after the removal, so only surviving ids count as already
                                // present.
                                val oldIds = cameraAdapter.items.map { it.deviceId }.toSet()

                                it.data.forEach { cameraItem ->
                                    if (!oldIds.contains(cameraItem.deviceId)) {
                                        cameraAdapter.items.add(cameraItem)
                                    }
                                }

                                cameraAdapter.notifyDataSetChanged()

                                if (cameraAdapter.items.isNotEmpty()) {
                                    binding.llNoDevices.visibility = View.GONE
                                    binding.llIndicate.removeAllViews()
                                    // One indicator view is added per item and the first is
                                    // selected, to match the pager being moved to page 0 below.
                                    repeat(cameraAdapter.items.size) { addView() }
                                    setSelectView(0)
                                } else {
                                    binding.llNoDevices.visibility =
                                        if (currentCameraType == 1) View.VISIBLE else View.GONE
                                }

                                binding.viewpager.setCurrentItem(0)
                                selectCamera(cameraAdapter.items[0], 0)
                            } else {
                                UserData.myCameraNum.postValue(it.data.size)
                                binding.llNoDevices.visibility = View.GONE
                                binding.llReload.visibility = View.GONE
                                cameraAdapter.items.clear()
                                it.data.forEach { cameraItem ->
                                    var timeZoneStr = TimeZone.getDefault().id
                                    setTimeZone(cameraItem.deviceId, timeZoneStr)
                                    cameraItem.workTime?.let { workTime ->
                                        val iSleep =
                                            if (workTime == "0000-0000") false else if (workTime == "1200-1200") true else !isTimeInRange(
                                                workTime.split("-")[0],
                                                workTime.split("-")[1]
                                            )
                                        cameraItem.sleep = iSleep
                                    }
                                    // If the SDK already holds a model for this device, the item
                                    // takes on its session state. With no session it is marked -1;
                                    // with a session it is reattached and marked 1. Live play
                                    // starts off in both cases.
                                    val ppcsModel = SFP2PSDK.getPPCSModel(cameraItem.syP2p)
                                    if (ppcsModel != null) {
                                        if (ppcsModel.mSessionModel == null) {
                                            cameraItem.syP2p!!.mSessionModel = null
                                            cameraItem.p2pStatus = -1
                                            cameraItem.playLive = false
                                            cameraAdapter.items.add(cameraItem)
                                        } else {
                                            cameraItem.syP2p!!.mSessionModel = ppcsModel.mSessionModel
                                            cameraItem.p2pStatus = 1//连接成功
                                            cameraItem.playLive = false
                                            cameraAdapter.items.add(cameraItem)
                                        }
                                    } else {
                                        cameraAdapter.items.add(cameraItem)
                                    }

                                }

                                cameraAdapter.notifyDataSetChanged()

                                if (cameraAdapter.items.isNotEmpty()) {

                                    binding.llNoDevices.visibility = View.GONE
                                    binding.llIndicate.removeAllViews()
                                    repeat(cameraAdapter.items.size) {
                                        addView()
                                    }
                                    setSelectView(0)
                                } else {
                                    binding.llNoDevices.visibility =
                                        if (currentCameraType == 1) View.VISIBLE else View.GONE
                                }
                                binding.viewpager.setCurrentItem(0)
                                selectCamera(cameraAdapter.items[0], 0)
                            }

                        }

                        // The tab label is updated after both the empty and non-empty paths.
                        binding.tvMyCamera.text =
                            resources.getString(R.string.tab_mine) + "(${cameraAdapter.items.size})"

                    } else if (it.errCode == 7) {

                    } else {
                        // Any other failure code shows the reload view on tab 1 only. Error code 7
                        // leaves all views unchanged.
                        binding.llReload.visibility =
                            if (currentCameraType == 1) View.VISIBLE else View.GONE
                    }
                })
    }


    private fun onResumeExit(binding: ItemCameraNidcamBinding) {
        exitFullScreen(binding, false)
        Timber.e("执行了全屏返回----------onResume-------->")
    }


    internal fun outShareDevice(shareId: String) {
        API.get<DeviceService>().outShareDevice(shareId)
            .asResult(this,
                true
            ) {
                if (it.isSuccess()) {
                    // After leaving a share, the joined list is fetched again and a refresh event
                    // with null is posted to listeners.
                    getJoinedCamera()
                    LiveBus.with(SwipeRefreshEvent::class.java)
                        .postValue(SwipeRefreshEvent(null))
                } else {
                    showToast(binding.root.context, ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }

    }

}
