/*
 * Shows the user's unused gift vouchers and lets them redeem one. onSetupUI sets up the list,
 * pull-to-refresh and the buttons, then loads the data. getVoucherCodeList fetches the codes,
 * keeps those with status 1 and codeType 2, and replaces the adapter's contents, switching between
 * the list and the empty view. In each row, the use button opens a tips dialog whose action calls
 * redeemGift. A successful redemption reloads the list and opens the subscription info route; a
 * failed one shows an error dialog.
 */
package com.jalvotec.camera.modules.camera.ui

import android.graphics.Color
import android.graphics.Paint
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.jalvotec.camera.modules.camera.BR
import com.jalvotec.camera.modules.camera.R
import com.jalvotec.camera.modules.camera.api.DeviceService
import com.jalvotec.camera.modules.camera.data.GiftRedeem
import com.jalvotec.camera.modules.camera.databinding.ActivityHibirdRewardsBinding
import com.jalvotec.camera.modules.camera.databinding.ItemRewardsBinding
import com.jalvotec.camera.modules.camera.dialog.RewardTipsDialog
import com.jalvotec.commonres.R as CommonR
import com.jalvotec.commonres.dialog.CommonGreenDialog
import com.jalvotec.commonres.ui.BindingActivity
import com.jalvotec.commonsdk.Config
import com.jalvotec.commonsdk.ErrorCodeMsg
import com.jalvotec.commonsdk.UserData
import com.jalvotec.commonsdk.extenstion.click
import com.jalvotec.commonsdk.extenstion.marginTop
import com.jalvotec.commonsdk.extenstion.setHtml
import com.jalvotec.commonsdk.extenstion.showToast
import com.jalvotec.commonsdk.network.API
import com.jalvotec.commonsdk.network.asResult
import com.jalvotec.commonsdk.util.DateUtil
import ezy.arch.router.Router
import ezy.ui.recycleview.adapter.SingleTypeAdapter
import ezy.ui.recycleview.itemtype.ItemHolderBinder
import ezy.ui.recycleview.itemtype.ItemType
import ezy.ui.recycleview.itemtype.databinding.BindingHolder
import ezy.ui.systemui.SystemUI
import java.util.Date

