package com.jalvotec.camera.modules.camera.ui

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.core.view.isVisible
import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.databinding.FragmentCameraNidcamBinding
import com.jalvotec.camera.modules.camera.databinding.ItemCameraNidcamBinding
import com.jalvotec.camera.modules.camera.ui.vm.CameraViewModel
import com.jalvotec.commonres.ui.BindingFragment
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.extenstion.forEachChild
import com.jalvotec.commonsdk.live.H265DecodeThread
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

// Excerpt: the last portion of a larger fragment that drives a camera list with
// a live video texture. This part covers the stop handling, the texture callbacks,
// the battery preferences and the view model access.
// Members used here, declared in other parts:
//   private fun resetCard(item: CameraItem, position: Int, needNotify: Boolean)
//   fun getItemBinding(position: Int): ItemCameraNidcamBinding?
//   private fun setLivePlay(itemBinding: ItemCameraNidcamBinding)
class NidcamCameraFragment : BindingFragment<FragmentCameraNidcamBinding>(), TextureView.SurfaceTextureListener {
    val mViewModel by activityViewModel<CameraViewModel>()
    private var h265DecodeThread: H265DecodeThread? = null
    private var currentItemBinding: ItemCameraNidcamBinding? = null
    override fun onStop() {
        super.onStop()
        Timber.e("当前设备列表不可见了-----------onStop---------->")
        // The current page index is used to read items, so an empty list must skip all of this.
        if (cameraAdapter.items.isNotEmpty()) {
            val item = cameraAdapter.items[binding.viewpager.currentItem] as CameraItem
            val itemBinding =
                getItemBinding(binding.viewpager.currentItem)
            // Only cards that are not charging have an interrupted live connection undone.
            if (itemBinding != null && !item.chargeStatus) { //未充电的设备
                if (itemBinding.llLiveConnect.isVisible) {  //直播正在连接时
                    // A null token removes every pending callback and message on this view's
                    // handler, not just the ones for this card.
                    itemBinding.llCameraOnline.handler.removeCallbacksAndMessages(null)
                    itemBinding.llLiveConnect.isVisible = false
                    // With a P2P model present the card goes back to online, otherwise to the
                    // keep-alive connecting view, so exactly one of the three state views is
                    // shown.
                    if (SFP2PSDK.getPPCSModel(itemBinding.item!!.syP2p) != null) {
                        itemBinding.llCameraOnline.isVisible = true
                        itemBinding.llLiveConnect.isVisible = false
                        itemBinding.llAliveConnect.isVisible = false
                        Timber.e("正在执行直播连接中，中断并设置为在线----------onStop-------->")
                    } else {
                        itemBinding.llCameraOnline.isVisible = false
                        itemBinding.llLiveConnect.isVisible = false
                        itemBinding.llAliveConnect.isVisible = true
                        Timber.e("正在执行直播连接中，中断并设置为连接中----------onStop-------->")
                    }
                }
            }
            // The current card is reset whether or not it was charging.
            resetCard(cameraAdapter.items[binding.viewpager.currentItem], binding.viewpager.currentItem)
        }
    }


    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        Timber.e("WFPPCS----------当前texture 处于可用状态 $texture =======${h265DecodeThread}")
        // Without a decode thread the new texture is left unbound.
        if (h265DecodeThread != null) {
            val surface = Surface(texture)
            h265DecodeThread?.configureSurface(
                surface,
                texture
            )
        }

    }


    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // Returning false leaves releasing the SurfaceTexture to this code rather than to the
        // TextureView.
        return false
    }

    /**
     * This runs on every new frame, so the binding lookup and checks repeat each frame, and live
     * play starts only while Config.isPlayVideo is false.
     */
    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        currentItemBinding =
            getItemBinding(binding.viewpager.currentItem)
        if (currentItemBinding != null && SFP2PSDK.getPPCSModel(currentItemBinding?.item?.syP2p) != null && !Config.isPlayVideo) {
            setLivePlay(currentItemBinding!!)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun setItemClick(itemBinding: ItemCameraNidcamBinding, v: View) {

        when (v.id) {

        }
    }

    private fun setSelectView(position: Int) {
        binding.llIndicate.forEachChild {
            // The tag must equal the position under ==, so an Int tag is needed for a match.
            it.isSelected = it.tag == position
        }
    }

    private fun showPlayTalkDialog(v: View, itemBinding: ItemCameraNidcamBinding) {}

    private lateinit var  cameraAdapter: SingleTypeAdapter<CameraItem, BindingHolder>
    lateinit var mBatteryPreferences: SharedPreferences
}
