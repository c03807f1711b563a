/*
 * Shows the user's notice list, lets them accept or reject invitations and share applications, and
 * marks notices read on the server. getNoticeList fetches notices, parseExtendInfo fills in invite
 * and application fields from each notice's JSON extendInfo, and the adapter shows the result. The
 * accept and reject buttons call reviewApply or reviewInvite, and both reload the list when the
 * call succeeds. Scrolling records the unread ids on screen in showItemList. Those ids are sent as
 * read when the screen pauses, or the read-all button marks everything read and reloads.
 */
package com.jalvotec.camera.modules.main.ui

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.jalvotec.camera.modules.main.BR
import com.jalvotec.camera.modules.main.R
import com.jalvotec.camera.modules.main.api.MainService
import com.jalvotec.camera.modules.main.data.MessageData
import com.jalvotec.camera.modules.main.data.ReadMessageRequest
import com.jalvotec.camera.modules.main.data.ReviewShare
import com.jalvotec.camera.modules.main.databinding.ActivityMessageBinding
import com.jalvotec.camera.modules.main.databinding.ItemMessageBinding
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.data.BaseResponse
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.arch.router.Router
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import java.util.Date
import org.json.JSONObject

class MessageActivity : BindingActivity<ActivityMessageBinding>(R.layout.activity_message) {

    /**
     * Ids of unread notices that have been on screen and not yet reported as read. The contains
     * check on insert keeps each id in it once.
     */
    private val showItemList: MutableList<Int> = mutableListOf()

