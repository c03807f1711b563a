/*
 * Runs a camera's sharing screen with two tabs: pending access requests, which can be accepted or
 * rejected, and current guests, who can be removed. The camera and the starting tab come from
 * intent extras in onSetupUI. The tab is held in `type`, which decides what onResume, the refresh
 * gesture and each fetch callback act on. Both fetches call DeviceService through API.get and
 * asResult and replace their adapter's items. Accept and reject calls reload the approval list one
 * second after success and post an UpdateCameraEvent on LiveBus; removing a guest reloads the
 * guest list at once.
 */
package com.jalvotec.camera.modules.camera.ui

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.ReviewApplyRequest
import com.jalvotec.camera.modules.camera.data.ShareUserInfo
import com.jalvotec.camera.modules.camera.databinding.ActivityShareListBinding
import com.jalvotec.camera.modules.camera.databinding.ItemShareUserBinding
import com.jalvotec.commonres.R as CommonR
import com.jalvotec.commonres.dialog.CommonDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.event.UpdateCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.arch.router.Router
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI

class ShareListActivity: BindingActivity<ActivityShareListBinding>(R.layout.activity_share_list) {

    /**
     * Assigned in onSetupUI from the "camera" extra, after a check that finishes the activity if
     * the extra is missing, so the fetches and buttons below can read deviceId and deviceName
     * directly.
     */
    private lateinit var camera: CameraItem
    // 1 = pending approvals tab, 2 = shared users tab
    private var type: Int = 1

    /**
     * Guest rows show the remove button and hide the description line; tapping remove sends that
     * row's shareId to removeGuest with no confirmation dialog.
     */
    private val usersAdapter = SingleTypeAdapter<ShareUserInfo, BindingHolder>(
        ItemType.of(BindingHolder::class.java, R.layout.item_share_user, ShareUserInfo::class.java, 0L) { vh, t ->
            vh.binding?.setVariable(BR.item,t)
            (vh.binding as? ItemShareUserBinding)?.apply {
                btnRemove.visibility = View.VISIBLE
                tvDesc.visibility = View.GONE
                btnRemove.click {
                    removeGuest(t.shareId)
                }
            }
            vh.binding?.executePendingBindings()
        })

    /**
     * Request rows use the same item layout as guest rows but show the accept/reject area and the
     * approval description. Accept sends state 1 at once, while reject first asks for confirmation
     * and sends state 2 only from the dialog's right button.
     */
    private val approvalAdapter = SingleTypeAdapter<ShareUserInfo, BindingHolder>(
        ItemType.of(BindingHolder::class.java, R.layout.item_share_user, ShareUserInfo::class.java, 0L) { vh, t ->
            vh.binding?.setVariable(BR.item, t)
            (vh.binding as? ItemShareUserBinding)?.apply {
                llApproval.visibility = View.VISIBLE
                tvDesc.text = resources.getString(CommonR.string.share_approval_desc)
                btnAccept.click {
                    reviewApply(t.shareId, 1)
                }
                btnReject.click {
                    CommonDialog(
                        this@ShareListActivity,
                        null,
                        resources.getString(CommonR.string.share_delete_alert),
                        resources.getString(CommonR.string.public_cancel),
                        resources.getString(CommonR.string.public_yes),
                        rightAction = {
                            reviewApply(t.shareId, 2)
                        }
                    ).show()
                }
            }
            vh.binding?.executePendingBindings()
        })


