/*
 * Shows one device's pending share applications in a bottom dialog, loaded from the server when
 * the dialog is built. Each row can accept or reject one applicant, and the header buttons approve
 * or ignore every listed entry in one batch request. After a successful review it waits one second
 * and reloads the list. It then reports an outcome code to onAction based on the operation and on
 * whether the list is now empty. An empty result also posts an UpdateHibirdCameraEvent for the
 * device.
 */
package com.jalvotec.camera.modules.camera.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.CameraItem
import com.jalvotec.camera.modules.camera.data.ReviewApplyRequest
import com.jalvotec.camera.modules.camera.data.ShareUserInfo
import com.jalvotec.camera.modules.camera.databinding.DialogInviteShareUsersBinding
import com.jalvotec.camera.modules.camera.databinding.ItemShareUserBinding
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.event.UpdateHibirdCameraEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.ui.dialog.BottomDialog
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import java.util.Date

class InviteShareUsersDialog(
    context: Context,
    val data: CameraItem,
    val onAction: (action: Int) -> Unit = {}
) : BottomDialog(context) {
    private lateinit var binding: DialogInviteShareUsersBinding
    // Rows hold ShareUserInfo records, and the batch buttons read this adapter's items to collect
    // the shareIds they send.
    internal val usersAdapter = SingleTypeAdapter(
        ItemType.of<BindingHolder, ShareUserInfo>(R.layout.item_share_user) { holder, item ->
            holder.binding?.setVariable(BR.item, item)
            (holder.binding as? ItemShareUserBinding)?.apply {
                // Rows in this dialog offer approve or reject instead of removal.
                btnRemove.visibility = View.GONE
                llApproval.visibility = View.VISIBLE
                // joinTimeStamp is treated as seconds and multiplied by 1000, because Date takes
                // milliseconds: 1000 becomes 1,000,000 ms.
                tvDesc.text = DateUtil.getTimeFormatShort(
                    Date(item.joinTimeStamp * 1000), UserData.value.dateFormat
                ).toString()
                // Rejecting asks for confirmation through alert type 2 before sending state 2,
                // while accepting sends state 1 at once.
                btnReject.click {
                    InviteShareAlertDialog(context, 2)
                        .setAcionRes {
                            reviewApply(item.shareId, 2)
                        }.show()
                }

                btnAccept.click {
                    reviewApply(item.shareId, 1)
                }
            }
            // Applies the bound values during this bind call rather than on the next frame, so
            // recycled rows do not briefly show old data.
            holder.binding?.executePendingBindings()
        }
    )

    // The binding must be inflated first, because setupClick and setupView both read it.
    init {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_invite_share_users, null, false)
        setView(binding.root)
        setupClick()
        setupView()
    }

    // With needJudge false, as on the first load, onAction is never called. Otherwise oprType
    // encodes the operation: 0 for single accept, 1 for batch accept, 2 for single reject, 3 for
    // batch ignore.
    private fun getApplyList(needJudge: Boolean = false, oprType: Int = -1) {
        API.get(null, DeviceService::class.java).getApplyList(data.deviceId).asResult {
            if (it.isSuccess) {
                val list = it.data.records
                // A null list and an empty list are handled alike. An empty result gives code 1
                // after an accept and code 0 after a reject or ignore.
                if (list.isNullOrEmpty()) {
                    usersAdapter.items.clear()
                    if (needJudge) {
                        when (oprType) {
                            0 -> {
                                onAction.invoke(1)
                            }
                            2, 3 -> {
                                onAction.invoke(0)
                            }
                            1 -> {
                                onAction.invoke(1)
                            }
                        }
                    }
                    // Posted on every successful empty load, including the first one.
                    LiveBus.with(UpdateHibirdCameraEvent::class.java).postValue(
                        UpdateHibirdCameraEvent(data.deviceId)
                    )
                } else {
                    // Only a single accept that leaves entries reports code 2; the other
                    // operations report nothing while entries remain.
                    if (needJudge && oprType == 0) {
                        onAction.invoke(2)
                    }

                    usersAdapter.items.clear()
                    // records reaches here only when the null-or-empty check above failed.
                    usersAdapter.items.addAll(it.data.records!!)
                }
                // A failed request skips this block entirely, so the list keeps its last contents
                // and no message is shown.
                usersAdapter.notifyDataSetChanged()
            }
        }
    }

    internal fun reviewApply(shareId: Int, state: Int) {
        // Both ids are sent as strings.
        API.get(null, DeviceService::class.java).reviewApply(shareId.toString(), state.toString()).asResult {
            if (it.isSuccess) {
                // reload the list once the server has applied the review
                binding.root.postDelayed({
                    // State 1 maps to oprType 0 and any other state to 2, so the reload can tell
                    // single accepts from single rejects.
                    getApplyList(true, if (state == 1) 0 else 2)
                }, 1000)
            } else {
                // On failure no reload happens; the toast text comes from the error code.
                context.showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    internal fun reviewApplyBatch(shareIds: ArrayList<Int>, state: Int) {
        val request = ReviewApplyRequest(
            shareIds, state
        )
        // The request is sent as a JSON body built from ReviewApplyRequest.
        API.get(null, DeviceService::class.java)
            .reviewApplyBatch(RequetBodyUtil.getBody(Gson().toJson(request)))
            .asResult {
                if (it.isSuccess) {
                    binding.root.postDelayed({
                        // Batch outcomes use oprType 1 for approval and 3 for ignore, separate
                        // from the single-review codes 0 and 2.
                        if (state == 1) getApplyList(true, 1) else getApplyList(true, 3)
                    }, 1000)
                } else {
                    context.showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    private fun setupClick() {
        binding.run {
            btnClose.click {
                dismiss()
            }

            // Collects the shareId of each item currently shown, so an empty adapter sends an
            // empty id list.
            btnApproveAll.click {
                InviteShareAlertDialog(context, 1).setAcionRes {
                    val list = arrayListOf<Int>()
                    usersAdapter.items.forEach {
                        list.add(it.shareId)
                    }
                    reviewApplyBatch(list, 1)
                }.show()
            }

            // Ignoring all sends state 2, the same state as a single reject.
            btnIgnoreAll.click {
                InviteShareAlertDialog(context, 3).setAcionRes {
                    val list = arrayListOf<Int>()
                    usersAdapter.items.forEach {
                        list.add(it.shareId)
                    }
                    reviewApplyBatch(list, 2)
                }.show()
            }
        }
    }

    private fun setupView() {
        // Makes the sheet as tall as the display.
        binding.root.layoutParams.height = context.resources.displayMetrics.heightPixels
        setDimAmount(0.5f)
        binding.list.adapter = usersAdapter
        getApplyList()
    }
}