    private fun getNoticeList() {
        API.get(service = MainService::class.java).getNoticeList().asResult {
            // Stops the pull-to-refresh spinner before checking the result, so it stops on failure
            // too.
            binding.refresh.finishRefresh()
            if (it.isSuccess) {
                parseExtendInfo(it)
                // Replaces the adapter's items with the new list.
                singleTypeAdapter.items.clear()
                singleTypeAdapter.items.addAll(it.data)
                singleTypeAdapter.notifyDataSetChanged()
            } else {
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    /**
     * Changes the response's MessageData objects in place, before they reach the adapter.
     */
    private fun parseExtendInfo(it: BaseResponse<List<MessageData>>) {
        if (CollectionUtils.isNotEmpty(it.data)) {
            for (data in it.data) {
                // An empty extendInfo is skipped, so no JSON is parsed for it. Malformed JSON
                // makes the JSONObject constructor throw.
                if (data.type == 43 && data.extendInfo.isNotEmpty()) {
                    val jsonObject = JSONObject(data.extendInfo)
                    // optInt gives 0 and optString gives an empty string when the key is absent.
                    // Only states 1 and 2 set info, so for any other state info keeps its server
                    // value.
                    data.inviteState = jsonObject.optInt("status")
                    data.inviteDeviceName = jsonObject.optString("deviceName")
                    if (data.inviteState == 1) {
                        // The "xxx" in the resource string is replaced with the device name.
                        data.info =
                            resources.getString(com.jalvotec.commonres.R.string.hibird_accepted_invitation)
                                .replace("xxx", data.inviteDeviceName)
                    } else if (data.inviteState == 2) {
                        data.info =
                            resources.getString(com.jalvotec.commonres.R.string.hibird_rejected_invitation)
                                .replace("xxx", data.inviteDeviceName)
                    }
                } else if (data.type == 31 && data.extendInfo.isNotEmpty()) {
                    val jsonObject = JSONObject(data.extendInfo)
                    data.inviteState = jsonObject.optInt("status")
                    data.guestName = jsonObject.optString("guestName")
                    // A nonzero shareId here sends this notice's buttons to reviewApply instead of
                    // reviewInvite.
                    data.shareId = jsonObject.optInt("shareId")
                    if (data.inviteState == 1) {
                        data.info = resources.getString(com.jalvotec.commonres.R.string.accepted_application)
                            .replace("xxx", data.guestName)
                    } else if (data.inviteState == 2) {
                        data.info = resources.getString(com.jalvotec.commonres.R.string.rejected_application)
                            .replace("xxx", data.guestName)
                    }
                }
            }

        }
    }

    /**
     * The status value is 1 to accept and 2 to reject, as passed by the item buttons. The list is
     * reloaded only on success.
     */
    fun reviewApply(shareId: Int, status: Int) {
        API.get(service = MainService::class.java).reviewApply(shareId.toString(), status)
            .asResult {
                if (it.isSuccess) {
                    getNoticeList()
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    /**
     * Sends the notice id, its raw extendInfo, the chosen status and the current user's uuid as a
     * JSON body.
     */
    fun reviewInvite(data: MessageData, status: Int) {
        val share = ReviewShare(
            noticeId = data.id,
            info = data.extendInfo,
            status = status,
            uuid = UserData.uuid.value.toString()
        )

        API.get(service = MainService::class.java).reviewInvite(RequetBodyUtil.getBody(Gson().toJson(share)))
            .asResult {
                if (it.isSuccess) {
                    getNoticeList()
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    /**
     * The holder binder below calls reviewApply and reviewInvite.
     */
    private val singleTypeAdapter: SingleTypeAdapter<MessageData, BindingHolder> = SingleTypeAdapter(
        provider = ItemType.of(
            BindingHolder::class.java,
            R.layout.item_message,
            MessageData::class.java,
            0L,
            object : ItemHolderBinder<MessageData, BindingHolder> {
                override fun bind(holder: BindingHolder, item: MessageData) {
                    val data = item as MessageData
                    (holder.binding as? ItemMessageBinding)?.let {
                        it.setVariable(BR.item, data)
                        it.tvTime.text = DateUtil.getTimeFormatLong(
                            Date(data.gmtCreateStamp),
                            UserData.getValue().dateFormat
                        ).toString()
                        // The click handlers are set on every bind, so a recycled row acts on the
                        // item it shows now.
                        it.btnShareAccept.click {
                            // Example: a type 31 notice whose extendInfo has shareId 12 calls
                            // reviewApply(12, 1). A notice with no shareId keeps 0 and goes
                            // through reviewInvite.
                            if (data.shareId != 0) {
                                reviewApply(data.shareId, 1)
                            } else {
                                reviewInvite(data, 1)
                            }
                        }

                        it.btnShareReject.click {
                            if (data.shareId != 0) {
                                reviewApply(data.shareId, 2)
                            } else {
                                reviewInvite(data, 2)
                            }
                        }
                        it.btnCheck.click { view ->
                            Router.of("coupon/bounty").go(view.context)
                        }
                        // Applies the bound item to the views at once, not on the next frame.
                        it.executePendingBindings()
                    }
                }
            }
        )
    )

    /**
     * With readAll set, the ids list can be empty and the flag is sent as 1. With needRefresh set,
     * the list is reloaded after success.
     */
    private fun setNoticeRead(
        ids: List<Int>,
        readAll: Boolean = false,
        needRefresh: Boolean = false
    ) {
        API.get(service = MainService::class.java)
            .setNoticeRead(
                RequetBodyUtil.getBody(
                    Gson().toJson(
                        ReadMessageRequest(
                            ids,
                            if (readAll) 1 else 0
                        )
                    )
                )
            ).asResult {
                if (it.isSuccess) {
                    //使用一个list来接收 已经展示过的来去重
                    if (readAll) showItemList.clear() else showItemList.removeAll(ids)
                    if (needRefresh) {
                        getNoticeList()
                    }
                } else {
                    showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
                }
            }
    }

    /**
     * 记录当前可见的未读消息 id
     */
    private fun updateVisibleItems() {
        // The cast assumes the list uses a LinearLayoutManager.
        val layoutManager = binding.list.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // Both finders return -1 (RecyclerView.NO_POSITION) when no row is visible.
        if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) {
            return
        }
        if (firstVisibleItemPosition <= lastVisibleItemPosition) {
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                val messageData = singleTypeAdapter.items[i] as MessageData
                // Only status 0 notices are recorded, so read ones are never reported again.
                if (messageData.status == 0 && !showItemList.contains(messageData.id)) {
                    showItemList.add(messageData.id)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // 请求看过的信息总条目
        if (CollectionUtils.isNotEmpty(showItemList)) {
            // toList sends a copy, so ids recorded while the request is running do not change what
            // was sent.
            setNoticeRead(showItemList.toList())
        }
    }


    override fun onSetupUI() {
        // 页面设置
        SystemUI.statusBar(this).translucent().color(Color.TRANSPARENT).dark(true)
        // A null height leaves the top bar's margin as it is. A set height pushes the bar below
        // the translucent status bar.
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }

        binding.btnBack.click {
            finish()
        }

        binding.list.adapter = singleTypeAdapter
        binding.refresh.setOnRefreshListener { getNoticeList() }
        // Load-more is off because one getNoticeList call returns the whole list.
        binding.refresh.setEnableLoadMore(false)
        getNoticeList()

        binding.btnReadAll.click {
            // The read-all call passes no ids, relying on the read-all flag. needRefresh reloads
            // the list so the rows show their new status.
            setNoticeRead(mutableListOf(), true, true)
        }

        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll step checks the rows now visible for unread notices not yet
                // recorded.
                updateVisibleItems()
            }
        })
    }
}