class HibirdRewardsActivity :
    BindingActivity<ActivityHibirdRewardsBinding>(R.layout.activity_hibird_rewards) {
    /**
     * Each GiftRedeem is bound into an item_rewards row, which gets both the generic BR.item
     * variable and the view setup done directly in bind.
     */
    private val bountyAdapter = SingleTypeAdapter<GiftRedeem, BindingHolder>(
        ItemType.of(
            BindingHolder::class.java,
            R.layout.item_rewards,
            GiftRedeem::class.java,
            0L,
            object : ItemHolderBinder<GiftRedeem, BindingHolder> {
                override fun bind(holder: BindingHolder, item: GiftRedeem) {
                    holder.binding?.setVariable(BR.item, item)
                    (holder.binding as? ItemRewardsBinding)?.run {
                        // The name prefix depends on a substring of inappId. "flipup" is tested
                        // before "premium", so an id containing both gets the standard name; any
                        // other id gets basic. planType 2 adds the yearly suffix and every other
                        // value adds monthly. For example, "x_premium_y" with planType 1 gives the
                        // premium name, a space, then monthly.
                        if (item.plan.inappId.contains("flipup")) {
                            tvGiftName.text = resources.getString(CommonR.string.pro_standard) + " " +
                                    if (item.plan.planType == 2) resources.getString(CommonR.string.subscribe_yearly)
                                    else resources.getString(CommonR.string.subscribe_monthly)
                        } else if (item.plan.inappId.contains("premium")) {
                            tvGiftName.text = resources.getString(CommonR.string.pro_premium) + " " +
                                    if (item.plan.planType == 2) resources.getString(CommonR.string.subscribe_yearly)
                                    else resources.getString(CommonR.string.subscribe_monthly)
                        } else {
                            tvGiftName.text = resources.getString(CommonR.string.pro_basic) + " " +
                                    if (item.plan.planType == 2) resources.getString(CommonR.string.subscribe_yearly)
                                    else resources.getString(CommonR.string.subscribe_monthly)
                        }
                        // The shown price is always zero in the plan's currency symbol, with the
                        // plan's real price beside it as the original.
                        tvPrice.text = "${item.plan.symbol}0.00"
                        tvOriginalPrice.text = "${item.plan.symbol}${item.plan.price}"
                        // OR-ing keeps the view's existing paint flags and only adds
                        // strike-through.
                        tvOriginalPrice.paintFlags =
                            tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                        // The "xxx" placeholder in the valid_before text is replaced by the expiry
                        // time, which Date reads as epoch milliseconds, formatted with the user's
                        // chosen date format.
                        tvValidDate.text = resources.getString(CommonR.string.valid_before)
                            .replace(
                                "xxx",
                                DateUtil.getTimeFormatShort(
                                    Date(item.gmtExpireStamp),
                                    UserData.value.dateFormat
                                ).toString()
                            )
                        btnUse.click {
                            // Redemption happens only through the dialog's action, never directly
                            // from the button tap.
                            RewardTipsDialog(it.context, 1).setAcionRes {
                                redeemGift(item.code)
                            }.show()
                        }
                        btnDetail.click {
                            // The selected state and the details panel stay in step, so each tap
                            // flips both.
                            it.isSelected = !it.isSelected
                            llDetails.isVisible = it.isSelected
                        }
                    }
                    // Flushes the pending binding now so that a recycled row does not briefly show
                    // the previous item's values.
                    holder.binding?.executePendingBindings()
                }
            }
        )
    )

    private fun getVoucherCodeList() {
        API.get(null, DeviceService::class.java).getVoucherCodeList().asResult(this, true) {
            // The refresh indicator is stopped before the result is checked, so it also ends on
            // failure.
            binding.refresh.finishRefresh()
            if (it.isSuccess) {
                // Only vouchers with status 1 and codeType 2 are kept. If nothing matches, the
                // empty view is shown just as it is for an empty response.
                val data = it.data.filter { item -> (item.status == 1 && item.codeType == 2) }
                // The whole list is replaced, not merged, so a full notifyDataSetChanged is used.
                bountyAdapter.items.clear()
                bountyAdapter.items.addAll(data)
                bountyAdapter.notifyDataSetChanged()
                if (bountyAdapter.items.isEmpty()) {
                    binding.list.isVisible = false
                    binding.tvEmpty.isVisible = true
                } else {
                    binding.tvEmpty.isVisible = false
                    binding.list.isVisible = true
                }
            } else {
                // On failure the current list stays as it was and only a toast is shown.
                showToast(ErrorCodeMsg.getErrorMsg(it.errCode))
            }
        }
    }

    internal fun redeemGift(code: String) {
        API.get(null, DeviceService::class.java).redeemVoucher(null, code).asResult {
            if (it.isSuccess) {
                // The list is fetched again after a successful redemption, and the subscription
                // info page is opened straight away without waiting for the reload.
                getVoucherCodeList()
                Router.of("get/subscribe/info").go(this)

            } else {
                // The error dialog has only an OK button, and its callback does nothing.
                CommonGreenDialog(
                    this,
                    resources.getString(CommonR.string.public_notice),
                    ErrorCodeMsg.getErrorMsg(it.errCode),
                    null,
                    resources.getString(CommonR.string.public_ok)
                ) {
                }.show()
            }
        }
    }

    override fun onSetupUI() {
        // Makes the status bar transparent with dark icons. The top bar is then pushed down by the
        // stored status bar height, a step that is skipped when that height is null.
        SystemUI.statusBar(this)
            .translucent()
            .apply {
                color(Color.TRANSPARENT)
                dark(true)
            }
        Config.statusBarHeight.value?.let {
            binding.llTop.marginTop(it)
        }
        binding.btnBack.click { finish() }
        binding.list.adapter = bountyAdapter
        binding.refresh.setOnRefreshListener {
            getVoucherCodeList()
        }
        // Load-more is turned off because one request returns the whole list.
        binding.refresh.setEnableLoadMore(false)
        // Starts the first load when the screen is set up; later loads come from pull-to-refresh
        // or redemption.
        getVoucherCodeList()
        binding.tvEmpty.setHtml(resources.getString(CommonR.string.empty_rewards))
        // Opens the history page with pageType 4.
        binding.btnInfo.click {
            Router.of("flipup/subscribe/history")
                .extras(bundleOf("pageType" to 4))
                .go(it.context)
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
