/*
 * Shows the user's subscription history as a pull-to-refresh list and lets some active plans be
 * cancelled or managed. onSetupUI reads the page type from the launching intent, attaches the
 * adapter and starts the first load. getSubHistoryList fetches records from DeviceService and
 * replaces the adapter contents, while cancelPlan calls the cancel endpoint and reloads the list
 * on success. The adapter's binder formats each record's dates, price, period and tier, and
 * decides which action buttons appear. pageType is the shared state: it filters the request and
 * turns on the empty-history message.
 */
package com.jalvotec.camera.modules.camera.ui

import android.content.Intent
import android.net.Uri
import android.view.View

import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.SubscribeHistory
import com.jalvotec.camera.modules.camera.databinding.ActivityFlipupSubscribeHistoryBinding
import com.jalvotec.camera.modules.camera.databinding.ItemSubscribeHistoryBinding
import com.jalvotec.camera.modules.camera.dialog.RewardTipsDialog
import com.jalvotec.commonres.R
import com.jalvotec.commonres.dialog.CommonGreenDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil

import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI

import java.util.Date

class FlipupSubscribeHistoryActivity : BindingActivity<ActivityFlipupSubscribeHistoryBinding>(com.jalvotec.camera.modules.camera.R.layout.activity_flipup_subscribe_history) {
    /**
     * Filled from the "pageType" intent extra. 0 means no filter and is sent as null; any other
     * value is passed to the request, and 4 also enables the empty-history message.
     */
    private var pageType = 0
    /**
     * Reloads the whole history after a successful cancel; on failure it shows the message mapped
     * from the error code and leaves the list as it is.
     */
    private fun cancelPlan(){
        asResult(API.get(null, DeviceService::class.java).cancelUserPlan()) {
            if (it.isSuccess()) {
                getSubHistoryList()
            } else {
                showToast(
                    this,
                    ErrorCodeMsg.getErrorMsg(it.errCode)
                )
            }
        }
    }

    private fun getSubHistoryList() {
        // pageType 0 becomes null, so the request carries no filter; pageType 4 is sent as 4.
        asResult(API.get(null, DeviceService::class.java).getUserSubHistory(if (pageType==0) null else pageType)) {
            // Runs before the success check, so the refresh spinner stops on both success and
            // failure.
            binding.refresh.finishRefresh()
            if (it.isSuccess()) {
                // Only pageType 4 gets the empty-state text; for other types an empty or null
                // result falls through and shows an empty list.
                if (it.data.isNullOrEmpty() && pageType==4){
                    binding.list.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = this.resources.getString(R.string.no_redeem_history)

                    // Returning here leaves the adapter's earlier items in place, though the list
                    // is hidden.
                    return@asResult
                }
                binding.tvNoData.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                //还原列表状态
                historyAdapter.items.clear()
                // orEmpty turns a null payload into an empty list, so the list is simply cleared.
                historyAdapter.items.addAll(it.data.orEmpty())
                historyAdapter.notifyDataSetChanged()
            } else {
                showToast(
                    this,
                    ErrorCodeMsg.getErrorMsg(it.errCode)
                )
            }
        }
    }

