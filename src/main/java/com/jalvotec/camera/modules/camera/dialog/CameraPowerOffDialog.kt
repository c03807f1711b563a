/*
 * Powers off a camera from a bottom sheet once the user slides a rail to its end. The slide hides
 * the power controls, shows the connecting view and calls connectP2p. With an existing P2P session
 * the command is sent after 500 ms; otherwise a connection is started and the
 * RefreshHibirdCameraEvent observer registered in initView continues the flow. The llConnect
 * visibility is shared state: both paths hide it before sending, so the observer only acts while a
 * connection attempt is pending. The observer handle is disposed on dismiss.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.p2p.SFP2PSDK
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.databinding.DialogCameraPowerOffBinding
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.dynamic.DynamicExt
import com.jalvotec.commonsdk.event.RefreshHibirdCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.showToast
import ezy.ui.dialog.BottomDialog
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CameraPowerOffDialog(activity: FragmentActivity, val item: CameraItem) :
    BottomDialog(activity) {
    /**
     * Kept as a property so the coroutines and UI-thread posts below can use the hosting activity
     * and its lifecycleScope.
     */
    var activity: FragmentActivity = activity

    private val binding: DialogCameraPowerOffBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_camera_power_off,
            null,
            false
        )

    private var refreshHandle: DisposableHandle? = null

    init {
        setView(binding.root)
        initView()
        setupClick()
    }

    private fun initView() {
        binding.item = item
        binding.slideRail.setPaddingTop(SizeUtils.dp2px(10f))
        binding.tvCameraNotConnect.isVisible = false

        with(DynamicExt) { binding.tvPowerCameraDesc.setTextByKeyReplaceXXX(
            context.resources.getString(com.jalvotec.commonres.R.string.camera_power_off_camera_name),
            item.deviceName,
        ) }

        // Removed when the dialog is dismissed.
        refreshHandle = LiveBus.with(RefreshHibirdCameraEvent::class.java).observeDisposable {
                // Only events for this camera's syDid count, and only while the connecting view
                // shows; hiding it first makes later duplicate events for the same device a no-op.
                if (item.syP2p?.syDid == it.model.syDid && binding.llConnect.isVisible) {
                    binding.llConnect.isVisible = false
                    // A type of -1 leads to the offline UI; any other type is treated as connected
                    // and sends the command.
                    if (it.type == -1) {
                        showOffLineUI()
                    } else {
                        sendPowerOffCmd()
                    }
                }
            }
    }


    private fun setupClick() {
        binding.ivClose.click {
            dismiss()
        }
        // Fires when the slider reaches the right end of the rail.
        binding.slideRail.setCallback {
            Timber.d("滑到最右边回调")
            binding.llPowerUpContain.visibility = View.INVISIBLE
            binding.llConnect.visibility = View.VISIBLE
            connectP2p()
        }
        setOnDismissListener {
            refreshHandle?.dispose()
        }
    }


    private fun connectP2p() {
        // SDK calls run on the IO dispatcher; UI changes go back through the view's postDelayed or
        // runOnUiThread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            item.syP2p?.let {
                SFP2PSDK.getPPCSModel(it)?.mSessionModel?.let {
                    // A session already exists, so after 500 ms the connecting view is hidden and
                    // the command is sent directly.
                    binding.root.postDelayed({
                        binding.llConnect.isVisible = false
                        sendPowerOffCmd()
                    }, 500L)
                } ?: run {
                    // No session yet: open a new connection, the event observer continues the flow
                    SFP2PSDK.connect(it, connectTimeout = 15)
                }
            }
        }
    }


    private fun sendPowerOffCmd() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The write is only tried when the status is at least 1; the !! throws if the item has
            // no syP2p model.
            if (SFP2PSDK.checkStatus(item.syP2p!!) >= 1) {
                val errorCode = SFP2PSDK.writeDataFinal(item.syP2p!!, 62.toByte(), null)
                // An errorCode of zero or below restores the power view and resets the slider with
                // a retry toast, so the user can slide again; a positive code goes to the offline
                // UI.
                if (errorCode <= 0) {
                    activity.runOnUiThread {
                        binding.llPowerUpContain.visibility = View.VISIBLE
                        binding.slideRail.reset()
                        context.showToast(context.resources.getString(com.jalvotec.commonres.R.string.camera_powering_off_tryagain))
                    }
                } else {
                    showOffLineUI()
                }
            } else {
                showOffLineUI()
            }
        }
    }

    /**
     * Posted to the UI thread because sendPowerOffCmd calls this from an IO coroutine.
     */
    private fun showOffLineUI() {
        activity.runOnUiThread {
            binding.tvCameraNotConnect.isVisible = true
            with(DynamicExt) { binding.tvPowerCameraDesc.setTextByKeyReplaceXXX(
                context.resources.getString(com.jalvotec.commonres.R.string.camera_power_not_connected_desc),
                item.deviceName,
            ) }
        }
    }
}