    /**
     * Stops the refresh animation on every result, including failures, before looking at the data.
     * An empty or null record list clears the old rows and hides the batch-accept bar. The
     * empty-state text is changed only while the requests tab is showing (type 1), so a reply that
     * arrives after the user switches tabs does not overwrite the guests tab's message.
     */
    private fun getApprovalList() {
        API.get(null, DeviceService::class.java)
            .getApplyList(camera.deviceId)
            .asResult {
                binding.refresh.finishRefresh()
                if (it.isSuccess) {
                    if (it.data.records.isNullOrEmpty()) {
                        approvalAdapter.items.clear()
                        binding.flAccept.visibility = View.GONE
                        if (type == 1) {
                            binding.tvError.visibility = View.VISIBLE
                            binding.tvError.text = resources.getString(CommonR.string.share_no_approval)
                        }
                    } else {
                        binding.flAccept.visibility = if (type == 1) View.VISIBLE else View.GONE
                        if (type == 1) binding.tvError.visibility = View.GONE
                        approvalAdapter.items.clear()
                        approvalAdapter.items.addAll(it.data.records)
                    }
                    // Runs for both branches, so clearing the rows on an empty reply also clears
                    // the list on screen.
                    approvalAdapter.notifyDataSetChanged()
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }
    /**
     * Works like getApprovalList for the guests tab. It touches the empty-state text only when
     * type is 2 and never changes the batch-accept bar.
     */
    private fun getGuestList() {
        API.get(null, DeviceService::class.java)
            .getGuestList(camera.deviceId)
            .asResult {
                binding.refresh.finishRefresh()
                if (it.isSuccess) {
                    if (it.data.records.isNullOrEmpty()) {
                        usersAdapter.items.clear()
                        if (type == 2) {
                            binding.tvError.visibility = View.VISIBLE
                            binding.tvError.text = resources.getString(CommonR.string.share_no_user)
                        }
                    } else {
                        if (type == 2) binding.tvError.visibility = View.GONE
                        usersAdapter.items.clear()
                        usersAdapter.items.addAll(it.data.records)
                    }
                    usersAdapter.notifyDataSetChanged()
                }else{
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }
    /**
     * The Int shareId is sent as a string. On success only the guest list is reloaded, without the
     * delay used by the review calls.
     */
    private fun removeGuest(shareId: Int) {
        API.get(null, DeviceService::class.java)
            .removeGuest(shareId.toString())
            .asResult {
                if (it.isSuccess) {
                   getGuestList()
                }else{
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }
    /**
     * Callers pass state 1 for accept and 2 for reject, and both values are sent as strings. On
     * success it waits 1000 ms on the root view's handler, then reloads the requests and tells
     * listeners on LiveBus that camera data changed.
     */
    private fun reviewApply(shareId: Int,state: Int) {
        API.get(null, DeviceService::class.java)
            .reviewApply(shareId.toString(),state.toString())
            .asResult {
                if (it.isSuccess) {
                   binding.root.postDelayed({
                       getApprovalList()
                       LiveBus.with(UpdateCameraEvent::class.java).postValue(UpdateCameraEvent())
                   },1000)

                }else{
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }
    /**
     * Always sends state 1, so the batch call can only accept requests. The ids and state are
     * serialized with Gson into the request body.
     */
    private fun reviewApplyBatch(shareIds: ArrayList<Int>) {
        val request = ReviewApplyRequest(shareIds, 1)
        API.get(null, DeviceService::class.java)
            .reviewApplyBatch(RequetBodyUtil.getBody(Gson().toJson(request)))
            .asResult {
                if (it.isSuccess) {
                    binding.root.postDelayed({
                        getApprovalList()
                        LiveBus.with(UpdateCameraEvent::class.java).postValue(UpdateCameraEvent())
                    }, 1000)
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    /**
     * Reloads only the tab that is selected, so returning to the screen, for example from the
     * invite page, refreshes that tab's list.
     */
    override fun onResume() {
        super.onResume()
        if (type == 2) {
            getGuestList()
        }else{
            getApprovalList()
        }
    }

    override fun onSetupUI() {
        binding.toolbar.navigationAsBackButton(this)
        SystemUI
            .statusBar(this)
            .color(ContextCompat.getColor(this, CommonR.color.primary_bg_gray))
            .dark(true)
        // A missing extra, or one that is not a CameraItem, ends the activity before the lateinit
        // camera is read.
        val extraCamera = intent.getSerializableExtra("camera") as? CameraItem
        if (extraCamera == null) {
            finish()
            return
        }
        camera = extraCamera
        // If the extra is absent, the screen falls back to 1, the requests tab.
        type = intent.getIntExtra("type",1)
        binding.listUsers.adapter = usersAdapter
        binding.listApproval.adapter = approvalAdapter

        binding.flApproval.click {
            type = 1
            binding.tvApproval.apply {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(resources.getColor(CommonR.color.text_color_one))
            }
            binding.tvUsers.apply {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                setTextColor(resources.getColor(CommonR.color.text_color_two))
            }
            binding.stvApproval.visibility = View.VISIBLE
            binding.stvUsers.visibility = View.INVISIBLE
            binding.listApproval.visibility = View.VISIBLE
            binding.listUsers.visibility = View.GONE
            binding.tvError.visibility = View.GONE
            // Until the fetch below returns, the batch-accept bar follows the rows already cached
            // in approvalAdapter.
            binding.flAccept.visibility = if (approvalAdapter.items.isEmpty()) View.GONE else View.VISIBLE
            getApprovalList()
        }

        binding.flUsers.click {
            binding.flAccept.visibility = View.GONE
            type = 2
            binding.tvUsers.apply {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(resources.getColor(CommonR.color.text_color_one))
            }
            binding.tvApproval.apply {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                setTextColor(resources.getColor(CommonR.color.text_color_two))
            }
            binding.stvApproval.visibility = View.INVISIBLE
            binding.stvUsers.visibility = View.VISIBLE
            binding.listUsers.visibility = View.VISIBLE
            binding.listApproval.visibility = View.GONE
            binding.tvError.visibility = View.GONE
            getGuestList()
        }
        // Clicking the matching tab from code applies its text styles, underline and list
        // visibility and starts its first fetch, so both entry paths share the click handlers.
        if (type == 2) {
            binding.flUsers.performClick()
        }else{
            binding.flApproval.performClick()
        }

        binding.refresh.setOnRefreshListener {
            if (type == 2) {
              getGuestList()
            } else {
               getApprovalList()
            }
        }
        binding.refresh.setEnableLoadMore(false)
        binding.btnInvite.click {
            // The camera is passed to the invite route under the key "cameraItem", which differs
            // from the "camera" key this screen reads.
            Router.of("nidcam/share").extras(bundleOf("cameraItem" to camera)).go(it.context)
        }
        binding.btnAccept.click {
            // The "xxx" placeholder in the confirmation text is replaced with the camera's name.
            val msg = resources.getString(CommonR.string.chat_accept_confirm).replace("xxx", camera.deviceName)
            CommonDialog(
                this,
                null,
                msg,
                resources.getString(CommonR.string.public_cancel),
                resources.getString(CommonR.string.public_yes),
                rightAction = {
                    val shareIds = arrayListOf<Int>()
                    approvalAdapter.items.forEach {
                        shareIds.add(it.shareId)
                    }
                    reviewApplyBatch(shareIds)
                }
            ).show()
        }
    }


}
