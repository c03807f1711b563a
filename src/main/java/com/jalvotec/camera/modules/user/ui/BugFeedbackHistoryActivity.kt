/*
 * Shows the signed-in user's feedback history in a refreshable list and opens a detail dialog when
 * an entry is tapped. onSetupUI attaches the adapter, pull-to-refresh and a user-info event
 * listener, then loads once through getHistory. getHistory posts a JSON request and replaces the
 * adapter's items with the returned records. It then switches between the list and a tips view.
 * The nickName field is shared state: it is set at setup, may be replaced by a later event, and is
 * read on each row click.
 */
package com.jalvotec.camera.modules.user.ui

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.jalvotec.camera.modules.user.BR
import com.jalvotec.camera.modules.user.R
import com.jalvotec.camera.modules.user.api.UserService
import com.jalvotec.camera.modules.user.data.FeedbackHistory
import com.jalvotec.camera.modules.user.data.FeedbackHistoryRequest
import com.jalvotec.camera.modules.user.databinding.ActivityBugFeedbackHistoryBinding
import com.jalvotec.camera.modules.user.databinding.ItemFeedbackHistoryBinding
import com.jalvotec.commonres.dialog.CommonDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.LiveBus
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.event.GetUserInfoEvent
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.navigationAsBackButton
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import com.jalvotec.commonsdk.util.RequetBodyUtil
import ezy.arch.router.Router
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import java.util.Date
import java.util.Locale

class BugFeedbackHistoryActivity :
    BindingActivity<ActivityBugFeedbackHistoryBinding>(R.layout.activity_bug_feedback_history){
    /**
     * Each row binds the item to the layout, then overwrites the date text with gmtCreateStamp
     * formatted in the user's chosen date format.
     */
    private val singleTypeAdapter =
        SingleTypeAdapter<FeedbackHistory, BindingHolder>(
            ItemType.of<FeedbackHistory, BindingHolder>(R.layout.item_feedback_history) { holder, item ->
                holder.binding?.setVariable(BR.item, item)

                (holder.binding as? ItemFeedbackHistoryBinding)?.let {
                    it.tvDate.text = DateUtil.getTimeFormatShort(Date(item.gmtCreateStamp),UserData.value.dateFormat).toString()
                    it.root.click {
                        // Fills the template's xxx, yyy and zzz markers with the nickname, entry
                        // date and email; nickName is read at click time, so a nickname that
                        // arrived after binding is still used.
                        val content = resources.getString(com.jalvotec.commonres.R.string.support_history_dialog_content)
                            .replace("xxx",nickName)
                            .replace("yyy",DateUtil.getTimeFormatShort(Date(item.gmtCreateStamp),UserData.value.dateFormat).toString())
                            .replace("zzz",UserData.value.userEmail)
                        CommonDialog(
                            binding.root.context,
                            null,
                            content,
                            null,
                            resources.getString(com.jalvotec.commonres.R.string.public_ok),
                            true
                        ).show()
                    }
                }
                // Applies the bound variable at once rather than on the next frame, so recycled
                // rows do not briefly show old content.
                holder.binding?.executePendingBindings()
            }
        )

    /**
     * Name shown in the dialog; empty until onSetupUI copies the email into it.
     */
    private var nickName=""

    private fun getHistory(){
        // Lowercasing with Locale.ROOT keeps the request the same whatever the device language.
        val request = FeedbackHistoryRequest(1,200,UserData.uid.value.toString(),UserData.value.userEmail.lowercase(
            Locale.ROOT))
        val requestbody = RequetBodyUtil.getBody(Gson().toJson(request))
        API.get<UserService>().getFeedbackList(requestbody).asResult {
            // Stops the refresh indicator before the outcome is checked, so it ends on failure as
            // well as on success.
            binding.refresh.finishRefresh()
            if(it.isSuccess){
                // Items are replaced rather than appended, so each refresh shows only the latest
                // response.
                singleTypeAdapter.items.clear()
                if(it.data.records.isNotEmpty()){
                    singleTypeAdapter.items.addAll(it.data.records)
                }
                singleTypeAdapter.notifyDataSetChanged()
                if(singleTypeAdapter.items.isNullOrEmpty()){
                    binding.list.visibility=View.GONE
                    binding.tvTips.visibility=View.VISIBLE
                }else{
                    binding.list.visibility=View.VISIBLE
                    binding.tvTips.visibility=View.GONE
                }
            }else{
                // On failure the old items stay in the adapter, but the list is hidden behind the
                // tips view.
                binding.list.visibility=View.GONE
                binding.tvTips.visibility=View.VISIBLE
            }
        }
    }

    override fun onSetupUI() {
        binding.toolbar.navigationAsBackButton(this)

        SystemUI.statusBar(this)
            .color(ContextCompat.getColor(this, com.jalvotec.commonres.R.color.primary_bg_gray))
            .dark(true)

        binding.list.adapter = singleTypeAdapter


        // The email is the fallback name until a user-info event supplies a non-empty nickname.
        nickName=UserData.value.userEmail
        Router.of("get/info").go(this)
        binding.refresh.setOnRefreshListener {
            getHistory()
        }
        getHistory()
        // Observed with the activity as lifecycle owner; an event with an empty nickname leaves
        // the current value unchanged.
        LiveBus.with(GetUserInfoEvent::class.java)
            .observe(this) {
               if(!TextUtils.isEmpty(it.nickName)){
                    nickName=it.nickName
                }
            }


    }
}