    override fun onSetupUI() {
        SystemUI.statusBar(this).translucent().apply {
            color(0)
            dark(true)
        }
        // The status bar is made translucent above, so the top bar is pushed down by its height;
        // this is skipped while no height has been recorded.
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click {
            finish()
        }
        // Must be read before the first getSubHistoryList call below, because that call puts
        // pageType into the request.
        pageType = intent.getIntExtra("pageType",0)
        binding.list.adapter = historyAdapter
        binding.refresh.setOnRefreshListener { getSubHistoryList() }
        // There is no paging, and each refresh replaces the whole list.
        binding.refresh.setEnableLoadMore(false)
        getSubHistoryList()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The property is initialized during construction, so it is ready when onSetupUI assigns it to
     * the list.
     */
    private val historyAdapter: SingleTypeAdapter<SubscribeHistory, BindingHolder> = SingleTypeAdapter(ItemType.of(
        BindingHolder::class.java, com.jalvotec.camera.modules.camera.R.layout.item_subscribe_history, SubscribeHistory::class.java, 0L
    ) { holder, item ->
        with(item) {
            // Binds the whole record to the layout's item variable, then sets individual views by
            // hand below.
            holder.binding?.setVariable(BR.item, item)
            (holder.binding as? ItemSubscribeHistoryBinding)?.apply {
                // Timestamps are read as epoch milliseconds, which is what java.util.Date expects.
                val dateSub = this@with.purchaseTimestamp.let { timestamp ->
                    Date(this@with.purchaseTimestamp)
                }
                tvSubTime.text = resources.getString(R.string.subscribe_time) + DateUtil.getTimeFormatLong(
                    dateSub,
                    UserData.value.dateFormat
                )
                val dateExpire = this@with.expireTimestamp.let { timestamp ->
                    Date(this@with.expireTimestamp)
                }
                // Shows a range from the purchase date to the expiry date, both in the user's
                // chosen date format.
                tvExpireTime.text =
                  resources.getString(R.string.subscribe_expire_time)+  DateUtil.getTimeFormatLong(
                        dateSub,
                        UserData.value.dateFormat
                    ) + " to " + DateUtil.getTimeFormatLong(
                        dateExpire,
                        UserData.value.dateFormat
                    )

                // buyOrigin 4 shows the rewards-code label instead of an amount. Otherwise the
                // symbol and price are joined, so "$" and 4.99 give "$4.99".
                tvPrice.text = resources.getString(R.string.subscribe_price)+
                    if (this@with.buyOrigin == 4) resources.getString(R.string.by_rewards_code) else "${this@with.symbol}${this@with.price}"
                // planType 1 is monthly and 2 is yearly; any other value leaves only the label and
                // the colon.
                tvSubType.text = resources.getString(R.string.public_subscription) +":"+when (this@with.planType) {
                    1 -> resources.getString(R.string.subscribe_monthly)
                    2 -> resources.getString(R.string.subscribe_yearly)
                    else -> ""
                }
                when{
                    // Order matters because the first matching branch wins: an inappId containing
                    // both "flipup" and "premium" is styled as standard.
                    this@with.inappId.contains("flipup") -> {
                        tvPlanType.text=resources.getString(R.string.pro_standard)
                        ivPlanType.setImageResource(R.drawable.xxhdpi_flipup_icon_standard_yellow)
                        ivPlanTypeB.setImageResource(R.drawable.xxhdpi_flipup_icon_history_yellow)
                    }
                    this@with.inappId.contains("premium")->{
                        tvPlanType.text=resources.getString(R.string.pro_premium)
                        ivPlanType.setImageResource(R.drawable.xxhdpi_flipup_icon_history_premium)
                        ivPlanTypeB.setImageResource(R.drawable.xxhdpi_flipup_icon_history_pink)
                    }
                    else->{
                        tvPlanType.text=resources.getString(R.string.pro_basic)
                        ivPlanType.setImageResource(R.drawable.xxhdpi_flipup_icon_history_basic)
                        ivPlanTypeB.setImageResource(R.drawable.xxhdpi_flipup_icon_history_green)
                    }
                }

                tvActivation.visibility =
                    if (this@with.isExpired == 0) View.VISIBLE else View.GONE
                // The cancel button shows only for unexpired plans bought with a rewards code
                // (buyOrigin 4) or whose inappId contains "tier2".
                btnCancel.visibility= if ((this@with.isExpired == 0&&this@with.buyOrigin==4 )||( this@with.isExpired == 0&&this@with.inappId.contains("tier2"))) View.VISIBLE else View.GONE
                // The view button shows only for unexpired plans with payMethod 4 whose inappId
                // does not contain "tier2".
                btnView.visibility =
                    if (this@with.isExpired == 0&&this@with.payMethod==4&&!this@with.inappId.contains("tier2")) View.VISIBLE else View.GONE
                btnCancel.click{
                    // Rewards-code plans are confirmed through RewardTipsDialog and then call
                    // cancelPlan. Tier2 plans are confirmed and then run btnView's click handler,
                    // which opens the store's subscription page instead of cancelling in the app.
                    if(buyOrigin == 4)
                        RewardTipsDialog(it.context, 2).setAcionRes{
                            cancelPlan()
                        }.show()
                    else if(this@with.inappId.contains("tier2"))
                        CommonGreenDialog(this@FlipupSubscribeHistoryActivity,resources.getString(R.string.public_notice),resources.getString(R.string.cancel_subsciption_tips),resources.getString(R.string.cancel_subsciption),resources.getString(R.string.plan_reconsider),
                            onConfirm = {
                                btnView.performClick()
                            }).show()
                }
                // Opens the store's subscription management page through a view intent. If
                // starting the activity throws, the exception is caught and only its stack trace
                // is printed.
                btnView.click {
                    try {
                        val intent1 = Intent(Intent.ACTION_VIEW)
                        val content_url =
                          "https://play.google.com/store/account/subscriptions?package=com.example.camera"
                        intent1.data = Uri.parse(content_url)
                        startActivity(intent1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Applies the pending binding changes right away, within this bind pass rather than on
            // a later frame.
            holder.binding?.executePendingBindings()
        }
    })
}
